package app.proxy;

import T1.Intrinsics;

public final class ProxyException extends Exception {
    public ProxyException(String msg) {
        // This constructor rejects a null message before building the exception.
        Intrinsics.checkNotNullParameter(msg, "msg");
        super(msg);
    }

    public ProxyException(String msg, int ignored) {
        super(msg);
    }
}
