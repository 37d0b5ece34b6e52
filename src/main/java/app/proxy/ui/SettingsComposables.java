/*
 * Creates two static S.d_2 values at class initialization, one from SettingsContent.emptyContent
 * and one from ScreenLambda kind 1. Each final field is assigned exactly once, inside the static
 * block.
 */
package app.proxy.ui;

public abstract class SettingsComposables {
    public static final S.d_2 backArrowComposable;

    public static final S.d_2 emptyActionsComposable;

    static {
        emptyActionsComposable = new S.d_2(-1926551285, false, SettingsContent.emptyContent);
        // Wraps kind 1, the back-arrow icon.
        backArrowComposable = new S.d_2(-413700018, false, ScreenLambda.BackArrowIcon);
    }
}
