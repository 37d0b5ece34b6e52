// Compose stand-in: a = CircularProgressIndicator, b = LinearProgressIndicator, as ProgressBars.
package H;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class k1_2 {
    /**
     * Colour, stroke width, track colour and cap are ignored, unlike Compose, which draws with
     * them.
     */
    public static void a(W.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, K.o_2 composer, int changed, int mask) {
        ProgressBar view = new ProgressBar(composer.context());
        view.setIndeterminate(true);
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }

    public static void b(Function0 progress, W.p_2 modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, K.o_2 composer, int changed) {
        ProgressBar view = new ProgressBar(composer.context(), null, android.R.attr.progressBarStyleHorizontal);
        view.setMax(1000);
        view.setProgress(Math.round(((Number) progress.invoke()).floatValue() * 1000));
        W.p_2.apply(modifier, view);
        composer.emit(view);
    }
}
