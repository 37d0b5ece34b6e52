// Compose stand-in: a layout node setter.
package u0;

import java.util.function.BiConsumer;

public final class g_2 {
    final BiConsumer<i_2, Object> set;

    public g_2(BiConsumer<i_2, Object> set) {
        this.set = set;
    }

    public void a(i_2 node, Object value) {
        set.accept(node, value);
    }
}
