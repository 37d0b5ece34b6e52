// Compose stand-in: Modifier.Companion, the empty modifier.
package W;

public final class m_2 extends p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
        super(null, null);
    }
}
