// Compose stand-in: content of a host view, (composer, changed) -> Unit.
package runtime;

import kotlin.jvm.functions.Function2;

public interface ContentFunction extends Function2<Object, Object, Object> {
}
