/*
 * Converts between Date, Calendar and the string layouts the app exchanges: year-first
 * "yyyy-MM-dd" and day-first "dd-MM-yyyy", each with or without a time. Parsing helpers try one
 * pattern, fall back to the other on ParseException, and return null when neither matches.
 * Formatting helpers build a fresh SimpleDateFormat on each call, using the device locale and time
 * zone. The add helpers shift a Date through Calendar arithmetic and return a new Date.
 */
package com.zaltaria.s3spg.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The five parsers below are fields of this singleton and are reused by every parse call, while
 * each formatting function creates its own formatter.
 */
object MyDate {
    /**
     * T and Z are quoted literals, so the trailing Z is matched as plain text and carries no zone.
     * The zone comes from the timeZone that fromTimeStampToDate sets.
     */
    private val formatUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    /**
     * isLenient = false makes parsing reject out-of-range fields such as month 13, instead of
     * rolling them into the next year.
     */
    private val formatDateUTC = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { isLenient = false }
    private val formatDateLocalUTC = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { isLenient = false }
    private val formatDateTimeUTC = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { isLenient = false }
    /**
     * This parser keeps the default lenient setting.
     */
    private val formatDateTimeLocalUTC =
        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())

    /**
     * Reads a timestamp with milliseconds as UTC. On failure it retries the "yyyy-MM-dd HH:mm:ss"
     * layout, read in the default time zone, and returns null if both parses fail.
     */
    fun String.fromTimeStampToDate(): Date? {
        return try {
            formatUTC.timeZone = TimeZone.getTimeZone("UTC")
            return formatUTC.parse(this)
        } catch (e: ParseException) {
            try {
                formatDateTimeUTC.parse(this)
            } catch (e: ParseException) {
                null
            }
        }
    }

    fun Date.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar
    }

    fun Date.toDay(): String = SimpleDateFormat("dd", Locale.getDefault()).format(this)


    fun Date.toMonth(): String = SimpleDateFormat("MMMM", Locale.getDefault()).format(this)

    /**
     * "M" does not pad, so the third month gives "3", while the "dd" in toDay pads day 3 to "03".
     */
    fun Date.toMonthInt(): String = SimpleDateFormat("M", Locale.getDefault()).format(this)

    fun Date.toYear(): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(this)

    fun Date.toTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)


    fun Calendar.toDate(): Date = this.time

    fun Date.toStringIndo(): String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(this)

    fun Date.toStringDateTimeIndo(): String = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(this)


    fun Date.toStringInt(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

    fun Date.toDateTimeStringInt(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(this)

    /**
     * DateFormat.parse(String) may stop before the end of the text, so a string that has a time
     * after the date still parses here, with the time dropped.
     */
    fun String.fromStringToDate(): Date?{
        return try {
            formatDateUTC.parse(this)
        } catch (e: ParseException) {
            try {
                formatDateLocalUTC.parse(this)
            } catch (e: ParseException) {
                null
            }
        }
    }

    fun String.fromStringIndoToDate(): Date?{
        return try {
            formatDateLocalUTC.parse(this)
        } catch (e: ParseException) {
            try {
                formatDateUTC.parse(this)
            } catch (e: ParseException) {
                null
            }
        }
    }

    fun String.fromStringIndoToDateTime(): Date?{
        return try {
            formatDateTimeLocalUTC.parse(this)
        } catch (e: ParseException) {
            try {
                formatDateTimeUTC.parse(this)
            } catch (e: ParseException) {
                null
            }
        }
    }

    fun String.fromStringToDateTime(): Date?{
        return try {
            formatDateTimeUTC.parse(this)
        } catch (e: ParseException) {
            try {
                formatDateTimeLocalUTC.parse(this)
            } catch (e: ParseException) {
                null
            }
        }
    }

    //=== date for server
    fun getCurrentDateForServer(): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    fun getCurrentDateIndoForServer(): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.time)
    }

    fun getCurrentDateTimeIndoForServer(): String {
        val calendar = Calendar.getInstance()
        return SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(calendar.time)
    }

    /**
     * Calendar.add carries overflow into larger fields, and negative amounts move backwards.
     * Adding 1 month to the 31st lands on the last day of a shorter following month, and the
     * receiver is left unchanged.
     */
    fun Date.add(field: Int, amount: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(field, amount)
        return calendar.time
    }

    fun Date.addYears(years: Int) = add(Calendar.YEAR, years)

    fun Date.addMonths(months: Int) = add(Calendar.MONTH, months)

    fun Date.addDays(days: Int) = add(Calendar.DAY_OF_MONTH, days)

    fun Date.addHours(hours: Int) = add(Calendar.HOUR_OF_DAY, hours)

    fun Date.addMinutes(minutes: Int) = add(Calendar.MINUTE, minutes)

    fun Date.addSeconds(seconds: Int) = add(Calendar.SECOND, seconds)
}
