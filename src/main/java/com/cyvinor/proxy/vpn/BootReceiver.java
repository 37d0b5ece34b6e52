package com.cyvinor.proxy.vpn;

import app.proxy.ProxyPrefs;

import util.AppHelpersKt;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only boot-completed and package-replaced broadcasts are handled; any other action is
        // ignored.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            ProxyPrefs settings = AppHelpersKt.getPrefs();
            SharedPreferences prefs = settings.prefs;
            
            // Nothing starts unless access is set and the "want" flag is true.
            if (settings.getAccess() == null || !prefs.getBoolean("want", false)) {
                return;
            }
            // After a package replace it reconnects regardless of "boot". After a reboot it
            // reconnects only if "boot" is true.
            if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || prefs.getBoolean("boot", false)) {
                // A non-null result means the user must still grant VPN consent, which a receiver
                // cannot show.
                if (VpnService.prepare(context) != null) {
                    return;
                }
                try {
                    AppHelpersKt.sendVpnCommand(context, "connect");
                } catch (Throwable e) {
                    // Failures are passed on rather than thrown, so the receiver does not crash.
                    ResultKt.createFailure(e);
                }
            }
        }
    }
}
