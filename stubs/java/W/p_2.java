// Compose stand-in: Modifier, a chain of elements that are applied to a built view.
package W;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.function.Consumer;

public class p_2 {
    final p_2 outer;
    final Consumer<View> element;

    public p_2(p_2 outer, Consumer<View> element) {
        this.outer = outer;
        this.element = element;
    }

    /**
     * This takes a view action rather than a Modifier, as Compose's then does, and it always wraps
     * the chain.
     */
    public p_2 then(Consumer<View> element) {
        return new p_2(this, element);
    }

    public void apply(View view) {
        if (outer != null) {
            outer.apply(view);
        }
        if (element != null) {
            element.accept(view);
        }
    }

    public static void apply(p_2 modifier, View view) {
        if (modifier != null) {
            modifier.apply(view);
        }
    }

    public static LinearLayout.LayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof LinearLayout.LayoutParams)) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
        }
        return (LinearLayout.LayoutParams) params;
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
