// Compose stand-in: b = Icon, an ImageView with its content description (vectors are not drawn).
package H;

import android.widget.ImageView;

public final class a0_2 {
    public static void b(j0.e_2 image, String contentDescription, W.p_2 modifier, long tint, K.o_2 composer, int changed, int mask) {
        ImageView view = new ImageView(composer.context());
        view.setContentDescription(contentDescription);
        view.setTag(image);
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
