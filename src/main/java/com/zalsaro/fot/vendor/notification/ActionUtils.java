/*
 * Static helpers that hand a phone number to the dialer or a URL to a viewer through implicit
 * intents. Each takes a handleException flag. When it is on, a missing handler app produces a
 * toast; when it is off, ActivityNotFoundException reaches the caller.
 */
package com.zalsaro.fot.vendor.notification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zalsaro.fot.vendor.R;

public class ActionUtils {

    public static void dialPhone(Context context, String phoneNumber, boolean handleException) {
        try {
            // The number is prefixed with tel:+91, so a ten-digit number is dialled as +91
            // followed by those digits. Pass the number without a country code.
            context.startActivity(new Intent(Intent.ACTION_DIAL)
                    .setData(Uri.parse("tel:+91" + phoneNumber)));
        } catch (ActivityNotFoundException ae) {
            // The exception thrown when handling is off is a new one and carries no message from
            // the caught exception.
            if (handleException) {
                Toast.makeText(context, context.getString(R.string.msg_no_supported_app), Toast.LENGTH_SHORT).show();
            } else
                throw new ActivityNotFoundException();
        }
    }

    /**
     * A null url is ignored. When no app can open the link, a toast is shown with handling on;
     * with handling off, ActivityNotFoundException is thrown.
     */
    public static void openUrl(Context context, String url, boolean handleException) {
        if (url == null)
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else if (handleException)
            Toast.makeText(context, context.getString(R.string.msg_no_supported_app) + "\n" + url, Toast.LENGTH_SHORT).show();
        else
            throw new ActivityNotFoundException();
    }
}
