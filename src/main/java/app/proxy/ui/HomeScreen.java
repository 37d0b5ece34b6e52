package app.proxy.ui;

import app.proxy.vpn.VpnState;

/** HOME: the top bar with the settings icon; the power button. */
public final class HomeScreen {

    /** Entry point; its restart scope is CollectorFunction kind 0. */
    public static void screen(final ScreenCallbacks callbacks, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1092634040);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Cyvinor Proxy", null, S.j_2.d(-1520329104, new ScreenBlocks(2, callbacks), c), c, 0, 2);
        c.p(true);
        c.endRestartGroup().updateScope(new CollectorFunction(callbacks, changed));
    }

    /** Power button: a round button, primary while the tunnel is up; its restart scope is DialogContent. */
    public static void powerButton(final VpnState state, final boolean pulsing, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(1450271077);
        final boolean active = state != VpnState.IDLE && state != VpnState.ERROR;
        final W.p_2 circle = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(W.m_2.a, 140), active ? AppColors.colorPrimary : AppColors.colorOutline, y.e_2.a(70));
        s.c_2.a(c, androidx.compose.foundation.a_2.e(7, onClick, circle, null));
        c.endRestartGroup().updateScope(new DialogContent(state, pulsing, onClick, changed, 1));
    }
}
