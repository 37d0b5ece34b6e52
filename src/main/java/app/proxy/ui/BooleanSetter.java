/*
 * Wraps a holder and an action number so that a click writes one fixed change into it: null,
 * false, true, or the negation of the current value.
 */
package app.proxy.ui;

import K.Y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetter implements Function0 {
    public final int actionId;
    public final Y_2 state;

    public BooleanSetter(Y_2 state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Numbers outside 0 to 7 also write false, the same as 1, 3 and 7.
        switch (this.actionId) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
            case 5:
                Y_2 state = this.state;
                // Requires a non-null Boolean in the holder; true becomes false and false becomes
                // true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
