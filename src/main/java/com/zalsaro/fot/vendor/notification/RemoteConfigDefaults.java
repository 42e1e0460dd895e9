package com.zalsaro.fot.vendor.notification;

import com.google.firebase.remoteconfig.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One shared, stateless instance. getRemoteConfig hands it over so that applySettings runs on the
 * settings builder.
 */
final class RemoteConfigDefaults extends Lambda<Unit> implements Function1<m_2.b, Unit> {
	public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

	RemoteConfigDefaults() {
		super(1);
	}

	@Override
	public Unit invoke(m_2.b obj) {
		applySettings(obj);
		return Unit.INSTANCE;
	}

	public final void applySettings(m_2.b settingsBuilder) {
		settingsBuilder.b(14400);
		settingsBuilder.a(60L);
	}
}
