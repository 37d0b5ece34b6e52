// Compose stand-in: Composer.Companion; a is the Empty marker of an unwritten slot.
package K;

public final class k_2 {
    public static final T_2 a = new T_2();
}
