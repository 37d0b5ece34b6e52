package app.proxy;

import L1.ContinuationImpl;

import org.json.JSONException;

public final class ApiSuspendCallCancelOrder extends ContinuationImpl {
    public ProxyApi savedApi;
    /**
     * Resumption frame for ProxyApi.cancelOrder. The sign bit set below marks a re-entry.
     */
    public int state;
    public Object result;
    public final ProxyApi api;
    public ApiSuspendCallCancelOrder(ProxyApi api, ContinuationImpl cont) {
        super(cont);
        this.api = api;
    }
    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        result = value;
        state |= Integer.MIN_VALUE;
        return api.cancelOrder(null, null, this);
    }
}
