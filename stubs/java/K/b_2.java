// Compose stand-in: a = CompositionLocalProvider, t = Updater.set on the current node, w = updateChangedFlags.
package K;

public final class b_2 {
    public static void a(runtime.ProvidedValue value, S.d_2 content, o_2 composer, int changed) {
        composer.provide(value.local, value.value, content);
    }

    public static void t(o_2 composer, u0.g_2 setter, Object value) {
        setter.a(composer.node(), value);
    }

    public static int w(int flags) {
        return flags;
    }
}
