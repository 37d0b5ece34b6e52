package app.proxy.ui;

import android.content.Context;

import app.proxy.Country;
import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatusStore;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import K.Y_2;

/**
 * Click handler for one country option. It stores the code, calls generateSid and asks a running
 * VPN to reload, but only when the option differs from the current country.
 */
public final class SetCountryAction implements Function0 {
    public final Y_2 $busy$delegate;
    public final Context $context;
    public final Y_2 $country$delegate;
    public final Country $option;
    public final ProxyPrefs $repository;

    public SetCountryAction(Country country, ProxyPrefs proxyPrefs, Context context, Y_2 mutableState, Y_2 mutableState2) {
        this.$option = country;
        this.$repository = proxyPrefs;
        this.$context = context;
        this.$country$delegate = mutableState;
        this.$busy$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        String str = this.$option.code;
        Y_2 mutableState = this.$country$delegate;
        // Picking the country that is already current writes nothing, keeps the sid and sends no
        // reload.
        if (!str.equals((String) mutableState.getValue())) {
            ProxyPrefs proxyPrefs = this.$repository;
            proxyPrefs.prefs.edit().putString("country", str).apply();
            mutableState.setValue(str);
            proxyPrefs.generateSid();
            if (VpnStatusStore.statusFlow.getValue().isActive()) {
                util.AppHelpersKt.sendVpnCommand(this.$context, "reload");
            }
        }
        // busy is cleared on every path, including the unchanged case.
        this.$busy$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
