/*
 * Function passed to remoteConfigSettings that configures the Remote Config settings builder with
 * a minimum fetch interval of 14400 seconds (4 hours) and a 60-second fetch timeout.
 */
package com.zalsaro.fot.vendor.notification;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One shared, stateless instance. getConfigSettings hands it over so that applySettings runs on the
 * settings builder.
 */
final class RemoteConfigDefaults extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
	public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

	RemoteConfigDefaults() {
		// super(1) declares the lambda's arity: invoke takes one argument.
		super(1);
	}

	@Override
	public Unit invoke(FirebaseRemoteConfigSettings.Builder obj) {
		applySettings(obj);
		return Unit.INSTANCE;
	}

	public final void applySettings(FirebaseRemoteConfigSettings.Builder settingsBuilder) {
		settingsBuilder.setMinimumFetchIntervalInSeconds(14400);
		settingsBuilder.setFetchTimeoutInSeconds(60L);
	}
}
