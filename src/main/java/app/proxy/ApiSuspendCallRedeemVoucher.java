package app.proxy;

import L1.ContinuationImpl;

import org.json.JSONException;

public final class ApiSuspendCallRedeemVoucher extends ContinuationImpl {
    public ProxyApi savedApi;
    /**
     * Resumption frame for ProxyApi.redeemVoucher. The sign bit set below marks a re-entry.
     */
    public int state;
    public Object result;
    public final ProxyApi api;
    public ApiSuspendCallRedeemVoucher(ProxyApi api, ContinuationImpl cont) {
        super(cont);
        this.api = api;
    }
    @Override
    public final Object invokeSuspend(Object value) throws JSONException {
        result = value;
        state |= Integer.MIN_VALUE;
        return api.redeemVoucher(null, null, null, this);
    }
}
