/* Stand-in for Remote Config's settings (fetch timeout and minimum fetch interval), made through the builder b. */
package com.google.firebase.remoteconfig;

public final class m_2 {
    final long fetchTimeoutSeconds;
    final long minimumFetchIntervalSeconds;

    private m_2(b builder) {
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static final class b {
        private long fetchTimeoutSeconds = 60;
        private long minimumFetchIntervalSeconds = 12 * 60 * 60;

        /** Sets how long a fetch may take, in seconds. */
        public b a(long seconds) {
            this.fetchTimeoutSeconds = seconds;
            return this;
        }

        /** Sets the shortest time between two fetches, in seconds. */
        public b b(long seconds) {
            this.minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public m_2 a() {
            return new m_2(this);
        }
    }
}
