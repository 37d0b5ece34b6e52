package app.proxy.ui;

import H.d2_2;

/** Small shared composables: muted body text and the primary button. */
public final class Components {

    /** Muted body text, 13 sp. */
    public static void mutedText(final String text, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1410315024);
        d2_2.b(text, null, AppColors.colorError, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 3072, 0, 131058);
        c.endRestartGroup().updateScope(new TextLabelUpdater(text, changed));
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
        final long text2 = (mask & 16) != 0 ? AppColors.colorSuccess : textColor;
        final long container = (mask & 32) != 0 ? AppColors.colorPrimary : containerColor;
        final S.d_2 content = new S.d_2(-1129373398, true, (kotlin.jvm.functions.Function3) (scope, composer2, changed2) -> {
            if (isLoading) {
                H.k1_2.a(androidx.compose.foundation.layout.c_2.i(W.m_2.a, 20), text2, 2, 0L, 0, (K.o_2) composer2, 0x1b6, 0x18);
            } else {
                d2_2.b(text, null, text2, 0L, J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, (K.o_2) composer2, 0x30000, 0, 0x1ffda);
            }
            return kotlin.Unit.INSTANCE;
        });
        final W.p_2 background = androidx.compose.foundation.a_2.b(modifier, isEnabled ? container : AppColors.colorOutline, y.e_2.a(14));
        H.m1_2.g(isEnabled && !isLoading ? onClick : null, androidx.compose.foundation.layout.a_2.g(background, 12), isEnabled, null, null, null, content, c, 0, 0);
        c.endRestartGroup().updateScope(new LabeledValueUpdater(text, modifier, enabled, loading, textColor, containerColor, onClick, changed, mask));
    }
}
