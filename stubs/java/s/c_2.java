// Compose stand-in: a = Spacer, empty in any dimension its modifier does not size.
package s;

import android.view.View;

public final class c_2 {
    public static void a(K.o_2 composer, W.p_2 modifier) {
        View view = new View(composer.context());
        view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, 0));
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
