/*
 * Produces one-argument text handlers that write the received String into a captured holder
 * through setValue, changing the text first according to kind. Each call needs a non-null String
 * and returns kotlin.Unit.INSTANCE.
 */
package app.proxy.ui;

public final class TextUpdateHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final K.Y_2 state;

    /**
     * kind 0 stores text as given, kind 1 keeps at most the first 2000 chars, and any other kind
     * stores the trimmed text.
     */
    public TextUpdateHandler(K.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String query = (String) value;
                // A null value throws from checkNotNullParameter before state is touched; every
                // kind performs this check first.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
                this.state.setValue(query);
                return kotlin.Unit.INSTANCE;
            case 1:
                String message = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
                K.Y_2 messageState = this.state;
                int length = message.length();
                // Example: a 2500-char message keeps chars 0 through 1999, while a 300-char
                // message is stored whole because the end index falls back to its length.
                String limited = message.substring(0, 2000 <= length ? 2000 : length);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(limited, "substring(...)");
                messageState.setValue(limited);
                return kotlin.Unit.INSTANCE;
            default:
                String code = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "it");
                K.Y_2 codeState = this.state;
                // kotlin trim drops leading and trailing whitespace. Example: "  AB12 " is stored
                // as "AB12", and input made only of spaces is stored as an empty string.
                String trimmed = kotlin.text.StringsKt.trim((CharSequence) code).toString();
                codeState.setValue(trimmed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
