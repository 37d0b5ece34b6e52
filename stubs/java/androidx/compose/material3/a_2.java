// Compose stand-in: a = Switch, an android.widget.Switch.
package androidx.compose.material3;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    /**
     * enabled and colors are ignored here, and the switch can always be toggled; the Compose
     * Switch honours both.
     */
    public static void a(boolean checked, Function1 onCheckedChange, W.p_2 modifier, boolean enabled, H.W1_2 colors, K.o_2 composer, int changed) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
