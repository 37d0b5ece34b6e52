// Compose stand-in: c = Size.minDimension.
package c0;

public final class e_2 {
    public static float c(long size) {
        return Math.min(geometry.SizeUtils.width(size), geometry.SizeUtils.height(size));
    }
}
