package app.proxy.ui;

/**
 * Draws the content for one MainTab inside an animated switch, chosen by the MainTab's ordinal.
 */
public final class AnimatedContentLambda implements kotlin.jvm.functions.Function4 {
    public final ScreenCallbacks screen;
    public final K.Y_2 first;
    public final K.Y_2 second;

    /**
     * error is kept in first and success in second. Each NavigationAction receives them as
     * (second, first).
     */
    public AnimatedContentLambda(ScreenCallbacks viewModel, K.Y_2 error, K.Y_2 success) {
        this.screen = viewModel;
        this.first = error;
        this.second = success;
    }

    @Override
    public final Object invoke(Object scopeArg, Object screenArg, Object composerArg, Object changedArg) {
        l.i_2 animatedContent = (l.i_2) scopeArg;
        MainTab target = (MainTab) screenArg;
        K.o_2 composer = (K.o_2) composerArg;
        ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedContent, "\u0024this\u0024AnimatedContent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "s");
        // Ordinals 0 to 4 each have their own branch. Reordering the MainTab constants changes
        // which screen each one draws.
        int ordinal = target.ordinal();
        if (ordinal == 0) {
            composer.U(491992941);
            HomeScreen.screen(screen, composer, 6);
            composer.p(false);
        } else {
            K.T_2 empty = K.k_2.a;
            K.Y_2 firstState = first;
            K.Y_2 secondState = second;
            if (ordinal == 1) {
                composer.U(491994454);
                composer.U(-1633490746);
                // The back handler is rebuilt only when either state object changes or the slot
                // holds the empty marker. Each branch passes its own number, 3 to 6, to
                // NavigationAction, and that number must stay with its screen.
                boolean changed = composer.g(firstState) | composer.g(secondState);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(secondState, firstState, 3);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                BuyScreen.screen(screen, onBack, composer, 6);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.U(491998263);
                composer.U(-1633490746);
                boolean changed = composer.g(firstState) | composer.g(secondState);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(secondState, firstState, 4);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                AppsScreen.screen(screen, onBack, composer, 6);
                composer.p(false);
            } else if (ordinal == 3) {
                composer.U(492002235);
                composer.U(-1633490746);
                boolean changed = composer.g(firstState) | composer.g(secondState);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(secondState, firstState, 5);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                SettingsScreen.screen(screen, onBack, composer, 6);
                composer.p(false);
            } else if (ordinal != 4) {
                composer.U(491992147);
                composer.p(false);
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                composer.U(492006331);
                composer.U(-1633490746);
                boolean changed = composer.g(firstState) | composer.g(secondState);
                Object remembered = composer.J();
                if (changed || remembered == empty) {
                    remembered = new ActionCallback(secondState, firstState, 6);
                    composer.e0(remembered);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                FeedbackScreen.screen(screen, onBack, composer, 6);
                composer.p(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
