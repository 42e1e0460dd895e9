package com.zalsaro.fot.vendor.notification;

import com.google.firebase.remoteconfig.m_2;

import j.q;

/**
 * One shared, stateless instance. getRemoteConfig hands it over so that applySettings runs on the
 * settings builder.
 */
final class RemoteConfigDefaults extends j.w.b.g_2 implements j.w.a.b<m_2.b, q> {
	public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

	RemoteConfigDefaults() {
		super(1);
	}

	@Override
	public Object a(Object obj) {
		applySettings((m_2.b) obj);
		return q.a;
	}

	public final void applySettings(m_2.b settingsBuilder) {
		settingsBuilder.b(14400);
		settingsBuilder.a(60L);
	}
}
