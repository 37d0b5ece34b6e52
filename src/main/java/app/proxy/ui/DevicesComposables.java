package app.proxy.ui;

public abstract class DevicesComposables {
    public static final S.d_2 devicesScreenComposable;

    public static final S.d_2 devicesActionComposable;

    static {
        // ScreenLambda's default branch reads this field, so it must keep wrapping kind 4.
        devicesScreenComposable = new S.d_2(-1525182692, false, ScreenLambda.ShowSettingsScreen);
        devicesActionComposable = new S.d_2(-1651208540, false, ScreenLambda.ShowDevicesScreen);
    }
}
