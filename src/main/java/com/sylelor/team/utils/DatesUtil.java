/*
 * Static date helpers built on Calendar and SimpleDateFormat, mostly working in the device's
 * default time zone and locale. The parse methods create a fresh English-locale formatter per
 * call. On failure they fall back to the current time, except parseDateOrNull, which returns null.
 * Formatters use the default locale, or force GMT or English, and the duration helpers render
 * hours and minutes as HH:MM.
 */
package com.sylelor.team.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalTime;

public class DatesUtil {
    private static final Locale englishLocale = Locale.ENGLISH;
    /**
     * Captured once when the class initialises, so it holds the load time rather than the current
     * time.
     */
    public static Date currentCalendarDate = new Date();
    public static int daysInYear = 365;
    public static int daysInLeapYear = 366;
    public static int weeksInYear = 52;
    public static int monthsInYear = 12;

    /**
     * Compares calendar days in the default time zone. The result is true when both dates fall on
     * the same day whatever their times, or when shiftStart is earlier. Example: 18:00 and 09:00
     * on the same day give true.
     */
    public static Boolean isSameDayOrBefore(Date shiftStart, Date seekerAvailabilityStart) {
        Calendar dateToCheckCalendar = Calendar.getInstance();
        dateToCheckCalendar.setTime(shiftStart);
        Calendar intervalStartCalendar = Calendar.getInstance();
        intervalStartCalendar.setTime(seekerAvailabilityStart);
        Boolean isSameDay = isSameDay(dateToCheckCalendar, intervalStartCalendar);
        return Boolean.valueOf(isSameDay.booleanValue() || dateToCheckCalendar.before(intervalStartCalendar));
    }

    public static boolean isSameDayAsToday(Date date) {
        return isSameDayBoolean(date, Calendar.getInstance().getTime()).booleanValue();
    }

    /**
     * Integer division truncates: 1.5 days of millis gives 1, and millisToWeeks likewise gives 0
     * for six days.
     */
    public static long millisToDays(long millis) {
        return (millis / 1000) / 86400;
    }

    public static long millisToWeeks(long millis) {
        return (millis / 1000) / 604800;
    }

    /**
     * A null or unparsable string yields the current time, not null; parseDateOrNull returns null
     * in those cases instead.
     */
    public static Date parseDate(String date, String format) {
        if (date != null) {
            try {
                DateFormat dateFormat = new SimpleDateFormat(format, englishLocale);
                return dateFormat.parse(date);
            } catch (ParseException e) {
                SylelorLog.logError(e.getMessage(), e);
            }
        }
        return new Date();
    }

