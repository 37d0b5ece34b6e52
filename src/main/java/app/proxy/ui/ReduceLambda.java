package app.proxy.ui;

public final class ReduceLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * The byte form keeps kind as given. The other form takes kind from its second argument and
     * ignores the first.
     */
    public ReduceLambda(int kind, byte nothing) {
        this.kind = kind;
    }

    public ReduceLambda(int kind, int something) {
        this.kind = something;
        switch (something) {
            case 1: {
                S.d_2 content = DevicesComposables.devicesScreenComposable;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                K.o_2 composer = (K.o_2) first;
                ((Integer) second).getClass();
                int updated = K.b_2.w(1);
                V1.a_2.g(updated, composer);
                return unit;
            }
            case 1: {
                S.d_2 content = DevicesComposables.devicesScreenComposable;
                K.o_2 composer = (K.o_2) first;
                ((Integer) second).getClass();
                int updated = K.b_2.w(7);
                V1.a_2.f(updated, composer);
                return unit;
            }
            case 2: {
                String acc = (String) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // Joins element strings with ", ". Starting from "", element a gives "a", then
                // element b gives "a, b".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 3: {
                J1.h_2 acc = (J1.h_2) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // The element's own key is removed first, so an element replaces any earlier one
                // under that key.
                J1.h_2 rest = acc.p(element.getKey());
                J1.i_2 empty = J1.i_2.d;
                // If nothing remains, the element stands alone. Otherwise the entry under
                // J1.d_2.d, when present, is kept outermost, ahead of the element and the rest.
                if (rest == empty) {
                    return element;
                } else {
                    J1.d_2 interceptorKey = J1.d_2.d;
                    J1.e_2 interceptor = (J1.e_2) rest.w(interceptorKey);
                    if (interceptor == null) {
                        return new J1.b_2(element, rest);
                    } else {
                        J1.h_2 left = rest.p(interceptorKey);
                        return left == empty ? new J1.b_2(interceptor, element) : new J1.b_2(interceptor, new J1.b_2(element, left));
                    }
                }
            }
            case 4:
                return ((J1.h_2) first).y((kotlin.coroutines.CoroutineContext.Element) second);
            case 5:
                return ((J1.h_2) first).y((kotlin.coroutines.CoroutineContext.Element) second);
            case 6: {
                Boolean acc = (Boolean) first;
                acc.booleanValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                return acc;
            }
            case 7: {
                int acc = (Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // Counts elements: each step adds one, whatever the element.
                return Integer.valueOf(acc + 1);
            }
            case 8: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                Object count = first;
                if (element instanceof d2.l0_2) {
                    int fallback = 1;
                    // A non-Integer accumulator counts as 1, so a first d2.l0_2 yields 2, and 3
                    // becomes 4. A count of 0 returns the element itself. Other element types
                    // leave the count unchanged.
                    Integer previousNumber = count instanceof Integer ? (Integer) count : null;
                    int previous = previousNumber != null ? previousNumber.intValue() : fallback;
                    if (previous != 0) {
                        return Integer.valueOf(previous + 1);
                    } else {
                        return element;
                    }
                } else return count;
            }
            case 9: {
                d2.l0_2 job = (d2.l0_2) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // The first d2.l0_2 found is kept; later elements never replace it.
                if (job != null) {
                    return job;
                } else {
                    d2.l0_2 elementJob = element instanceof d2.l0_2 ? (d2.l0_2) element : null;
                    return elementJob != null ? elementJob : job;
                }
            }
            default: {
                i2.w_2 acc = (i2.w_2) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                return acc;
            }
        }
    }
}
