/*
 * Converts between second counts, millisecond timestamps, Date objects and formatted strings, and
 * builds Chinese labels for durations, relative times, ages and chat times. Most parsers catch
 * their own failures and return a fallback such as 0, "0", "" or the current Date instead of
 * throwing. describeElapsed and describeElapsedDefault rely on parseDate, and the duration
 * formatters rely on padTwoDigits. Each call creates its own SimpleDateFormat instances in the
 * default locale and time zone, so calls share no formatter state.
 */
package com.zaldator.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

	/**
	 * 获取参数秒数的时间差
	 * @param seconds 参数秒数
	 * @return 返回mm分ss秒或HH:mm:ss格式的时间差
	 */
	public static String formatDuration(int seconds) {
		if (seconds <= 0) {
			return "00:00";
		}
		int minutes = seconds / 60;
		if (minutes < 60) {
			seconds = seconds % 60;
			return padTwoDigits(minutes) + "分" + padTwoDigits(seconds) + "秒";
		}

		int hours = minutes / 60;
		//hours
		if (hours > 99) {
			return "99:59:59";
		}
		minutes = minutes % 60;
		// The leftover seconds are found by subtracting whole hours and minutes, because seconds
		// still holds the full input here.
		seconds = seconds - hours * 3600 - minutes * 60;
		//second
		return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
	}
	
	/**
	 * 获取参数秒数的时间差
	 * @param seconds 参数秒数
	 * @return 返回HH小时mm分ss秒格式的时间差
	 */
	public static String formatDurationLong(int seconds) {
		if (seconds <= 0) {
			return "00:00";
		}
		int minutes = seconds / 60;
		if (minutes < 60) {
			seconds = seconds % 60;
			return padTwoDigits(minutes) + "分" + padTwoDigits(seconds) + "秒";
		}

		int hours = minutes / 60;
		//hours
		if (hours > 99) {
			return "99:59:59";
		}
		minutes = minutes % 60;
		seconds = seconds - hours * 3600 - minutes * 60;
		//second
		return padTwoDigits(hours) + "小时" + padTwoDigits(minutes) + "分" + padTwoDigits(seconds) + "秒";
	}
	
	/**
	 * Only 0 through 9 get a leading zero. For example 7 gives "07", while -3 stays "-3" and 123
	 * stays "123".
	 */
	public static String padTwoDigits(int num) {
	    return (num >= 0 && num < 10) ? "0" + Integer.toString(num) : num + "";
	}

	public static String formatMillis(long millis, String format) {
		// A value of 0 is treated as "no time" and gives an empty string instead of the epoch.
		if (millis == 0) {
			return "";
		} else {
			SimpleDateFormat formatter = new SimpleDateFormat(format);

			Date date = new Date(millis);

			return formatter.format(date);
		}
	}

	/**
	 * 获取参数毫秒数之前时间
     */
	public static String formatRelativeTime(long time){
		SimpleDateFormat yearSDF = new SimpleDateFormat("yyyy");
		SimpleDateFormat daySDF = new SimpleDateFormat("DDD");
		SimpleDateFormat hourSDF = new SimpleDateFormat("HH");
		SimpleDateFormat minuteSDF = new SimpleDateFormat("mm");
		Date o = new Date(System.currentTimeMillis());
		Date n = new Date(time);
		int y = Integer.parseInt(yearSDF.format(o)) - Integer.parseInt(yearSDF.format(n));
		int d = Integer.parseInt(daySDF.format(o)) - Integer.parseInt(daySDF.format(n));
		int h = Integer.parseInt(hourSDF.format(o)) - Integer.parseInt(hourSDF.format(n));
		int i = Integer.parseInt(minuteSDF.format(o)) - Integer.parseInt(minuteSDF.format(n));
		// Borrows an hour when minutes went negative. For now 10:05 and time 09:50, h=1 and i=-45
		// become h=0 and i=15, giving "15分钟前".
		if (i < 0 && h > 0) {
			i += 60;
			h--;
		}
		String temp = null;
		if (y == 0) {
			if (d == 0) {
				if (h == 0) {
					temp = i + "分钟前";
				} else if (i == 0) {
					temp = h + "小时前";
				} else {
					temp = h + "小时" + i + "分钟前";
				}
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
				temp = sdf.format(n);
			}

		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			temp = sdf.format(n);
		}
		return temp;
	}

	/**
	 * 获取参数年话
     */
	public static int parseYear(String s) {
		try {

			return Integer.parseInt(s.substring(0, 4));
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * 获取参数月份
     */
	public static int parseMonth(String s) {
		try {
			String temp = s.substring(5, 7);
			if(temp.substring(0,2).equals("0")){
				temp = temp.substring(1, 2);
				return Integer.parseInt(temp);
			}else{
				return Integer.parseInt(temp);
			}

		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * 获取参数天数
     */
	public static int parseDay(String s) {
		try {
			String temp = s.substring(8, 10);
			if(temp.substring(0,2).equals("0")){
				temp = temp.substring(2, 3);
				return Integer.parseInt(temp);
			}else{
				return Integer.parseInt(temp);
			}

		} catch (Exception e) {
		}
		return 0;
	}
	
	/**
	 * Returns epoch milliseconds as a decimal string. The input must match yyyy-MM-dd HH:mm:ss,
	 * and any failure gives "0".
	 */
	public static String toMillis(String date) {
		String mil;
		try {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date d = fmt.parse(date);

			mil = String.valueOf(d.getTime());
			return mil;
		} catch (Exception e) {
		}
		return "0";
	}

	/**
	 * 字符串时间转date
     */
	public static Date parseDate(String date,String Format) {
		try {
			if(Format == null){
				Format = "yyyy-MM-dd HH:mm:ss";
			}
			SimpleDateFormat fmt = new SimpleDateFormat(Format);
			Date d = fmt.parse(date);
			return d;
		} catch (Exception e) {
		}
		return new Date();
	}
	
	/**
	 * 将yyyy-MM-dd HH:mm:ss格式的时间字符串转为指定格式
	 */
	public static String reformatDate(String datetime, String Format) {

		Date date = null;
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String formatter = null;

		if (Format != null) {
			formatter = Format;
		} else {
			formatter = "yyyy-MM-dd HH:mm:ss";
		}

		try {
			date = fmt.parse(datetime);

			fmt = new SimpleDateFormat(formatter);

			return fmt.format(date);
		} catch (ParseException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
			return "";
		}
	}
	
	/**
	 * 按指定格式转换时间字符串
	 * @param dateStr 时间字符串
	 * @param oldIn 原格式，为空时为yyyy-MM-dd HH:mm:ss
	 * @param toFormat 目标格式，为null时为yyyy-MM-dd HH:mm:ss
	 */
	public static String convertDatePattern(String dateStr, String oldIn, String toFormat) {
		Date date = null;
		// The input pattern defaults when null or empty, but the output pattern below defaults
		// only when null.
		String inFormat = (TextUtils.isEmpty(oldIn)) ? "yyyy-MM-dd HH:mm:ss" : oldIn;
		SimpleDateFormat fmt = new SimpleDateFormat(inFormat);
		String formatter = null;

		if (toFormat != null) {
			formatter = toFormat;
		} else {
			formatter = "yyyy-MM-dd HH:mm:ss";
		}

		try {
			date = fmt.parse(dateStr);

			fmt = new SimpleDateFormat(formatter);

			return fmt.format(date);
		} catch (ParseException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
			return "";
		}
	}

	 /**
	 * 读取时间戳
	 */
	public static String formatTimestamp(long timestamp, String Format) {

		long date = 0;
		SimpleDateFormat fmt = null;
		String formatter = null;

		try {

			if (Format != null) {
				formatter = Format;
			} else {
				formatter = "yyyy-MM-dd HH:mm:ss";
			}

			date = timestamp;
			Date d = new Date(date);
			fmt = new SimpleDateFormat(formatter);

			return fmt.format(d);
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
			return "";
		}

	}

	/**
	 * 读取时间
	 */
	public static String formatDate(Date datetime, String Format) {

		SimpleDateFormat fmt = null;
		String formatter = null;

		try {
			if (Format != null) {
				formatter = Format;
			} else {
				formatter = "yyyy-MM-dd HH:mm:ss";
			}

			fmt = new SimpleDateFormat(formatter);

			return fmt.format(datetime);
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
			return "";
		}

	}

	/**
	 * 获取默认格式时间之前
     */
	public static String describeElapsedDefault(String origin) {
		return describeElapsed(origin, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 计算年龄
     */
	public static String describeAge(Date date) {
		java.util.Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		java.util.Calendar today = Calendar.getInstance();
		int yearNow = today.get(Calendar.YEAR);
		int monthNow = today.get(Calendar.MONTH);
		int dayNow = today.get(Calendar.DAY_OF_MONTH);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH);
		int dayBirth = cal.get(Calendar.DAY_OF_MONTH);

		int day = dayNow - dayBirth + 1;
		int month = monthNow - monthBirth;
		int year = yearNow - yearBirth;
		// Borrows from the month before today, so the days added match that month's real length.
		if (day < 0) {
			month--;
			today.add(Calendar.MONTH, -1);//补齐day
			day += today.getActualMaximum(Calendar.DAY_OF_MONTH);//获取过去月份的最大天数
		}
		if (month < 0) {
			month += 12;
			month = month % 12;
			year--;
		}
		StringBuffer stringBuffer = new StringBuffer();
		// Six years or more shows only years. One to five years adds months and days. Under a year
		// shows months and days, or days alone.
		if (year >= 6) {
			//显示： 7岁
			stringBuffer.append(year).append("岁");
		} else if (year > 0) {
			stringBuffer.append(year).append("岁");
			if (day > 0) {
				//显示： 2岁1月13天
				stringBuffer.append(month).append("月").append(day).append("天");
			} else if (month > 0) {
				//显示： 2岁1月
				stringBuffer.append(month).append("月");
			}
		} else {
			if (month > 0) {
				//显示： 1月13天
				stringBuffer.append(month).append("月");
				if (day > 0) {
					stringBuffer.append(day).append("天");
				}
			} else {
				//显示： 13天
				stringBuffer.append(day).append("天");
			}
		}
		return stringBuffer.toString();
	}

	/**
	 * 获取时间之前
     */
	public static String describeElapsed(String origin,String Format) {

		if(TextUtils.isEmpty(origin)){
			return "";
		}
		Date o = new Date();
		Date x = parseDate(origin, Format);
		// Swaps so that o is always the later time, letting future timestamps be measured the same
		// way.
		if (x.after(o)) {
			Date t = o; o = x; x = t;
		}
		SimpleDateFormat yearSDF = new SimpleDateFormat("yyyy");
		SimpleDateFormat monthSDF = new SimpleDateFormat("MM");
		SimpleDateFormat daySDF = new SimpleDateFormat("dd");
		SimpleDateFormat hourSDF = new SimpleDateFormat("HH");
		SimpleDateFormat minuteSDF = new SimpleDateFormat("mm");
		int oy = Integer.valueOf(yearSDF.format(o));
		int om = Integer.valueOf(monthSDF.format(o));
		int od = Integer.valueOf(daySDF.format(o));
		int oh = Integer.valueOf(hourSDF.format(o));
		int oi = Integer.valueOf(minuteSDF.format(o));
		int xy = Integer.valueOf(yearSDF.format(x));
		int xm = Integer.valueOf(monthSDF.format(x));
		int xd = Integer.valueOf(daySDF.format(x));
		int xh = Integer.valueOf(hourSDF.format(x));
		int xi = Integer.valueOf(minuteSDF.format(x));

		int y = oy - xy;
		int m = om - xm;
		int d = od - xd;
		int h = oh - xh;
		int i = oi - xi;
		// Borrows an hour. With o at 10:05 and x at 09:50, i = 5 + 60 - 50 = 15 and h = 10 - 1 - 9
		// = 0.
		if (i < 0) {
			i = oi + 60 - xi;
			h = oh - 1 - xh;
		}
		if (h < 0) {
			h += 24;
			d--;
		}
		// The day borrow uses the length of the month before o.
		if (d < 0) {
			m--;
			Calendar c = Calendar.getInstance();
			c.setTime(o);
			c.add(Calendar.MONTH, -1);
			d += c.getActualMaximum(Calendar.DAY_OF_MONTH);
		}
		if (m < 0) {
			m += 12;
			y--;
		}

		StringBuffer temp = new StringBuffer();
		y = Math.abs(y);
		m = Math.abs(m);
		d = Math.abs(d);
		h = Math.abs(h);
		i = Math.abs(i);
		temp = new StringBuffer();
		// Tiers: 14 or more years shows years only. One year or more shows years and months. A
		// month or more, or 28 days or more, shows months and days. Then come days, days and
		// hours, hours and minutes, and minutes alone.
		if(y>=14){
			return temp.append(y).append("岁").toString();
		}else if(y>=1){
			return temp.append(y).append("岁").append(m).append("月").toString();
		}else if(m>=1 || d>=28){
			return temp.append(m).append("月").append(d).append("天").toString();
		}else if(d>=7){
			return temp.append(d).append("天").toString();
		}else if(d>=1){
			return temp.append(d).append("天").append(h).append("时").toString();
		}else if(h>=1){
			return temp.append(h).append("小时").append(i).append("分钟").toString();
		}else{
			return temp.append(i).append("分钟").toString();
		}

	}

	/**
	 * 消息会话的时间格式化方法
     */
	public static String formatChatTime(long date) {
		// Compares only year and day-of-year. The same day gives HH:mm, a difference of 1 gives
		// "昨天 HH:mm", and anything else gives yyyy-MM-dd.
		SimpleDateFormat yyyysdf = new SimpleDateFormat("yyyy");
		SimpleDateFormat ddsdf = new SimpleDateFormat("DDD");
		SimpleDateFormat HHsdf = new SimpleDateFormat("HH");
		SimpleDateFormat mmsdf = new SimpleDateFormat("mm");
		Date o = new Date(System.currentTimeMillis());
		Date n = new Date(date);
		int y = Integer.parseInt(yyyysdf.format(o)) - Integer.parseInt(yyyysdf.format(n));
		int d = Integer.parseInt(ddsdf.format(o)) - Integer.parseInt(ddsdf.format(n));
		int h = Integer.parseInt(HHsdf.format(o)) - Integer.parseInt(HHsdf.format(n));
		int i = Integer.parseInt(mmsdf.format(o)) - Integer.parseInt(mmsdf.format(n));
		String temp = null;
		// Yesterday across a year boundary has y of 1, so it falls to the full yyyy-MM-dd branch,
		// not "昨天".
		if (y == 0) {
			if(d==0){
				//显示： 23:42
				temp = HHsdf.format(n) + ":" + mmsdf.format(n);
			}else if (d == 1) {
				//显示： 昨天 23:42
				temp = "昨天 "+HHsdf.format(n) + ":" + mmsdf.format(n);

			} else {
				//显示： 2015-11-27
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				temp = sdf.format(n);
			}
		} else {
			//显示： 2015-11-27
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			temp = sdf.format(n);
		}
		return temp;
	}

	/**
	 * 获得参数日期对应的星期
	 */
	public static String getWeekdayName(String date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String[] weekNames = {"周日","周一","周二","周三","周四","周五","周六"};
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sdf.parse(date));
		} catch (ParseException e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		int index = c.get(Calendar.DAY_OF_WEEK) - 1;
		return weekNames[index < 0 ? 0 : index];
	}
}
