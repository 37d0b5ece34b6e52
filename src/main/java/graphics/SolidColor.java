package graphics;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColor)) {
            return false;
        }
        long otherValue = ((SolidColor) other).value;
        return Color.colorEquals(this.value, otherValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color.toColorString(this.value) + ')';
    }

    @Override
    public final void applyTo(float alpha, long size, DrawScope drawScope) {
        // Paint alpha is reset to 1 and the requested alpha goes into the colour instead, so it is
        // not applied twice. Example: colour alpha 0.8 with alpha 0.5 draws at 0.4.
        drawScope.setAlpha(1.0f);
        long color = this.value;
        if (alpha != 1.0f) {
            color = Color.copyWithAlpha(color, Color.alpha(color) * alpha);
        }
        drawScope.setColor(color);
        // Clears any shader a ShaderBrush left on the shared paint, which would otherwise override
        // the colour.
        if (drawScope.shader != null) {
            drawScope.setShader(null);
        }
    }
}
