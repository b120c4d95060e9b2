/*
 * Static validators for form input: mobile number, password, personal name, digits only and
 * 18-character ID number. It also has helpers that read the birth date and sex out of an ID
 * number, and a reader that turns a file into Base64. isIdCard and extractBirthday both go through
 * parseBirthDate to reject impossible or future dates. Null input gives false, null or an empty
 * string, never an exception.
 */
package com.zaldator.base.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 输入校验（手机号、身份证、密码、姓名、数字）及文件转 Base64
 */
public class Base64Utils {

    /**
     * 手机号：1 开头的 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 密码：以字母开头，8-16 位数字与字母组合（至少含一个数字）
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z](?=.*\\d)[A-Za-z\\d]{7,15}$");

    /**
     * 姓名：2-20 个汉字（可含间隔号“·”），或 2-30 个英文字母（可含空格、点）
     */
    private static final Pattern NAME_CN = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    /**
     * Two to thirty characters that start and end with a letter, so spaces and dots can only
     * appear inside: J. Smith passes but Smith. does not.
     */
    private static final Pattern NAME_EN = Pattern.compile("^[A-Za-z][A-Za-z .]{0,28}[A-Za-z]$");

    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    /**
     * 身份证加权因子
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 身份证校验码
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private Base64Utils() {
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.trim().length() > 0;
    }

    /**
     * 是否为手机号
     */
    public static boolean isMobile(CharSequence mobile) {
        // The input is trimmed before matching. 13812345678 passes, while 12812345678 fails
        // because the second digit must be 3 to 9.
        return mobile != null && MOBILE.matcher(mobile.toString().trim()).matches();
    }

    /**
     * 同 {@link #isMobile(CharSequence)}
     */
    public static boolean isMobileNumber(CharSequence mobile) {
        return isMobile(mobile);
    }

    /**
     * 密码是否合法：以字母开头，8-16 位数字与字母组合
     */
    public static boolean isValidPassword(String password) {
        // The password is not trimmed. The lookahead sits after the first letter and demands a
        // digit somewhere later, and one letter plus 7 to 15 more characters gives 8 to 16 in
        // total. a1234567 passes; abcdefgh (no digit) and 1abcdefg (digit first) fail.
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 同 {@link #isValidPassword(String)}
     */
    public static boolean isPassword(String password) {
        return isValidPassword(password);
    }

    /**
     * 姓名格式是否正确
     */
    public static boolean isName(CharSequence name) {
        if (name == null) {
            return false;
        }
        String s = name.toString().trim();
        // The 2-20 bound applies only to the Chinese form and counts the separator dots too. The
        // English form is bounded by its own regex alone.
        return (s.length() >= 2 && s.length() <= 20 && NAME_CN.matcher(s).matches())
                || NAME_EN.matcher(s).matches();
    }

    /**
     * 同 {@link #isName(CharSequence)}
     */
    public static boolean isValidName(CharSequence name) {
        return isName(name);
    }

    /**
     * 是否全为数字
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * 同 {@link #isNumeric(String)}
     */
    public static boolean isNumber(String str) {
        return isNumeric(str);
    }

    /**
     * 是否为合法的 18 位身份证号：地区码首位、出生日期与校验码都正确
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.US);
        // Uppercasing first lets a lowercase x check character pass. This pattern also guarantees
        // that the first 17 characters are digits, which the charAt(i) - '0' arithmetic below
        // relies on.
        if (!id.matches("^[1-9]\\d{16}[\\dX]$")) {
            return false;
        }
        if (parseBirthDate(id) == null) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted digit sum modulo 11 picks the expected last character: a sum of 45 gives
        // index 1, so the number must end in '0'.
        return ID_CHECK_CODES[sum % 11] == id.charAt(17);
    }

    /**
     * 同 {@link #isIdCard(String)}
     */
    public static boolean isValidIdCard(String idCard) {
        return isIdCard(idCard);
    }

    /**
     * 身份证中的出生日期，格式 yyyy-MM-dd；无法解析时返回 null
     */
    public static String extractBirthday(String idCard) {
        if (idCard == null) {
            return null;
        }
        String id = idCard.trim();
        Date date = parseBirthDate(id);
        if (date == null) {
            return null;
        }
        // Only the date digits are checked, not the checksum. Any 18-character string with a real
        // past date at positions 7-14 yields that date, so ...19900101... gives 1990-01-01.
        return id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
    }

    /**
     * 同 {@link #extractBirthday(String)}
     */
    public static String extractBirthDate(String idCard) {
        return extractBirthday(idCard);
    }

    /**
     * 身份证中的性别：倒数第二位奇数为“男”，偶数为“女”；无法判断时返回 ""
     */
    public static String extractGender(String idCard) {
        if (idCard == null || idCard.trim().length() != 18) {
            return "";
        }
        char c = idCard.trim().charAt(16);
        if (c < '0' || c > '9') {
            return "";
        }
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * 文件内容转为 Base64 字符串（不换行）；读取失败返回 null
     */
    public static String fileToBase64(String path) {
        if (path == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is held in memory before encoding. NO_WRAP keeps the result on one
            // line.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // Any read failure, including a missing file, ends as null, and the finally block
            // still closes the stream.
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 18 位身份证第 7-14 位的出生日期，不合法（或晚于今天）时返回 null
     */
    private static Date parseBirthDate(String id) {
        if (id.length() != 18) {
            return null;
        }
        String birth = id.substring(6, 14);
        // Rejects signs or spaces among the eight date characters before SimpleDateFormat sees
        // them.
        if (!NUMERIC.matcher(birth).matches()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Dates after the current moment, and years before 1900, also count as invalid.
            if (date.after(new Date()) || Integer.parseInt(id.substring(6, 10)) < 1900) {
                return null;
            }
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
