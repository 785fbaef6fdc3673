package com.zaltaria.s3spg.helper;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Konversi {

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" first and then "yyyy-MM-dd". Returns null for null or
     * unreadable text.
     */
    public static Date StringToDateTime(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(date);
            } catch (ParseException e1) {
                return null;
            }
        }
    }

    public static Date addSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    public static Date addHours(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * Returns a new Date and leaves the argument unchanged. A null date gives null.
     */
    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * Month number 1 to 12 to the full month name in the device locale. Any other number is
     * returned as text.
     */
    public static String IntDateToString(int month) {
        if (month < 1 || month > 12) {
            return String.valueOf(month);
        }
        return new DateFormatSymbols().getMonths()[month - 1];
    }
}
