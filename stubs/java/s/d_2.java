// Compose stand-in: Arrangement.Vertical.
package s;

public interface d_2 {
}
