/* Stand-in for Remote Config's settings (fetch timeout and minimum fetch interval), made through the Builder; the stand-in's fetch uses neither. */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        /** Sets how long a fetch may take, in seconds. */
        public Builder setFetchTimeoutInSeconds(long seconds) {
            // Both setters ignore their seconds here; Firebase's builder keeps them.
            return this;
        }

        /** Sets the shortest time between two fetches, in seconds. */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
