/*
 * Wraps one Components.topBar call as a reusable two-argument function. The constructor captures
 * the title, the back action, the actions slot and both flag words. Each invoke casts its first
 * argument to K.o_2, calls topBar with the captured values and returns Unit.
 */
package app.proxy.ui;

/**
 * Stores Components.topBar arguments for repeat calls from invoke. The second argument of invoke is
 * ignored.
 */
public final class ActionButtonUpdater implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function3 actions;
    public final int changedBits;
    public final int defaultBits;

    public ActionButtonUpdater(String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 actions, int changedBits, int defaultBits) {
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        // Bit 0 is set before K.b_2.w, so a stored changedBits of 6 goes in as 7, while
        // defaultBits passes through unchanged.
        int updatedFlags = K.b_2.w(this.changedBits | 1);
        Components.topBar(this.title, this.onBack, this.actions, composer, updatedFlags, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
