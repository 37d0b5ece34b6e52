package app.proxy.vpn;

import T1.t_2;

import com.cyvinor.proxy.vpn.ProxyVpnService;

/**
 * Applies new byte counters to the status; mask 31 keeps phase, message, since, exit and
 * latencyMs.
 */
public final class RateUpdate implements S1.c_2 {
    public final long frameTimeMs;
    public final long bytesAdded;
    public final t_2 http2Connection;
    public final t_2 prefs;
    public final ProxyVpnService format;

    public RateUpdate(long frameTimeMs, long bytesAdded, t_2 http2Connection, t_2 prefs, ProxyVpnService format) {
        this.frameTimeMs = frameTimeMs;
        this.bytesAdded = bytesAdded;
        this.http2Connection = http2Connection;
        this.prefs = prefs;
        this.format = format;
    }

    @Override
    public final Object j(Object obj) {
        VpnStatus vpnStatus = (VpnStatus) obj;
        // Each rate is half the change since the previous value, clamped at zero: going from 3000
        // to 5000 gives 1000, and a counter drop gives 0.
        long rxRate = (this.frameTimeMs - this.http2Connection.d) / 2;
        long txRate = (this.bytesAdded - this.prefs.d) / 2;
        return VpnStatus.copy(vpnStatus, null, null, 0L, null, 0L, this.frameTimeMs, this.bytesAdded, rxRate < 0L ? 0L : rxRate, txRate < 0L ? 0L : txRate, this.frameTimeMs + this.bytesAdded - this.format.statsBaseline, 31);
    }
}
