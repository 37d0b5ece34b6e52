/*
 * Builds the SETTINGS tab as a column of cards under a top bar with a back action. Local UI state
 * and option values come through state and remember, which take successive remembered slots, so
 * their call order has to stay the same on every pass. Handlers are remembered and keyed on
 * context, callbacks or the config's csUrl. Each card receives the states it reads or changes, and
 * showRevokeDialog is shared between the access card and the dialog that appears while it is true.
 */
package app.proxy.ui;

import android.content.Context;

import app.proxy.AppConfig;
import app.proxy.ProxyPrefs;
import app.proxy.ProxyRepository;

/**
 * SETTINGS: the access code, "Punya kode?" (voucher or restore), auto-rotate, IP sticky, boot, the
 * Always-on, feedback and CS links, "Tentang", and the "Lepas akses?" dialog.
 */
public final class SettingsScreen {

    /** Entry point; its restart scope is ScreenContent's default kind. */
    public static void screen(final ScreenCallbacks callbacks, final kotlin.jvm.functions.Function0 onBack, final K.o_2 composer, final int changed) {
        final K.o_2 c = composer.startRestartGroup(-1413926306);
        final Context context = c.context();
        // Prefs and repository come from the App singletons through util, the same objects
        // HomeScreen reads.
        final ProxyPrefs prefs = util.AppHelpersKt.getPrefs();
        final ProxyRepository repo = util.AppHelpersKt.getRepo();
        final K.Y_2 hasAccess = runtime.Effects.collectAsState(repo.getConnected(), c);
        // Only the current value is kept; it is null until a config has loaded, which makes csUrl
        // null too.
        final AppConfig config = (AppConfig) runtime.Effects.collectAsState(repo.getConfig(), c).getValue();
        final kotlinx.coroutines.CoroutineScope scope = runtime.Effects.rememberCoroutineScope(c);
        // Code shown, dialog open, typed code, request running, and the three options as stored.
        c.U(1849434622);
        // Each state call takes the next slot, so adding, removing or reordering these calls
        // shifts every slot after it.
        final K.Y_2 showCode = state(c, false);
        final K.Y_2 showRevokeDialog = state(c, false);
        final K.Y_2 input = state(c, "");
        final K.Y_2 busy = state(c, false);
        // Option values are read from the prefs only on the first pass, with defaults 0 and false;
        // later pref changes made elsewhere do not reach these states.
        final K.Y_2 autoRotate = state(c, prefs.prefs.getInt("auto_rotate", 0));
        final K.Y_2 ttl = state(c, prefs.getTtl());
        final K.Y_2 boot = state(c, prefs.prefs.getBoolean("boot", false));
        // A restored access is shown masked again.
        final kotlin.jvm.functions.Function0 onRestore = (kotlin.jvm.functions.Function0) remember(c, false, () -> new BooleanSetter(showCode, 1));
        c.p(false);
        c.U(-1746271574);
        final String csUrl = config == null ? null : config.csUrl;
        // vpnSettings is keyed on context, feedback on callbacks, and support on both context and
        // csUrl, so a config arriving with a URL rebuilds support.
        final kotlin.jvm.functions.Function0 vpnSettings = (kotlin.jvm.functions.Function0) remember(c, c.i(context), () -> new NavigationAction(context, 1));
        final kotlin.jvm.functions.Function0 feedback = (kotlin.jvm.functions.Function0) remember(c, c.g(callbacks), () -> new NavigateAction(callbacks, 4));
        final kotlin.jvm.functions.Function0 support = (kotlin.jvm.functions.Function0) remember(c, c.i(context) | c.g(csUrl), () -> new ActionLambda(3, context, csUrl));
        c.p(false);

        Components.openNode(c, s.s_2.a(new s.g_2(12), W.c_2.p, c, 0), androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f), 16));
        // The back action comes from the caller; no trailing content is passed.
        Components.topBar("Pengaturan", onBack, null, c, 0, 4);
        // The access card gets showRevokeDialog, which is how the dialog below is opened.
        Components.card(null, 0L, null, S.j_2.d(-1839266150, new AccessCodeCard(prefs, hasAccess, showCode, context, callbacks, showRevokeDialog), c), c, 0, 7);
        // The voucher card shares scope, input and busy with this screen, and onRestore resets
        // showCode.
        Components.card(null, 0L, null, S.j_2.d(1467396281, new VoucherCardContent(hasAccess, scope, prefs, context, callbacks, onRestore, input, busy), c), c, 0, 7);
        // ConnectionOptionsContent kind 0 edits auto-rotate and kind 1 edits boot, each with its
        // own state.
        Components.card(null, 0L, null, S.j_2.d(-523542758, new ConnectionOptionsContent(prefs, autoRotate, 0), c), c, 0, 7);
        Components.card(null, 0L, null, S.j_2.d(-1012315131, new CardContent(prefs, context, ttl, 1), c), c, 0, 7);
        Components.card(null, 0L, null, S.j_2.d(1779457830, new ConnectionOptionsContent(prefs, boot, 1), c), c, 0, 7);
        Components.card(null, 0L, vpnSettings, SettingsMenuComposables.vpnCardComposable, c, 0, 3);
        Components.card(null, 0L, feedback, SettingsMenuComposables.feedbackCardComposable, c, 0, 3);
        Components.card(null, 0L, support, SettingsMenuComposables.supportCardComposable, c, 0, 3);
        Components.card(null, 0L, null, S.j_2.d(-2077353921, new ScreenBlocks(4, context), c), c, 0, 7);
        c.U(-1108452474);
        // The dialog is composed only while showRevokeDialog is true; BooleanSetter kind 3 on that
        // state is its dismiss action.
        if ((Boolean) showRevokeDialog.getValue()) {
            final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remember(c, false, () -> new BooleanSetter(showRevokeDialog, 3));
            androidx.compose.material3.AlertDialogKt.AlertDialog(onDismiss, S.j_2.d(1263906420, new AccessSheetContent(context, showRevokeDialog), c), S.j_2.d(-1552101642, new ContentSlotBuilder(1, showRevokeDialog), c), SettingsMenuComposables.removeAccessDialogComposable, SettingsMenuComposables.saveAccessCodeWarningComposable, c);
        }
        c.p(false);
        c.p(true);
        // ScreenContent kind 3 keeps callbacks, onBack and changed so that screen can rerun by
        // itself.
        c.endRestartGroup().updateScope(new ScreenContent(callbacks, onBack, changed, 3));
    }

    /** A remembered state holding initial at first. */
    private static K.Y_2 state(final K.o_2 c, final Object initial) {
        // initial is used only when the slot is empty; later passes return the stored state
        // whatever initial is passed.
        return (K.Y_2) remember(c, false, () -> new K.d0_2(initial));
    }

    /** The next remembered slot, made anew when empty or when its inputs changed. */
    private static Object remember(final K.o_2 c, final boolean inputsChanged, final kotlin.jvm.functions.Function0 factory) {
        Object value = c.J();
        // The stored value is reused unless the caller passes inputsChanged as true or the slot
        // still holds the empty marker K.k_2.a.
        if (inputsChanged || value == K.k_2.a) {
            value = factory.invoke();
            c.e0(value);
        }
        return value;
    }
}
