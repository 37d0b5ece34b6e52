/*
 * Draws the body of two card slots for one AccessInfo, chosen by variant. Variant 0 shows the
 * access code as code-secret between two muted notes. Any other variant builds a row of two
 * columns, remaining bytes on the left and a status line derived from state and expiresAt on the
 * right. Below the row come an animated usage bar and a footer row with the used-of-quota text and
 * a Tambah + label.
 */
package app.proxy.ui;

import H.d2_2;
import H.k1_2;

import K.T0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;


/**
 * invoke receives an s.u_2 card scope, a K.o_2 composer and an Integer flag word. Both branches
 * only null-check the scope and never read it otherwise.
 */
public final class QuotaCardContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final app.proxy.AccessInfo info;

    /**
     * Takes info before variant, the reverse of the field order.
     */
    public QuotaCardContent(app.proxy.AccessInfo info, int variant) {
        this.variant = variant;
        this.info = info;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        W.m_2 modifier = W.m_2.a;
        app.proxy.AccessInfo info = this.info;
        switch (variant) {
            case 0: {
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The else branch emits content unless changed has bit 0x10 set, bit 0x01 clear
                // and composer.z() is true. For example 16 (0x10) can take this branch, but 17 (0x11)
                // never does.
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.P();
                } else {
                    Components.mutedText("Kode Akses Anda (simpan untuk ganti HP / instal ulang)", composer, 6);
                    // Code and secret are joined by a hyphen, so code ABC and secret 123 give
                    // ABC-123; a null field appears as null through string concatenation.
                    String codeText = info.code + "-" + info.secret;
                    J0.k_2 fontWeight = J0.k_2.i;
                    long color = AppColors.colorPrimary;
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    // The full-width modifier also goes through a_2.j with 6 as its second float,
                    // and the text is 15 sp in colorPrimary.
                    d2_2.b(codeText,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, 6, 0.0F, 13), color, fontSize, fontWeight, null, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 200112, 0, 130512);
                    Components.mutedText("Bisa dilihat lagi di Pengaturan.", composer, 6);
                }
                return unit;
            }
            default: {
                s.u_2 cardScope = (s.u_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.P();
                } else {
                    W.g_2 centerVertically = W.c_2.n;
                    J0.k_2 fontWeight = J0.k_2.i;
                    // Outer row built with s.N_2.a and W.c_2.n. When composer.O is true it uses
                    // composer.l(nodeFactory), otherwise composer.h0(). Policy, locals, key hash
                    // and modifier are then written in that order, and every nested node below
                    // repeats this same sequence.
                    s.O_2 rowPolicy = s.N_2.a(s.j_2.a, centerVertically, composer, 48);
                    int rowKey = composer.P;
                    K.k0_2 rowLocals = composer.m();
                    W.p_2 rowModifier = W.a_2.c(composer, modifier);
                    u0.z_2 nodeFactory = u0.h_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, u0.h_2.e, rowPolicy);
                    K.b_2.t(composer, u0.h_2.d, rowLocals);
                    u0.g_2 rowSetKey = u0.h_2.f;
                    // The key hash is written when composer.O is true or when the value from
                    // composer.J() differs from rowKey; an equal value skips the write.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), rowKey)) {
                        C.e_2.l(rowKey, composer, rowKey, rowSetKey);
                    }
                    K.b_2.t(composer, u0.h_2.c, rowModifier);
                    if (!(1.0F > 0.0)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true is the left column's modifier, while the status
                    // column that follows gets plain W.m_2.a with no weight.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    s.d_2 verticalArrangement = s.j_2.c;
                    s.t_2 columnPolicy = s.s_2.a(verticalArrangement, W.c_2.p, composer, 0);
                    int columnKey = composer.P;
                    K.k0_2 columnLocals = composer.m();
                    W.p_2 columnModifier = W.a_2.c(composer, element);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, u0.h_2.e, columnPolicy);
                    K.b_2.t(composer, u0.h_2.d, columnLocals);
                    u0.g_2 columnSetKey = u0.h_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), columnKey)) {
                        C.e_2.l(columnKey, composer, columnKey, columnSetKey);
                    }
                    K.b_2.t(composer, u0.h_2.c, columnModifier);
                    Components.mutedText("Sisa kuota", composer, 6);
                    long remainingBytes = info.remaining;
                    String state = info.state;
                    String remainingText = Formatters.formatBytes(remainingBytes);
                    long color = AppColors.colorText;
                    // The colour becomes colorDanger for every state that is not exactly the
                    // string active, since equals is case-sensitive.
                    if (!state.equals("active")) {
                        color = AppColors.colorDanger;
                    }
                    long remainingFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                    d2_2.b(remainingText, null, color, remainingFontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Pairs with the left column's composer.X(), so the status column below
                    // becomes the row's second child.
                    composer.p(true);
                    // The status column uses W.c_2.r where the left column used W.c_2.p.
                    s.t_2 statusPolicy = s.s_2.a(verticalArrangement, W.c_2.r, composer, 48);
                    int statusKey = composer.P;
                    K.k0_2 statusLocals = composer.m();
                    W.p_2 statusModifier = W.a_2.c(composer, modifier);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, u0.h_2.e, statusPolicy);
                    K.b_2.t(composer, u0.h_2.d, statusLocals);
                    u0.g_2 statusSetKey = u0.h_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), statusKey)) {
                        C.e_2.l(statusKey, composer, statusKey, statusSetKey);
                    }
                    K.b_2.t(composer, u0.h_2.c, statusModifier);
                    // The label reads Berlaku only for state active and Status for every other
                    // state.
                    Components.mutedText(state.equals("active") ? "Berlaku" : "Status", composer, 0);
                    // This default is kept for any state other than active, expired or exhausted,
                    // including an empty string.
                    String statusText = "Diblokir";
                    // Cases are chosen by String.hashCode and each one confirms with equals, so a
                    // different string with a matching hash still leaves the default text.
                    switch (state.hashCode()) {
                        case -1422950650:
                            if (state.equals("active")) {
                                // 8.64E7 ms = one day
                                double daysLeft = ((double) (info.expiresAt - System.currentTimeMillis())) / 8.64E7d;
                                // A gap of zero or less, meaning expiresAt is now or past, shows
                                // habis.
                                if (daysLeft <= 0.0d) {
                                    statusText = "habis";
                                } else if (daysLeft < 1.0d) {
                                    // Under one day, hours are truncated and clamped to at least
                                    // 1. For example, 30 minutes ahead is 0.0208 days, or 0.5
                                    // hours, which truncates to 0 and shows as 1 jam lagi; 23.9
                                    // hours ahead shows 23.
                                    int hours = (int) (daysLeft * 24);
                                    if (hours < 1) {
                                        hours = 1;
                                    }
                                    statusText = hours + " jam lagi";
                                } else {
                                    // Whole days round up: 1.0 days shows 1 hari lagi, 1.01 days
                                    // shows 2, and 36 hours (1.5 days) shows 2.
                                    statusText = ((int) Math.ceil(daysLeft)) + " hari lagi";
                                }
                            }
                            break;
                        case -1309235419:
                            if (state.equals("expired")) {
                                statusText = "Masa aktif habis";
                            }
                            break;
                        case 1514258249:
                            if (state.equals("exhausted")) {
                                statusText = "Kuota habis";
                            }
                            break;
                    }
                    long statusColor = AppColors.colorText;
                    // Same rule as the remaining-bytes colour: any state but active is drawn in
                    // colorDanger.
                    if (!state.equals("active")) {
                        statusColor = AppColors.colorDanger;
                    }
                    d2_2.b(statusText, null, statusColor, 0L, J0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    // These two calls pair with the status column's X() and then the outer row's
                    // X(), so the elements that follow sit outside the row.
                    composer.p(true);
                    composer.p(true);
                    // A separate s.c_2.a element with c_2.d(modifier, 10) goes between the row and
                    // the bar.
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    // Fraction of the quota used, clamped to the range 0 to 1. For example, 750 of
                    // 1000 gives 0.75 and 1200 of 1000 gives 1.0; a quota of 0 or less gives 0
                    // without dividing.
                    float ratio = info.quota > 0 ? kotlin.ranges.RangesKt.coerceIn(((float) info.used) / ((float) info.quota), 0.0F, 1.0F) : 0.0F;
                    // The target ratio goes through m.h_2.a with an m.e_2.o(800, 6, null) spec and
                    // the label q, and the bar later reads it back through progress.getValue().
                    T0_2 progress = m.h_2.a(ratio, m.e_2.o(800, 6, null), "q", composer, 3120, 20);
                    composer.U(5004770);
                    boolean changedProgress = composer.g(progress);
                    Object providerSlot = composer.J();
                    K.T_2 empty = K.k_2.a;
                    // A new ValueSupplier is stored only when composer.g(progress) is true or the
                    // slot still holds the empty sentinel. Otherwise the stored one is reused.
                    if (changedProgress || providerSlot == empty) {
                        providerSlot = new ValueSupplier(0, progress);
                        composer.e0(providerSlot);
                    }
                    kotlin.jvm.functions.Function0 progressProvider = (kotlin.jvm.functions.Function0) providerSlot;
                    composer.p(false);
                    W.p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                    float spacing = 8;
                    W.p_2 barModifier = androidx.compose.foundation.layout.c_2.d(fullWidth, spacing);
                    // Compares the animated value, not the raw ratio, so the bar turns
                    // colorWarning only once that value passes 0.9; exactly 0.9 stays
                    // colorPrimary.
                    long barColor = ((Number) progress.getValue()).floatValue() > 0.9F ? AppColors.colorWarning : AppColors.colorPrimary;
                    long trackColor = AppColors.colorOutline;
                    float gapSize = 0;
                    composer.U(1849434622);
                    Object drawSlot = composer.J();
                    // MappingFunction(3) is stored only while the slot is empty and is never replaced
                    // afterwards.
                    if (drawSlot == empty) {
                        drawSlot = new MappingFunction(3);
                        composer.e0(drawSlot);
                    }
                    kotlin.jvm.functions.Function1 stopIndicator = (kotlin.jvm.functions.Function1) drawSlot;
                    composer.p(false);
                    // The bar receives the cached Function0 supplier rather than a float, together
                    // with colorOutline as the track colour, the value 1, a gap of 0 and the
                    // cached stopIndicator.
                    k1_2.b(progressProvider, barModifier, barColor, trackColor, 1, gapSize, stopIndicator, composer, 1769520);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                    W.p_2 footerModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                    // Full-width footer row built with s.j_2.f and W.c_2.m, using the same node
                    // and key-hash sequence as the outer row.
                    s.O_2 footerPolicy = s.N_2.a(s.j_2.f, W.c_2.m, composer, 6);
                    int footerKey = composer.P;
                    K.k0_2 footerLocals = composer.m();
                    W.p_2 footerComposed = W.a_2.c(composer, footerModifier);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    K.b_2.t(composer, u0.h_2.e, footerPolicy);
                    K.b_2.t(composer, u0.h_2.d, footerLocals);
                    u0.g_2 footerSetKey = u0.h_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), footerKey)) {
                        C.e_2.l(footerKey, composer, footerKey, footerSetKey);
                    }
                    K.b_2.t(composer, u0.h_2.c, footerComposed);
                    Components.mutedText("Terpakai " + Formatters.formatBytes(info.used) + " dari " + Formatters.formatBytes(info.quota), composer, 0);
                    // A fixed label in colorPrimary at 13 sp; this call attaches no click
                    // handling.
                    d2_2.b("Tambah +", null, AppColors.colorPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(13), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    // Pairs with the footer row's X() and ends the branch's last node.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
