// Compose stand-in: Canvas, a View whose onDraw runs the draw lambda on an f0.d_2 draw scope.
package androidx.compose.foundation;

import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    /** onDraw receives an f0.d_2. */
    public static void Canvas(W.p_2 modifier, Function1 onDraw, K.o_2 composer) {
        View view = new View(composer.context()) {
            @Override
            protected void onDraw(Canvas canvas) {
                long size = graphics.Brush.packFloats(getWidth(), getHeight());
                onDraw.invoke(new f0.d_2(canvas, size, getResources().getDisplayMetrics().density));
            }
        };
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
