// Compose stand-in: a = LocalColorScheme; c = the colour of a scheme token (dark scheme, one grey per token).
package H;

public final class J_2 {
    public static final K.U0_2 a = new K.U0_2(new H_2(graphics.Brush.colorFromArgb(0xff111b18)));

    public static long c(int token, K.o_2 composer) {
        return graphics.Brush.colorFromArgb(token == 35 ? 0xff111b18 : 0xff8fa69e);
    }
}
