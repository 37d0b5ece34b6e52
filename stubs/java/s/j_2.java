// Compose stand-in: Arrangement; a = Start, c = Top, e = Center, f = SpaceBetween.
package s;

public final class j_2 {
    public static final b_2 a = new e_2();
    public static final d_2 c = new e_2();
    public static final e_2 e = new e_2();
    public static final e_2 f = new e_2();
}
