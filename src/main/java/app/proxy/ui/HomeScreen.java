package app.proxy.ui;

import android.content.Context;

import app.proxy.vpn.VpnState;
import app.proxy.vpn.VpnStatus;
import app.proxy.vpn.VpnStatusStore;

/** HOME: the top bar with the settings icon and the power button. */
public final class HomeScreen {

    /** Entry point; its restart scope is CollectorFunction kind 0. */
    public static void screen(final ScreenCallbacks callbacks, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1092634040);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Cyvinor Proxy", null, S.j_2.d(-1520329104, new ScreenBlocks(2, callbacks), c), c, 0, 2);
        final Context context = c.context();
        final K.Y_2 hasAccess = runtime.Effects.collectAsState(util.AppHelpersKt.getRepo().getConnected(), c);
        final K.Y_2 status = runtime.Effects.collectAsState(VpnStatusStore.statusFlow, c);
        c.U(-1746271574);
        final boolean inputsChanged = c.g(callbacks) | c.i(context);
        Object onPower = c.J();
        if (inputsChanged || onPower == K.k_2.a) {
            onPower = new VpnToggleAction(callbacks, context, hasAccess, status);
            c.e0(onPower);
        }
        c.p(false);
        powerButton(((VpnStatus) status.getValue()).phase, false, (kotlin.jvm.functions.Function0) onPower, c, 0);
        c.p(true);
        c.endRestartGroup().updateScope(new CollectorFunction(callbacks, changed));
    }

    /**
     * Power button: a round button, primary while the tunnel is up, saying what a tap does; its
     * restart scope is DialogContent's default kind.
     */
    public static void powerButton(final VpnState state, final boolean pulsing, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(1450271077);
        final boolean active = state != VpnState.IDLE && state != VpnState.ERROR;
        final W.p_2 circle = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(W.m_2.a, 140), active ? AppColors.colorPrimary : AppColors.colorOutline, y.e_2.a(70));
        final S.d_2 label = S.j_2.d(-1935611286, (kotlin.jvm.functions.Function2) (composer2, changed2) -> {
            H.d2_2.b(active ? "Putus" : "Sambung", null, active ? AppColors.colorSuccess : AppColors.colorText, androidx.compose.ui.unit.TextUnitKt.getSp(18), J0.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, (K.o_2) composer2, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, c);
        H.m1_2.d(onClick, circle, true, null, label, c, 196608);
        c.endRestartGroup().updateScope(new DialogContent(state, pulsing, onClick, changed, 1));
    }
}
