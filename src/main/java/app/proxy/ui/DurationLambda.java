/*
 * Maps one value according to mode. Modes 0 and 1 divide an integer offset by 5, with the sign
 * chosen by negate. Mode 2 returns a copy of a VpnStatus marked CONNECTED with a connection time.
 */
package app.proxy.ui;


import app.proxy.vpn.VpnState;
import app.proxy.vpn.VpnStatus;

public final class DurationLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean negate;

    public DurationLambda(int mode, boolean negate) {
        this.mode = mode;
        this.negate = negate;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        boolean negate = this.negate;
        switch (mode) {
            case 0: {
                int offset = (Integer) value;
                // Integer division truncates toward zero, so with negate false an offset of 12
                // gives -2 and -12 gives 2. Mode 1 gives the opposite signs.
                return Integer.valueOf((negate ? offset : -offset) / 5);
            }
            case 1: {
                int offset = (Integer) value;
                return Integer.valueOf((negate ? -offset : offset) / 5);
            }
            default: {
                VpnStatus status = (VpnStatus) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "it");
                long since = status.since;
                // The old since is kept only when negate is true and since is positive. Otherwise
                // the current time is used, so a since of 0 always becomes now.
                long connectedAt = (since <= 0 || !negate) ? System.currentTimeMillis() : since;
                return VpnStatus.copy(status, VpnState.CONNECTED, "", connectedAt, null, -1L, 0L, 0L, 0L, 0L, 0L, 1000);
            }
        }
    }
}
