/* Stand-in for the Crashlytics crash-reporting kit (a Google service): a kit handed to Fabric.with; it reports nothing. */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * No static log or logException methods here, unlike Crashlytics.
 */
public class Crashlytics extends Kit<Void> {
}
