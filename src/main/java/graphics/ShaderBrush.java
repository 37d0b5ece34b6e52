package graphics;

import android.graphics.Shader;

import geometry.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Brush that caches one shader per size and rebuilds it only when the size changes.
 */
public abstract class ShaderBrush extends Brush {
    public Shader cachedShader;
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);
    
    @Override
    public final void applyTo(float alpha, long size, DrawScope drawScope) {
        Shader shader = this.cachedShader;
        // An empty size clears the cache and applies no shader, so createShader is never called
        // with an empty size.
        if (shader == null || !SizeUtils.sizeEquals(this.cachedSize, size)) {
            if (SizeUtils.isEmpty(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                shader = null;
            } else {
                shader = createShader(size);
                this.cachedShader = shader;
                this.cachedSize = size;
            }
        }
        long currentColor = Brush.colorFromArgb(drawScope.paint.getColor());
        long colorBlack = Color.BLACK;
        // While a shader draws, the paint colour is forced to black.
        if (!Color.colorEquals(currentColor, colorBlack)) {
            drawScope.setColor(colorBlack);
        }
        if (!Intrinsics.areEqual(drawScope.shader, shader)) {
            drawScope.setShader(shader);
        }
        // Paint alpha is an int from 0 to 255, so an alpha that is not a multiple of 1/255 never
        // matches and is set again on every call.
        if (drawScope.paint.getAlpha() / 255.0f != alpha) {
            drawScope.setAlpha(alpha);
        }
    }
}
