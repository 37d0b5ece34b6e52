package com.cyvinor.proxy.vpn;

/**
 * Bridge to the native tunnel. The natives are static, so INSTANCE is never needed to call them.
 */
public final class TProxy {
    public static final int $stable = 0;
    public static final TProxy INSTANCE = new TProxy();

    private TProxy() {
    }

    static {
        // Runs on first use of the class, before any native call. If loading fails, class
        // initialisation fails.
        System.loadLibrary("hev-socks5-tunnel");
    }

    public static final native boolean TProxyStartService(String configPath, int fd);

    public static final native boolean TProxyStopService();

    public static final native boolean TProxyIsRunning();

    public static final native long[] TProxyGetStats();
}
