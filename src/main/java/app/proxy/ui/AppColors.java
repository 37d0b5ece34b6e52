/*
 * Holds the colours shared by the UI code here as static long values, each computed once at class
 * load by passing a 32-bit literal to graphics.C_2.d. QuotaCardContent and SettingsContent read
 * them for text, progress and status colours.
 */
package app.proxy.ui;

public abstract class AppColors {
    public static final long colorBackground = graphics.C_2.d(4278849807L);
    public static final long colorSurface = graphics.C_2.d(4279311128L);
    public static final long colorOutline = graphics.C_2.d(4279640863L);
    public static final long colorOnSurface = graphics.C_2.d(4280233513L);
    public static final long colorText = graphics.C_2.d(4293456879L);
    public static final long colorTextMuted = graphics.C_2.d(4287604382L);
    public static final long colorPrimary = graphics.C_2.d(4281263517L);
    public static final long colorAccent = graphics.C_2.d(4279548070L);
    /**
     * QuotaCardContent switches the usage bar to this colour once the animated ratio exceeds 0.9.
     */
    public static final long colorWarning = graphics.C_2.d(4294292290L);
    /**
     * QuotaCardContent and SettingsContent use this for any state other than active and for the
     * Lepas label.
     */
    public static final long colorDanger = graphics.C_2.d(4294472049L);
    public static final long colorOnPrimary = graphics.C_2.d(4278461978L);
}
