// Compose stand-in: ModalBottomSheet, its content shown in the same window as an overlay; back or a tap outside is not modelled.
package androidx.compose.material3;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetKt {
    /** content is (ColumnScope s.u_2, composer, changed); the container's tag is onDismissRequest. */
    public static void ModalBottomSheet(Function0 onDismissRequest, Function3 content, K.o_2 composer) {
        LinearLayout view = new LinearLayout(composer.context());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setTag(onDismissRequest);
        for (View child : composer.collect(-4, (c, changed) -> content.invoke(s.u_2.a, c, 6))) {
            view.addView(child);
        }
        composer.emit(view);
    }
}
