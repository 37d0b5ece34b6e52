// Compose stand-in: a material token size (dp).
package J;

public final class m_2 {
    public static final float a = 16.0f;
}
