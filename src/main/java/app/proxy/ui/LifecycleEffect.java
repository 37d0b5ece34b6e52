/*
 * Holds the preferences, the context and four state holders that one effect needs. On each invoke
 * it returns a new SelectionSaver built from all six, passed in the same order. The effect scope
 * argument is only checked for null, and a null scope throws before anything is built.
 */
package app.proxy.ui;

import android.content.Context;

import app.proxy.ProxyPrefs;

public final class LifecycleEffect implements kotlin.jvm.functions.Function1 {
    public final ProxyPrefs settings;
    public final Context context;
    public final K.Y_2 dirtyState;
    public final K.Y_2 modeState;
    public final K.Y_2 appsInState;
    public final K.Y_2 appsOutState;

    public LifecycleEffect(ProxyPrefs settings, Context context, K.Y_2 dirtyState, K.Y_2 modeState, K.Y_2 appsInState, K.Y_2 appsOutState) {
        this.settings = settings;
        this.context = context;
        this.dirtyState = dirtyState;
        this.modeState = modeState;
        this.appsInState = appsInState;
        this.appsOutState = appsOutState;
    }

    @Override
    public final Object invoke(Object effectScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((K.F) effectScope, "$this$DisposableEffect");
        return new SelectionSaver(this.settings, this.context, this.dirtyState, this.modeState, this.appsInState, this.appsOutState);
    }
}
