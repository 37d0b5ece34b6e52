/*
 * Issues up to four draw calls on the given draw scope each time it is invoked: two optional
 * ripple layers, one tint layer that is always drawn, and one optional gradient layer. phase, tint
 * and radius are read through getValue on every call, so each call uses their current values.
 * Every size scales with halfSize, which is half of the value c0.e_2.c derives from drawScope.c().
 */
package app.proxy.ui;

import K.T0_2;

import java.util.List;

public final class PulseCanvasDrawer implements kotlin.jvm.functions.Function1 {
    public final boolean showRipples;
    public final boolean showGlow;
    public final T0_2 phase;
    public final T0_2 tint;
    public final T0_2 radius;

    /**
     * phase and radius are typed m.F here but stored in T0_2 fields. Both must hold a Number and
     * tint a graphics.Color, or the casts in invoke fail.
     */
    public PulseCanvasDrawer(boolean showRipples, boolean showGlow, m.F phase, T0_2 tint, m.F radius) {
        this.showRipples = showRipples;
        this.showGlow = showGlow;
        this.phase = phase;
        this.tint = tint;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        f0.d_2 drawScope = (f0.d_2) drawScopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float minDimension = c0.e_2.c(drawScope.c());
        float two = 2;
        float halfSize = minDimension / two;
        if (this.showRipples) {
            for (int ripple = 0; ripple < 2; ripple++) {
                // The two layers are half a cycle apart. Example: phase 0.7 gives progress 0.7
                // (alpha 0.075, size 0.865·halfSize) and progress 0.2 (alpha 0.2, size
                // 0.64·halfSize). As progress grows, a layer gets larger and fainter.
                float progress = (ripple * 0.5F + ((Number) this.phase.getValue()).floatValue()) % 1.0F;
                f0.d_2.F(drawScope, graphics.Color.copyWithAlpha(AppColors.colorPrimary, (1 - progress) * 0.25F),
                        (progress * 0.45F + 0.55F) * halfSize, 0L, 124);
            }
        }
        // The tint layer is drawn on every call regardless of either flag, at 10% alpha with size
        // 0.62·halfSize.
        f0.d_2.F(drawScope, graphics.Color.copyWithAlpha(((graphics.Color) this.tint.getValue()).value, 0.1F), 0.62F * halfSize, 0L, 124);
        if (this.showGlow) {
            // The gradient colors run from transparent through colorAccent to colorPrimary, in
            // that order.
            graphics.Color[] colors = new graphics.Color[3];
            long startColor = graphics.Color.TRANSPARENT;
            colors[0] = new graphics.Color(startColor);
            long middleColor = AppColors.colorAccent;
            colors[1] = new graphics.Color(middleColor);
            long endColor = AppColors.colorPrimary;
            colors[2] = new graphics.Color(endColor);
            List colorList = kotlin.collections.CollectionsKt.listOf(colors);
            graphics.SweepGradientBrush brush = new graphics.SweepGradientBrush(colorList);
            // The value of radius is passed as the second argument of drawScope.I, next to the
            // brush, and is not used as a size.
            float angle = ((Number) this.radius.getValue()).floatValue();
            // drawScope.c() packs two floats, the first in the high 32 bits and the second in the
            // low 32 bits. Halving each gives the center point used below.
            float centerX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) / two;
            float arcRadius = 0.66F * halfSize;
            float top = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) / two - arcRadius;
            // Offset and size are packed as two floats in one long
            long topLeft = (long) Float.floatToRawIntBits(centerX - arcRadius) << 32
                    | Float.floatToRawIntBits(top) & 0xffffffffL;
            // arcSize is 2 × 0.66 × halfSize, so the square of that side with top-left (centerX −
            // arcRadius, top) is centered on the center point.
            float arcSize = halfSize * 1.32F;
            drawScope.I(brush, angle, topLeft,
                    (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL,
                    new f0.g_2(drawScope.w(6), 0.0F, 1, 0, 26));
        }
        return kotlin.Unit.INSTANCE;
    }
}
