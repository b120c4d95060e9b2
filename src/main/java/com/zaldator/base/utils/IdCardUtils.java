/*
 * Helpers for display text and parsing. They cover width-based truncation with an ellipsis,
 * masking that keeps the first 3 and last 4 characters, a sex-code lookup, keyword colouring that
 * ignores case, number parsing that falls back to a caller default instead of throwing, and lab
 * reference range parsing. Many public names are aliases that only forward to truncate, mask,
 * toInt or parseReferenceRange, so behaviour changes belong in those targets. Range parsing tries
 * the two-number RANGE pattern first, then the one-sided UPPER and LOWER patterns. It reports
 * success only when the result value is numeric too.
 */
package com.zaldator.base.utils;

import android.support.v4.util.Pair;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本显示与数值解析工具：姓名截断、身份证/手机号打码、关键词高亮、带默认值的数字解析、
 * 检验参考范围解析
 */
public class IdCardUtils {

    private static final String ELLIPSIS = "...";

    /**
     * 参考范围，如 "3.5-5.5"、"3.5~5.5"、"3.5 至 5.5"
     */
    private static final Pattern RANGE = Pattern.compile(
            "(-?\\d+(?:\\.\\d+)?)\\s*(?:-|~|～|—|－|–|至|到)+\\s*(-?\\d+(?:\\.\\d+)?)");
    /**
     * 单边参考范围，如 "<5.2"、"≤5.2"、">1"、"≥1"
     */
    private static final Pattern UPPER = Pattern.compile("^\\s*(?:<|＜|≤|<=)\\s*(\\d+(?:\\.\\d+)?)");
    /**
     * Both one-sided patterns are anchored at the start, so the comparison sign must lead the text
     * (after optional spaces), and the bound cannot be negative.
     */
    private static final Pattern LOWER = Pattern.compile("^\\s*(?:>|＞|≥|>=)\\s*(\\d+(?:\\.\\d+)?)");
    /**
     * Checks the result value as a whole. Unlike Float.parseFloat, it rejects forms such as 1e3,
     * +5 or .5.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:\\.\\d+)?");

    private IdCardUtils() {
    }

    // ---------------------------------------------------------------- 截断

    /**
     * 按显示宽度截断：汉字等非 ASCII 字符计 2，其它计 1；超过 maxLength 时截断并加 "..."
     * null 返回 ""
     */
    public static String truncate(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        // The width is measured first, so text that already fits is returned unchanged, with no
        // ellipsis.
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += charWidth(text.charAt(i));
        }
        if (width <= maxLength) {
            return text;
        }
        // The ellipsis uses 3 units of the width budget. Example: 张三丰ab with maxLength 6 has width
        // 8, so limit is 3. 张 (width 2) is kept, 三 would bring the width to 4 and stops the loop,
        // and the result is 张... . A maxLength below 3 leaves only the ellipsis.
        int limit = maxLength - ELLIPSIS.length();
        StringBuilder sb = new StringBuilder();
        width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            width += charWidth(c);
            if (width > limit) {
                break;
            }
            sb.append(c);
        }
        return sb.append(ELLIPSIS).toString();
    }

    /**
     * 同 {@link #truncate(String, int)}
     */
    public static String limitLength(String text, int maxLength) {
        return truncate(text, maxLength);
    }

    /**
     * 同 {@link #truncate(String, int)}
     */
    public static String ellipsize(String text, int maxLength) {
        return truncate(text, maxLength);
    }

    /**
     * 同 {@link #truncate(String, int)}
     */
    public static String truncateName(String text, int maxLength) {
        return truncate(text, maxLength);
    }

    /**
     * 姓名显示，同 {@link #truncate(String, int)}
     */
    public static String formatName(String name, int maxLength) {
        return truncate(name, maxLength);
    }

    /**
     * 姓名显示，同 {@link #truncate(String, int)}
     */
    public static String maskName(String name, int maxLength) {
        return truncate(name, maxLength);
    }

    private static int charWidth(char c) {
        // Any UTF-16 unit at or above 0x80 counts double, including accented Latin letters and
        // each half of a surrogate pair.
        return c < 0x80 ? 1 : 2;
    }

    // ---------------------------------------------------------------- 打码

    /**
     * 保留前 3 位与后 4 位，中间用 * 代替，如 138****5678、110***********1234
     * 长度不超过 7 时原样返回，null 返回 ""
     */
    public static String mask(String text) {
        if (text == null) {
            return "";
        }
        String s = text.trim();
        // Seven characters cannot keep 3 + 4 and still hide one, so short values come back trimmed
        // but unmasked. Eight characters get one star.
        if (s.length() <= 7) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, 3));
        // Stars replace every character between the first 3 and the last 4, so 13812345678 becomes
        // 138****5678.
        for (int i = 3; i < s.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - 4)).toString();
    }

    /**
     * 身份证号打码，同 {@link #mask(String)}
     */
    public static String maskIdCard(String idCard) {
        return mask(idCard);
    }

    /**
     * 身份证号打码，同 {@link #mask(String)}
     */
    public static String formatIdCard(String idCard) {
        return mask(idCard);
    }

    /**
     * 身份证号打码，同 {@link #mask(String)}
     */
    public static String formatIdCar(String idCard) {
        return mask(idCard);
    }

    // ---------------------------------------------------------------- 显示

    /**
     * 性别代码转文字：1 男，2 女，其它 ""
     */
    public static String getGenderText(String sex) {
        // Exact match on the raw string with no trimming, so ' 1' gives an empty string.
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return "";
    }

    /**
     * 将 text 中出现的 keyword（不区分大小写）标成 color 色
     */
    public static CharSequence highlightKeyword(CharSequence text, String keyword, int color) {
        if (text == null) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // Both sides are lowercased with the same locale. Match positions found in the lowercased
        // copy are then used as span positions in the original text.
        String source = text.toString().toLowerCase(Locale.getDefault());
        String key = keyword.toLowerCase(Locale.getDefault());
        int start = source.indexOf(key);
        while (start >= 0) {
            // Each match gets a new span object, because setting the same span object again would
            // move it instead of adding a second highlight.
            spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the match, so overlapping matches are skipped:
            // keyword aa in aaa colours only the first two letters.
            start = source.indexOf(key, start + key.length());
        }
        return spannable;
    }

    // ---------------------------------------------------------------- 数字解析

    /**
     * 解析整数，失败返回默认值
     */
    public static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Anything outside int range or with a fraction, such as 3.5 or 99999999999, throws
            // and yields the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 同 {@link #toInt(String, int)}
     */
    public static int parseInt(String value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    /**
     * 剩余次数/秒数，同 {@link #toInt(String, int)}
     */
    public static int remainCount(String value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    /**
     * 剩余天数，解析失败返回默认值
     */
    public static long remainDays(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 解析年龄，如 "35"、"35岁"，取开头的数字；失败返回默认值
     */
    public static int parseAge(String age, int defaultValue) {
        if (age == null) {
            return defaultValue;
        }
        // Only leading digits after optional whitespace count: 35岁 gives 35, while 约35 gives the
        // default. A digit run too long for int also falls back to the default through toInt.
        Matcher matcher = Pattern.compile("^\\s*(\\d+)").matcher(age);
        if (matcher.find()) {
            return toInt(matcher.group(1), defaultValue);
        }
        return defaultValue;
    }

    /**
     * 解析浮点数，失败返回默认值
     */
    public static float parseFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 能否解析为浮点数：null 或解析失败返回 false
     */
    public static boolean isFloat(String value) {
        if (value == null) {
            return false;
        }
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- 检验参考范围

    /**
     * 解析检验参考范围与结果值
     *
     * @param reference 参考范围，如 "3.5-5.5"、"<5.2"、">1"
     * @param value     结果值
     * @return first：value 是数字且 reference 能解析出范围；second：范围的两个端点 [a, b]
     * （未排序，单边范围用 0 或 Float.MAX_VALUE 补齐），first 为 false 时为空列表
     */
    public static Pair<Boolean, List<Float>> parseReferenceRange(String reference, String value) {
        List<Float> range = parseRange(reference);
        // The value is checked with the stricter NUMBER pattern, not isFloat, so 1e3 makes the
        // whole result false even when the range parses.
        if (range == null || !isNumber(value)) {
            return Pair.create(false, Collections.<Float>emptyList());
        }
        return Pair.create(true, range);
    }

    /**
     * 同 {@link #parseReferenceRange(String, String)}
     */
    public static Pair<Boolean, List<Float>> parseResult(String reference, String value) {
        return parseReferenceRange(reference, value);
    }

    private static boolean isNumber(String value) {
        return value != null && NUMBER.matcher(value.trim()).matches();
    }

    private static List<Float> parseRange(String reference) {
        if (reference == null) {
            return null;
        }
        List<Float> range = new ArrayList<>(2);
        Matcher matcher = RANGE.matcher(reference);
        // find is used rather than matches, so surrounding text such as units is ignored. Because
        // this pattern is tried first, <3-5 yields [3, 5]. The matched groups already fit float
        // syntax, so parseFloat cannot throw here.
        if (matcher.find()) {
            range.add(Float.parseFloat(matcher.group(1)));
            range.add(Float.parseFloat(matcher.group(2)));
            return range;
        }
        matcher = UPPER.matcher(reference);
        if (matcher.find()) {
            // <5.2 becomes [0, 5.2].
            range.add(0f);
            range.add(Float.parseFloat(matcher.group(1)));
            return range;
        }
        matcher = LOWER.matcher(reference);
        if (matcher.find()) {
            range.add(Float.parseFloat(matcher.group(1)));
            // ≥1 becomes [1, Float.MAX_VALUE].
            range.add(Float.MAX_VALUE);
            return range;
        }
        return null;
    }
}
