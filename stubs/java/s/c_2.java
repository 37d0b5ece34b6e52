// Compose stand-in: a = Spacer.
package s;

import android.view.View;

public final class c_2 {
    public static void a(K.o_2 composer, W.p_2 modifier) {
        View view = new View(composer.context());
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
