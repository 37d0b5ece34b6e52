package app.proxy;

import L1.ContinuationImpl;

import org.json.JSONException;

public final class ApiSuspendCallCreateOrder extends ContinuationImpl {
    public ProxyApi savedApi;
    /**
     * Resumption frame for ProxyApi.createOrder. The sign bit set below marks a re-entry.
     */
    public int state;
    public Object result;
    public final ProxyApi api;
    public ApiSuspendCallCreateOrder(ProxyApi api, ContinuationImpl cont) {
        super(cont);
        this.api = api;
    }
    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        result = value;
        state |= Integer.MIN_VALUE;
        return api.createOrder(null, 0, null, this);
    }
}
