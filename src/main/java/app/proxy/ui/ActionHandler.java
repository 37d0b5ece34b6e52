package app.proxy.ui;

import app.proxy.vpn.ExitIp;
import app.proxy.vpn.VpnState;
import app.proxy.vpn.VpnStatus;

import com.cyvinor.proxy.vpn.ProxyVpnService;

import java.util.Map;

/**
 * kind 0 runs a callback and ignores the boolean, 1 marks a status connected, 2 and 3 render
 * collection and map elements, and 4 releases a mutex.
 */
public final class ActionHandler implements S1.c_2 {
    public final int kind;
    public final Object target;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * mutexOwner is not kept, and the release in j passes null as the owner.
     */
    public ActionHandler(l2.c_2 mutex, l2.b_2 mutexOwner) {
        this.kind = 4;
        this.target = mutex;
    }

    @Override
    public final Object j(Object obj) {
        F1.n_2 unit = F1.n_2.a;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                S1.a_2 action0 = (S1.a_2) obj2;
                ((Boolean) obj).booleanValue();
                action0.a();
                return unit;
            case 1:
                T1.u_2 exitHolder = (T1.u_2) obj2;
                VpnStatus st = (VpnStatus) obj;
                int i = ProxyVpnService.IDLE_CODE;
                T1.j_2.e(st, "it");
                Object newExit = exitHolder.d;
                String message = newExit == null ? "IP baru dipakai, lokasi belum terbaca" : "";
                ExitIp exitIp = (ExitIp) newExit;
                // Without a new exit lookup the previously known exit stays shown.
                ExitIp shownExit = exitIp == null ? st.exit : exitIp;
                // Mask 1012 keeps all fields from st except state, message and exit, which are the
                // three replaced here.
                return VpnStatus.copy$default(st, VpnState.CONNECTED, message, 0L, shownExit, 0L, 0L, 0L, 0L, 0L, 0L, 1012);
            case 2:
                // An element that is the collection itself prints a marker instead of recursing
                // endlessly.
                return obj == ((G1.a_2) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 3:
                G1.f_2 map = (G1.f_2) obj2;
                Map.Entry it = (Map.Entry) obj;
                T1.j_2.e(it, "it");
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                // The same guard applies to keys and values that are the map itself.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = it.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            default:
                l2.c_2 mutex = (l2.c_2) obj2;
                Throwable th = (Throwable) obj;
                // The throwable is not inspected. The mutex is released whatever arrives.
                mutex.f(null);
                return unit;
        }
    }
}
