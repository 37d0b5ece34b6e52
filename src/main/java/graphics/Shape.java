package graphics;

import unit.Density;
import unit.LayoutDirection;

public interface Shape {
    /**
     * Builds the outline for a packed size, taking direction and density into account.
     */
    Brush createOutline(long size, LayoutDirection layoutDirection, Density density);
}
