// Compose stand-in: ColumnScope instance (the receiver of card bodies).
package s;

public final class u_2 {
    public static final u_2 a = new u_2();
}
