/*
 * Builds the app root: appTheme paints the background column and composes the content under it,
 * and mainScreen holds the navigation state. mainScreen remembers the tab, the back stack and the
 * snackbar, and builds one ScreenCallbacks from them plus the two activity launchers. Those
 * callbacks go to every tab through AnimatedContentLambda. Two effects run beside the UI: the
 * start-up retry schedule once, and the periodic refresh keyed on the access flag. Back presses
 * pop navigation off HOME.
 */
package app.proxy.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.proxy.vpn.VpnStatusStore;

/**
 * The root: AppTheme (background and content colour) and MainScreen (tab and back stack, snackbar,
 * permission and VPN-consent launchers, start-up tasks, the current screen).
 */
public final class MainScreen {

    /** The app background behind ScreenLambda's default kind (content colour, then MainScreen). */
    public static void appTheme(final int changed, final K.o_2 composer) {
        // ReduceLambda kind 1 reruns appTheme through this scope; kind 0 does the same for
        // mainScreen.
        final K.o_2 composer2 = composer.startRestartGroup(-1380290011);
        // Full width from the layout modifier, and full height by setting MATCH_PARENT on the
        // view's params.
        final W.p_2 fill = androidx.compose.foundation.layout.c_2.b(W.m_2.a, 1.0f).then(view -> W.p_2.params(view).height = ViewGroup.LayoutParams.MATCH_PARENT);
        Components.openColumn(composer2, androidx.compose.foundation.a_2.b(fill, AppColors.colorBackground, y.e_2.a(0)));
        new S.d_2(1528316926, true, new ScreenLambda(9)).invoke(composer2, 6);
        composer2.p(true);
        composer2.endRestartGroup().updateScope(new ReduceLambda(changed, 1));
    }

    /** Push/pop navigation over MainTab with a snackbar; back pops, HOME empties the stack. */
    public static void mainScreen(final int changed, final K.o_2 composer) {
        final K.o_2 composer2 = composer.startRestartGroup(1213381924);
        final K.T_2 empty = K.k_2.a;
        composer2.U(1849434622);
        // Tab and back stack take their initial values from LocalLifecycleProvider kinds 0 and 1,
        // invoked only when the slot is empty.
        Object tab = composer2.J();
        if (tab == empty) {
            tab = new LocalLifecycleProvider(0).invoke();
            composer2.e0(tab);
        }
        Object backStack = composer2.J();
        if (backStack == empty) {
            backStack = new LocalLifecycleProvider(1).invoke();
            composer2.e0(backStack);
        }
        Object snack = composer2.J();
        if (snack == empty) {
            // A single snackbar holder shared by the Scaffold, the VPN-consent callback and
            // ScreenCallbacks.
            snack = new H.J1_2();
            composer2.e0(snack);
        }
        composer2.p(false);
        final K.Y_2 tabState = (K.Y_2) tab;
        final K.Y_2 backStackState = (K.Y_2) backStack;
        final H.J1_2 snackbar = (H.J1_2) snack;
        final kotlinx.coroutines.CoroutineScope scope = runtime.Effects.rememberCoroutineScope(composer2);
        final Context context = composer2.context();
        // Notification permission: the answer changes nothing; VPN consent: connect or a snackbar.
        final c.i_2 notificationLauncher = androidx.activity.compose.ActivityResultKt.rememberLauncherForActivityResult(new MappingFunction(4), composer2);
        final c.i_2 vpnLauncher = androidx.activity.compose.ActivityResultKt.rememberLauncherForActivityResult(new ConnectLambda(context, scope, snackbar), composer2);
        composer2.U(-1746271574);
        // The callbacks are rebuilt only when context or the coroutine scope changes; the
        // launchers and states they capture are otherwise reused.
        final boolean changedInputs = composer2.i(context) | composer2.i(scope);
        Object callbacks = composer2.J();
        if (changedInputs || callbacks == empty) {
            // Casting context to Activity requires this to be composed inside an Activity; any
            // other context throws ClassCastException here.
            callbacks = new ScreenCallbacks(snackbar, new OptionSelection(0, backStackState, tabState), new VpnToggleAction(context, notificationLauncher, (Activity) context, vpnLauncher, 2), new OptionSelection(1, scope, snackbar));
            composer2.e0(callbacks);
        }
        composer2.p(false);
        final ScreenCallbacks screenCallbacks = (ScreenCallbacks) callbacks;
        // Enabled only off HOME, so on HOME the back press falls through to the system;
        // ActionCallback kind 2 updates the back stack and tab.
        androidx.activity.compose.ActivityResultKt.BackHandler(tabState.getValue() != MainTab.HOME, new ActionCallback(backStackState, tabState, 2), composer2);
        // Start-up: config, access refresh and default apps once; then the periodic refresh while
        // access is held.
        runtime.Effects.LaunchedEffect(new Object[] {kotlin.Unit.INSTANCE}, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> RetryScheduleTaskKt.retryScheduleTask((kotlin.coroutines.Continuation) continuation), composer2);
        final K.Y_2 connected = runtime.Effects.collectAsState(util.AppHelpersKt.getRepo().getConnected(), composer2);
        final K.Y_2 status = runtime.Effects.collectAsState(VpnStatusStore.statusFlow, composer2);
        // Keyed on the access flag's value, unlike the start-up effect keyed on Unit, so
        // periodicRefreshTask is launched anew each time connected changes.
        runtime.Effects.LaunchedEffect(new Object[] {connected.getValue()}, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> PeriodicRefreshTaskKt.periodicRefreshTask(connected, status, (kotlin.coroutines.Continuation) continuation), composer2);
        androidx.compose.material3.ScaffoldKt.Scaffold(snackbar, (kotlin.jvm.functions.Function2) (composer3, changed3) -> {
            // The content switches on the tab value with MappingFunction kind 5 as the transition;
            // AnimatedContentLambda gets the callbacks and both navigation states.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(tabState.getValue(), new MappingFunction(5), null, new AnimatedContentLambda(screenCallbacks, tabState, backStackState), (K.o_2) composer3);
            return kotlin.Unit.INSTANCE;
        }, composer2);
        composer2.endRestartGroup().updateScope(new ReduceLambda(changed, 0));
    }
}
