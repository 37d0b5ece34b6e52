/*
 * Puts two unrelated two-argument functions behind one class; kind selects which runs, and payload
 * carries the object that kind needs. Kind 0 renders HomeScreen.screen with the captured
 * ScreenCallbacks and ignores its second argument. Kind 1 is an accumulator step: it takes a
 * running count and one coroutine context element, and compares that element with the element
 * under the same key in the captured SafeCollector's collectContext. It then returns the updated
 * count or Integer.MIN_VALUE, or throws when a Job comes from elsewhere.
 */
package app.proxy.ui;

public final class CollectorFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;

    /**
     * changed is ignored; this constructor always sets kind 0.
     */
    public CollectorFunction(ScreenCallbacks screenCallbacks, int changed) {
        this.kind = 0;
        this.payload = screenCallbacks;
    }

    /**
     * Sets kind 1. The collector's collectContext is read from it on each invoke, so it is not
     * captured as a separate value here.
     */
    public CollectorFunction(kotlinx.coroutines.flow.internal.SafeCollector collector) {
        this.kind = 1;
        this.payload = collector;
    }

    @Override
    public final Object invoke(Object composerOrCount, Object changedOrElement) {
        switch (this.kind) {
            case 0:
                {
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.payload;
                    K.o_2 composer = (K.o_2) composerOrCount;
                    // The composer comes from the first argument, and the flags passed are
                    // K.b_2.w(7) whatever the caller sent as the second argument.
                    HomeScreen.screen(screenCallbacks, composer, K.b_2.w(7));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Counts context elements and checks that emissions come from the collecting coroutine
                    kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) this.payload;
                    // Here composerOrCount must be an Integer and changedOrElement a
                    // CoroutineContext.Element; any other type fails these casts.
                    int count = (Integer) composerOrCount;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) changedOrElement;
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    if (key == kotlinx.coroutines.Job.Key) {
                        kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                        kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                        // Walks up from the emitting Job. Each ScopeCoroutine step moves to the
                        // parent taken from its parent handle, or to null when it has no handle.
                        // The walk stops on reaching collectJob, on a Job that is not a
                        // ScopeCoroutine, or on null.
                        while (true) {
                            kotlinx.coroutines.Job parentJob = null;
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                break;
                            }
                            kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = (kotlinx.coroutines.internal.ScopeCoroutine) emissionJob;
                            kotlinx.coroutines.ChildHandle parentHandle = scopeCoroutine.getParentHandle$kotlinx_coroutines_core();
                            if (parentHandle != null) {
                                parentJob = parentHandle.getParent();
                            }
                            emissionJob = parentJob;
                        }
                        // Example: if the emitting Job is a ScopeCoroutine whose parent is
                        // collectJob, the walk ends equal and the check passes. A Job of a
                        // different coroutine ends unequal and throws IllegalStateException.
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A Job key adds one only when collectContext has a Job. With no Job on
                        // either side the walk yields null, the two sides match, and the count
                        // stays the same.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A non-Job element that is not the same instance as collectContext's
                        // element is reported as a mismatch by returning Integer.MIN_VALUE instead
                        // of a count.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }
}
