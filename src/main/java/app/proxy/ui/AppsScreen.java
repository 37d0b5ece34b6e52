package app.proxy.ui;

import app.proxy.AppEntry;

/** APPS: proxy mode and the app list. */
public final class AppsScreen {

    /** Entry point; its restart scope is ScreenContent kind 0. */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(1786540514);
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Aplikasi", onBack, null, c, 0, 4);
        c.p(true);
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 0));
    }

    /** One app: its name and a tick while checked, clickable; its restart scope is DialogContent kind 0. */
    public static void appRow(final AppEntry entry, final boolean checked, final kotlin.jvm.functions.Function0 onToggle, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-390414716);
        Components.openRow(c, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(7, onToggle, androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), null), 4, 8));
        H.d2_2.b(entry.label, s.P_2.a(), AppColors.colorText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        H.d2_2.b(checked ? "\u2713" : "", null, AppColors.colorPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.p(true);
        c.endRestartGroup().updateScope(new DialogContent(entry, checked, onToggle, changed, 0));
    }
}
