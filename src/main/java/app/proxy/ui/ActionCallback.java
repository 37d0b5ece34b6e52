package app.proxy.ui;

import java.util.List;

import app.proxy.ProxyMode;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.modeState.setValue(ProxyMode.FULL);
                this.stackState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.modeState.setValue(ProxyMode.PER_APP);
                this.stackState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                K.Y_2 mutableState = this.modeState;
                // The last tab in the list becomes the value of stackState, or HOME when the list
                // is empty. The list is then replaced by dropLast's result. Kinds 2 through
                // default are identical.
                MainTab mainTab = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) mutableState.getValue());
                if (mainTab == null) {
                    mainTab = MainTab.HOME;
                }
                this.stackState.setValue(mainTab);
                mutableState.setValue(kotlin.collections.CollectionsKt.dropLast((List) mutableState.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                K.Y_2 mutableState2 = this.modeState;
                MainTab mainTab2 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) mutableState2.getValue());
                if (mainTab2 == null) {
                    mainTab2 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab2);
                mutableState2.setValue(kotlin.collections.CollectionsKt.dropLast((List) mutableState2.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                K.Y_2 mutableState3 = this.modeState;
                MainTab mainTab3 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) mutableState3.getValue());
                if (mainTab3 == null) {
                    mainTab3 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab3);
                mutableState3.setValue(kotlin.collections.CollectionsKt.dropLast((List) mutableState3.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                K.Y_2 mutableState4 = this.modeState;
                MainTab mainTab4 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) mutableState4.getValue());
                if (mainTab4 == null) {
                    mainTab4 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab4);
                mutableState4.setValue(kotlin.collections.CollectionsKt.dropLast((List) mutableState4.getValue(), 1));
                return kotlin.Unit.INSTANCE;
            default:
                K.Y_2 mutableState5 = this.modeState;
                MainTab mainTab5 = (MainTab) kotlin.collections.CollectionsKt.lastOrNull((List) mutableState5.getValue());
                if (mainTab5 == null) {
                    mainTab5 = MainTab.HOME;
                }
                this.stackState.setValue(mainTab5);
                mutableState5.setValue(kotlin.collections.CollectionsKt.dropLast((List) mutableState5.getValue(), 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
