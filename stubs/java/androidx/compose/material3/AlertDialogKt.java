// Compose stand-in: AlertDialog, shown in the same window: title, text, then the dismiss and confirm buttons.
package androidx.compose.material3;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogKt {
    /** Each slot is (composer, changed); the container's tag is onDismissRequest. */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton, Function2 title, Function2 text, K.o_2 composer) {
        LinearLayout view = new LinearLayout(composer.context());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setTag(onDismissRequest);
        LinearLayout buttons = new LinearLayout(composer.context());
        Function2[] slots = {title, text, dismissButton, confirmButton};
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                for (View child : composer.collect(-5 - i, slots[i])) {
                    (i < 2 ? view : buttons).addView(child);
                }
            }
        }
        view.addView(buttons);
        composer.emit(view);
    }
}
