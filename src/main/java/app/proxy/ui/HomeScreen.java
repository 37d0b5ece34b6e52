/*
 * Composes the HOME tab from four collected flows (config, access flag, access info and VPN
 * status) plus remembered UI state, laid out top to bottom in one column. screen takes one
 * VpnStatus snapshot and derives every phase-dependent piece from it: the busy flag, the status
 * label, the session time and the rotate button. It hands the phase and busy flag to powerButton
 * and uses countryLabel for the country tile. The click handlers are remembered and rebuilt
 * together when callbacks or context change. Two effects keep the state current: CountryLoader
 * reloads mode and country from the prefs, and the heartbeat task advances the session clock.
 */
package app.proxy.ui;

import android.content.Context;
import android.view.Gravity;

import com.cyvinor.proxy.App;
import com.cyvinor.proxy.R;

import app.proxy.AccessInfo;
import app.proxy.AppConfig;
import app.proxy.Country;
import app.proxy.ProxyMode;
import app.proxy.ProxyPrefs;
import app.proxy.ProxyRepository;
import app.proxy.vpn.VpnState;
import app.proxy.vpn.VpnStatus;
import app.proxy.vpn.VpnStatusStore;

/**
 * HOME: top bar with the settings icon, update card, power button with status and session time,
 * IP card and rotate while connected, quota card, country and apps tiles, the country sheet.
 */
public final class HomeScreen {

    /** The installed version code; ScreenBlocks kind 3 calls an update mandatory above it. */
    static final int VERSION_CODE = 4;

    /**
     * Built once when the class loads and shared by each composition; handed to the country tile
     * and the apps tile.
     */
    static final j0.e_2 countryIcon = new j0.e_2("Rounded.Public");
    static final j0.e_2 appsIcon = new j0.e_2("Rounded.Apps");

    /** Entry point; its restart scope is CollectorFunction kind 0. */
    public static void screen(final ScreenCallbacks callbacks, final K.o_2 composer, final int changed) {
        // Paired with endRestartGroup at the end, whose scope reruns screen with the same
        // callbacks and changed flags.
        final K.o_2 c = composer.startRestartGroup(-1092634040);
        final K.T_2 empty = K.k_2.a;
        final W.m_2 modifier = W.m_2.a;
        Components.openColumn(c, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 16));
        final Context context = c.context();
        // The back action is null because HOME is the root tab; ScreenBlocks kind 2 receives the
        // callbacks for the bar's extra content.
        Components.topBar(context.getString(R.string.app_name), null, S.j_2.d(-1520329104, new ScreenBlocks(2, callbacks), c), c, 0, 2);
        // The same object util.getPrefs returns, read here straight from App.settings.
        final ProxyPrefs prefs = App.settings;
        final ProxyRepository repository = util.AppHelpersKt.getRepo();
        // Each collected value is read further down, so an emission from any of these four flows
        // recomposes the screen.
        final K.Y_2 config = runtime.Effects.collectAsState(repository.getConfig(), c);
        final K.Y_2 hasAccess = runtime.Effects.collectAsState(repository.getConnected(), c);
        final K.Y_2 info = runtime.Effects.collectAsState(repository.getAccessInfo(), c);
        final K.Y_2 status = runtime.Effects.collectAsState(VpnStatusStore.statusFlow, c);
        c.U(1849434622);
        // Starts as false on first composition; later passes get the stored holder back, so an
        // open sheet stays open across recompositions.
        Object showSheet = c.J();
        if (showSheet == empty) {
            showSheet = new K.d0_2(Boolean.FALSE);
            c.e0(showSheet);
        }
        // Mode and country are seeded from the prefs only when their slot is empty; CountryLoader
        // refreshes them afterwards.
        Object mode = c.J();
        if (mode == empty) {
            mode = new K.d0_2(prefs.getMode());
            c.e0(mode);
        }
        Object country = c.J();
        if (country == empty) {
            country = new K.d0_2(prefs.getCountry());
            c.e0(country);
        }
        // Seeded with the wall clock and then advanced by the heartbeat task; the session time
        // below is computed from it.
        Object now = c.J();
        if (now == empty) {
            now = new K.e0_2(System.currentTimeMillis());
            c.e0(now);
        }
        c.p(false);
        final K.Y_2 sheetState = (K.Y_2) showSheet;
        final K.Y_2 modeState = (K.Y_2) mode;
        final K.Y_2 countryState = (K.Y_2) country;
        final K.e0_2 nowState = (K.e0_2) now;
        // Read again from the prefs each time HOME is shown (APPS may have changed the mode).
        runtime.Effects.LaunchedEffect(new Object[] {kotlin.Unit.INSTANCE}, new CountryLoader(prefs, modeState, countryState, null), c);
        // One snapshot taken for this pass; every phase test below reads this value rather than
        // the state again.
        final VpnStatus current = (VpnStatus) status.getValue();
        // The session clock ticks while the tunnel is active.
        runtime.Effects.LaunchedEffect(new Object[] {current.isActive()}, (kotlin.jvm.functions.Function2) (scope, continuation) -> HeartbeatTaskKt.heartbeatTask(status, nowState, (kotlin.coroutines.Continuation) continuation), c);

