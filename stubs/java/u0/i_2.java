// Compose stand-in: a layout node; it becomes a LinearLayout (row, column) or FrameLayout (box).
package u0;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Builds one Android view group for each node and spaces children with margins. Compose's
 * LayoutNode is not a View; it measures and draws its children itself inside a single host view.
 */
public final class i_2 {
    public Object policy;
    public W.p_2 modifier;
    public final ArrayList<View> children = new ArrayList<>();

    public View build(K.o_2 composer) {
        Context context = composer.context();
        ViewGroup group;
        if (policy instanceof s.O_2 || policy instanceof s.t_2) {
            boolean row = policy instanceof s.O_2;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            W.g_2 alignment = row ? ((s.O_2) policy).alignment : ((s.t_2) policy).alignment;
            layout.setGravity(alignment != null ? alignment.gravity : Gravity.NO_GRAVITY);
            group = layout;
        } else {
            group = new FrameLayout(context);
        }
        Object arrangement = policy instanceof s.O_2 ? ((s.O_2) policy).arrangement : policy instanceof s.t_2 ? ((s.t_2) policy).arrangement : null;
        for (View child : children) {
            if (arrangement instanceof s.g_2 && group.getChildCount() > 0) {
                int space = W.p_2.px(child, ((s.g_2) arrangement).space);
                if (policy instanceof s.O_2) {
                    W.p_2.params(child).setMarginStart(space);
                } else {
                    W.p_2.params(child).topMargin = space;
                }
            }
            group.addView(child);
        }
        W.p_2.apply(modifier, group);
        return group;
    }
}
