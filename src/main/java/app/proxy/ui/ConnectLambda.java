/*
 * Handles two single-value callbacks. When kind is 0 it reacts to an activity result: RESULT_OK
 * sends connect, and any other code launches ShowVpnPermissionCoroutine in the stored scope. When
 * kind is 1 it stores a new ttl in a state and in prefs, then sends reload if the current VPN
 * status is active. Each constructor fixes kind, so the stored objects always match their branch.
 */
package app.proxy.ui;

import H.J1_2;

import android.content.Context;


import app.proxy.ProxyPrefs;
import app.proxy.vpn.VpnStatusStore;

public final class ConnectLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * owner holds the ProxyPrefs for kind 1 and the CoroutineScope for kind 0; state holds the
     * K.d0_2 ttl state or the J1_2 host state.
     */
    public final Object owner;
    public final Context context;
    public final Object state;

    public ConnectLambda(ProxyPrefs prefs, Context context, K.d0_2 state) {
        this.kind = 1;
        this.owner = prefs;
        this.context = context;
        this.state = state;
    }

    public ConnectLambda(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, J1_2 hostState) {
        this.kind = 0;
        this.context = context;
        this.owner = coroutineScope;
        this.state = hostState;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object state = this.state;
        Context context = this.context;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) owner;
                J1_2 hostState = (J1_2) state;
                e.b_2 result = (e.b_2) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "r");
                // Any code other than RESULT_OK, such as RESULT_CANCELED when the user declines,
                // launches the coroutine instead of connecting.
                if (result.d == android.app.Activity.RESULT_OK) {
                    util.AppHelpersKt.sendVpnCommand(context, "connect");
                } else {
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowVpnPermissionCoroutine(hostState, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ProxyPrefs prefs = (ProxyPrefs) owner;
                K.d0_2 ttlState = (K.d0_2) state;
                // value is unboxed here, so a null value throws NullPointerException before the
                // state or prefs change.
                int ttl = (Integer) value;
                ttlState.h(ttl);
                // apply() updates the in-memory prefs right away and writes to disk later, so the
                // new ttl is visible to readers of these prefs before reload is sent.
                prefs.prefs.edit().putInt("ttl", ttl).apply();
                // reload is sent only when the current statusFlow value reports isActive;
                // otherwise the ttl is just stored.
                if (VpnStatusStore.statusFlow.getValue().isActive()) {
                    util.AppHelpersKt.sendVpnCommand(context, "reload");
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
