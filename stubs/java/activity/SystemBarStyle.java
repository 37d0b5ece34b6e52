// androidx.activity stand-in: SystemBarStyle(light scrim, dark scrim).
package activity;

/**
 * Unlike androidx, there is no dark-mode detector.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public SystemBarStyle(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
