package app.proxy.ui;

import app.proxy.AppEntry;
import app.proxy.vpn.VpnState;

/**
 * kind 0 passes an AppEntry to AppsScreen.appRow. Any other kind passes a VpnState to HomeScreen.powerButton. The fourth
 * constructor argument is not stored.
 */
public final class DialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object model;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DialogContent(Object obj, boolean z, kotlin.jvm.functions.Function0 action0, int i, int i2) {
        this.kind = i2;
        this.model = obj;
        this.flag = z;
        this.onDismiss = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppEntry entry = (AppEntry) this.model;
                K.o_2 composer = (K.o_2) obj;
                ((Integer) obj2).getClass();
                // Changed flags come from fixed constants, 9 here and 1 below. obj2 is only cast.
                int changedFlags = K.b_2.w(9);
                AppsScreen.appRow(entry, this.flag, this.onDismiss, composer, changedFlags);
                break;
            default:
                VpnState state = (VpnState) this.model;
                K.o_2 composer2 = (K.o_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = K.b_2.w(1);
                HomeScreen.powerButton(state, this.flag, this.onDismiss, composer2, changedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
