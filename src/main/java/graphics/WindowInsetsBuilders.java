package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Thin wrappers around platform classes that exist only from API 29. Callers must check the API
 * level first.
 */
public abstract class WindowInsetsBuilders {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from a copy of the given insets, so only the values set afterwards change.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noop() {
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
