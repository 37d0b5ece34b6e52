package app.proxy.ui;

public abstract class SettingsComposables {
    public static final S.d_2 settingsEntryComposable;

    public static final S.d_2 settingsIconComposable;

    static {
        settingsIconComposable = new S.d_2(-1926551285, false, SettingsContent.emptyContent);
        // Despite the field name, this wraps kind 1, the back-arrow icon.
        settingsEntryComposable = new S.d_2(-413700018, false, ScreenLambda.BackArrowIcon);
    }
}
