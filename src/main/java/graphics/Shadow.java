package graphics;

import helpers.StringUtils;

import geometry.OffsetUtils;

public final class Shadow {
    /**
     * Zero blur and zero offset.
     */
    public static final Shadow None = new Shadow(0.0f, Brush.colorFromLong(4278190080L), 0);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        // blurRadius is compared with ==, so a NaN radius matches only through the identity check.
        return Color.colorEquals(this.color, shadow.color) && OffsetUtils.offsetEquals(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Hash folds color, then offset, then blurRadius with factor 31, the same fields that
        // equals uses.
        int hash = StringUtils.hashWithLong(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as "Shadow(color=..., offset=..., blurRadius=2.0)".
        StringBuilder sb = new StringBuilder("Shadow(color=");
        StringUtils.appendColor(this.color, sb, ", offset=");
        sb.append((Object) OffsetUtils.offsetToString(this.offset));
        sb.append(", blurRadius=");
        return StringUtils.appendAndClose(sb, this.blurRadius, ')');
    }
}
