/*
 * Follows system network changes for the tunnel service. A newly available network becomes the
 * service's only underlying network. A switch from one known network to a different one launches
 * NetworkChangeCoroutine in the service scope. Losing the current network moves the shared status
 * to RECONNECTING with a waiting message.
 */
package app.proxy.vpn;

import android.net.ConnectivityManager;
import android.net.Network;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public final class UnderlyingNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ProxyVpnService service;

    public UnderlyingNetworkCallback(ProxyVpnService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        ProxyVpnService service = this.service;
        Network previous = service.network;
        service.network = network;
        service.setUnderlyingNetworks(new Network[]{network});
        // No coroutine is launched for the first network (previous is null) or when the same
        // network is reported again.
        if (previous != null && !previous.equals(network)) {
            BuildersKt.launch(service.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkChangeCoroutine(service));
        }
    }

    @Override
    public final void onLost(Network network) {
        // The loss of any other network is ignored, and service.network is left set even after the
        // current one is lost.
        if (network.equals(this.service.network)) {
            MutableStateFlow status = VpnStatusStore.mutableStatus;
            Object value;
            VpnStatus updated;
            do {
                value = status.getValue();
                VpnStatus current = (VpnStatus) value;
                // Mask 1004 keeps since, exit, both byte totals, both rates and sessionBytes, so
                // the zeros passed for them are never used; only phase, message and latencyMs (set
                // to -1) change.
                updated = VpnStatus.copy(current, VpnState.RECONNECTING, "Menunggu jaringan…", 0L, null, -1L, 0L, 0L, 0L, 0L, 0L, 1004);
                Symbol nullSymbol = NullSurrogateKt.NULL;
                if (value == null) {
                    value = nullSymbol;
                }
            } while (!status.compareAndSet(value, updated));
        }
    }
}
