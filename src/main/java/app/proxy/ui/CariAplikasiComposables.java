/*
 * Creates two static S.d_2 values once, at class initialization: one from
 * SettingsContent.spacerItem and one from ScreenLambda kind 0, which draws the "Cari aplikasi"
 * text.
 */
package app.proxy.ui;

public abstract class CariAplikasiComposables {
    public static final S.d_2 spacerItemComposable;

    public static final S.d_2 cariAplikasiDialog;

    static {
        spacerItemComposable = new S.d_2(-1986458639, false, SettingsContent.spacerItem);
        cariAplikasiDialog = new S.d_2(869748135, false, ScreenLambda.CariAplikasiDialog);
    }
}
