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

/**
 * Persists the mode and both app sets, then asks a running VPN to reload. Nothing happens while
 * the feature is disabled.
 */
public final class SelectionSaver implements DisposableEffectResult {
    public final Y_2 $enabledDelegate;
    public final Y_2 $modeDelegate;
    public final ProxyPrefs $repository;
    public final Y_2 $selectedIn$delegate;
    public final Y_2 $selectedOut$delegate;
    public final Context $context;

    public SelectionSaver(ProxyPrefs proxyPrefs, Context context, Y_2 mutableState, Y_2 mutableState2, Y_2 mutableState3, Y_2 mutableState4) {
        this.$repository = proxyPrefs;
        this.$context = context;
        this.$enabledDelegate = mutableState;
        this.$modeDelegate = mutableState2;
        this.$selectedIn$delegate = mutableState3;
        this.$selectedOut$delegate = mutableState4;
    }

    @Override
    public final void dispose() {
        SharedPreferences prefs = this.$repository.prefs;
        if (((Boolean) this.$enabledDelegate.getValue()).booleanValue()) {
            ProxyMode proxyMode = (ProxyMode) this.$modeDelegate.getValue();
            Intrinsics.checkNotNullParameter(proxyMode, "v");
            // The mode is stored by enum name, so renaming a ProxyMode constant changes what is
            // written and read back.
            prefs.edit().putString("mode", proxyMode.name()).apply();
            Y_2 mutableState = this.$selectedIn$delegate;
            Set set = (Set) mutableState.getValue();
            Intrinsics.checkNotNullParameter(set, "v");
            // Each value uses its own edit and apply. apply updates the in-memory preferences at
            // once and writes to disk later, so the reload below comes after all three in-memory
            // updates.
            prefs.edit().putStringSet("apps_in", set).apply();
            Y_2 mutableState2 = this.$selectedOut$delegate;
            Set set2 = (Set) mutableState2.getValue();
            Intrinsics.checkNotNullParameter(set2, "v");
            prefs.edit().putStringSet("apps_out", set2).apply();
            if (VpnStatusStore.statusFlow.getValue().isActive()) {
                util.AppHelpersKt.sendVpnCommand(this.$context, "reload");
            }
        }
    }
}
