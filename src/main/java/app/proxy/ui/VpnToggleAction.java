/*
 * Click handler with three behaviours chosen by kind over four untyped slots. Kind 0 launches
 * ApplyVoucherCoroutine on a scope. Kind 1 connects, disconnects or redirects to the purchase tab.
 * Any other kind asks for notification permission and VPN consent before sending a connect
 * command.
 */
package app.proxy.ui;

import K.T0_2;
import K.Y_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;


import app.proxy.Order;
import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VpnToggleAction implements Function0 {
    /**
     * Kind 1 comes only from the four-argument constructor; 0 and other values come from the
     * five-argument one.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public VpnToggleAction(ScreenCallbacks screenCallbacks, Context context, Y_2 accessState, Y_2 statusState) {
        this.kind = 1;
        this.first = screenCallbacks;
        this.second = context;
        this.third = accessState;
        this.fourth = statusState;
    }

    /**
     * The arguments differ from the field order: the 3rd goes to fourth and the 4th to third.
     * Callers must pass arguments in the order invoke() reads them.
     */
    public VpnToggleAction(Object first, Object second, Object fourth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                // The slots map as the scope in first, prefs in second, the holder in third and
                // the order in fourth.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyVoucherCoroutine((ProxyPrefs) second, (Order) fourth, (Y_2) third, null));
                break;
            case 1:
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) first;
                Context context = (Context) second;
                T0_2 accessState = (Y_2) third;
                T0_2 statusState = (Y_2) fourth;
                // Without access, the user is sent to the BUY tab instead of attempting a
                // connection.
                if (!((Boolean) accessState.getValue()).booleanValue()) {
                    screenCallbacks.onGo.invoke(MainTab.BUY);
                } else if (((VpnStatus) statusState.getValue()).isActive()) {
                    util.AppHelpersKt.sendVpnCommand(context, "disconnect");
                } else {
                    screenCallbacks.onConnect.invoke();
                }
                break;
            default:
                // Ask for the notification permission, then for VPN consent before connecting
                Context hostContext = (Context) first;
                c.i_2 permissionLauncher = (c.i_2) second;
                Activity activity = (Activity) fourth;
                c.i_2 vpnLauncher = (c.i_2) third;
                // On Android 13 and later, a missing notification permission triggers a request.
                // The request does not pause this method, so the VPN step below runs in the same
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && T.b_2.j(hostContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.G("android.permission.POST_NOTIFICATIONS");
                }
                // VpnService.prepare returns null once the user has already approved this app, and
                // only then is connect sent directly; otherwise the consent intent is launched and
                // connect is not sent here.
                Intent consentIntent = VpnService.prepare(activity);
                if (consentIntent != null) {
                    vpnLauncher.G(consentIntent);
                } else {
                    util.AppHelpersKt.sendVpnCommand(hostContext, "connect");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
