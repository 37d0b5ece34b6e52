// Compose stand-in: b = Text, a TextView. The last int is the default mask (a set bit = default).
package H;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class d2_2 {
    /**
     * letterSpacing, lineHeight, overflow, softWrap, minLines and style are ignored here, unlike
     * the library Text; weights of 600 and up draw bold and all others normal.
     */
    public static void b(String text, W.p_2 modifier, long color, long fontSize, J0.k_2 fontWeight, J0.p_2 fontFamily, long letterSpacing, Q0.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, K.o_2 composer, int changed, int changed1, int mask) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        Object local = composer.k(Q_2.a);
        long contentColor = (mask & 4) == 0 && color != 0 ? color : local instanceof graphics.Color ? ((graphics.Color) local).value : (Long) local;
        if (contentColor != 0) {
            view.setTextColor(graphics.Brush.toArgb(contentColor));
        }
        if ((mask & 8) == 0 && fontSize != 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, androidx.compose.ui.unit.TextUnitKt.value(fontSize));
        }
        Typeface typeface = (mask & 64) == 0 && fontFamily != null ? fontFamily.typeface : Typeface.DEFAULT;
        view.setTypeface(Typeface.create(typeface, (mask & 32) == 0 && fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        if ((mask & 512) == 0 && textAlign != null) {
            view.setGravity(textAlign.gravity());
        }
        if ((mask & 8192) == 0 && maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
