// androidx.activity stand-in: the edge-to-edge variant for API 28.
package activity;

public class EdgeToEdgeImplApi28 extends EdgeToEdgeImpl {
}
