// Compose stand-in: LazyColumn, a vertical LinearLayout with every item.
package androidx.compose.foundation.lazy;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    public static void LazyColumn(W.p_2 modifier, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment, boolean userScroll, Object fling, Function1 content, K.o_2 composer, int changed) {
        u.g_2 scope = new u.g_2();
        content.invoke(scope);
        // This layout does not scroll and builds every item, whereas Compose's LazyColumn scrolls
        // and composes only the visible items.
        LinearLayout view = new LinearLayout(composer.context());
        view.setOrientation(LinearLayout.VERTICAL);
        composer.U(-1);
        for (Object[] interval : scope.a.intervals) {
            A1.g_2 items = (A1.g_2) interval[1];
            for (int index = 0; index < (int) interval[0]; index++) {
                int item = index;
                Object key = items.key != null ? items.key.invoke(index) : index;
                for (View child : composer.collect(key.hashCode(), (c, ch) -> items.item.invoke(u.c_2.INSTANCE, item, c, 0))) {
                    view.addView(child);
                }
            }
        }
        composer.p(false);
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
