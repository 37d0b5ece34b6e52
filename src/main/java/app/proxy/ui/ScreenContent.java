/*
 * Calls the screen function of one of four screens, chosen by kind, passing the same callbacks and
 * action to each. 0 selects AppsScreen, 1 BuyScreen, 2 FeedbackScreen and any other value
 * SettingsScreen.
 */
package app.proxy.ui;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ScreenCallbacks callbacks;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * changed is accepted but not stored. invoke takes its flags from a constant.
     */
    public ScreenContent(ScreenCallbacks callbacks, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // Changed flags always come from the constant 7. changedArg is only cast, which fails on
                // null or a non-Integer, and its value is never read.
                int changedFlags = K.b_2.w(7);
                AppsScreen.screen(this.callbacks, this.action, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = K.b_2.w(7);
                BuyScreen.screen(this.callbacks, this.action, composer, changedFlags2);
                break;
            case 2:
                int changedFlags3 = K.b_2.w(7);
                FeedbackScreen.screen(this.callbacks, this.action, composer, changedFlags3);
                break;
            // Every kind outside 0 to 2, negative values included, reaches SettingsScreen.
            default:
                int changedFlags4 = K.b_2.w(7);
                SettingsScreen.screen(this.callbacks, this.action, composer, changedFlags4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
