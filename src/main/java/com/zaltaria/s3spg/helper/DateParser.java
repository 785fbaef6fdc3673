package com.zaltaria.s3spg.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns date text into "dd MMMM yyyy" in the device locale. Text that does not parse is
 * returned as it is.
 */
public class DateParser {

    // from dd-MM-yyyy
    public static String parseDate(String date) {
        return format(date, "dd-MM-yyyy");
    }

    // from yyyy-MM-dd
    public static String parseDateYearDepan(String date) {
        return format(date, "yyyy-MM-dd");
    }

    private static String format(String date, String pattern) {
        try {
            return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
