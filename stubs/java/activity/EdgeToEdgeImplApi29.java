// androidx.activity stand-in: the edge-to-edge variant for API 29.
package activity;

public class EdgeToEdgeImplApi29 extends EdgeToEdgeImplApi28 {
}
