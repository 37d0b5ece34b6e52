// Compose stand-in: d = IconButton, g = TextButton; a clickable row holding the content.
package H;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class m1_2 {
    /** IconButton's content takes no scope: (composer, changed). */
    public static void d(Function0 onClick, W.p_2 modifier, boolean enabled, Object colors, S.d_2 content, K.o_2 composer, int changed) {
        button(onClick, modifier, (scope, c, ch) -> content.invoke(c, ch), composer);
    }

    public static void g(Function0 onClick, W.p_2 modifier, boolean enabled, Object shape, Object colors, Object border, S.d_2 content, K.o_2 composer, int changed, int mask) {
        button(onClick, modifier, content, composer);
    }

    /** A clickable horizontal container for content (RowScope, composer, changed). */
    public static LinearLayout button(Function0 onClick, W.p_2 modifier, Function3 content, K.o_2 composer) {
        LinearLayout view = new LinearLayout(composer.context());
        view.setGravity(Gravity.CENTER);
        for (View child : composer.collect(-2, (c, changed) -> content.invoke(s.P_2.INSTANCE, c, 6))) {
            view.addView(child);
        }
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        W.p_2.apply(modifier, view);
        composer.emit(view);
        return view;
    }
}
