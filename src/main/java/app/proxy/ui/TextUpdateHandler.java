package app.proxy.ui;

public final class TextUpdateHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final K.Y_2 state;

    /**
     * kind 0 stores text as given, kind 1 keeps at most the first 2000 chars, and any other kind
     * stores the trimmed text.
     */
    public TextUpdateHandler(K.Y_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                K.Y_2 mutableState = this.state;
                int length = str2.length();
                // 2500 chars become the first 2000, and shorter text is kept whole.
                String substring = str2.substring(0, 2000 <= length ? 2000 : length);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                mutableState.setValue(substring);
                return kotlin.Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                K.Y_2 mutableState2 = this.state;
                String trimmed = kotlin.text.StringsKt.trim((CharSequence) str3).toString();
                mutableState2.setValue(trimmed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
