package app.proxy.vpn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import com.cyvinor.proxy.vpn.ProxyVpnService;

/**
 * Applies new byte counters to the status; mask 31 keeps phase, message, since, exit and
 * latencyMs.
 */
public final class RateUpdate implements Function1 {
    public final long frameTimeMs;
    public final long bytesAdded;
    public final Ref.LongRef http2Connection;
    public final Ref.LongRef prefs;
    public final ProxyVpnService format;

    public RateUpdate(long frameTimeMs, long bytesAdded, Ref.LongRef http2Connection, Ref.LongRef prefs, ProxyVpnService format) {
        this.frameTimeMs = frameTimeMs;
        this.bytesAdded = bytesAdded;
        this.http2Connection = http2Connection;
        this.prefs = prefs;
        this.format = format;
    }

    @Override
    public final Object invoke(Object obj) {
        VpnStatus vpnStatus = (VpnStatus) obj;
        // Each rate is half the change since the previous value, clamped at zero: going from 3000
        // to 5000 gives 1000, and a counter drop gives 0.
        long rxRate = (this.frameTimeMs - this.http2Connection.element) / 2;
        long txRate = (this.bytesAdded - this.prefs.element) / 2;
        return VpnStatus.copy(vpnStatus, null, null, 0L, null, 0L, this.frameTimeMs, this.bytesAdded, rxRate < 0L ? 0L : rxRate, txRate < 0L ? 0L : txRate, this.frameTimeMs + this.bytesAdded - this.format.getStatsBaseline(), 31);
    }
}
