/*
 * Runs the package purchase flow. Three remembered states hold the chosen package id, an error
 * text and the current order. A one-time check may set the order from the prefs. A second effect,
 * keyed on the order's ref, polls the order's status. AnimatedContent redraws on each change of
 * the order and hands every state, the scope, the config and the callbacks to
 * PaymentContentLambda. qrisPayment and paymentSuccess render an order that is pending and one
 * that is paid.
 */
package app.proxy.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.text.NumberFormat;

import app.proxy.Order;
import app.proxy.Pkg;
import app.proxy.ProxyPrefs;

/** BUY: packages, QRIS payment and the paid order. */
public final class BuyScreen {

    /**
     * Entry point: holds the config, the selected package, the error and the order; restores a
     * pending order, polls it, and shows PaymentContentLambda for the current order. Its restart
     * scope is ScreenContent kind 1.
     */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-857345306);
        final Context context = c.context();
        final ProxyPrefs prefs = util.AppHelpersKt.getPrefs();
        // Config is collected from the repository flow, so each new value recomposes the screen
        // and reaches the content lambda.
        final K.Y_2 config = runtime.Effects.collectAsState(util.AppHelpersKt.getRepo().getConfig(), c);
        final kotlinx.coroutines.CoroutineScope scope = runtime.Effects.rememberCoroutineScope(c);
        c.U(1849434622);
        Object selected = c.J();
        if (selected == K.k_2.a) {
            selected = runtime.SnapshotStates.mutableStateOf(null);
            c.e0(selected);
        }
        Object error = c.J();
        if (error == K.k_2.a) {
            error = runtime.SnapshotStates.mutableStateOf(null);
            c.e0(error);
        }
        Object order = c.J();
        if (order == K.k_2.a) {
            order = runtime.SnapshotStates.mutableStateOf(null);
            c.e0(order);
        }
        c.p(false);
        final K.Y_2 selectedPackageId = (K.Y_2) selected;
        final K.Y_2 errorMessage = (K.Y_2) error;
        final K.Y_2 orderState = (K.Y_2) order;
        final Order current = (Order) orderState.getValue();
        // Keyed on Unit, this runs once per entry. Any order it writes changes the key of the
        // polling effect below.
        runtime.Effects.LaunchedEffect(new Object[] {kotlin.Unit.INSTANCE}, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> VerifyPendingTaskKt.verifyPendingTask(prefs, config, orderState, (kotlin.coroutines.Continuation) continuation), c);
        // Polling starts again for each new order and ends by itself once the order is settled.
        runtime.Effects.LaunchedEffect(new Object[] {current == null ? null : current.ref}, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> PollStatusTaskKt.pollStatusTask(orderState, prefs, (kotlin.coroutines.Continuation) continuation), c);
        c.U(-1633490746);
        final boolean backChanged = c.g(onBack) | c.g(orderState);
        Object back = c.J();
        if (backChanged || back == K.k_2.a) {
            // The back action captures orderState as well as onBack and is rebuilt when either
            // changes. The top bar gets this action instead of onBack itself.
            back = new ActionLambda(0, onBack, orderState);
            c.e0(back);
        }
        c.p(false);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Beli paket", (kotlin.jvm.functions.Function0) back, null, c, 0, 4);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(current, new MappingFunction(1), S.j_2.d(-1209466004, new PaymentContentLambda(prefs, onBack, callbacks, context, scope, config, selectedPackageId, errorMessage, orderState), c), c);
        c.p(true);
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 1));
    }

    /** One package: a card, clickable while enabled; its restart scope is ToggleCardLambda. */
    public static void packageCard(final Pkg pkg, final boolean selected, final boolean enabled, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1652386394);
        // Passing null as the click handler leaves the card without one, so a disabled package
        // ignores taps.
        Components.card(null, 0L, enabled ? onClick : null, S.j_2.d(1385412322, new SessionInfoCard(selected, pkg), c), c, 0, 3);
        c.endRestartGroup().updateScope(new ToggleCardLambda(pkg, selected, enabled, onClick, changed));
    }

    /**
     * A pending order's QRIS payment: the amount, the QR image of its qr_string, the time left to
     * pay, save and cancel; its restart scope is ComposeLambda kind 0.
     */
    public static void qrisPayment(final Order order, final kotlin.jvm.functions.Function0 onSave, final kotlin.jvm.functions.Function0 onCancel, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(2041622893);
        c.U(1849434622);
        Object now = c.J();
        if (now == K.k_2.a) {
            // The clock starts at the wall time in milliseconds and is created once. clockTicker
            // updates it and restarts whenever the order object changes.
            now = new K.e0_2(System.currentTimeMillis());
            c.e0(now);
        }
        c.p(false);
        final K.e0_2 nowState = (K.e0_2) now;
        runtime.Effects.LaunchedEffect(new Object[] {order}, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> ClockTickerKt.clockTicker(nowState, (kotlin.coroutines.Continuation) continuation), c);
        H.d2_2.b("Bayar dengan QRIS", null, AppColors.colorText, androidx.compose.ui.unit.TextUnitKt.getSp(20), J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        // The amount is formatted as a whole number with the grouping of
        // Formatters.indonesianLocale.
        H.d2_2.b("Rp " + NumberFormat.getIntegerInstance(Formatters.indonesianLocale).format(order.amount), null, AppColors.colorPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(26), J0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        Components.mutedText(order.pkg + " \u00b7 " + Formatters.formatMegabytes(order.mb) + " \u00b7 " + order.days + " hari", c, 0);
        c.U(order.qr == null ? 0 : 1);
        // The QR is drawn only when the order has a qr string. Its bitmap is encoded at 600,
        // cached until qr changes, and shown at 260.
        if (order.qr != null) {
            final boolean qrChanged = c.g(order.qr);
            Object image = c.J();
            if (qrChanged || image == K.k_2.a) {
                image = app.util.ResourceUtils.encodeQr(order.qr, 600);
                c.e0(image);
            }
            androidx.compose.foundation.ImageKt.Image((Bitmap) image, "QRIS", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 260), c);
        }
        c.p(false);
        Components.mutedText("Menunggu pembayaran… Ref: " + order.ref, c, 0);
        // Time left is expiresAt minus now, clamped to zero. With expiresAt 1,000,000 and now
        // 940,000 it shows 60,000; past expiry it stays 0 instead of going negative.
        Components.mutedText("Sisa waktu " + Formatters.formatDuration(Math.max(0L, order.expiresAt - ((Number) nowState.getValue()).longValue())), c, 0);
        Components.primaryButton("Simpan QR", androidx.compose.foundation.layout.c_2.b, false, false, 0L, 0L, onSave, c, 0, 60);
        Components.secondaryButton("Batalkan", androidx.compose.foundation.layout.c_2.b, onCancel, c, 0);
        c.endRestartGroup().updateScope(new ComposeLambda(order, onSave, onCancel, changed));
    }

    /** A paid order: the access card and continue; its restart scope is RowLambda kind 0. */
    public static void paymentSuccess(final Order order, final kotlin.jvm.functions.Function0 onContinue, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-236511035);
        H.d2_2.b("Pembayaran berhasil", null, AppColors.colorPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(22), J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.U(order.access == null ? 0 : 1);
        // The access card shows only when the paid order carries access details; otherwise only
        // the heading and the continue button appear.
        if (order.access != null) {
            Components.card(null, 0L, null, S.j_2.d(-1915297811, new QuotaCardContent(order.access, 0), c), c, 0, 7);
        }
        c.p(false);
        Components.primaryButton("Lanjut", androidx.compose.foundation.layout.c_2.b, false, false, 0L, 0L, onContinue, c, 0, 60);
        c.endRestartGroup().updateScope(new RowLambda(order, onContinue, changed));
    }
}
