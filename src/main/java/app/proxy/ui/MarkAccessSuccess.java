package app.proxy.ui;

/**
 * A suspend body that marks a state flag as true, with arity 2 for scope and continuation.
 */
public final class MarkAccessSuccess extends L1.i_2 implements S1.e_2 {

    public final K.Y_2 flag;

    public MarkAccessSuccess(final K.Y_2 flag, final J1.c_2 continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object i(final Object coroutineScope, final Object continuation) {
        final d2.t_2 scope = (d2.t_2) coroutineScope;
        // Binds a fresh instance to the given continuation and runs its body straight away.
        final MarkAccessSuccess lambda = (MarkAccessSuccess) m((J1.c_2) continuation, scope);
        final F1.n_2 unit = F1.n_2.a;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final J1.c_2 m(final J1.c_2 continuation, final Object coroutineScope) {
        return new MarkAccessSuccess(this.flag, continuation);
    }

    @Override
    public final Object o(final Object result) {
        G1.x_2.R(result);
        // Sets the flag only to TRUE; nothing here resets it.
        this.flag.setValue(Boolean.TRUE);
        return F1.n_2.a;
    }
}
