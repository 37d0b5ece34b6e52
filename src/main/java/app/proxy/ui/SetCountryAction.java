/*
 * Handles picking a country. If the code differs from the current one, it saves the code under
 * "country", updates the current-code holder and generates a new sid through prefs. It then sends
 * the reload command if the VPN is active.
 */
package app.proxy.ui;

import android.content.Context;

import app.proxy.Country;
import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatusStore;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import K.Y_2;

public final class SetCountryAction implements Function0 {
    public final Y_2 showSheet;
    public final Context context;
    public final Y_2 currentCode;
    public final Country option;
    public final ProxyPrefs prefs;

    public SetCountryAction(Country option, ProxyPrefs prefs, Context context, Y_2 currentCode, Y_2 showSheet) {
        this.option = option;
        this.prefs = prefs;
        this.context = context;
        this.currentCode = currentCode;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke() {
        String code = this.option.code;
        Y_2 currentCode = this.currentCode;
        // Picking the code already in currentCode writes nothing and keeps the current sid.
        if (!code.equals((String) currentCode.getValue())) {
            ProxyPrefs prefs = this.prefs;
            prefs.prefs.edit().putString("country", code).apply();
            currentCode.setValue(code);
            // The sid is regenerated only after the new code is saved and set, and before the
            // reload command is sent.
            prefs.generateSid();
            if (VpnStatusStore.statusFlow.getValue().isActive()) {
                util.AppHelpersKt.sendVpnCommand(this.context, "reload");
            }
        }
        // showSheet is cleared on every path, including the unchanged case.
        this.showSheet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
