// Compose stand-in: Scaffold with a SnackbarHost: the content, then the current snackbar message.
package androidx.compose.material3;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

public final class ScaffoldKt {
    /** content is (composer, changed). */
    public static void Scaffold(H.J1_2 snackbarHostState, Function2 content, K.o_2 composer) {
        LinearLayout view = new LinearLayout(composer.context());
        view.setOrientation(LinearLayout.VERTICAL);
        // A scaffold takes all the space it is given.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        for (View child : composer.collect(-10, content)) {
            view.addView(child);
        }
        for (View child : composer.collect(-11, (c, changed) -> {
            H.J1_2.host(snackbarHostState, (K.o_2) c);
            return null;
        })) {
            view.addView(child);
        }
        composer.emit(view);
    }
}
