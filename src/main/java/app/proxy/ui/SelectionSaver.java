/*
 * When the effect is disposed, saves the current proxy mode and both app sets to
 * SharedPreferences, but only if the enabled holder is true; otherwise nothing is written. After
 * saving, it sends the reload command if the VPN status flow reports it active.
 */
package app.proxy.ui;

import app.proxy.ProxyMode;
import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatusStore;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import runtime.DisposableEffectResult;
import K.Y_2;

public final class SelectionSaver implements DisposableEffectResult {
    public final Y_2 enabled;
    public final Y_2 mode;
    public final ProxyPrefs prefs;
    public final Y_2 selectedIn;
    public final Y_2 selectedOut;
    public final Context context;

    public SelectionSaver(ProxyPrefs prefs, Context context, Y_2 enabled, Y_2 mode, Y_2 selectedIn, Y_2 selectedOut) {
        this.prefs = prefs;
        this.context = context;
        this.enabled = enabled;
        this.mode = mode;
        this.selectedIn = selectedIn;
        this.selectedOut = selectedOut;
    }

    @Override
    public final void dispose() {
        SharedPreferences sharedPrefs = this.prefs.prefs;
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            ProxyMode proxyMode = (ProxyMode) this.mode.getValue();
            Intrinsics.checkNotNullParameter(proxyMode, "v");
            // The mode is stored by its enum name, so renaming a ProxyMode constant changes the
            // stored string.
            sharedPrefs.edit().putString("mode", proxyMode.name()).apply();
            Y_2 selectedIn = this.selectedIn;
            Set appsIn = (Set) selectedIn.getValue();
            Intrinsics.checkNotNullParameter(appsIn, "v");
            // Each key is written with its own edit and apply, so the three keys are not saved as
            // one atomic change.
            sharedPrefs.edit().putStringSet("apps_in", appsIn).apply();
            Y_2 selectedOut = this.selectedOut;
            Set appsOut = (Set) selectedOut.getValue();
            Intrinsics.checkNotNullParameter(appsOut, "v");
            sharedPrefs.edit().putStringSet("apps_out", appsOut).apply();
            if (VpnStatusStore.statusFlow.getValue().isActive()) {
                util.AppHelpersKt.sendVpnCommand(this.context, "reload");
            }
        }
    }
}
