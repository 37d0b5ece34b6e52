package app.proxy.ui;

public final class CollectorFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;

    /**
     * i is ignored; this constructor always sets kind 0.
     */
    public CollectorFunction(ScreenCallbacks screenCallbacks, int i) {
        this.kind = 0;
        this.payload = screenCallbacks;
    }

    public CollectorFunction(h2.s_2 collector) {
        this.kind = 1;
        this.payload = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.payload;
                    K.o_2 composer = (K.o_2) obj;
                    ((Integer) obj2).getClass();
                    G1.x_2.e(screenCallbacks, composer, K.b_2.w(7));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Counts context elements and checks that emissions come from the collecting coroutine
                    h2.s_2 collector = (h2.s_2) this.payload;
                    int count = (Integer) obj;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                    J1.g_2 key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectElement = collector.h.w(key);
                    if (key == d2.q_2.e) {
                        d2.T_2 collectJob = (d2.T_2) collectElement;
                        d2.T_2 emissionJob = (d2.T_2) element;
                        while (true) {
                            d2.T_2 parentJob = null;
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof i2.q_2)) {
                                break;
                            }
                            i2.q_2 scopeCoroutine = (i2.q_2) emissionJob;
                            d2.k_2 parentHandle = (d2.k_2) d2.b0_2.e.get(scopeCoroutine);
                            if (parentHandle != null) {
                                parentJob = parentHandle.getParent();
                            }
                            emissionJob = parentJob;
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A matching job counts only when the collector has one. Both null passes
                        // without incrementing.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any other element differing from the collector's sets the count to
                        // Integer.MIN_VALUE. Later increments keep it far below zero.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }
}
