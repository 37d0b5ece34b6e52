package app.proxy.ui;

import H.d2_2;

import java.util.List;

/**
 * Shared composables of every screen: top bar, card, buttons, texts, chips and the info tile. Each
 * ends its restart group with the first commit's updater for it.
 */
public final class Components {

    /** Opens a row (horizontal) or column node; close it with composer.p(true). */
    static void openNode(final K.o_2 composer, final Object policy, final W.p_2 modifier) {
        final int compositeKeyHash = composer.P;
        final K.k0_2 locals = composer.m();
        final W.p_2 composed = W.a_2.c(composer, modifier);
        composer.X();
        if (composer.O) {
            composer.l(u0.h_2.b);
        } else {
            composer.h0();
        }
        K.b_2.t(composer, u0.h_2.e, policy);
        K.b_2.t(composer, u0.h_2.d, locals);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            C.e_2.l(compositeKeyHash, composer, compositeKeyHash, u0.h_2.f);
        }
        K.b_2.t(composer, u0.h_2.c, composed);
    }

    static void openRow(final K.o_2 composer, final W.p_2 modifier) {
        openNode(composer, s.N_2.a(s.j_2.a, W.c_2.n, composer, 48), modifier);
    }

    static void openColumn(final K.o_2 composer, final W.p_2 modifier) {
        openNode(composer, s.s_2.a(s.j_2.c, W.c_2.p, composer, 0), modifier);
    }

    /**
     * Top bar: a back arrow when onBack is given, the title, then the actions (a RowScope lambda).
     * Mask bit 1 defaults onBack (none), bit 2 the actions (empty).
     */
    public static void topBar(final String title, final kotlin.jvm.functions.Function0 onBack, final kotlin.jvm.functions.Function3 actions, final K.o_2 composer, final int changed, final int mask) {
        final K.o_2 c = composer.startRestartGroup(-1905314170);
        final kotlin.jvm.functions.Function0 back = (mask & 2) != 0 ? null : onBack;
        final kotlin.jvm.functions.Function3 rowActions = (mask & 4) != 0 ? SettingsComposables.emptyActionsComposable : actions;
        openRow(c, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 8, 8));
        if (back != null) {
            H.m1_2.d(back, null, true, null, SettingsComposables.backArrowComposable, c, 196608);
        }
        d2_2.b(title, androidx.compose.foundation.layout.a_2.h(s.P_2.a(), 8, 0), AppColors.colorText, androidx.compose.ui.unit.TextUnitKt.getSp(20), J0.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        rowActions.invoke(s.P_2.INSTANCE, c, 6);
        c.p(true);
        c.endRestartGroup().updateScope(new ActionButtonUpdater(title, onBack, actions, changed, mask));
    }

    /**
     * Card: a rounded surface, clickable when onClick is given, whose content (a ColumnScope
     * lambda) sits in a column padded by 16. Mask bits 0 to 2 default the modifier, the colour
     * (surface) and onClick (none).
     */
    public static void card(final W.p_2 modifier, final long color, final kotlin.jvm.functions.Function0 onClick, final S.d_2 content, final K.o_2 composer, final int changed, final int mask) {
        final K.o_2 c = composer.startRestartGroup(1734561839);
        final W.p_2 base = (mask & 1) != 0 || modifier == null ? W.m_2.a : modifier;
        final long container = (mask & 2) != 0 ? AppColors.colorSurface : color;
        final kotlin.jvm.functions.Function0 click = (mask & 4) != 0 ? null : onClick;
        final W.p_2 shaped = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(base, 1.0f), container, y.e_2.a(16));
        final ContentSlotBuilder slot = new ContentSlotBuilder(0, content);
        androidx.compose.material3.CardKt.Card(shaped, click, container, (kotlin.jvm.functions.Function3) (scope, composer2, changed2) -> slot.invoke(composer2, 6), c);
        c.endRestartGroup().updateScope(new QuotaGaugeUpdater(modifier, color, onClick, content, changed, mask));
    }

    /** Muted body text, 13 sp. */
    public static void mutedText(final String text, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1410315024);
        d2_2.b(text, null, AppColors.colorTextMuted, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 3072, 0, 131058);
        c.endRestartGroup().updateScope(new TextLabelUpdater(text, changed));
    }

    /** A note in its colour on the outline background. Mask bit 1 defaults the colour (warning). */
    public static void infoNote(final String text, final long color, final K.o_2 composer, final int changed, final int mask) {
        final K.o_2 c = composer.startRestartGroup(-200164958);
        final long tint = (mask & 2) != 0 ? AppColors.colorWarning : color;
        final W.p_2 box = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), AppColors.colorOutline, y.e_2.a(12)), 12);
        d2_2.b(text, box, tint, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endRestartGroup().updateScope(new TextUpdater(changed, mask, color, text));
    }

    /**
     * Full-width primary button. While loading it shows a spinner instead of the text; a disabled
     * or loading button ignores clicks. Mask bits 2 to 5 default enabled (true), loading (false)
     * and the two colours (on-primary text on primary).
     */
    public static void primaryButton(final String text, final W.p_2 modifier, final boolean enabled, final boolean loading, final long textColor, final long containerColor, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed, final int mask) {
        final K.o_2 c = composer.startRestartGroup(1229374215);
        final boolean isEnabled = (mask & 4) != 0 || enabled;
        final boolean isLoading = (mask & 8) == 0 && loading;
        final long contentColor = (mask & 16) != 0 ? AppColors.colorOnPrimary : textColor;
        final long container = (mask & 32) != 0 ? AppColors.colorPrimary : containerColor;
        final S.d_2 content = new S.d_2(-1129373398, true, (kotlin.jvm.functions.Function3) (scope, composer2, changed2) -> {
            if (isLoading) {
                H.k1_2.a(androidx.compose.foundation.layout.c_2.i(W.m_2.a, 20), contentColor, 2, 0L, 0, (K.o_2) composer2, 0x1b6, 0x18);
            } else {
                d2_2.b(text, null, contentColor, 0L, J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, (K.o_2) composer2, 0x30000, 0, 0x1ffda);
            }
            return kotlin.Unit.INSTANCE;
        });
        final W.p_2 background = androidx.compose.foundation.a_2.b(modifier, isEnabled ? container : AppColors.colorOutline, y.e_2.a(14));
        H.m1_2.g(isEnabled && !isLoading ? onClick : null, androidx.compose.foundation.layout.a_2.g(background, 12), isEnabled, null, null, null, content, c, 0, 0);
        c.endRestartGroup().updateScope(new LabeledValueUpdater(text, modifier, enabled, loading, textColor, containerColor, onClick, changed, mask));
    }

    /** A text button in the primary colour on the outline background. */
    public static void secondaryButton(final String text, final W.p_2 modifier, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1567419190);
        final S.d_2 content = new S.d_2(1002236531, true, (kotlin.jvm.functions.Function3) (scope, composer2, changed2) -> {
            d2_2.b(text, null, AppColors.colorPrimary, 0L, J0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, (K.o_2) composer2, 0x30000, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        final W.p_2 background = androidx.compose.foundation.a_2.b(modifier == null ? W.m_2.a : modifier, AppColors.colorOutline, y.e_2.a(12));
        H.m1_2.g(onClick, androidx.compose.foundation.layout.a_2.h(background, 14, 8), true, null, null, null, content, c, 0, 0);
        c.endRestartGroup().updateScope(new ComposeLambda(changed, onClick, modifier, text));
    }

    /** One chip: primary with on-primary text when selected, outline with plain text otherwise. */
    public static void optionChip(final String text, final boolean selected, final W.p_2 modifier, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1073391306);
        final W.p_2 background = androidx.compose.foundation.a_2.b(modifier == null ? W.m_2.a : modifier, selected ? AppColors.colorPrimary : AppColors.colorOutline, y.e_2.a(10));
        final W.p_2 chip = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(7, onClick, background, null), 12, 8);
        d2_2.b(text, chip, selected ? AppColors.colorOnPrimary : AppColors.colorText, androidx.compose.ui.unit.TextUnitKt.getSp(13), selected ? J0.k_2.h : null, null, 0L, new Q0.k_2(3), 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        c.endRestartGroup().updateScope(new SectionContent(text, selected, modifier, onClick, changed));
    }

    /** A row of chips, one per (value, label) pair; a tap hands the value to onSelect. */
    public static void chipChooser(final List options, final int selected, final kotlin.jvm.functions.Function1 onSelect, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1317260127);
        openRow(c, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 0, 8, 1));
        for (Object item : options) {
            final kotlin.Pair option = (kotlin.Pair) item;
            final int value = ((Number) option.getFirst()).intValue();
            c.U(value);
            final boolean onSelectChanged = c.g(onSelect);
            Object remembered = c.J();
            if (onSelectChanged || remembered == K.k_2.a) {
                remembered = new DispatchTask(onSelect, value);
                c.e0(remembered);
            }
            optionChip((String) option.getSecond(), value == selected, androidx.compose.foundation.layout.a_2.h(s.P_2.a(), 3, 0), (kotlin.jvm.functions.Function0) remembered, c, 0);
            c.p(false);
        }
        c.p(true);
        c.endRestartGroup().updateScope(new RowLambda(options, selected, onSelect, changed));
    }

    /** A clickable card with an icon, a muted title and its value. */
    public static void infoTile(final W.p_2 modifier, final j0.e_2 icon, final String title, final String value, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1500207652);
        card(modifier, 0L, onClick, S.j_2.d(-1180036224, new CardContent(icon, title, value, 0), c), c, 0, 2);
        c.endRestartGroup().updateScope(new ContentWrapper(modifier, icon, title, value, onClick, changed));
    }
}
