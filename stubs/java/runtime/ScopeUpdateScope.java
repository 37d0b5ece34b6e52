// Compose stand-in: the end of a restart group; keeps the lambda that would recompose it.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdateScope {
    public Function2 block;

    public void updateScope(Function2 block) {
        this.block = block;
    }
}
