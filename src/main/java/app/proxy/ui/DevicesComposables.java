/*
 * Creates two static S.d_2 values at class initialization from ScreenLambda kinds 4 and 5, which
 * call MainScreen.mainScreen and MainScreen.appTheme.
 */
package app.proxy.ui;

public abstract class DevicesComposables {
    public static final S.d_2 mainScreenComposable;

    public static final S.d_2 appThemeComposable;

    static {
        mainScreenComposable = new S.d_2(-1525182692, false, ScreenLambda.MainScreenContent);
        appThemeComposable = new S.d_2(-1651208540, false, ScreenLambda.AppThemeContent);
    }
}
