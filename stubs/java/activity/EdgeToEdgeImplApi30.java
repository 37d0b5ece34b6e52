// androidx.activity stand-in: the edge-to-edge variant for API 30.
package activity;

public class EdgeToEdgeImplApi30 extends EdgeToEdgeImplApi29 {
}
