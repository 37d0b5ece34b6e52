package app.proxy.ui;

import app.proxy.Order;
import app.proxy.Pkg;

/** BUY: packages, QRIS payment and the paid order. */
public final class BuyScreen {

    /** Entry point; its restart scope is ScreenContent kind 1. */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-857345306);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Beli paket", onBack, null, c, 0, 4);
        c.p(true);
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 1));
    }

    /** One package: a card, clickable while enabled; its restart scope is ToggleCardLambda. */
    public static void packageCard(final Pkg pkg, final boolean selected, final boolean enabled, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1652386394);
        Components.card(null, 0L, enabled ? onClick : null, S.j_2.d(1385412322, new SessionInfoCard(selected, pkg), c), c, 0, 3);
        c.endRestartGroup().updateScope(new ToggleCardLambda(pkg, selected, enabled, onClick, changed));
    }

    /** A pending order's QRIS payment; its restart scope is ComposeLambda kind 0. */
    public static void qrisPayment(final Order order, final kotlin.jvm.functions.Function0 onSave, final kotlin.jvm.functions.Function0 onCancel, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(2041622893);
        Components.mutedText("Ref: " + order.ref, c, 0);
        Components.secondaryButton("Batal", null, onCancel, c, 0);
        c.endRestartGroup().updateScope(new ComposeLambda(order, onSave, onCancel, changed));
    }

    /** A paid order: the access card and continue; its restart scope is RowLambda kind 0. */
    public static void paymentSuccess(final Order order, final kotlin.jvm.functions.Function0 onContinue, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-236511035);
        if (order.access != null) {
            Components.card(null, 0L, null, S.j_2.d(-1915297811, new QuotaCardContent(order.access, 0), c), c, 0, 7);
        }
        Components.primaryButton("Lanjut", androidx.compose.foundation.layout.c_2.b, false, false, 0L, 0L, onContinue, c, 0, 60);
        c.endRestartGroup().updateScope(new RowLambda(order, onContinue, changed));
    }
}