        final AppConfig appConfig = (AppConfig) config.getValue();
        // The update card needs a loaded config and a newer latestVersion: with VERSION_CODE 4,
        // latestVersion 5 shows it, 4 does not, and a null config before the first fetch hides it.
        if (appConfig != null && appConfig.latestVersion > VERSION_CODE) {
            c.U(-1746271574);
            // Non-short-circuit | makes both calls on every pass, so neither is skipped when the
            // first one returns true.
            final boolean updateChanged = c.i(context) | c.g(appConfig);
            Object onUpdate = c.J();
            if (updateChanged || onUpdate == empty) {
                onUpdate = new ActionLambda(2, context, appConfig);
                c.e0(onUpdate);
            }
            c.p(false);
            // onUpdate makes the whole card tappable; ScreenBlocks kind 3 receives appConfig for
            // the card body.
            Components.card(null, 0L, (kotlin.jvm.functions.Function0) onUpdate, S.j_2.d(-1202934915, new ScreenBlocks(3, appConfig), c), c, 0, 3);
        }

        c.U(-1746271574);
        // One flag rebuilds all four handlers together, so none keeps an old callbacks or context
        // after either one changes.
        final boolean inputsChanged = c.g(callbacks) | c.i(context);
        Object onPower = c.J();
        if (inputsChanged || onPower == empty) {
            // hasAccess and status are passed as state objects, not as their current values.
            onPower = new VpnToggleAction(callbacks, context, hasAccess, status);
            c.e0(onPower);
        }
        Object onRotate = c.J();
        if (inputsChanged || onRotate == empty) {
            onRotate = new NavigationAction(context, 0);
            c.e0(onRotate);
        }
        Object onQuota = c.J();
        if (inputsChanged || onQuota == empty) {
            // NavigateAction kind 0 serves the quota card and kind 2 the apps tile, both going
            // through the same callbacks.
            onQuota = new NavigateAction(callbacks, 0);
            c.e0(onQuota);
        }
        Object onApps = c.J();
        if (inputsChanged || onApps == empty) {
            onApps = new NavigateAction(callbacks, 2);
            c.e0(onApps);
        }
        c.p(false);
        // busy covers the three transitional phases; powerButton gets it separately from the
        // phase.
        final boolean busy = current.phase == VpnState.CONNECTING || current.phase == VpnState.RECONNECTING || current.phase == VpnState.ROTATING;
        powerButton(current.phase, busy, (kotlin.jvm.functions.Function0) onPower, c, 0);
        // Example: CONNECTED shows "Terhubung" whatever the message is; an ERROR carrying a
        // message shows that message, coloured colorDanger; IDLE with an empty message shows
        // "Mati".
        final String label = current.phase == VpnState.CONNECTED ? "Terhubung" : current.message.isEmpty() ? "Mati" : current.message;
        // Centres a child horizontally by setting the gravity on its view's params; the status
        // label, the session time and the rotate button reuse it.
        final W.p_2 centered = modifier.then(view -> W.p_2.params(view).gravity = Gravity.CENTER_HORIZONTAL);
        H.d2_2.b(label, centered, current.phase == VpnState.ERROR ? AppColors.colorDanger : AppColors.colorText, androidx.compose.ui.unit.TextUnitKt.getSp(16), J0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.U(-1427982068);
        // A since of 0 or less means no start time, so no duration is shown even while the tunnel
        // is active.
        if (current.isActive() && current.since > 0) {
            // Clamped at zero for when the remembered clock still lags behind since: now 9000 and
            // since 10000 give 0, not a negative duration.
            H.d2_2.b(Formatters.formatDuration(Math.max(0L, ((Number) nowState.getValue()).longValue() - current.since)), centered, AppColors.colorTextMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 8);
        }
        c.p(false);
        s.c_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 12));
        // The IP card animates in and out with isActive, so it is also shown while connecting or
        // rotating.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(current.isActive(), new IpInfoCard(status, countryState, 1), c);
        c.U(-1224400529);
        // Rotation is offered only in CONNECTED, not in the other active phases such as ROTATING.
        if (current.phase == VpnState.CONNECTED) {
            Components.secondaryButton("Ganti IP", androidx.compose.foundation.layout.a_2.j(centered, 0, 8, 0, 13), (kotlin.jvm.functions.Function0) onRotate, c, 0);
        }
        c.p(false);
        s.c_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 12));
        final AccessInfo accessInfo = (AccessInfo) info.getValue();
        c.U(161631029);
        // Until the access info has loaded, both the quota card and the spacer after it are left
        // out, so no empty gap is left.
        if (accessInfo != null) {
            Components.card(null, 0L, (kotlin.jvm.functions.Function0) onQuota, S.j_2.d(-1050321842, new QuotaCardContent(accessInfo, 1), c), c, 0, 3);
            s.c_2.a(c, androidx.compose.foundation.layout.c_2.d(modifier, 12));
        }
        c.p(false);

        c.U(5004770);
        // openSheet and closeSheet are BooleanSetter kinds 2 and 1 over the same sheetState,
        // rebuilt together when sheetState changes.
        final boolean sheetChanged = c.g(sheetState);
        Object openSheet = c.J();
        if (sheetChanged || openSheet == empty) {
            openSheet = new BooleanSetter(sheetState, 2);
            c.e0(openSheet);
        }
        Object closeSheet = c.J();
        if (sheetChanged || closeSheet == empty) {
            closeSheet = new BooleanSetter(sheetState, 1);
            c.e0(closeSheet);
        }
        c.p(false);
        Components.openNode(c, s.N_2.a(new s.g_2(10), W.c_2.n, c, 48), androidx.compose.foundation.layout.c_2.b(modifier, 1.0f));
        // countryLabel accepts a null appConfig and then falls back to the raw code.
        Components.infoTile(s.P_2.a(), countryIcon, "Negara IP", countryLabel(appConfig, (String) countryState.getValue()), (kotlin.jvm.functions.Function0) openSheet, c, 0);
        // Only PER_APP counts as selected apps; any other mode shows "Semua aplikasi".
        Components.infoTile(s.P_2.a(), appsIcon, "Aplikasi", modeState.getValue() == ProxyMode.PER_APP ? "Aplikasi pilihan" : "Semua aplikasi", (kotlin.jvm.functions.Function0) onApps, c, 0);
        c.p(true);

        c.U(-1633490746);
        // The sheet is composed only while sheetState is true; closeSheet is its dismiss action,
        // and CountryPickerSheet gets sheetState as well.
        if (((Boolean) sheetState.getValue()).booleanValue()) {
            androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet((kotlin.jvm.functions.Function0) closeSheet, S.j_2.d(-1437283411, new CountryPickerSheet(config, prefs, context, countryState, sheetState), c), c);
        }
        c.p(false);
        c.p(true);
        // CollectorFunction keeps callbacks and changed so that this scope can rerun screen on its
        // own.
        c.endRestartGroup().updateScope(new CollectorFunction(callbacks, changed));
    }

    /** The chosen country with its flag, as the config names it; "" is the random choice. */
    static String countryLabel(final AppConfig config, final String code) {
        // An empty code is the random choice and needs no config lookup.
        if (code.isEmpty()) {
            return "Acak";
        }
        if (config != null) {
            // The first country whose code equals the stored code supplies the display name.
            for (Object item : config.countries) {
                if (((Country) item).code.equals(code)) {
                    return Formatters.flagEmoji(code) + " " + ((Country) item).name;
                }
            }
        }
        // A code the config does not list, or any code while the config is null, shows the flag
        // and the code upper-cased: "jp" becomes flagEmoji("jp") followed by " JP".
        return Formatters.flagEmoji(code) + " " + code.toUpperCase(Formatters.indonesianLocale);
    }

    /**
     * Power button: the pulse canvas (ripples while connected, the arc while busy) behind a round
     * button, primary while the tunnel is up, saying what a tap does; its restart scope is
     * DialogContent's default kind.
     */
    public static void powerButton(final VpnState state, final boolean busy, final kotlin.jvm.functions.Function0 onClick, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(1450271077);
        // Every state except IDLE and ERROR counts as active, so CONNECTING already shows the
        // primary colour and "Putus".
        final boolean active = state != VpnState.IDLE && state != VpnState.ERROR;
        final long tint = active ? AppColors.colorPrimary : AppColors.colorTextMuted;
        c.U(1849434622);
        // The stand-in has no infinite transition: phase and sweep keep their start values.
        Object phase = c.J();
        if (phase == K.k_2.a) {
            phase = new m.F(0.0f);
            c.e0(phase);
        }
        Object sweep = c.J();
        if (sweep == K.k_2.a) {
            sweep = new m.F(90.0f);
            c.e0(sweep);
        }
        // tintState is rebuilt when tint changes, so the canvas gets the new colour after an IDLE
        // to active switch.
        final boolean tintChanged = c.g(tint);
        Object tintState = c.J();
        if (tintChanged || tintState == K.k_2.a) {
            tintState = new K.d0_2(new graphics.Color(tint));
            c.e0(tintState);
        }
        c.p(false);
        final W.p_2 box = W.m_2.a.then(view -> W.p_2.params(view).gravity = Gravity.CENTER_HORIZONTAL);
        Components.openNode(c, null, box);
        // Ripples are requested only for CONNECTED, while busy drives the arc; the canvas is 200
        // on a side.
        androidx.compose.foundation.CanvasKt.Canvas(androidx.compose.foundation.layout.c_2.i(W.m_2.a, 200), new PulseCanvasDrawer(state == VpnState.CONNECTED, busy, (m.F) phase, (K.T0_2) tintState, (m.F) sweep), c);
        // The 140 circle plus a margin of 30 on each side adds up to the canvas's 200, with
        // corners of 70, half of 140.
        final W.p_2 circle = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(W.m_2.a, 140).then(view -> {
            final int margin = W.p_2.px(view, 30);
            W.p_2.params(view).setMargins(margin, margin, margin, margin);
        }), active ? AppColors.colorPrimary : AppColors.colorOutline, y.e_2.a(70));
        final S.d_2 label = S.j_2.d(-1935611286, (kotlin.jvm.functions.Function2) (composer2, changed2) -> {
            // Each label names what a tap will do: "Putus" while active, "Sambung" otherwise.
            H.d2_2.b(active ? "Putus" : "Sambung", null, active ? AppColors.colorOnPrimary : AppColors.colorText, androidx.compose.ui.unit.TextUnitKt.getSp(18), J0.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, (K.o_2) composer2, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, c);
        H.m1_2.d(onClick, circle, true, null, label, c, 196608);
        c.p(true);
        // DialogContent kind 1 keeps state, busy, onClick and changed so that powerButton can
        // rerun by itself.
        c.endRestartGroup().updateScope(new DialogContent(state, busy, onClick, changed, 1));
    }
}
