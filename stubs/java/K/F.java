// Compose stand-in: DisposableEffectScope.
package K;

public final class F {
    public static final F INSTANCE = new F();
}
