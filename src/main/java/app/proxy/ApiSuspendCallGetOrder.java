package app.proxy;

import java.io.UnsupportedEncodingException;

import L1.ContinuationImpl;

import org.json.JSONException;

public final class ApiSuspendCallGetOrder extends ContinuationImpl {
    public ProxyApi savedApi;
    /**
     * Resumption frame for ProxyApi.getOrder. Its encoding and JSON exceptions pass straight
     * through invokeSuspend.
     */
    public int state;
    public Object result;
    public final ProxyApi api;
    public ApiSuspendCallGetOrder(ProxyApi api, ContinuationImpl cont) {
        super(cont);
        this.api = api;
    }
    @Override
    public final Object invokeSuspend(Object value) throws UnsupportedEncodingException, JSONException {
        result = value;
        state |= Integer.MIN_VALUE;
        return api.getOrder(null, null, this);
    }
}
