// Compose stand-in: d = rememberComposableLambda.
package S;

public final class j_2 {
    public static d_2 d(int key, Object block, K.o_2 composer) {
        return new d_2(key, true, block);
    }
}
