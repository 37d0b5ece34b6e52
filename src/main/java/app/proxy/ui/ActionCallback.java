package app.proxy.ui;

import java.util.List;

import app.proxy.ProxyMode;

public final class ActionCallback implements S1.a_2 {
    public final int kind;
    public final K.Y_2 modeState;
    public final K.Y_2 stackState;

    /**
     * For kinds 0 and 1, modeState gets a ProxyMode and stackState TRUE. For every other kind,
     * modeState holds a List of MainTab and stackState gets a single MainTab.
     */
    public ActionCallback(K.Y_2 mutableState, K.Y_2 mutableState2, int i) {
        this.kind = i;
        this.modeState = mutableState;
        this.stackState = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.modeState.setValue(ProxyMode.FULL);
                this.stackState.setValue(Boolean.TRUE);
                return F1.n_2.a;
            case 1:
                this.modeState.setValue(ProxyMode.PER_APP);
                this.stackState.setValue(Boolean.TRUE);
                return F1.n_2.a;
            case 2:
                K.Y_2 mutableState = this.modeState;
                // The last tab in the list becomes the value of stackState, or HOME when the list
                // is empty. The list is then replaced by G1.m_2.o0's result. Kinds 2 through
                // default are identical.
                MainTab mainTab = (MainTab) G1.m_2.v0((List) mutableState.getValue());
                if (mainTab == null) {
                    mainTab = MainTab.HOME;
                }
                this.stackState.setValue(mainTab);
                mutableState.setValue(G1.m_2.o0((List) mutableState.getValue()));
                return F1.n_2.a;
            case 3:
                K.Y_2 mutableState2 = this.modeState;
                MainTab mainTab2 = (MainTab) G1.m_2.v0((List) mutableState2.getValue());
                if (mainTab2 == null) {
                    mainTab2 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab2);
                mutableState2.setValue(G1.m_2.o0((List) mutableState2.getValue()));
                return F1.n_2.a;
            case 4:
                K.Y_2 mutableState3 = this.modeState;
                MainTab mainTab3 = (MainTab) G1.m_2.v0((List) mutableState3.getValue());
                if (mainTab3 == null) {
                    mainTab3 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab3);
                mutableState3.setValue(G1.m_2.o0((List) mutableState3.getValue()));
                return F1.n_2.a;
            case 5:
                K.Y_2 mutableState4 = this.modeState;
                MainTab mainTab4 = (MainTab) G1.m_2.v0((List) mutableState4.getValue());
                if (mainTab4 == null) {
                    mainTab4 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab4);
                mutableState4.setValue(G1.m_2.o0((List) mutableState4.getValue()));
                return F1.n_2.a;
            default:
                K.Y_2 mutableState5 = this.modeState;
                MainTab mainTab5 = (MainTab) G1.m_2.v0((List) mutableState5.getValue());
                if (mainTab5 == null) {
                    mainTab5 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab5);
                mutableState5.setValue(G1.m_2.o0((List) mutableState5.getValue()));
                return F1.n_2.a;
        }
    }
}
