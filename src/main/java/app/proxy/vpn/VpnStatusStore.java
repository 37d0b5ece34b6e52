/*
 * Keeps the process-wide current VpnStatus in one MutableStateFlow, which starts as IDLE with
 * message "", latency -1 and zero counters. statusFlow is the same object under a second name.
 */
package app.proxy.vpn;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class VpnStatusStore {
    public static final MutableStateFlow<VpnStatus> mutableStatus = StateFlowKt.MutableStateFlow(new VpnStatus(null, 1023));
    public static final MutableStateFlow<VpnStatus> statusFlow = VpnStatusStore.mutableStatus;

    /**
     * Reads the current value, applies updater to it and publishes the result with compareAndSet,
     * retrying from a fresh read when another writer got in first. updater can therefore run more
     * than once per call, and should compute only from its argument.
     */
    public static void update(Function1<VpnStatus, VpnStatus> updater) {
        MutableStateFlow flow;
        Object value;
        Object newValue;
        do {
            flow = VpnStatusStore.mutableStatus;
            value = flow.getValue();
            newValue = updater.invoke((VpnStatus) value);
            Symbol nullSymbol = NullSurrogateKt.NULL;
            if (value == null) {
                value = nullSymbol;
            }
            if (newValue == null) {
                newValue = nullSymbol;
            }
        } while (!flow.compareAndSet(value, newValue));
    }
}
