/*
 * Bundles a go callback, a connect callback and a showMessage handler into one object that card
 * content, such as VoucherCardContent, takes as a single value.
 */
package app.proxy.ui;

import H.J1_2;

public final class ScreenCallbacks {

    /**
     * onGo takes one argument and onConnect takes none, matching their Function1 and Function0
     * types; the constructor checks both for null before storing them.
     */
    public final kotlin.jvm.functions.Function1 onGo;

    public final kotlin.jvm.functions.Function0 onConnect;

    public final OptionSelection showMessage;

    /**
     * go and connect are checked for null. showMessage is stored without any check.
     */
    public ScreenCallbacks(final J1_2 snack, final kotlin.jvm.functions.Function1 go, final kotlin.jvm.functions.Function0 connect, final OptionSelection showMessage) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snack, "snack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(go, "go");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connect, "connect");
        this.onGo = go;
        this.onConnect = connect;
        this.showMessage = showMessage;
    }
}
