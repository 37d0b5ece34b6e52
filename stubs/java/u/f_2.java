// Compose stand-in: item { content } as an item body (LazyItemScope, index, composer, changed).
package u;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class f_2 implements Function4<Object, Object, Object, Object, Object> {
    final Function3 content;

    public f_2(Function3 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
