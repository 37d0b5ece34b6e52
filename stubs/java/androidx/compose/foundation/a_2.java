// Compose stand-in: b = background (colour and shape), e = clickable with defaults.
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;

import W.p_2;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static p_2 b(p_2 modifier, long color, y.d_2 shape) {
        return modifier.then(view -> {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(graphics.Brush.toArgb(color));
            drawable.setCornerRadius(p_2.px(view, shape.radius));
            view.setBackground(drawable);
        });
    }

    public static p_2 e(int mask, Function0 onClick, p_2 modifier, Object unused) {
        // There is no ripple or enabled flag, unlike Compose's clickable, which shows an
        // indication.
        return modifier.then(view -> view.setOnClickListener(v -> onClick.invoke()));
    }
}
