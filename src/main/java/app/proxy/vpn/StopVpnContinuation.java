package app.proxy.vpn;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopVpnContinuation extends ContinuationImpl {

    public Object appInfoType;

    public final ProxyVpnService format;

    public int extraTurbo;

    public kotlinx.coroutines.sync.Mutex verifyQuality;

    public StopVpnContinuation(ProxyVpnService descriptor, ContinuationImpl request) {
        super(request);
        this.format = descriptor;
    }

    /**
     * Same resume step as StartVpnContinuation, but this one re-enters rotateIp.
     */
    @Override
    protected final Object invokeSuspend(Object obj) {
        this.appInfoType = obj;
        this.extraTurbo |= Integer.MIN_VALUE;
        return this.format.rotateIp(this);
    }
}
