// Compose stand-in: ComposeUiNode.Companion; b = constructor, c = set modifier, d = set locals,
// e = set measure policy, f = set key hash.
package u0;

public final class h_2 {
    public static final z_2 b = new z_2();
    public static final g_2 c = new g_2((node, value) -> node.modifier = (W.p_2) value);
    public static final g_2 d = new g_2((node, value) -> { });
    public static final g_2 e = new g_2((node, value) -> node.policy = value);
    public static final g_2 f = new g_2((node, value) -> { });
}
