/*
 * Maps a VpnStatus to a copy that carries new byte totals, rates derived from the previous totals
 * and a session total.
 */
package app.proxy.vpn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import com.cyvinor.proxy.vpn.ProxyVpnService;

public final class RateUpdate implements Function1 {
    public final long rxBytes;
    public final long txBytes;
    public final Ref.LongRef prevRxBytes;
    public final Ref.LongRef prevTxBytes;
    public final ProxyVpnService service;

    public RateUpdate(long rxBytes, long txBytes, Ref.LongRef prevRxBytes, Ref.LongRef prevTxBytes, ProxyVpnService service) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.prevRxBytes = prevRxBytes;
        this.prevTxBytes = prevTxBytes;
        this.service = service;
    }

    @Override
    public final Object invoke(Object statusArg) {
        VpnStatus current = (VpnStatus) statusArg;
        // A rate is the counter gain halved. For example, rxBytes 10000 after 6000 gives 2000, and
        // a counter that went backwards gives a negative value that is clamped to 0 below. The
        // previous values are read here but not updated.
        long rxRate = (this.rxBytes - this.prevRxBytes.element) / 2;
        long txRate = (this.txBytes - this.prevTxBytes.element) / 2;
        // Mask 31 keeps phase, message, since, exit and latencyMs from current; sessionBytes is
        // the sum of both totals minus the service's stats baseline.
        return VpnStatus.copy(current, null, null, 0L, null, 0L, this.rxBytes, this.txBytes, rxRate < 0L ? 0L : rxRate, txRate < 0L ? 0L : txRate, this.rxBytes + this.txBytes - this.service.getStatsBaseline(), 31);
    }
}
