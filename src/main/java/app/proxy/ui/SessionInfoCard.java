package app.proxy.ui;

import H.d2_2;
import H.k1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.NumberFormat;
import java.util.Locale;

import app.proxy.Pkg;

/** Konten kartu paket; [connected] menentukan apakah tampilkan indikator progres atau harga. */
public final class SessionInfoCard implements kotlin.jvm.functions.Function3 {

    public final boolean connected;

    public final Pkg info;

    public SessionInfoCard(final boolean connected, final Pkg info) {
        super();
        this.connected = connected;
        this.info = info;
    }

    @Override
    public final Object invoke(final Object cardScope, final Object composer, final Object p2) {
        final s.u_2 $this$Card = (s.u_2) cardScope;
        final K.o_2 composer2 = (K.o_2) composer;
        int $dirty = ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Skips only when the inputs are unchanged and the composer allows skipping.
        if (($dirty & 0x11) == 16 && composer2.z()) {
            composer2.P();
        } else {
            final W.g_2 centerVertically = W.c_2.n;
            final s.b_2 horizontalStart = s.j_2.a;
            // The layout is nested as a row, then a weighted column, then a title row. The
            // trailing spinner or price sits at the row's end.
            final s.O_2 rowPolicy = s.N_2.a(horizontalStart, centerVertically, composer2, 0x30);
            final int keyHash = composer2.P;
            final K.k0_2 localMap = composer2.m();
            final W.m_2 modifierCompanion = W.m_2.a;
            final W.p_2 rowModifier = W.a_2.c(composer2, modifierCompanion);
            u0.i_2.c.getClass();
            final u0.z_2 nodeFactory = u0.h_2.b;
            composer2.X();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.h0();
            }
            final u0.g_2 setMeasurePolicy = u0.h_2.e;
            K.b_2.t(composer2, setMeasurePolicy, rowPolicy);
            final u0.g_2 setLocalMap = u0.h_2.d;
            K.b_2.t(composer2, setLocalMap, localMap);
            final u0.g_2 setKeyHash = u0.h_2.f;
            if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.J(), keyHash)) {
                C.e_2.l(keyHash, composer2, keyHash, setKeyHash);
            }
            final u0.g_2 setModifier = u0.h_2.c;
            K.b_2.t(composer2, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the text column the free width, so the trailing element keeps its
            // natural size.
            final LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            final s.t_2 columnPolicy = s.s_2.a(s.j_2.c, W.c_2.p, composer2, 0);
            final int columnKeyHash = composer2.P;
            final K.k0_2 columnLocalMap = composer2.m();
            final W.p_2 columnModifier = W.a_2.c(composer2, weight);
            composer2.X();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.h0();
            }
            K.b_2.t(composer2, setMeasurePolicy, columnPolicy);
            K.b_2.t(composer2, setLocalMap, columnLocalMap);
            if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.J(), columnKeyHash)) {
                C.e_2.l(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            K.b_2.t(composer2, setModifier, columnModifier);
            final s.O_2 titleRowPolicy = s.N_2.a(horizontalStart, centerVertically, composer2, 0x30);
            final int titleRowKeyHash = composer2.P;
            final K.k0_2 titleRowLocalMap = composer2.m();
            final W.p_2 titleRowModifier = W.a_2.c(composer2, modifierCompanion);
            composer2.X();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.h0();
            }
            K.b_2.t(composer2, setMeasurePolicy, titleRowPolicy);
            K.b_2.t(composer2, setLocalMap, titleRowLocalMap);
            if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.J(), titleRowKeyHash)) {
                C.e_2.l(titleRowKeyHash, composer2, titleRowKeyHash, setKeyHash);
            }
            K.b_2.t(composer2, setModifier, titleRowModifier);
            final Pkg info = this.info;
            final String name = info.name;
            final J0.k_2 bold = J0.k_2.i;
            final long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            d2_2.b(name, null, AppColors.colorText, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0x30d80, 0, 0x1ffd2);
            final String badge = info.badge;
            // The badge sits in its own group. The slot layout then stays stable whether or not a
            // badge is present.
            composer2.U(852810283);
            if (badge != null) {
                final float badgeSpacing = 8;
                s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.i(modifierCompanion, badgeSpacing));
                final long primary = AppColors.colorPrimary;
                final long badgeSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                // The badge is a pill drawn in primary at 12% alpha, with radius 99 and 8 by 2
                // padding.
                d2_2.b(badge, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(modifierCompanion, graphics.Color.copyWithAlpha(primary, 0.12F), y.e_2.a(99)), badgeSpacing, 2), primary, badgeSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0x30d80, 0, 0x1ffd0);
            }
            // These calls close the badge group and then the title row.
            composer2.p(false);
            composer2.p(true);
            final Locale locale = Formatters.indonesianLocale;
            // The line shows the formatted quota, then the days. For example "… · 30 hari".
            d2_2.b(Formatters.formatMegabytes(info.mb) + " \u00b7 " + info.days + " hari", null, AppColors.colorError, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0xd80, 0, 0x1fff2);
            // Closes the text column.
            composer2.p(true);
            // Separate group keys keep the spinner and price slots apart when the connected state
            // flips.
            if (this.connected) {
                composer2.U(-1252099352);
                k1_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 24), AppColors.colorPrimary, (float) 2.5, 0L, 0, composer2, 0x1b6, 0x18);
                composer2.p(false);
            } else {
                composer2.U(-160272907);
                final long price = info.price;
                // The price is grouped by Formatters.indonesianLocale. Under an Indonesian locale,
                // 150000 is shown as "Rp 150.000".
                final String priceText = "Rp " + NumberFormat.getIntegerInstance(Formatters.indonesianLocale).format(price);
                final J0.k_2 extraBold = J0.k_2.j;
                final long priceSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                d2_2.b(priceText, null, AppColors.colorPrimary, priceSize, extraBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0x30d80, 0, 0x1ffd2);
                composer2.p(false);
            }
            // Closes the outer row.
            composer2.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
