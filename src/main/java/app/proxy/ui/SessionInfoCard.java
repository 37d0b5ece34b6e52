/*
 * Emits a package card as an outer row that holds a weighted text column and a trailing slot. The
 * column contains a title row, with the name and an optional pill badge, and a line giving the
 * size and duration. The trailing slot shows a progress spinner when selected is true and the
 * price otherwise. Each row or column is opened with the same X, l or h0, and t sequence, and is
 * matched by a later p(true).
 */
package app.proxy.ui;

import H.d2_2;
import H.k1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.NumberFormat;

import app.proxy.Pkg;

/** Konten kartu paket; [selected] menentukan apakah tampilkan indikator progres atau harga. */
public final class SessionInfoCard implements kotlin.jvm.functions.Function3 {

    public final boolean selected;

    public final Pkg info;

    public SessionInfoCard(final boolean selected, final Pkg info) {
        super();
        this.selected = selected;
        this.info = info;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final s.u_2 cardScope = (s.u_2) scopeArg;
        final K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skip path: bit 0x10 set and bit 0x1 clear, for example 16 or 48, together with z()
        // returning true, runs only P().
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.P();
        } else {
            final W.g_2 centerVertically = W.c_2.n;
            final s.b_2 horizontalStart = s.j_2.a;
            final s.O_2 rowPolicy = s.N_2.a(horizontalStart, centerVertically, composer, 0x30);
            final int keyHash = composer.P;
            final K.k0_2 localMap = composer.m();
            final W.m_2 modifierCompanion = W.m_2.a;
            final W.p_2 rowModifier = W.a_2.c(composer, modifierCompanion);
            final u0.z_2 nodeFactory = u0.h_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            final u0.g_2 setMeasurePolicy = u0.h_2.e;
            K.b_2.t(composer, setMeasurePolicy, rowPolicy);
            final u0.g_2 setLocalMap = u0.h_2.d;
            K.b_2.t(composer, setLocalMap, localMap);
            final u0.g_2 setKeyHash = u0.h_2.f;
            // The key hash is passed to C.e_2.l only on the first pass (O true) or when the value
            // from J() no longer equals keyHash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), keyHash)) {
                C.e_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            final u0.g_2 setModifier = u0.h_2.c;
            K.b_2.t(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true lets the text column take the width left after the
            // spinner or price, pushing that slot to the end.
            final LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            final s.t_2 columnPolicy = s.s_2.a(s.j_2.c, W.c_2.p, composer, 0);
            final int columnKeyHash = composer.P;
            final K.k0_2 columnLocalMap = composer.m();
            final W.p_2 columnModifier = W.a_2.c(composer, weight);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            K.b_2.t(composer, setMeasurePolicy, columnPolicy);
            K.b_2.t(composer, setLocalMap, columnLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), columnKeyHash)) {
                C.e_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K.b_2.t(composer, setModifier, columnModifier);
            // The title row is nested inside the column and reuses the start arrangement and
            // vertical centring, so the name and badge sit on one line.
            final s.O_2 titleRowPolicy = s.N_2.a(horizontalStart, centerVertically, composer, 0x30);
            final int titleRowKeyHash = composer.P;
            final K.k0_2 titleRowLocalMap = composer.m();
            final W.p_2 titleRowModifier = W.a_2.c(composer, modifierCompanion);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            K.b_2.t(composer, setMeasurePolicy, titleRowPolicy);
            K.b_2.t(composer, setLocalMap, titleRowLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), titleRowKeyHash)) {
                C.e_2.l(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            K.b_2.t(composer, setModifier, titleRowModifier);
            final Pkg info = this.info;
            final String name = info.name;
            final J0.k_2 bold = J0.k_2.i;
            final long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            d2_2.b(name, null, AppColors.colorText, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30d80, 0, 0x1ffd2);
            final String badge = info.badge;
            // U(852810283) and p(false) run whether or not badge is null, so a null badge leaves
            // that block empty.
            composer.U(852810283);
            if (badge != null) {
                final float badgeSpacing = 8;
                // An 8-unit spacer separates the badge from the name; the same 8 is reused when
                // the badge text is placed.
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, badgeSpacing));
                final long primary = AppColors.colorPrimary;
                final long badgeSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                // The badge is drawn in colorPrimary at 11 sp bold, on a background of the same
                // colour at alpha 0.12.
                d2_2.b(badge, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(modifierCompanion, graphics.Color.copyWithAlpha(primary, 0.12F), y.e_2.a(99)), badgeSpacing, 2), primary, badgeSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30d80, 0, 0x1ffd0);
            }
            composer.p(false);
            // This p(true) matches the title row; the p(true) after the next text matches the
            // column.
            composer.p(true);
            // The line reads formatMegabytes(info.mb), then a middle dot, then the day count and
            // hari; for example days = 30 ends the line with 30 hari.
            d2_2.b(Formatters.formatMegabytes(info.mb) + " \u00b7 " + info.days + " hari", null, AppColors.colorTextMuted, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xd80, 0, 0x1fff2);
            composer.p(true);
            // Separate group keys keep the spinner and price slots apart when the selected state
            // flips.
            if (this.selected) {
                composer.U(-1252099352);
                // The spinner is 24 units square with a stroke width of 2.5, in colorPrimary.
                k1_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24), AppColors.colorPrimary, (float) 2.5, 0L, 0, composer, 0x1b6, 0x18);
                composer.p(false);
            } else {
                composer.U(-160272907);
                final long price = info.price;
                // getIntegerInstance groups digits with that locale's separator; price is a long,
                // so no rounding occurs. For example, 25000 becomes Rp followed by 25000 grouped
                // for Formatters.indonesianLocale.
                final String priceText = "Rp " + NumberFormat.getIntegerInstance(Formatters.indonesianLocale).format(price);
                final J0.k_2 extraBold = J0.k_2.j;
                final long priceSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                d2_2.b(priceText, null, AppColors.colorPrimary, priceSize, extraBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30d80, 0, 0x1ffd2);
                composer.p(false);
            }
            // This last p(true) matches the outer row opened at the start of the branch.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
