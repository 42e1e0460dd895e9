package com.zalsaro.fot.vendor.notification;

import com.google.firebase.remoteconfig.m_2;

public final class RemoteConfigHelperKt {

	public static final Companion Companion = new Companion();

	public static final class Companion {
		private Companion() {
		}

		public final m_2 getRemoteConfig() {
			return com.google.firebase.remoteconfig.ktx.a.a(RemoteConfigDefaults.INSTANCE);
		}

		/**
		 * This starts a new fetch every time, and the listener is only handed to that one fetch.
		 */
		public final void fetchConfig(UpdateListener updateListener) {
			com.google.firebase.remoteconfig.g_2 firebaseRemoteConfig = com.google.firebase.remoteconfig.g_2.e();
			firebaseRemoteConfig.a(getRemoteConfig()).addOnCompleteListener(new FetchCompleteListener(firebaseRemoteConfig, updateListener));
		}

		/**
		 * The value is read from the current Remote Config under the key "forced_update_version".
		 */
		public final long getForcedUpdateVersion() {
			com.google.firebase.ktx.a firebase = com.google.firebase.ktx.a.a;
			return com.google.firebase.remoteconfig.ktx.a.a(com.google.firebase.remoteconfig.ktx.a.a(firebase), "forced_update_version").b();
		}

		public final String getSignupUrl() {
			com.google.firebase.ktx.a firebase = com.google.firebase.ktx.a.a;
			String signupUrl = com.google.firebase.remoteconfig.ktx.a.a(com.google.firebase.remoteconfig.ktx.a.a(firebase), "signup_url").a();
			return signupUrl;
		}

		public final long getShowUpdateVersion() {
			com.google.firebase.ktx.a firebase = com.google.firebase.ktx.a.a;
			return com.google.firebase.remoteconfig.ktx.a.a(com.google.firebase.remoteconfig.ktx.a.a(firebase), "show_update_version").b();
		}
	}

	public interface UpdateListener {
		void onConfigFailed();

		void onConfigReady();
	}

	/**
	 * These static methods pass straight to Companion, so Java callers need not go through it.
	 */
	public static final long getShowUpdateVersion() {
		return Companion.getShowUpdateVersion();
	}

	public static final String getSignupUrl() {
		return Companion.getSignupUrl();
	}

	/**
	 * Despite the name, nothing is registered. Each call starts a separate fetch that reports to
	 * this listener.
	 */
	public static final void addListener(UpdateListener updateListener) {
		Companion.fetchConfig(updateListener);
	}

	public static final long getForcedUpdateVersion() {
		return Companion.getForcedUpdateVersion();
	}
}
