package app.proxy;

import L1.ContinuationImpl;

import org.json.JSONException;

public final class ApiSuspendCallFetchConfig extends ContinuationImpl {
    /**
     * Resumption frame for ProxyApi.fetchConfig. The sign bit set below marks a re-entry.
     */
    public int state;
    public Object result;
    public final ProxyApi api;
    public ApiSuspendCallFetchConfig(ProxyApi api, ContinuationImpl cont) {
        super(cont);
        this.api = api;
    }
    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        result = value;
        state |= Integer.MIN_VALUE;
        return api.fetchConfig(this);
    }
}
