// Compose stand-in: Card (and Surface), a vertical container with its colour; clickable when onClick is given.
package androidx.compose.material3;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardKt {
    /** content is (ColumnScope s.u_2, composer, changed). */
    public static void Card(W.p_2 modifier, Function0 onClick, long containerColor, Function3 content, K.o_2 composer) {
        LinearLayout view = new LinearLayout(composer.context());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(graphics.Brush.toArgb(containerColor));
        for (View child : composer.collect(-3, (c, changed) -> content.invoke(s.u_2.a, c, 6))) {
            view.addView(child);
        }
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
