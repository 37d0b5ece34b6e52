/*
 * Builds the app-selection screen: two chips choose between the whole phone and chosen apps, a
 * search field narrows the list, and a lazy list shows one row with a switch per app. Six
 * remembered states are created once: the app list, the mode, the included and excluded apps, a
 * dirty flag and the query. The app list starts empty and is filled by loadListTask. The chip
 * callbacks, the row builder and the saver all share the mode, dirty and app-list states, so the
 * saver sees every change the UI writes.
 */
package app.proxy.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.proxy.AppEntry;
import app.proxy.ProxyMode;
import app.proxy.ProxyPrefs;

/** APPS: proxy mode, the search field and the app list; leaving saves the choice. */
public final class AppsScreen {

    /**
     * Entry point; its restart scope is ScreenContent kind 0. Mode and both lists start from the
     * prefs; LifecycleEffect's SelectionSaver stores them when the screen leaves, if changed.
     */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(1786540514);
        final K.T_2 empty = K.k_2.a;
        final Context context = c.context();
        final ProxyPrefs prefs = util.AppHelpersKt.getPrefs();
        c.U(-492369756);
        Object apps = c.J();
        // Each value is built only when the slot read back equals the empty marker. Later
        // recompositions keep the same state objects instead of re-reading the prefs.
        if (apps == empty) {
            apps = runtime.SnapshotStates.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
            c.e0(apps);
        }
        Object mode = c.J();
        if (mode == empty) {
            mode = runtime.SnapshotStates.mutableStateOf(prefs.getMode());
            c.e0(mode);
        }
        Object appsIn = c.J();
        if (appsIn == empty) {
            appsIn = runtime.SnapshotStates.mutableStateOf(prefs.getAppsIn());
            c.e0(appsIn);
        }
        Object appsOut = c.J();
        if (appsOut == empty) {
            appsOut = runtime.SnapshotStates.mutableStateOf(prefs.getAppsOut());
            c.e0(appsOut);
        }
        Object dirty = c.J();
        if (dirty == empty) {
            // dirty starts false on every entry. The chip callbacks and the row builder get it, so
            // an untouched screen has nothing for the saver to store.
            dirty = runtime.SnapshotStates.mutableStateOf(Boolean.FALSE);
            c.e0(dirty);
        }
        Object query = c.J();
        if (query == empty) {
            query = runtime.SnapshotStates.mutableStateOf("");
            c.e0(query);
        }
        Object onQuery = c.J();
        if (onQuery == empty) {
            onQuery = new TextUpdateHandler((K.Y_2) query, 0);
            c.e0(onQuery);
        }
        Object saver = c.J();
        if (saver == empty) {
            saver = new LifecycleEffect(prefs, context, (K.Y_2) dirty, (K.Y_2) mode, (K.Y_2) appsIn, (K.Y_2) appsOut);
            c.e0(saver);
        }
        c.p(false);
        final K.Y_2 appsState = (K.Y_2) apps;
        final K.Y_2 modeState = (K.Y_2) mode;
        final K.Y_2 dirtyState = (K.Y_2) dirty;
        final String queryText = (String) ((K.Y_2) query).getValue();
        // Keyed on Unit, the load runs once per entry. Its write to appsState recomposes the
        // filtered list.
        runtime.Effects.LaunchedEffect(new Object[] {kotlin.Unit.INSTANCE}, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> LoadListTaskKt.loadListTask(appsState, (kotlin.coroutines.Continuation) continuation), c);
        runtime.Effects.DisposableEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function1) saver, c);

        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        Components.topBar("Aplikasi", onBack, null, c, 0, 4);
        Components.openRow(c, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 0, 8, 1));
        final ProxyMode current = (ProxyMode) modeState.getValue();
        // Kind 0 is the whole-phone chip (ProxyMode.FULL) and kind 1 the chosen-apps chip
        // (PER_APP). A chip is drawn selected when the current mode equals its own.
        for (int kind = 0; kind < 2; kind++) {
            c.U(kind);
            Object onMode = c.J();
            if (onMode == empty) {
                onMode = new ActionCallback(modeState, dirtyState, kind);
                c.e0(onMode);
            }
            Components.optionChip(kind == 0 ? "Seluruh HP" : "Aplikasi terpilih", current == (kind == 0 ? ProxyMode.FULL : ProxyMode.PER_APP), androidx.compose.foundation.layout.a_2.h(s.P_2.a(), 3, 0), (kotlin.jvm.functions.Function0) onMode, c, 0);
            c.p(false);
        }
        c.p(true);
        H.b1_2.a(queryText, (kotlin.jvm.functions.Function1) onQuery, androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), false, CariAplikasiComposables.cariAplikasiDialog, null, null, null, null, true, 0, 0, y.e_2.a(14), H.U0_2.c(AppColors.colorPrimary, AppColors.colorOnSurface, c), c, 0, 0, 0);
        // Search narrows the list by label.
        final ArrayList filtered = new ArrayList();
        for (Object item : (List) appsState.getValue()) {
            // Case-insensitive substring match. An empty query matches every label, so the full
            // list shows; "wa" keeps a label "Kawan".
            if (kotlin.text.StringsKt.contains(((AppEntry) item).label, queryText, true)) {
                filtered.add(item);
            }
        }
        c.U(-1224400529);
        final boolean listChanged = c.g(filtered);
        Object rows = c.J();
        // The row builder is rebuilt only when the filtered list is reported changed, so an
        // unchanged search result keeps the same builder.
        if (listChanged || rows == empty) {
            rows = new CountryListBuilder(filtered, modeState, (K.Y_2) appsOut, (K.Y_2) appsIn, dirtyState);
            c.e0(rows);
        }
        c.p(false);
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.a_2.j(W.m_2.a, 0.0f, 8, 0.0f, 13), null, null, null, null, null, true, null, (kotlin.jvm.functions.Function1) rows, c, 6);
        c.p(true);
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 0));
    }

    /**
     * One app: its name and a switch, both toggling it; its restart scope is DialogContent kind 0.
     */
    public static void appRow(final AppEntry entry, final boolean checked, final kotlin.jvm.functions.Function0 onToggle, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-390414716);
        // The whole full-width row is clickable and calls onToggle, so tapping the name toggles
        // the app just as the switch does.
        Components.openRow(c, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(7, onToggle, androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), null), 4, 8));
        H.d2_2.b(entry.label, s.P_2.a(), AppColors.colorText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        c.U(-1224400529);
        // The switch handler wraps the same onToggle and is rebuilt only when onToggle changes.
        final boolean toggleChanged = c.g(onToggle);
        Object onChecked = c.J();
        if (toggleChanged || onChecked == K.k_2.a) {
            onChecked = new ActionHandler(0, onToggle);
            c.e0(onChecked);
        }
        c.p(false);
        androidx.compose.material3.a_2.a(checked, (kotlin.jvm.functions.Function1) onChecked, null, false, null, c, 0);
        c.p(true);
        c.endRestartGroup().updateScope(new DialogContent(entry, checked, onToggle, changed, 0));
    }
}
