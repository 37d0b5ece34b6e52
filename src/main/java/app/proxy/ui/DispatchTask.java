package app.proxy.ui;

/** Hands a stored int either to an int state or to a one-argument callback. */
public final class DispatchTask implements kotlin.jvm.functions.Function0 {
    /**
     * Kind 0 sends value to the K.d0_2 through h, and any other kind sends it to the Function1
     * through invoke.
     */
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Argument order picks the kind: (value, state) gives 0, and (callback, value) gives 1.
     */
    public DispatchTask(final int value, final K.d0_2 target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    public DispatchTask(final kotlin.jvm.functions.Function1 target, final int value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((K.d0_2) this.target).h(this.value);
                break;
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(this.value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
