/*
 * Maps each MainTab to one screen composable and gives every tab except the first a back callback
 * built from the shared tab and back-stack states. Each branch that is not home checks both states
 * with composer.g and reads composer.J(). It builds a new ActionCallback and passes it to e0 only
 * when a change is reported or J returned K.k_2.a; otherwise it reuses the object J returned. The
 * last ActionCallback argument runs from 3 to 6 across the four tabs, so each screen gets its own
 * callback kind. Every screen receives the same ScreenCallbacks and the value 6 as its last
 * argument.
 */
package app.proxy.ui;

/**
 * Draws the content for one MainTab inside an animated switch, chosen by the MainTab's ordinal.
 */
public final class AnimatedContentLambda implements kotlin.jvm.functions.Function4 {
    public final ScreenCallbacks callbacks;
    /**
     * Both states are held by reference and handed to each ActionCallback built here, so a change
     * made through a callback is seen on the next invoke.
     */
    public final K.Y_2 tabState;
    public final K.Y_2 backStackState;

    /**
     * tabState is kept in tabState and backStackState in backStackState. Each NavigationAction receives them as
     * (backStackState, tabState).
     */
    public AnimatedContentLambda(ScreenCallbacks callbacks, K.Y_2 tabState, K.Y_2 backStackState) {
        this.callbacks = callbacks;
        this.tabState = tabState;
        this.backStackState = backStackState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
        l.i_2 contentScope = (l.i_2) scopeArg;
        MainTab tab = (MainTab) tabArg;
        K.o_2 composer = (K.o_2) composerArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentScope, "\u0024this\u0024AnimatedContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "s");
        // Ordinals 0 to 4 each have their own branch. Reordering the MainTab constants changes
        // which screen each one draws.
        int ordinal = tab.ordinal();
        // Ordinal 0 draws HomeScreen with no back callback and builds no ActionCallback.
        if (ordinal == 0) {
            composer.U(491992941);
            HomeScreen.screen(callbacks, composer, 6);
            composer.p(false);
        } else {
            K.T_2 empty = K.k_2.a;
            K.Y_2 currentTab = tabState;
            K.Y_2 backStack = backStackState;
            if (ordinal == 1) {
                composer.U(491994454);
                composer.U(-1633490746);
                // The non-short-circuit | runs composer.g for both states even when the first
                // already reports a change, so neither check is skipped.
                boolean changed = composer.g(currentTab) | composer.g(backStack);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    // ActionCallback takes the back stack first and the current tab second, with
                    // kind 3 for BuyScreen; the other branches repeat this with kinds 4, 5 and 6.
                    remembered = new ActionCallback(backStack, currentTab, 3);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                BuyScreen.screen(callbacks, onBack, composer, 6);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.U(491998263);
                composer.U(-1633490746);
                boolean changed = composer.g(currentTab) | composer.g(backStack);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(backStack, currentTab, 4);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                AppsScreen.screen(callbacks, onBack, composer, 6);
                composer.p(false);
            } else if (ordinal == 3) {
                composer.U(492002235);
                composer.U(-1633490746);
                boolean changed = composer.g(currentTab) | composer.g(backStack);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(backStack, currentTab, 5);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                SettingsScreen.screen(callbacks, onBack, composer, 6);
                composer.p(false);
            } else if (ordinal != 4) {
                composer.U(491992147);
                composer.p(false);
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                composer.U(492006331);
                composer.U(-1633490746);
                boolean changed = composer.g(currentTab) | composer.g(backStack);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(backStack, currentTab, 6);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                // FeedbackScreen belongs to ordinal 4 and receives the kind 6 callback, even
                // though its branch comes after the throwing case in the code.
                FeedbackScreen.screen(callbacks, onBack, composer, 6);
                composer.p(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
