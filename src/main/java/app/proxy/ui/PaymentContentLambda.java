/*
 * Draws the body of the purchase screen for one order as a Function4: the second argument is the
 * Order or null, the third and fourth are the composer and a changed-bits int. With no order it
 * lists the packages of the loaded AppConfig as cards, with notes on existing access, closed sales
 * and any error message. A "paid" order goes to BuyScreen.paymentSuccess, a "pending" one to
 * BuyScreen.qrisPayment with two callbacks, and any other status gets an expired or cancelled
 * notice and a button. The K.Y_2 holders for the selected package id, the error message and the
 * order state are handed to the callbacks built here, which get them as constructor arguments.
 */
package app.proxy.ui;

import app.proxy.AppConfig;
import app.proxy.Order;
import app.proxy.Pkg;
import app.proxy.ProxyPrefs;

import H.d2_2;

import K.T0_2;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class PaymentContentLambda implements kotlin.jvm.functions.Function4 {

    public final ProxyPrefs prefs;

    public final kotlin.jvm.functions.Function0 paymentAccessGrantedEvent;

    public final ScreenCallbacks feedback;

    public final Context context;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Holds a nullable AppConfig, and null counts as not loaded yet: there is no sales-closed
     * note, the package list is empty and the cards count as enabled.
     */
    public final T0_2 config;

    /**
     * Holds the Integer id of the chosen package, or null; any non-null value disables every card.
     */
    public final K.Y_2 selectedPackageId;

    /**
     * Holds a nullable String, shown in the danger colour below the package list.
     */
    public final K.Y_2 errorMessage;

    /**
     * Never read here; it is only passed into the callbacks built in invoke.
     */
    public final K.Y_2 orderState;

    public PaymentContentLambda(ProxyPrefs prefs, kotlin.jvm.functions.Function0 paymentAccessGrantedEvent, ScreenCallbacks feedback, Context context, kotlinx.coroutines.CoroutineScope scope, T0_2 config, K.Y_2 selectedPackageId, K.Y_2 errorMessage, K.Y_2 orderState) {
        this.prefs = prefs;
        this.paymentAccessGrantedEvent = paymentAccessGrantedEvent;
        this.feedback = feedback;
        this.context = context;
        this.scope = scope;
        this.config = config;
        this.selectedPackageId = selectedPackageId;
        this.errorMessage = errorMessage;
        this.orderState = orderState;
    }

    @Override
    public final Object invoke(Object animatedScope, Object currentOrder, Object composerArg, Object changedArg) {
        Order order = (Order) currentOrder;
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W.p_2 modifier = androidx.compose.foundation.layout.a_2.i(T.b_2.O(androidx.compose.foundation.layout.c_2.b,
                T.b_2.G(composer)), 18, 0.0F, 2);
        s.t_2 measurePolicy = s.s_2.a(new s.g_2(12), W.c_2.p, composer, 6);
        int compositeKeyHash = composer.P;
        K.k0_2 localMap = composer.m();
        W.p_2 materialized = W.a_2.c(composer, modifier);
        u0.z_2 nodeFactory = u0.h_2.b;
        composer.X();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        K.b_2.t(composer, u0.h_2.e, measurePolicy);
        K.b_2.t(composer, u0.h_2.d, localMap);
        u0.g_2 setKeyHash = u0.h_2.f;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        K.b_2.t(composer, u0.h_2.c, materialized);
        K.T_2 empty = K.k_2.a;
        W.m_2 modifierCompanion = W.m_2.a;
        ProxyPrefs prefs = this.prefs;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        K.Y_2 orderState = this.orderState;
        // On every path below, each composer.U(...) is followed by exactly one composer.p(false),
        // even where the guarded content is skipped, so add or remove them only in pairs.
        if (order == null) {
            composer.U(-1444708085);
            composer.U(1754511826);
            // Shown only when prefs already hold access; the note says that a new package's quota
            // and active period are added to the current access.
            if (prefs.getAccess() != null) {
                Components.infoNote("Kuota & masa aktif paket baru akan ditambahkan ke akses Anda yang sekarang.", AppColors.colorAccent, composer, 54, 0);
            }
            composer.p(false);
            composer.U(1754516342);
            T0_2 config = this.config;
            AppConfig currentConfig = (AppConfig) config.getValue();
            // A null config shows no note; only a loaded config with salesOpen false does.
            if (currentConfig != null && !currentConfig.salesOpen) {
                Components.infoNote("Penjualan sedang ditutup sementara. Coba lagi nanti.", 0L, composer, 6, 2);
            }
            composer.p(false);
            // Until the config loads, packages fall back to emptyList().
            AppConfig loadedConfig = (AppConfig) config.getValue();
            List packages;
            if (loadedConfig != null) {
                packages = loadedConfig.packages;
            } else {
                packages = kotlin.collections.CollectionsKt.emptyList();
            }
            composer.U(1754521991);
            // Also shown when a loaded config has an empty package list, because only emptiness is
            // checked.
            if (packages.isEmpty()) {
                Components.mutedText("Memuat paket…", composer, 6);
            }
            composer.p(false);
            composer.U(1754524370);
            Iterator iterator = packages.iterator();
            K.Y_2 errorMessage;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Assigned before the hasNext test, so errorMessage is set after the loop even
                // when packages is empty.
                errorMessage = this.errorMessage;
                if (!hasNext) {
                    break;
                }
                Pkg pkg = (Pkg) iterator.next();
                K.Y_2 selectedPackageId = this.selectedPackageId;
                Integer selectedId = (Integer) selectedPackageId.getValue();
                int id = pkg.id;
                boolean selected;
                // Example: a selected id of 3 marks only the card whose pkg.id is 3, and null
                // marks none.
                if (selectedId == null || selectedId.intValue() != id) {
                    selected = false;
                } else {
                    selected = true;
                }
                boolean enabled;
                // Cards are enabled only while nothing is selected and sales are not known to be
                // closed. Once any id is set, every card is disabled, the selected one too.
                if ((Integer) selectedPackageId.getValue() == null) {
                    AppConfig latestConfig = (AppConfig) config.getValue();
                    if (latestConfig == null || latestConfig.salesOpen) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                composer.U(-1224400529);
                // The non-short-circuit | runs all three checks on every pass. A new
                // RefreshAccessCode is built when any check is true or the stored value equals
                // K.k_2.a; otherwise the one from an earlier pass is reused as onSelect.
                boolean invalid = composer.i(scope) | composer.i(prefs) | composer.g(pkg);
                Object remembered = composer.J();
                if (invalid || remembered == empty) {
                    RefreshAccessCode onBuy = new RefreshAccessCode(pkg, scope, selectedPackageId, errorMessage, prefs, orderState);
                    composer.e0(onBuy);
                    remembered = onBuy;
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                BuyScreen.packageCard(pkg, selected, enabled, onSelect, composer, 0);
            }
            composer.p(false);
            String message = (String) errorMessage.getValue();
            composer.U(1754528980);
            if (message != null) {
                Components.infoNote(message, AppColors.colorDanger, composer, 48, 0);
            }
            composer.p(false);
            // These two notes follow every package list: how to pay, with access active once paid,
            // and a notice that changing the IP guarantees no third-party sign-up and lifts no
            // restrictions.
            Components.infoNote("Bayar dengan QRIS dari e-wallet atau m-banking apa pun (GoPay, OVO, DANA, ShopeePay, BCA, dll). Tanpa akun — akses langsung aktif setelah lunas.", AppColors.colorPrimary, composer, 54, 0);
            Components.infoNote("Proxy hanya mengganti IP. Ganti IP tidak menjamin pendaftaran WhatsApp berhasil dan tidak menghindari pembatasan dari WhatsApp.", 0L, composer, 6, 2);
            composer.p(false);
        } else {
            String status = order.status;
            // Status strings are compared exactly: "paid" and "pending" get their own views, and
            // every other value goes to the last branch.
            boolean paid = status.equals("paid");
            ScreenCallbacks feedback = this.feedback;
            if (paid) {
                composer.U(1754542952);
                composer.U(-1746271574);
                kotlin.jvm.functions.Function0 onAccessGranted = this.paymentAccessGrantedEvent;
                boolean invalid = composer.g(onAccessGranted) | composer.g(feedback);
                Object remembered = composer.J();
                if (invalid || remembered == empty) {
                    remembered = new AccessActions(onAccessGranted, feedback, orderState);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                // changed >> 3 & 0xe shifts the caller's bits into place for the callee; for
                // example, changed 0x30 gives 6.
                BuyScreen.paymentSuccess(order, onContinue, composer, changed >> 3 & 0xe);
                composer.p(false);
            } else if (status.equals("pending")) {
                composer.U(1754550197);
                composer.U(-1746271574);
                Context context = this.context;
                boolean contextChanged = composer.i(context);
                // & binds tighter than ^, so this is (changed & 0x70) ^ 0x30. Example: changed
                // 0x20 gives 16, and the order counts as changed through (changed & 0x30) == 32
                // without calling composer.g; 0x10 gives 32 and counts as unchanged; 0x00 gives
                // 48, so composer.g(order) decides.
                int orderBits = changed & 0x70 ^ 0x30;
                boolean invalid = contextChanged | (orderBits > 32 && composer.g(order) || (changed & 0x30) == 32) | composer.g(feedback);
                Object remembered = composer.J();
                if (invalid || remembered == empty) {
                    remembered = new AccessActions(context, order, feedback, 1);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onOrderAction = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                composer.U(-1224400529);
                boolean scopeChanged = composer.i(scope);
                // Same order test as above; composer.g(order) is called again rather than its
                // earlier result being reused.
                boolean invalidCheck = (orderBits > 32 && composer.g(order) || (changed & 0x30) == 32) | scopeChanged | composer.i(prefs);
                Object rememberedCheck = composer.J();
                if (invalidCheck || rememberedCheck == empty) {
                    VpnToggleAction onCheck = new VpnToggleAction(scope, prefs, order, orderState, 0);
                    composer.e0(onCheck);
                    rememberedCheck = onCheck;
                }
                kotlin.jvm.functions.Function0 onCheckStatus = (kotlin.jvm.functions.Function0) rememberedCheck;
                composer.p(false);
                BuyScreen.qrisPayment(order, onOrderAction, onCheckStatus, composer, changed >> 3 & 0xe);
                composer.p(false);
            } else {
                composer.U(-1443018368);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 30));
                // Only "expired" gets the expired title; any other status, such as "failed", is
                // titled cancelled.
                d2_2.b(status.equals("expired") ? "Tagihan kedaluwarsa" : "Tagihan dibatalkan", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(22),
                        J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                Components.mutedText("Belum ada pembayaran yang masuk. Silakan buat tagihan baru.", composer, 6);
                // String.concat throws on a null argument, so order.ref must be non-null here.
                Components.mutedText("Kalau Anda sudah terlanjur membayar, tunggu beberapa menit — sistem tetap memeriksa pembayaran sampai 24 jam. Ref: "
                        .concat(order.ref), composer, 0);
                W.p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                composer.U(5004770);
                Object remembered = composer.J();
                // There is no dependency check, so the BooleanSetter over orderState is built only
                // when the stored value equals empty, and is reused after that.
                if (remembered == empty) {
                    remembered = new BooleanSetter(orderState, 0);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onChooseAgain = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                Components.primaryButton("Pilih paket lagi", fullWidth, false, false, 0L, 0L, onChooseAgain, composer, 1572918, 60);
                composer.p(false);
            }
        }
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 24));
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
