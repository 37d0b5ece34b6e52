package app.proxy.vpn;

import com.cyvinor.proxy.vpn.ProxyVpnService;

public final class StartVpnContinuation extends L1.c_2 {

    public Object activationBytes;

    public final ProxyVpnService format;

    public int extraTurbo;

    public VpnException verifyQuality;

    public StartVpnContinuation(ProxyVpnService descriptor, L1.c_2 request) {
        super(request);
        this.format = descriptor;
    }

    /**
     * Stores the resume result, sets the sign bit of extraTurbo to flag the resume, and re-enters
     * connectTunnel with this object.
     */
    @Override
    public final Object o(Object obj) {
        this.activationBytes = obj;
        this.extraTurbo |= Integer.MIN_VALUE;
        return ProxyVpnService.connectTunnel(this.format, false, this);
    }
}
