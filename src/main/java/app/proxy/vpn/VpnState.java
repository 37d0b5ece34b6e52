/*
 * Tunnel phases; VpnStatus.isActive counts every phase except IDLE and ERROR as active.
 */
package app.proxy.vpn;

public enum VpnState {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    ROTATING,
    ERROR;
}
