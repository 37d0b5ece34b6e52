/*
 * Supplies the content of a card, and kind picks one of two bodies. Kind 0 builds two nested
 * nodes, rowPolicy then columnPolicy. It passes the model icon to H.a0_2.b, the title to
 * Components.mutedText and the value to d2_2.b at 14 sp. Any other kind shows the "IP sticky"
 * heading and a muted explanation. It then shows a Components.chipChooser of four hold durations,
 * whose handler is a remembered ConnectLambda. Both kinds call composer.P() instead of their body
 * when the changed bits and composer.z() allow a skip.
 */
package app.proxy.ui;

import android.content.Context;

import app.proxy.ProxyPrefs;

import H.d2_2;

import java.util.List;

public final class CardContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the icon, title and value body. Every other value selects the sticky-IP chooser.
     */
    public final int kind;
    public final Object label;
    public final Object model;
    /**
     * For kind 0 this is a String passed as the value. Otherwise it is a K.d0_2, whose g() gives
     * the selected minutes and which ConnectLambda also receives.
     */
    public final Object settings;

    /**
     * model, label and settings hold different types per kind, and invoke casts them to match.
     */
    public CardContent(Object model, Object label, Object settings, int kind) {
        this.kind = kind;
        this.model = model;
        this.label = label;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The body runs unless changed & 17 equals 16 and composer.z() returns true.
                // Changed 16 with z() true goes to composer.P(). Changed 17 gives 17 & 17 = 17, so
                // the body always runs.
                if ((changed & 17) != 16 || !composer.z()) {
                    W.g_2 verticalAlign = W.c_2.n;
                    j0.e_2 imageVector = (j0.e_2) this.model;
                    String title = (String) this.label;
                    String value = (String) this.settings;
                    s.O_2 rowPolicy = s.N_2.a(s.j_2.a, verticalAlign, composer, 48);
                    // The key hash and local map are read before X() for each node. The same order
                    // (measure policy, locals, key hash, modifier) repeats for the column below.
                    int compositeKeyHash = composer.P;
                    K.k0_2 currentCompositionLocalMap = composer.m();
                    W.m_2 modifier = W.m_2.a;
                    W.p_2 materializeModifier = W.a_2.c(composer, modifier);
                    u0.z_2 nodeConstructor = u0.h_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    u0.g_2 setMeasurePolicy = u0.h_2.e;
                    K.b_2.t(composer, setMeasurePolicy, rowPolicy);
                    u0.g_2 setLocals = u0.h_2.d;
                    K.b_2.t(composer, setLocals, currentCompositionLocalMap);
                    u0.g_2 setKeyHash = u0.h_2.f;
                    // The key hash is written only when O is true or the value from J() differs
                    // from compositeKeyHash.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKeyHash))) {
                        C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    u0.g_2 setModifier = u0.h_2.c;
                    K.b_2.t(composer, setModifier, materializeModifier);
                    long colorPrimary = AppColors.colorPrimary;
                    H.a0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.i(modifier, 22), colorPrimary, composer, 432, 0);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(10));
                    s.t_2 columnPolicy = s.s_2.a(s.j_2.c, W.c_2.p, composer, 0);
                    int compositeKeyHash2 = composer.P;
                    K.k0_2 currentCompositionLocalMap2 = composer.m();
                    W.p_2 materializeModifier2 = W.a_2.c(composer, modifier);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, setMeasurePolicy, columnPolicy);
                    K.b_2.t(composer, setLocals, currentCompositionLocalMap2);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKeyHash2))) {
                        C.e_2.l(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                    }
                    K.b_2.t(composer, setModifier, materializeModifier2);
                    Components.mutedText(title, composer, 0);
                    long textColor = AppColors.colorText;
                    long valueSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    J0.k_2 fontWeight = J0.k_2.h;
                    d2_2.b(value, null, textColor, valueSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
                    // The two p(true) calls pair with the two X() node setups, closing the column
                    // and then the row. Adding a nested node needs one more matching call.
                    composer.p(true);
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                s.u_2 cardScope2 = (s.u_2) scopeArg;
                K.o_2 composer2 = (K.o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Context context = (Context) this.label;
                ProxyPrefs proxyPrefs = (ProxyPrefs) this.model;
                K.d0_2 holdState = (K.d0_2) this.settings;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                if ((changed2 & 17) != 16 || !composer2.z()) {
                    J0.k_2 labelWeight = J0.k_2.i;
                    // This branch opens no node of its own, so it ends without a p(true), unlike
                    // kind 0.
                    d2_2.b("IP sticky", null, AppColors.colorText, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131034);
                    Components.mutedText("Berapa lama IP dipertahankan sebelum boleh diganti oleh jaringan proxy. Untuk WhatsApp, makin lama makin stabil. IP tetap bisa berubah sendiri bila perangkat asal IP offline.", composer2, 6);
                    kotlin.Pair[] pairs = new kotlin.Pair[4];
                    // Each pair maps a count of minutes to its label. The list is handed to
                    // chipChooser together with holdMinutes.
                    pairs[0] = new kotlin.Pair(Integer.valueOf(10), "10 mnt");
                    pairs[1] = new kotlin.Pair(Integer.valueOf(30), "30 mnt");
                    pairs[2] = new kotlin.Pair(Integer.valueOf(60), "1 jam");
                    pairs[3] = new kotlin.Pair(Integer.valueOf(120), "2 jam");
                    List options = kotlin.collections.CollectionsKt.listOf(pairs);
                    int holdMinutes = holdState.g();
                    // U(-1746271574) opens a group that p(false) closes after the remember step,
                    // so the J() lookup and the e0 store stay inside it.
                    composer2.U(-1746271574);
                    // Only proxyPrefs and context are compared. When neither changed and a value
                    // is remembered, the stored ConnectLambda is reused.
                    boolean inputsChanged = composer2.i(proxyPrefs) | composer2.i(context);
                    Object rememberedValue = composer2.J();
                    if (inputsChanged || rememberedValue == K.k_2.a) {
                        // holdState is not among the compared inputs, so a reused ConnectLambda
                        // keeps the holdState instance it was first built with.
                        rememberedValue = new ConnectLambda(proxyPrefs, context, holdState);
                        composer2.e0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer2.p(false);
                    Components.chipChooser(options, holdMinutes, onSelect, composer2, 6);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        // Both kinds return Unit, whether the body ran or was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
