package app.proxy.ui;

import H.J1_2;

import android.content.Context;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatus;
import app.proxy.vpn.VpnStatusStore;

/**
 * Callback with two roles chosen by kind: 0 handles result r, and 1 stores a new ttl value.
 */
public final class ConnectLambda implements S1.c_2 {
    public final int kind;
    public final Object owner;
    public final Context context;
    public final Object state;

    public ConnectLambda(ProxyPrefs prefs, Context context, K.d0_2 state) {
        this.kind = 1;
        this.owner = prefs;
        this.context = context;
        this.state = state;
    }

    public ConnectLambda(Context context, d2.t_2 coroutineScope, J1_2 hostState) {
        this.kind = 0;
        this.context = context;
        this.owner = coroutineScope;
        this.state = hostState;
    }

    @Override
    public final Object j(Object value) {
        int kind = this.kind;
        F1.n_2 unit = F1.n_2.a;
        Object state = this.state;
        Context context = this.context;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                d2.t_2 scope = (d2.t_2) owner;
                J1_2 hostState = (J1_2) state;
                e.b_2 result = (e.b_2) value;
                T1.j_2.e(result, "r");
                // Only a d of exactly -1 sends "connect". Every other value launches
                // ShowVpnPermissionCoroutine in scope instead.
                if (result.d == -1) {
                    int idleCode = ProxyVpnService.IDLE_CODE;
                    G1.x_2.Q(context, "connect");
                } else {
                    d2.v_2.p(scope, null, new ShowVpnPermissionCoroutine(hostState, null), 3);
                }
                return unit;
            }
            default: {
                ProxyPrefs prefs = (ProxyPrefs) owner;
                K.d0_2 ttlState = (K.d0_2) state;
                int ttl = (Integer) value;
                // The state is updated before the preference is saved, so the UI shows the new ttl
                // while the write is still pending.
                ttlState.h(ttl);
                prefs.prefs.edit().putInt("ttl", ttl).apply();
                // A reload is sent only when the current status is active.
                if (((VpnStatus) VpnStatusStore.status.getValue()).isActive()) {
                    int idleCode = ProxyVpnService.IDLE_CODE;
                    G1.x_2.Q(context, "reload");
                }
                return unit;
            }
        }
    }
}
