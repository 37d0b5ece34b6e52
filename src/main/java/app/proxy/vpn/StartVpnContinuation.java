package app.proxy.vpn;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartVpnContinuation extends ContinuationImpl {

    public Object result;

    public final ProxyVpnService service;

    public int label;

    public VpnException savedException;

    public StartVpnContinuation(ProxyVpnService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    /**
     * Stores the resume result, sets the sign bit of label to flag the resume, and re-enters
     * connectTunnel with this object.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.connectTunnel(false, this);
    }
}
