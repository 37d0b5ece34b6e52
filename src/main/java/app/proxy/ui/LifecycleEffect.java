package app.proxy.ui;

import android.content.Context;

import app.proxy.ProxyPrefs;

/**
 * Each run of the effect returns a new SelectionSaver holding the same prefs, context and four
 * states.
 */
public final class LifecycleEffect implements kotlin.jvm.functions.Function1 {
    public final ProxyPrefs settings;
    public final Context context;
    public final K.Y_2 vpnState;
    public final K.Y_2 ipState;
    public final K.Y_2 dnsState;
    public final K.Y_2 privacyState;

    public LifecycleEffect(ProxyPrefs proxyPrefs, Context context, K.Y_2 mutableState, K.Y_2 mutableState2, K.Y_2 mutableState3, K.Y_2 mutableState4) {
        this.settings = proxyPrefs;
        this.context = context;
        this.vpnState = mutableState;
        this.ipState = mutableState2;
        this.dnsState = mutableState3;
        this.privacyState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((K.F) obj, "$this$DisposableEffect");
        return new SelectionSaver(this.settings, this.context, this.vpnState, this.ipState, this.dnsState, this.privacyState);
    }
}
