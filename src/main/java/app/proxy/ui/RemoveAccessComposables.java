/*
 * Holds a single static S.d_2 value, built once when the class is first initialized.
 */
package app.proxy.ui;

public abstract class RemoveAccessComposables {
    public static final S.d_2 settingsIconComposable;

    static {
        // Wraps kind 3, the settings icon.
        settingsIconComposable = new S.d_2(-693770038, false, ScreenLambda.SettingsIcon);
    }
}
