package app.proxy.vpn;

import com.cyvinor.proxy.vpn.ProxyVpnService;

public final class StopVpnContinuation extends L1.c_2 {

    public Object appInfoType;

    public final ProxyVpnService format;

    public int extraTurbo;

    public l2.c_2 verifyQuality;

    public StopVpnContinuation(ProxyVpnService descriptor, L1.c_2 request) {
        super(request);
        this.format = descriptor;
    }

    /**
     * Same resume step as StartVpnContinuation, but this one re-enters rotateIp.
     */
    @Override
    public final Object o(Object obj) {
        this.appInfoType = obj;
        this.extraTurbo |= Integer.MIN_VALUE;
        return this.format.rotateIp(this);
    }
}
