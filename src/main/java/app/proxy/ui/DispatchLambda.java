package app.proxy.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 shared by many small callbacks. kind chooses the behaviour and the types of the
 * two captured values, which are cast in each case. A mismatched pairing fails with
 * ClassCastException only when the callback is invoked. Only kind 0 (a lazy-list key adapter) is
 * app code; any other kind throws.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object mapper;
    public final Object items;

    public DispatchLambda(int kind, Object mapper, Object items) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    int index = ((Number) indexArg).intValue();
                    // The argument is an index into the captured list, and that element is passed
                    // through the filter. An index out of range throws.
                    return ((Function1) this.mapper).invoke(((ArrayList) this.items).get(index));
                }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
