package app.proxy.ui;

import H.J1_2;

public final class ScreenCallbacks {

    public final S1.c_2 onGo;

    public final S1.a_2 onConnect;

    public final StateCollector options;

    /**
     * go and connect are checked for null. options is stored without any check.
     */
    public ScreenCallbacks(final J1_2 snack, final S1.c_2 go, final S1.a_2 connect, final StateCollector options) {
        super();
        T1.j_2.e(snack, "snack");
        T1.j_2.e(go, "go");
        T1.j_2.e(connect, "connect");
        this.onGo = go;
        this.onConnect = connect;
        this.options = options;
    }
}
