// Compose stand-in: LazyItemScope.
package u;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();
}
