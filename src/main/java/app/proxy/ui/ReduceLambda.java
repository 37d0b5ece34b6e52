/*
 * Supplies two-argument functions chosen by kind. Kinds 0 and 1 draw the main screen or the app
 * theme. Kinds 2 to 9 are fold steps that take an accumulator and one coroutine context element.
 * Among them they build a comma-separated string, rebuild a context with any interceptor kept
 * outermost, add an element, count elements, and count or find ThreadContextElements. Kind 6 and
 * the default return the accumulator unchanged.
 */
package app.proxy.ui;

public final class ReduceLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * marker is never read, so this constructor only sets kind.
     */
    public ReduceLambda(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Here the second argument is the kind and changed is not stored. For kind 1, reading
     * DevicesComposables.mainScreenComposable at construction also runs that class's static
     * initialization if it has not run yet.
     */
    public ReduceLambda(int changed, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                S.d_2 content = DevicesComposables.mainScreenComposable;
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
                // Kind 0 passes K.b_2.w(1) and kind 1 passes K.b_2.w(7); neither reads the second
                // argument.
                int updated = K.b_2.w(1);
                MainScreen.mainScreen(updated, composer);
                return unit;
            }
            case 1: {
                K.o_2 composer = (K.o_2) first;
                int updated = K.b_2.w(7);
                MainScreen.appTheme(updated, composer);
                return unit;
            }
            case 2: {
                String acc = (String) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator yields just the element's text, and later elements are
                // joined with ", ", so folding A and then B from "" gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 3: {
                kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // The element's key is removed from acc first, so an element already present is
                // moved rather than duplicated.
                kotlin.coroutines.CoroutineContext rest = acc.minusKey(element.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result.
                if (rest == empty) {
                    return element;
                } else {
                    kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    kotlin.coroutines.ContinuationInterceptor interceptor = rest.get(interceptorKey);
                    if (interceptor == null) {
                        return new kotlin.coroutines.CombinedContext(rest, element);
                    } else {
                        // An interceptor is taken out and added back as the outer part, so it
                        // stays last. For example, acc [interceptor, X] folded with Y gives
                        // CombinedContext(CombinedContext(X, Y), interceptor).
                        kotlin.coroutines.CoroutineContext left = rest.minusKey(interceptorKey);
                        return left == empty ? new kotlin.coroutines.CombinedContext(element, interceptor) : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left, element), interceptor);
                    }
                }
            }
            case 4:
                // Kinds 4 and 5 behave the same way, both calling CoroutineContext.plus with the
                // same arguments.
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext.Element) second);
            case 5:
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext.Element) second);
            case 6: {
                Boolean acc = (Boolean) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                return acc;
            }
            case 7: {
                int acc = (Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // Counts every element whatever its type, so folding three elements from 0 gives
                // 3.
                return Integer.valueOf(acc + 1);
            }
            case 8: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                Object count = first;
                if (element instanceof kotlinx.coroutines.ThreadContextElement) {
                    int fallback = 1;
                    // A non-Integer accumulator counts as 1, so a first ThreadContextElement yields 2, and 3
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
                // found may be null at the start of the fold; the cast accepts null.
                kotlinx.coroutines.ThreadContextElement found = (kotlinx.coroutines.ThreadContextElement) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // The first ThreadContextElement found is kept; later elements never replace it.
                if (found != null) {
                    return found;
                } else {
                    kotlinx.coroutines.ThreadContextElement candidate = element instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) element : null;
                    // When element is not a ThreadContextElement, candidate is null and the
                    // still-null found is returned.
                    return candidate != null ? candidate : found;
                }
            }
            default: {
                Object acc = first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                return acc;
            }
        }
    }
}
