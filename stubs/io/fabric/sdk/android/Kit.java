/* Stand-in for Fabric's kit base class (a Google service): a kit handed to Fabric.with; it does nothing. */
package io.fabric.sdk.android;

/**
 * The library's Kit declares getIdentifier(), getVersion() and doInBackground().
 */
public abstract class Kit<Result> {
}
