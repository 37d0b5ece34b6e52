/*
 * Holds the suspended state of ProxyVpnService.rotateIp. On resume it stores the result, sets the
 * sign bit of label and calls rotateIp again with itself, so the call continues from where it
 * stopped.
 */
package app.proxy.vpn;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopVpnContinuation extends ContinuationImpl {

    public Object result;

    public final ProxyVpnService service;

    public int label;

    /**
     * Keeps the Mutex reference across a suspension point of rotateIp.
     */
    public kotlinx.coroutines.sync.Mutex lock;

    public StopVpnContinuation(ProxyVpnService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.rotateIp(this);
    }
}
