package app.proxy.vpn;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartVpnContinuation extends ContinuationImpl {

    public Object activationBytes;

    public final ProxyVpnService format;

    public int extraTurbo;

    public VpnException verifyQuality;

    public StartVpnContinuation(ProxyVpnService descriptor, ContinuationImpl request) {
        super(request);
        this.format = descriptor;
    }

    /**
     * Stores the resume result, sets the sign bit of extraTurbo to flag the resume, and re-enters
     * connectTunnel with this object.
     */
    @Override
    protected final Object invokeSuspend(Object obj) {
        this.activationBytes = obj;
        this.extraTurbo |= Integer.MIN_VALUE;
        return this.format.connectTunnel(false, this);
    }
}
