package app.proxy.ui;

/** SETTINGS. */
public final class SettingsScreen {

    /** Entry point; its restart scope is ScreenContent's default kind. */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1413926306);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Pengaturan", onBack, null, c, 0, 4);
        c.p(true);
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 3));
    }
}
