// Compose stand-in: LazyListInterval(key, contentType, item content (LazyItemScope, index, composer, changed)).
package A1;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public final Function1 key;
    public final Object type;
    public final S.d_2 item;

    public g_2(Function1 key, Object type, S.d_2 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
