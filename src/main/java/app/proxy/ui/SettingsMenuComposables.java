package app.proxy.ui;

/**
 * Go by the wrapped body, not the field name. This class mixes ScreenLambda kinds 6, 7 and 8 with
 * SettingsContent bodies.
 */
public abstract class SettingsMenuComposables {
    public static final S.d_2 menuItemComposable;

    public static final S.d_2 menuIconComposable;

    public static final S.d_2 menuTitleComposable;

    public static final S.d_2 menuSubtitleComposable;

    public static final S.d_2 menuToggleComposable;

    public static final S.d_2 menuDividerComposable;

    public static final S.d_2 menuFooterComposable;

    public static final S.d_2 menuHeaderComposable;

    static {
        // Draws kind 6, the access-code input hint.
        menuItemComposable = new S.d_2(175027402, false, ScreenLambda.AccessCodeHint);
        menuIconComposable = new S.d_2(-956439241, false, SettingsContent.vpnCard);
        menuTitleComposable = new S.d_2(259065822, false, SettingsContent.supportCard);
        menuSubtitleComposable = new S.d_2(1252685240, false, SettingsContent.feedbackCard);
        menuToggleComposable = new S.d_2(-1480315498, false, SettingsContent.releaseButton);
        menuDividerComposable = new S.d_2(-1008959148, false, SettingsContent.cancelButton);
        // Kind 7 draws the remove-access question, and the next line's kind 8 draws the save-code
        // warning.
        menuFooterComposable = new S.d_2(530667055, false, ScreenLambda.RemoveAccessDialog);
        menuHeaderComposable = new S.d_2(766345230, false, ScreenLambda.SaveAccessCodeWarning);
    }
}
