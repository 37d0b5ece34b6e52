package app.proxy.vpn;

import g2.E;
import g2.u_2;

import i2.t_2;

public abstract class VpnStatusStore {
    public static final E mutableStatus = u_2.b(new VpnStatus(null, 1023));
    public static final E statusFlow = VpnStatusStore.mutableStatus;

    /**
     * Compare-and-set loop: if another writer changes the status between the read and the set,
     * updater runs again on the new value, so it must have no side effects.
     */
    public static void update(S1.c_2 updater) {
        E flow;
        Object value;
        Object newValue;
        do {
            flow = VpnStatusStore.mutableStatus;
            value = flow.getValue();
            newValue = updater.j(value);
            t_2 nullSymbol = h2.c_2.b;
            if (value == null) {
                value = nullSymbol;
            }
            if (newValue == null) {
                newValue = nullSymbol;
            }
        } while (!flow.j(value, newValue));
    }
}
