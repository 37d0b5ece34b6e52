// Compose stand-in: LazyListScope; a = its intervals.
package u;

public final class g_2 {
    public final D.l_2 a = new D.l_2();
}