    /**
     * Parses the string as wall-clock time in timeZone. Any exception, including one from a null
     * string, is logged and the current time is returned.
     */
    public static Date parseDateInTimeZone(String date, String format, String timeZone) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, englishLocale);
            TimeZone tz = TimeZone.getTimeZone(timeZone);
            dateFormat.setTimeZone(tz);
            Date parsedDate = dateFormat.parse(date);
            Calendar parsedCalendar = Calendar.getInstance();
            parsedCalendar.setTime(parsedDate);
            parsedCalendar.setTimeZone(tz);
            return parsedCalendar.getTime();
        } catch (Exception e) {
            SylelorLog.logError(e.getMessage(), e);
            return new Date();
        }
    }

    public static Date parseDateOrNull(String date, String format) {
        if (date != null) {
            try {
                DateFormat dateFormat = new SimpleDateFormat(format, englishLocale);
                return dateFormat.parse(date);
            } catch (ParseException e) {
                SylelorLog.logError(e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * The zone is switched before the fields are cleared, so the cleared fields belong to the GMT
     * day and the result is midnight GMT.
     */
    public static void setToGmtStartOfDay(Calendar calendar) {
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        clearTimeOfDay(calendar);
    }

    public static Date getStartOfDay(Date input) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(input);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Hours wrap at 24 and leftover seconds are dropped. Example: 90061 seconds gives 25 hours,
     * wrapped to 1, and 1501 minutes mod 60 = 1, so the result is 01:01.
     */
    public static LocalTime secondsToLocalTime(Long totalSeconds) {
        int hours = (int) TimeUnit.SECONDS.toHours(totalSeconds.longValue());
        int minutes = (int) ((totalSeconds.longValue() / 60) % 60);
        return new LocalTime(hours % 24, minutes);
    }

    public static Date setTimeOfDay(Date date, int hours, int minutes, int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date minusDays(Date inputDate, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        calendar.add(Calendar.DAY_OF_MONTH, days * (-1));
        return calendar.getTime();
    }

    /**
     * Counts days inclusively from whole 24-hour spans. Midnight of one day to midnight two days
     * later gives 2 + 1 = 3, and equal dates give 1. If either date is null the result is 0.
     */
    public static int daysBetween(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return 0;
        }
        return (int) (((d2.getTime() - d1.getTime()) / 86400000) + 1);
    }

    public static Calendar getCalendarAtMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        clearTimeOfDay(calendar);
        return calendar;
    }

    public static Calendar getCalendarForDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        clearTimeOfDay(calendar);
        return calendar;
    }

    private static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Parses the string as UTC, then shifts it so its wall time in the default zone reads as that
     * moment's wall time in timeZone.
     */
    public static Date parseAndConvertTimeZone(String date, String mobileFormat, String timeZone) {
        Date toTarget = parseDateInTimeZone(date, mobileFormat, "UTC");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toTarget);
        return convertToTimeZone(calendar.getTime(), mobileFormat, timeZone);
    }

    public static String formatDate(Date date, String format) {
        return formatDateWithLocale(date, format, getDefaultLocale());
    }

    public static String formatDateWithLocale(Date date, String format, Locale locale) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
        return dateFormat.format(date);
    }

    public static String formatDateOptionalGmt(Date date, String format, boolean forceGmt) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, getDefaultLocale());
        if (forceGmt) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return dateFormat.format(date);
    }

    /**
     * Formats the date in the target zone and re-parses that text in the default zone. The result
     * is a Date whose default-zone clock reading matches the target zone's. Example: with a UTC
     * default, 12:00 UTC and a UTC+2 target give a Date reading 14:00. Fields absent from the
     * format are lost, and a parse failure returns the current time.
     */
    public static Date convertToTimeZone(Date date, String mobileFormat, String timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(mobileFormat, getDefaultLocale());
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        String formatted = sdf.format(date);
        sdf.setTimeZone(TimeZone.getDefault());
        try {
            return sdf.parse(formatted);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String formatDateInDefaultZone(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, englishLocale);
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(date);
    }

    public static String formatDateGmt(Date date, String gmtFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(gmtFormat, englishLocale);
        dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
        return dateFormat.format(date);
    }

    /**
     * The year is left out only when the date falls in the current year by the default calendar.
     */
    public static String formatShortDate(Date date) {
        boolean isThisYear = isSameYear(date).booleanValue();
        return formatDate(date, isThisYear ? "MMM dd" : "MMM dd, yyyy");
    }

    public static String formatShortDateTime(Date date) {
        boolean isThisYear = isSameYear(date).booleanValue();
        return formatDate(date, isThisYear ? "MMM dd, hh:mm a" : "MMM dd, yyyy. hh:mm a");
    }

    /**
     * Shows hours and minutes and drops seconds; hours are not capped. Example: 5,430,000 ms =
     * 5430 s gives 01:30.
     */
    public static String formatMillisAsDuration(long millis) {
        long seconds = Duration.ofMillis(millis).getSeconds();
        return String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(seconds / 3600), Long.valueOf((seconds % 3600) / 60));
    }

    /**
     * Expects yyyy-MM-dd; an unparsable value formats the current date, because parseDate falls
     * back to now.
     */
    public static String formatIsoDate(String isoDateString) {
        return TextUtils.isEmpty(isoDateString) ? "" : formatDate(parseDate(isoDateString, "yyyy-MM-dd"), "MMM dd, yyyy");
    }

    public static String formatSecondsAsDuration(long seconds) {
        long durationSeconds = Duration.ofSeconds(seconds).getSeconds();
        return String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(durationSeconds / 3600), Long.valueOf((durationSeconds % 3600) / 60));
    }

    /**
     * 11 to 13 take th despite their last digit; other values follow the last digit, so 21 gives
     * st and 22 gives nd.
     */
    public static String getOrdinalSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    public static int daysUntilWeekday(int fromDay, int toDay) {
        if (fromDay == toDay) {
            return 0;
        }
        return fromDay > toDay ? toDay - fromDay : toDay + (-7) + ((-1) * fromDay);
    }

    /**
     * Whole hours plus the remaining millis as a fraction of an hour. Example: 5,400,000 ms gives
     * 1 + 30/60 = 1.5.
     */
    public static Float hoursBetween(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return Float.valueOf(((float) (diff / 3600000)) + ((((float) (diff % 3600000)) / 60000.0f) / 60.0f));
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    public static String getDefaultTimeZoneName() {
        // The short name of the time in effect now (daylight-saving or standard).
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.SHORT);
    }

    /**
     * Builds seven timestamps one day apart, keeping the input's time of day, for the week that
     * starts on displayStartWeek and contains the input. Setting DAY_OF_WEEK moves within the
     * calendar's own week. If that lands after the input, the seven days before it are collected
     * and then reversed. Example: in a week that begins on Sunday, a Sunday input with Monday as
     * start lands on the next day, so the result runs from the previous Monday to that Sunday.
     */
    public static List<Long> getWeekDates(Long firstDayOfTheWeekAsMillis, int displayStartWeek) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(firstDayOfTheWeekAsMillis.longValue());
        cal.set(Calendar.DAY_OF_WEEK, displayStartWeek);
        List<Long> daysOfTheWeek = new ArrayList<>(7);
        if (cal.getTimeInMillis() > firstDayOfTheWeekAsMillis.longValue()) {
            for (int i = 0; i < 7; i++) {
                cal.add(Calendar.DAY_OF_WEEK, -1);
                daysOfTheWeek.add(Long.valueOf(cal.getTimeInMillis()));
            }
            Collections.reverse(daysOfTheWeek);
        } else {
            daysOfTheWeek.add(Long.valueOf(cal.getTimeInMillis()));
            for (int i = 0; i < 6; i++) {
                cal.add(Calendar.DAY_OF_WEEK, 1);
                daysOfTheWeek.add(Long.valueOf(cal.getTimeInMillis()));
            }
        }
        return daysOfTheWeek;
    }

    /**
     * Compares only the year of the date with the current year in the default zone.
     */
    public static Boolean isSameYear(Date date1) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date1);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        return Boolean.valueOf(year1 == year2);
    }

    /**
     * Era, year and day of year must all match; each calendar reads them in its own time zone.
     */
    private static Boolean isSameDay(Calendar cal1, Calendar cal2) {
        return Boolean.valueOf(cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static Boolean isSameDayBoolean(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * day uses Calendar constants, with SUNDAY as 1 and SATURDAY as 7.
     */
    public static boolean isDayOfWeek(Date date1, int day) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        return cal1.get(Calendar.DAY_OF_WEEK) == day;
    }
}
