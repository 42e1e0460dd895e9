/*
 * Entry point for Firebase Remote Config. fetchConfig applies the settings from
 * RemoteConfigDefaults, then hands off to FetchCompleteListener, which loads defaults, fetches,
 * activates and calls the UpdateListener. The getters read forced_update_version,
 * show_update_version and signup_url from the Remote Config instance. They need no prior fetch and
 * return whatever values are active when called, so before the fetch finishes they may see older
 * or default values.
 */
package com.zalsaro.fot.vendor.notification;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class RemoteConfigHelperKt {

	public static final Companion Companion = new Companion();

	public static final class Companion {
		private Companion() {
		}

		public final FirebaseRemoteConfigSettings getConfigSettings() {
			return RemoteConfigKt.remoteConfigSettings(RemoteConfigDefaults.INSTANCE);
		}

		public final void fetchConfig(UpdateListener updateListener) {
			// getInstance returns the same default instance that the getters reach through
			// Firebase.remoteConfig, so values activated here are what they read.
			FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
			firebaseRemoteConfig.setConfigSettingsAsync(getConfigSettings()).addOnCompleteListener(new FetchCompleteListener(firebaseRemoteConfig, updateListener));
		}

		public final long getForcedUpdateVersion() {
			return RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "forced_update_version").asLong();
		}

		public final String getSignupUrl() {
			return RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "signup_url").asString();
		}

		public final long getShowUpdateVersion() {
			return RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "show_update_version").asLong();
		}
	}

	public interface UpdateListener {
		void onConfigFailed();

		void onConfigReady();
	}

	public static final long getShowUpdateVersion() {
		return Companion.getShowUpdateVersion();
	}

	public static final String getSignupUrl() {
		return Companion.getSignupUrl();
	}

	/**
	 * Each call starts a separate fetch that reports to this listener.
	 */
	public static final void fetchConfig(UpdateListener updateListener) {
		Companion.fetchConfig(updateListener);
	}

	public static final long getForcedUpdateVersion() {
		return Companion.getForcedUpdateVersion();
	}
}
