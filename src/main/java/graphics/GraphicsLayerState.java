package graphics;

import kotlin.jvm.internal.Intrinsics;

import unit.Density;
import unit.LayoutDirection;

/**
 * Layer properties with dirty tracking. Each setter ORs a distinct bit into changedFlags only when
 * the value really changes. Bits are never cleared here.
 */
public final class GraphicsLayerState implements Density {
    public Density density;

    public LayoutDirection layoutDirection;

    public int changedFlags;

    public float alpha;
    public long ambientShadowColor;
    public float scaleX;
    public float scaleY;
    public long spotShadowColor;
    public float translationX;
    public float translationY;
    public boolean clip;
    public Brush renderEffect;
    public long outlineId;
    public long transformOrigin;
    public Shape shape;

    @Override
    public final float getDensity() {
        // density must be assigned before this or getFontScale is called.
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }
    public final void setAlpha(float value) {
        // Float != means NaN always counts as a change, while -0.0f and 0.0f do not.
        if (this.alpha != value) {
            // Bits used: scaleX 1, scaleY 2, alpha 4, translationX 0x20, ambient 0x40, spot 0x80,
            // origin 0x1000, shape 0x2000, clip 0x4000.
            this.changedFlags |= 4;
            this.alpha = value;
        }
    }
    public final void setAmbientShadowColor(long value) {
        if (!Color.colorEquals(this.ambientShadowColor, value)) {
            this.changedFlags |= 0x40;
            this.ambientShadowColor = value;
        }
    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            this.changedFlags |= 0x4000;
            this.clip = value;
        }
    }
    public final void setScaleX(float value) {
        if (this.scaleX != value) {
            this.changedFlags |= 1;
            this.scaleX = value;
        }
    }

    public final void setScaleY(float value) {
        if (this.scaleY != value) {
            this.changedFlags |= 2;
            this.scaleY = value;
        }
    }

    public final void setShape(Shape shape) {
        // Null-safe equality, so clearing to null from null sets no bit.
        if (!Intrinsics.areEqual(this.shape, shape)) {
            this.changedFlags |= 0x2000;
            this.shape = shape;
        }
    }
    public final void setSpotShadowColor(long value) {
        if (!Color.colorEquals(this.spotShadowColor, value)) {
            this.changedFlags |= 0x80;
            this.spotShadowColor = value;
        }
    }

    public final void setTransformOrigin(long value) {
        // Compares raw packed bits, so origins that differ only in their bits count as changed.
        if (!TransformOrigin.packedEquals(this.transformOrigin, value)) {
            this.changedFlags |= 0x1000;
            this.transformOrigin = value;
        }
    }


    public final void setTranslationX(float value) {
        if (this.translationX != value) {
            this.changedFlags |= 0x20;
            this.translationX = value;
        }
    }
}
