package com.zalsaro.fot.vendor.notification;

import com.zalsaro.fot.vendor.R;

import e.a.a.b.f.h_2;

/**
 * The steps run in order. The XML defaults load first, and only if that succeeds does the next
 * step run and report to the listener.
 */
final class FetchCompleteListener<TResult> implements e.a.a.b.f.c<Void> {
	final com.google.firebase.remoteconfig.g_2 remoteConfig;
	final RemoteConfigHelperKt.UpdateListener listener;

	FetchCompleteListener(com.google.firebase.remoteconfig.g_2 remoteConfig, RemoteConfigHelperKt.UpdateListener updateListener) {
		this.remoteConfig = remoteConfig;
		this.listener = updateListener;
	}

	@Override
	public final void a(h_2<Void> settingsTask) {
		final h_2<Void> taskA = this.remoteConfig.a(R.xml.remote_config_defaults);
		taskA.a(new e.a.a.b.f.e_2<Void>() {
			@Override
			public final void a(Void result) {
				FetchCompleteListener.this.remoteConfig.c().a(new e.a.a.b.f.c<Boolean>() {
					@Override
					public final void a(h_2<Boolean> task) {
						// onConfigReady fires whatever the outcome. When task.e() is false,
						// onConfigFailed follows it, so a listener can get both calls.
						FetchCompleteListener.this.listener.onConfigReady();
						if (!task.e()) {
							FetchCompleteListener.this.listener.onConfigFailed();
						}
					}
				});
			}
		});
		// loading the defaults failed: start over
		taskA.a(new e.a.a.b.f.d_2() {
			@Override
			public final void a(Exception exc) {
				RemoteConfigHelperKt.Companion.fetchConfig(FetchCompleteListener.this.listener);
			}
		});
	}
}
