// Compose stand-in: Density.
package unit;

public interface Density {
    float getDensity();

    float getFontScale();
}
