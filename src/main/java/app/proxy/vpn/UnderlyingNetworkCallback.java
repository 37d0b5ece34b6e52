package app.proxy.vpn;

import android.net.ConnectivityManager;
import android.net.Network;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import d2.v_2;

import g2.E;

import i2.t_2;

public final class UnderlyingNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ProxyVpnService format;

    public UnderlyingNetworkCallback(ProxyVpnService proxyVpnService) {
        this.format = proxyVpnService;
    }

    @Override
    public final void onAvailable(Network network) {
        ProxyVpnService service = this.format;
        Network previous = service.network;
        // The network is recorded and pinned before the change check, so routing always follows
        // the latest available network.
        service.network = network;
        service.setUnderlyingNetworks(new Network[]{network});
        // The coroutine runs only on a switch from a different network; the first network after
        // start does not trigger it.
        if (previous != null && !previous.equals(network)) {
            v_2.p(service.scope, null, new NetworkChangeCoroutine(service, null), 3);
        }
    }

    @Override
    public final void onLost(Network network) {
        // Losing any network other than the current one is ignored, and service.network is not
        // cleared here.
        if (network.equals(this.format.network)) {
            E status = VpnStatusStore.mutableStatus;
            Object value;
            VpnStatus updated;
            do {
                value = status.getValue();
                VpnStatus current = (VpnStatus) value;
                // Mask 1004 keeps since, exit, byte counts, rates and sessionBytes; it sets phase
                // to RECONNECTING, replaces the message and resets latencyMs to -1.
                updated = VpnStatus.copy(current, VpnState.RECONNECTING, "Menunggu jaringan…", 0L, null, -1L, 0L, 0L, 0L, 0L, 0L, 1004);
                t_2 nullSymbol = h2.c_2.b;
                if (value == null) {
                    value = nullSymbol;
                }
            } while (!status.j(value, updated));
        }
    }
}
