// Compose stand-in: Arrangement.Horizontal.
package s;

public interface b_2 {
}
