package app.proxy.ui;

public abstract class RemoveAccessComposables {
    public static final S.d_2 removeAccessComposable;

    static {
        // Despite the field name, this wraps kind 3, the settings icon.
        removeAccessComposable = new S.d_2(-693770038, false, ScreenLambda.SettingsIcon);
    }
}
