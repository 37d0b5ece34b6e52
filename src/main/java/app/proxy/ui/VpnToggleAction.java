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

/**
 * The kind selects the action. 0 runs ApplyVoucherCoroutine on a scope. 1 toggles the VPN. Any
 * other value requests permissions, then connects.
 */
public final class VpnToggleAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public VpnToggleAction(ScreenCallbacks screenCallbacks, Context context, Y_2 mutableState, Y_2 mutableState2) {
        this.kind = 1;
        this.first = screenCallbacks;
        this.second = context;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * The argument order differs from the field order: obj3 goes to fourth and obj4 to third.
     * Callers must pass arguments in the order invoke() reads them.
     */
    public VpnToggleAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.fourth;
        Object obj3 = this.first;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.third;
        switch (i) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) obj3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyVoucherCoroutine((ProxyPrefs) obj, (Order) obj2, (Y_2) obj4, null));
                break;
            case 1:
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) obj3;
                Context context = (Context) obj;
                T0_2 accessState = (Y_2) obj4;
                T0_2 statusState = (Y_2) obj2;
                // Without access, the user is sent to the BUY tab instead of connecting.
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
                Context context2 = (Context) obj3;
                c.i_2 permissionLauncher = (c.i_2) obj;
                Activity activity = (Activity) obj2;
                c.i_2 vpnLauncher = (c.i_2) obj4;
                // From API 33 on, posting notifications needs a runtime permission. The VPN step
                // below runs in the same call whatever the permission outcome.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && T.b_2.j(context2, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.G("android.permission.POST_NOTIFICATIONS");
                }
                // A null result from prepare means VPN consent is already given, so the connect
                // command is sent directly. Otherwise the consent intent is launched and nothing
                // is sent here.
                Intent prepare = VpnService.prepare(activity);
                if (prepare != null) {
                    vpnLauncher.G(prepare);
                } else {
                    util.AppHelpersKt.sendVpnCommand(context2, "connect");
                }
                break;
        }
        return unit;
    }
}
