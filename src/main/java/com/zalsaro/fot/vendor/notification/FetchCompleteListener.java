/*
 * Second step of the Remote Config load started by RemoteConfigHelperKt.fetchConfig. Once applying
 * the settings completes, it loads the XML defaults, then fetches and activates server values and
 * reports to the UpdateListener. It runs whether the settings task succeeded or failed, because
 * onComplete never looks at settingsTask. If the defaults fail to load, the whole sequence
 * restarts through fetchConfig with the same listener, with no cap on retries.
 */
package com.zalsaro.fot.vendor.notification;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalsaro.fot.vendor.R;

final class FetchCompleteListener implements OnCompleteListener<Void> {
	final FirebaseRemoteConfig remoteConfig;
	final RemoteConfigHelperKt.UpdateListener listener;

	FetchCompleteListener(FirebaseRemoteConfig remoteConfig, RemoteConfigHelperKt.UpdateListener updateListener) {
		this.remoteConfig = remoteConfig;
		this.listener = updateListener;
	}

	@Override
	public final void onComplete(Task<Void> settingsTask) {
		// Defaults are set before fetchAndActivate, so keys the server doesn't send still read
		// from the XML values.
		final Task<Void> defaultsTask = this.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
		defaultsTask.addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public final void onSuccess(Void result) {
				FetchCompleteListener.this.remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
					@Override
					public final void onComplete(Task<Boolean> task) {
						// onConfigReady fires whatever the outcome. When task.isSuccessful() is false,
						// onConfigFailed follows it, so a listener can get both calls.
						FetchCompleteListener.this.listener.onConfigReady();
						if (!task.isSuccessful()) {
							FetchCompleteListener.this.listener.onConfigFailed();
						}
					}
				});
			}
		});
		// loading the defaults failed: start over
		defaultsTask.addOnFailureListener(new OnFailureListener() {
			@Override
			public final void onFailure(Exception exc) {
				RemoteConfigHelperKt.Companion.fetchConfig(FetchCompleteListener.this.listener);
			}
		});
	}
}
