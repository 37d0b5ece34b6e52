package app.proxy.ui;

import app.proxy.ProxyMode;
import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatus;
import app.proxy.vpn.VpnStatusStore;
import app.ui.ComposeHelpersKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import java.util.Set;

import jvm.Intrinsics;
import runtime.Action;
import runtime.MutableState;

/**
 * Persists the mode and both app sets, then asks a running VPN to reload. Nothing happens while
 * the feature is disabled.
 */
public final class SelectionSaver implements Action {
    public final MutableState $enabledDelegate;
    public final MutableState $modeDelegate;
    public final ProxyPrefs $repository;
    public final MutableState $selectedIn$delegate;
    public final MutableState $selectedOut$delegate;
    public final Context $context;

    public SelectionSaver(ProxyPrefs proxyPrefs, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$repository = proxyPrefs;
        this.$context = context;
        this.$enabledDelegate = mutableState;
        this.$modeDelegate = mutableState2;
        this.$selectedIn$delegate = mutableState3;
        this.$selectedOut$delegate = mutableState4;
    }

    @Override
    public final void save() {
        SharedPreferences prefs = this.$repository.prefs;
        if (((Boolean) this.$enabledDelegate.getValue()).booleanValue()) {
            ProxyMode proxyMode = (ProxyMode) this.$modeDelegate.getValue();
            Intrinsics.checkNotNullParameter(proxyMode, "v");
            // The mode is stored by enum name, so renaming a ProxyMode constant changes what is
            // written and read back.
            prefs.edit().putString("mode", proxyMode.name()).apply();
            MutableState mutableState = this.$selectedIn$delegate;
            Set set = (Set) mutableState.getValue();
            Intrinsics.checkNotNullParameter(set, "v");
            // Each value uses its own edit and apply. apply updates the in-memory preferences at
            // once and writes to disk later, so the reload below comes after all three in-memory
            // updates.
            prefs.edit().putStringSet("apps_in", set).apply();
            MutableState mutableState2 = this.$selectedOut$delegate;
            Set set2 = (Set) mutableState2.getValue();
            Intrinsics.checkNotNullParameter(set2, "v");
            prefs.edit().putStringSet("apps_out", set2).apply();
            if (((VpnStatus) VpnStatusStore.statusFlow.getValue()).isActive()) {
                int marker = ProxyVpnService.initMarker;
                ComposeHelpersKt.sendVpnCommand(this.$context, "reload");
            }
        }
    }
}
