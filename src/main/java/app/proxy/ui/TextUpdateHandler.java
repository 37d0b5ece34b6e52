package app.proxy.ui;

public final class TextUpdateHandler implements S1.c_2 {
    public final int kind;
    public final K.Y_2 state;

    /**
     * kind 0 stores text as given, kind 1 keeps at most the first 2000 chars, and any other kind
     * stores b2.h_2.Q's result.
     */
    public TextUpdateHandler(K.Y_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                T1.j_2.e(str, "it");
                this.state.setValue(str);
                return F1.n_2.a;
            case 1:
                String str2 = (String) obj;
                T1.j_2.e(str2, "it");
                K.Y_2 mutableState = this.state;
                int length = str2.length();
                // 2500 chars become the first 2000, and shorter text is kept whole.
                String substring = str2.substring(0, 2000 <= length ? 2000 : length);
                T1.j_2.d(substring, "substring(...)");
                mutableState.setValue(substring);
                return F1.n_2.a;
            default:
                String str3 = (String) obj;
                T1.j_2.e(str3, "it");
                K.Y_2 mutableState2 = this.state;
                String trimmed = b2.h_2.Q(str3).toString();
                mutableState2.setValue(trimmed);
                return F1.n_2.a;
        }
    }
}
