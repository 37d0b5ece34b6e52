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
    public final kotlin.jvm.functions.Function0 onClick;

    public DialogContent(Object model, boolean flag, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.flag = flag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                AppEntry entry = (AppEntry) this.model;
                K.o_2 composer = (K.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // Changed flags come from fixed constants, 9 here and 1 below. changedArg is only cast.
                int changedFlags = K.b_2.w(9);
                AppsScreen.appRow(entry, this.flag, this.onClick, composer, changedFlags);
                break;
            default:
                VpnState state = (VpnState) this.model;
                K.o_2 composer2 = (K.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = K.b_2.w(1);
                HomeScreen.powerButton(state, this.flag, this.onClick, composer2, changedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
