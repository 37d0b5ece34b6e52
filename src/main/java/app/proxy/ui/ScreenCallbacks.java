package app.proxy.ui;

import H.J1_2;

public final class ScreenCallbacks {

    public final kotlin.jvm.functions.Function1 onGo;

    public final kotlin.jvm.functions.Function0 onConnect;

    public final OptionSelection options;

    /**
     * go and connect are checked for null. options is stored without any check.
     */
    public ScreenCallbacks(final J1_2 snack, final kotlin.jvm.functions.Function1 go, final kotlin.jvm.functions.Function0 connect, final OptionSelection options) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snack, "snack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(go, "go");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connect, "connect");
        this.onGo = go;
        this.onConnect = connect;
        this.options = options;
    }
}
