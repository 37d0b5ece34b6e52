/*
 * Emits the body of one of two settings cards, chosen by kind. Kind 0 shows a title, a note and a
 * chip chooser for an automatic IP-change interval in minutes. Any other kind shows a row holding
 * a weighted text column and a switch. In both branches the state field supplies the current
 * value, and the selection handler is an OptionSelection over prefs and that state, reused between
 * calls and rebuilt only when i(prefs) returns true or the stored slot holds the marker K.k_2.a.
 * The caller must pass a state that matches kind, or the casts below fail.
 */
package app.proxy.ui;

import H.W1_2;
import H.d2_2;

import K.U0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;


import app.proxy.ProxyPrefs;

/** Konten kartu opsi koneksi; [kind] 0 = ganti IP otomatis, lainnya = sambung saat HP menyala. */
public final class ConnectionOptionsContent implements kotlin.jvm.functions.Function3 {

    /**
     * Only 0 is special-cased; every other value, including negatives, falls to the default
     * branch.
     */
    public final int kind;

    public final ProxyPrefs prefs;

    /**
     * Read as a K.d0_2 through g() when kind is 0, and as a Boolean through getValue() otherwise;
     * a mismatched holder throws ClassCastException at the cast.
     */
    public final K.Y_2 state;

    public ConnectionOptionsContent(final ProxyPrefs prefs, final K.Y_2 state, final int kind) {
        super();
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final K.T_2 empty = K.k_2.a;
        final K.Y_2 state = this.state;
        final ProxyPrefs prefs = this.prefs;
        switch (kind) {
            case 0:
            {
                final s.u_2 cardScope = (s.u_2) scopeArg;
                final K.o_2 composer = (K.o_2) composerArg;
                final int changed = ((Number) changedArg).intValue();
                final K.d0_2 intervalState = (K.d0_2) state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skip path: (changed & 0x11) == 16 means bit 0x10 is set and bit 0x1 is clear,
                // for example 16 or 48 (48 & 17 = 16); with z() also true, only P() runs.
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.P();
                } else {
                    final J0.k_2 bold = J0.k_2.i;
                    d2_2.b("Ganti IP otomatis", null, AppColors.colorText, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30006, 0, 0x1ffda);
                    Components.mutedText("Mengganti IP berkala. Biarkan mati untuk WhatsApp \u2014 IP yang sering berubah bisa membuat sesi tidak stabil.", composer, 6);
                    // The first value of each pair is a minute count: 0, 10, 30 and 0x3c = 60,
                    // labelled off, 10 min, 30 min and one hour.
                    final List<kotlin.Pair> options = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[] {new kotlin.Pair(0, "Mati"), new kotlin.Pair(0xa, "10 mnt"), new kotlin.Pair(0x1e, "30 mnt"), new kotlin.Pair(0x3c, "1 jam")});
                    // The stored interval is passed as the current choice; a stored value outside
                    // 0, 10, 30 and 60 equals none of the listed options.
                    final int selectedMinutes = intervalState.g();
                    composer.U(-1633490746);
                    final boolean invalid = composer.i(prefs);
                    Object onSelect = composer.J();
                    // The handler is rebuilt when i(prefs) reports a change or on the first pass,
                    // when the slot holds the K.k_2.a marker; otherwise the earlier
                    // OptionSelection and the intervalState it captured stay in use.
                    if (invalid || onSelect == empty) {
                        // The three-argument form with tag 2 is the interval variant; the switch
                        // branch below uses the two-argument constructor instead.
                        onSelect = new OptionSelection(2, prefs, intervalState);
                        composer.e0(onSelect);
                    }
                    final kotlin.jvm.functions.Function1 onSelectFn = (kotlin.jvm.functions.Function1) onSelect;
                    composer.p(false);
                    Components.chipChooser(options, selectedMinutes, onSelectFn, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                // Every step from the text column to the switch runs inside one outer row that is
                // opened here and matched by the final p(true).
                final s.u_2 cardScope = (s.u_2) scopeArg;
                final K.o_2 composer = (K.o_2) composerArg;
                final int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.P();
                } else {
                    final W.g_2 centerVertically = W.c_2.n;
                    // The row lays children out from the start and centres them vertically, so the
                    // text column and the switch line up on their middles.
                    final s.O_2 rowPolicy = s.N_2.a(s.j_2.a, centerVertically, composer, 48);
                    final int keyHash = composer.P;
                    final K.k0_2 localMap = composer.m();
                    final W.p_2 rowModifier = W.a_2.c(composer, W.m_2.a);
                    final u0.z_2 nodeFactory = u0.h_2.b;
                    composer.X();
                    // The branch on O chooses between l(nodeFactory) and h0(); the measure policy,
                    // local map, key hash and modifier are then applied in that order, and the
                    // inner column repeats the same sequence.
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
                    // The key hash is passed to C.e_2.l on the first pass (O true) or when the
                    // value from J() differs from keyHash; otherwise that call is skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), keyHash)) {
                        C.e_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    final u0.g_2 setModifier = u0.h_2.c;
                    K.b_2.t(composer, setModifier, rowModifier);
                    if (!(1.0F > 0.0)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the text column take all row width left
                    // after the switch, which keeps the switch at the end edge.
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
                    final J0.k_2 bold = J0.k_2.i;
                    d2_2.b("Sambung saat HP menyala", null, AppColors.colorText, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30006, 0, 0x1ffda);
                    Components.mutedText("Bila terakhir dalam keadaan tersambung.", composer, 6);
                    // This p(true) matches the text column, so the switch that follows is a
                    // sibling of the column inside the row.
                    composer.p(true);
                    // The switch shows whatever Boolean state holds; OptionSelection(prefs, state)
                    // receives each toggle.
                    final boolean checked = (Boolean) state.getValue();
                    composer.U(-1633490746);
                    final boolean invalid = composer.i(prefs);
                    Object onChange = composer.J();
                    // Same rebuild rule as the interval branch: a new handler is made only when
                    // i(prefs) is true or on the first pass.
                    if (invalid || onChange == empty) {
                        onChange = new OptionSelection(prefs, state);
                        composer.e0(onChange);
                    }
                    final kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) onChange;
                    composer.p(false);
                    final long checkedTrackColor = AppColors.colorPrimary;
                    final long checkedThumbColor = AppColors.colorOnPrimary;
                    final long transparent = graphics.Color.TRANSPARENT;
                    final float switchTokenValue = J.m_2.a;
                    final long checkedIconColor = H.J_2.c(11, composer);
                    final long uncheckedThumbColor = H.J_2.c(24, composer);
                    final long uncheckedTrackColor = H.J_2.c(39, composer);
                    final long uncheckedBorderColor = H.J_2.c(24, composer);
                    final long uncheckedIconColor = H.J_2.c(39, composer);
                    // Surface colour is forced to full alpha before it is combined with the scheme
                    // value to give the disabled checked thumb.
                    final long surfaceColor = graphics.Color.copyWithAlpha(H.J_2.c(35, composer), 1.0F);
                    final U0_2 localColorScheme = H.J_2.a;
                    // Each disabled colour is a H.J_2.c token at alpha 0.38 or 0.12, or the opaque
                    // surface, passed with field p of the value read through localColorScheme into
                    // graphics.C_2.j.
                    final long disabledCheckedThumbColor = graphics.C_2.j(surfaceColor, ((H.H_2) composer.k(localColorScheme)).p);
                    final long disabledCheckedTrackColor = graphics.C_2.j(graphics.Color.copyWithAlpha(H.J_2.c(18, composer), 0.12F), ((H.H_2) composer.k(localColorScheme)).p);
                    final long disabledCheckedIconColor = graphics.C_2.j(graphics.Color.copyWithAlpha(H.J_2.c(18, composer), 0.38F), ((H.H_2) composer.k(localColorScheme)).p);
                    final long disabledUncheckedThumbColor = graphics.C_2.j(graphics.Color.copyWithAlpha(H.J_2.c(18, composer), 0.38F), ((H.H_2) composer.k(localColorScheme)).p);
                    final long disabledUncheckedTrackColor = graphics.C_2.j(graphics.Color.copyWithAlpha(H.J_2.c(39, composer), 0.12F), ((H.H_2) composer.k(localColorScheme)).p);
                    final long disabledUncheckedBorderColor = graphics.C_2.j(graphics.Color.copyWithAlpha(H.J_2.c(18, composer), 0.12F), ((H.H_2) composer.k(localColorScheme)).p);
                    final long disabledUncheckedIconColor = graphics.C_2.j(graphics.Color.copyWithAlpha(H.J_2.c(39, composer), 0.38F), ((H.H_2) composer.k(localColorScheme)).p);
                    // The sixteen colours are grouped as checked, unchecked, disabled-checked and
                    // disabled-unchecked, each ordered thumb, track, border, icon; both checked
                    // borders are transparent, and the enabled flag passed is false.
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, new W1_2(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor), composer, 0);
                    // This final p(true) matches the outer row opened at the start of the branch.
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
