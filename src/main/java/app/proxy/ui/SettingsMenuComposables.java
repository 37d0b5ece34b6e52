/*
 * Builds eight static S.d_2 values in one static initializer, each from a fixed int, false and a
 * shared body. Reading any one of these fields initializes the class, so all eight are created
 * together.
 */
package app.proxy.ui;

/**
 * This class mixes ScreenLambda kinds 6, 7 and 8 with
 * SettingsContent bodies.
 */
public abstract class SettingsMenuComposables {
    public static final S.d_2 accessCodeHintComposable;

    public static final S.d_2 vpnCardComposable;

    public static final S.d_2 supportCardComposable;

    public static final S.d_2 feedbackCardComposable;

    public static final S.d_2 releaseButtonComposable;

    public static final S.d_2 cancelButtonComposable;

    public static final S.d_2 removeAccessDialogComposable;

    public static final S.d_2 saveAccessCodeWarningComposable;

    static {
        // Kind 6 draws the access-code hint text. If ScreenLambda is not yet initialized, reading
        // it here first creates all nine shared instances.
        accessCodeHintComposable = new S.d_2(175027402, false, ScreenLambda.AccessCodeHint);
        vpnCardComposable = new S.d_2(-956439241, false, SettingsContent.vpnCard);
        supportCardComposable = new S.d_2(259065822, false, SettingsContent.supportCard);
        feedbackCardComposable = new S.d_2(1252685240, false, SettingsContent.feedbackCard);
        releaseButtonComposable = new S.d_2(-1480315498, false, SettingsContent.releaseButton);
        cancelButtonComposable = new S.d_2(-1008959148, false, SettingsContent.cancelButton);
        // Kinds 7 and 8 come last. Each draws the fixed string of its ScreenLambda branch.
        removeAccessDialogComposable = new S.d_2(530667055, false, ScreenLambda.RemoveAccessDialog);
        saveAccessCodeWarningComposable = new S.d_2(766345230, false, ScreenLambda.SaveAccessCodeWarning);
    }
}
