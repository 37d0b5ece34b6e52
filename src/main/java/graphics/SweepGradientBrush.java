package graphics;

import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.List;

import convert.SizeConverter;

import geometry.OffsetUtils;

public final class SweepGradientBrush extends ShaderBrush {
    public final List colors;

    public SweepGradientBrush(List colors) {
        this.colors = colors;
    }

    @Override
    public final Shader createShader(long size) {
        // Centre of the size as packed floats: x in the high 32 bits, y in the low 32 bits.
        long center = SizeConverter.center(size);
        List colors = this.colors;
        // Every entry is then cast to Color, so the list must hold only Color.
        Brush.validateColors(colors);
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
        int[] argbColors = new int[colors.size()];
        for (int i = 0; i < argbColors.length; i++) {
            argbColors[i] = Brush.toArgb(((Color) colors.get(i)).value);
        }
        // Null positions spread the colours evenly around the sweep.
        return new SweepGradient(centerX, centerY, argbColors, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SweepGradientBrush)) {
            return false;
        }
        SweepGradientBrush that = (SweepGradientBrush) other;
        // The centre check compares a constant with itself and is always true, so only colors
        // decides equality.
        return OffsetUtils.offsetEquals(9205357640488583168L, 9205357640488583168L) && this.colors.equals(that.colors);
    }

    @Override
    public final int hashCode() {
        int centerHash = Long.hashCode(9205357640488583168L) * 31;
        // Same fold as equals: a constant centre term plus colors, times 31.
        return (this.colors.hashCode() + centerHash) * 31;
    }

    @Override
    public final String toString() {
        return "SweepGradient(colors=" + this.colors + ", stops=null)";
    }
}
