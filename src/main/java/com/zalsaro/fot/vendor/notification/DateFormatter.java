package com.zalsaro.fot.vendor.notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formatter class for dates
 *
 */

public class DateFormatter {
    private static final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat displayFormat = new SimpleDateFormat("h:mm a, MMM d", Locale.ENGLISH);
    private static final SimpleDateFormat parseDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    /**
     * A whole Double or Float drops its decimals: 250.0 gives ₹250 and 12.5 gives ₹12.50. A String
     * is prefixed as it stands, null gives ₹0, and other numbers use toString, so 40 gives ₹40.
     */
    public static String formatRupee(Object rupees) {
        if (rupees instanceof Double || rupees instanceof Float) {
            if (((Number) rupees).doubleValue() % 1.0 == 0)
                return String.format(Locale.ENGLISH, "%s%.0f", "₹", rupees);
            return String.format(Locale.ENGLISH, "%s%.2f", "₹", rupees);
        } else if (rupees instanceof String)
            return String.format(Locale.ENGLISH, "%s%s", "₹", rupees);
        else if (rupees == null)
            return "₹0";
        return "₹" + rupees.toString();
    }

    /**
     * Input must look like "yyyy-MM-dd HH:mm", parsed in the device's zone. If it can't be parsed,
     * the stack trace is printed and the text comes back as given.
     */
    public static String formatIstDateTime(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(parseDateTimeFormat.parse(timestamp));
        } catch (ParseException e) {
            e.printStackTrace();
            return timestamp;
        }
        // shift to IST (UTC+5:30)
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Setting GMT does not move the instant; only these 330 minutes do. Because displayFormat
        // also uses the device's zone, a parsed 09:00 shows as 2:30 PM.
        calendar.add(Calendar.MINUTE, 330);
        return displayFormat.format(calendar.getTime());
    }
}
