/*
 * Shows the connection's exit address, flag, location and traffic figures, read from statusState
 * on each composition. Kind 0 builds a row with the flag emoji and a column weighted 1. The column
 * holds the label, the address or a placeholder, and a location line once an exit exists. A
 * full-width row with the down and up rates and the session total follows. Any other kind runs in
 * an AnimatedVisibility scope and wraps a new kind 0 instance in Components.card.
 */
package app.proxy.ui;

import app.proxy.vpn.ExitIp;
import app.proxy.vpn.VpnStatus;

import H.d2_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * kind 0 draws the card body. Any other kind wraps that same body in Components.card inside an animated
 * visibility scope.
 */
public final class IpInfoCard implements kotlin.jvm.functions.Function3 {
    /**
     * 0 renders the body directly. Any other value expects an AnimatedVisibility scope argument
     * and nests a kind 0 instance.
     */
    public final int kind;
    /**
     * Read four times per body composition: once for exit and once each for rxRate, txRate and
     * sessionBytes.
     */
    public final K.Y_2 statusState;
    /**
     * Holds a String that is used only for the flag while the status has no exit.
     */
    public final K.Y_2 countryState;

    public IpInfoCard(K.Y_2 statusState, K.Y_2 countryState, int kind) {
        this.kind = kind;
        this.statusState = statusState;
        this.countryState = countryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        K.Y_2 countryState = this.countryState;
        K.Y_2 statusState = this.statusState;
        switch (kind) {
            case 0:
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The body runs unless changed & 17 is 16 and composer.z() is true, in which case
                // composer.P() is called instead. For example, changed 1 gives 1 & 17 = 1, so the
                // body runs.
                if ((changed & 17) != 16 || !composer.z()) {
                    // statusState holds a VpnStatus, and its exit stays null until an exit is known.
                    ExitIp exitIp = ((VpnStatus) statusState.getValue()).exit;
                    W.g_2 verticalAlign = W.c_2.n;
                    s.O_2 rowPolicy = s.N_2.a(s.j_2.a, verticalAlign, composer, 48);
                    // Each node setup reads composer.P and composer.m() before X(). It then sets
                    // measure policy, locals, key hash and modifier in that order.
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
                    // The key hash is written only when O is true or J() returns something other
                    // than compositeKeyHash.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKeyHash))) {
                        C.e_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    u0.g_2 setModifier = u0.h_2.c;
                    K.b_2.t(composer, setModifier, materializeModifier);
                    // The flag uses the exit's country once known and otherwise the string in
                    // countryState, so a flag can show before the exit arrives.
                    d2_2.b(Formatters.flagEmoji(exitIp != null ? exitIp.country : (String) countryState.getValue()), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(30), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(12));
                    float weightValue = 1.0f;
                    // With the constant 1.0f this check passes, and t.a_2.a is not reached.
                    if (!(weightValue > 0.0d)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes this column the row's weighted child, so it
                    // takes the width left after the flag and the gap.
                    LayoutWeightElement columnWeight = new LayoutWeightElement(weightValue, true);
                    s.t_2 columnPolicy = s.s_2.a(s.j_2.c, W.c_2.p, composer, 0);
                    int compositeKeyHash2 = composer.P;
                    K.k0_2 currentCompositionLocalMap2 = composer.m();
                    W.p_2 materializeModifier2 = W.a_2.c(composer, columnWeight);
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
                    Components.mutedText("IP publik", composer, 6);
                    // Until an exit is known the address shows the placeholder, while the flag can
                    // already use countryState.
                    String address = exitIp != null ? exitIp.ip : "membaca…";
                    long addressColor = AppColors.colorText;
                    J0.k_2 labelWeight = J0.k_2.i;
                    d2_2.b(address, null, addressColor, androidx.compose.ui.unit.TextUnitKt.getSp(20), labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // U(-1427982068) opens a group that p(false) closes below. The group therefore
                    // exists whether or not exitIp is null, and the location line appears or
                    // disappears inside it.
                    composer.U(-1427982068);
                    if (exitIp != null) {
                        String org = exitIp.org;
                        // Parts rejected by isBlank are dropped, then LinkedHashSet removes
                        // repeats in first-seen order. For example, city "A", region "A" and
                        // country "B" give "A, B".
                        Iterable locationParts = kotlin.collections.CollectionsKt.listOf(new String[]{exitIp.city, exitIp.region, exitIp.country});
                        ArrayList nonBlankParts = new ArrayList();
                        for (Object part : locationParts) {
                            if (!kotlin.text.StringsKt.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        // org is appended after " · " only when isBlank rejects it not.
                        d2_2.b(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.toList(new LinkedHashSet(nonBlankParts)), ", ", "", "", -1, "...", null) + (!kotlin.text.StringsKt.isBlank(org) ? " · ".concat(org) : ""), null, AppColors.colorTextMuted, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    // p(false) closes the U group. The two p(true) calls then close the column and
                    // the first row, in reverse order of opening.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    // The second row uses fraction 1.0F of modifier's width, unlike the first row,
                    // which uses modifier unchanged.
                    W.p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                    s.O_2 rowPolicy2 = s.N_2.a(s.j_2.f, W.c_2.m, composer, 6);
                    int compositeKeyHash3 = composer.P;
                    K.k0_2 currentCompositionLocalMap3 = composer.m();
                    W.p_2 materializeModifier3 = W.a_2.c(composer, fullWidth);
                    u0.z_2 nodeConstructor2 = u0.h_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeConstructor2);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, u0.h_2.e, rowPolicy2);
                    K.b_2.t(composer, u0.h_2.d, currentCompositionLocalMap3);
                    u0.g_2 setKeyHash2 = u0.h_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), Integer.valueOf(compositeKeyHash3))) {
                        C.e_2.l(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash2);
                    }
                    K.b_2.t(composer, u0.h_2.c, materializeModifier3);
                    // Both rates and the session total are read from statusState on each composition
                    // and formatted by Formatters.formatBytes, with "/s" added to the rates.
                    Components.mutedText("↓ " + Formatters.formatBytes(((VpnStatus) statusState.getValue()).rxRate) + "/s   ↑ " + Formatters.formatBytes(((VpnStatus) statusState.getValue()).txRate) + "/s", composer, 0);
                    Components.mutedText("Sesi ini " + Formatters.formatBytes(((VpnStatus) statusState.getValue()).sessionBytes), composer, 0);
                    // Closes the full-width row, so every node opened in this branch is closed
                    // before the break.
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                l.t_2 visibilityScope = (l.t_2) scopeArg;
                K.o_2 composer2 = (K.o_2) composerArg;
                // Unlike kind 0 there is no changed-bit check, so Components.card is called on
                // every invoke of this branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // statusState is passed first and countryState second, so the inner card keeps the same
                // field assignment.
                Components.card(null, 0L, null, S.j_2.d(-1389853488, new IpInfoCard(statusState, countryState, 0), composer2), composer2, 3072, 7);
                // Returns here instead of through the shared return at the end, with the same Unit
                // result.
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
