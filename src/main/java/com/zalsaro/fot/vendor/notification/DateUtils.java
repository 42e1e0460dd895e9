/*
 * Turns the current time and order ETA strings into the day and millisecond values the order
 * screens use. Both formats are parsed and printed with a new SimpleDateFormat on each call, so no
 * formatter is shared between threads. A null or unparseable ETA becomes 0 in toMillis, and the
 * two difference helpers inherit that value.
 */
package com.zalsaro.fot.vendor.notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the order calls send and receive them: days as "yyyy-MM-dd" and ETAs as
 * "yyyy-MM-dd HH:mm", both in the device's zone.
 */
public class DateUtils {
    /**
     * Gives day text such as 2024-01-05.
     */
    private static final String DAY_FORMAT = "yyyy-MM-dd";
    /**
     * Gives ETA text such as 2024-01-05 09:00.
     */
    private static final String ETA_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Today moved by the given number of days: -4 is four days ago, 0 today.
     */
    public static String getDateAfterDays(int days) {
        // Calendar.getInstance uses the device's default zone.
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over months and years: on January 2, -4 gives December 29 of
        // the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        // Locale.ENGLISH keeps the digits ASCII whatever the device's language.
        return new SimpleDateFormat(DAY_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * An ETA in milliseconds since the epoch; a null or unparseable text gives 0.
     */
    public static long toMillis(String eta) {
        if (eta == null) return 0L;
        try {
            // parse reads from the start of the text, so anything after a valid ETA is ignored
            // rather than rejected.
            return new SimpleDateFormat(ETA_FORMAT, Locale.ENGLISH).parse(eta).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Returns exactly what toMillis returns, including 0 for a bad ETA.
     */
    public static long toTimestamp(String eta) {
        return toMillis(eta);
    }

    /**
     * Milliseconds from now until the ETA, negative once it has passed.
     */
    public static long millisUntil(String eta) {
        // A null or bad ETA counts as 0, which makes the result a large negative number, the same
        // as an ETA long past.
        return toMillis(eta) - System.currentTimeMillis();
    }

    /**
     * Milliseconds since the ETA, negative while it is still ahead.
     */
    public static long elapsedSince(String eta) {
        // A null or bad ETA counts as 0, so the result is roughly the current time in
        // milliseconds, a large positive value.
        return System.currentTimeMillis() - toMillis(eta);
    }
}
