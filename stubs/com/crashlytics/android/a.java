/* Stand-in for the Crashlytics crash-reporting kit (a Google service): a kit handed to h.a.a.a.c; it reports nothing. */
package com.crashlytics.android;

public class a {
}
