// Compose stand-in: a single item's content type lambda.
package u;

public final class k_2 {
    public k_2(int kind, int type) {
    }
}
