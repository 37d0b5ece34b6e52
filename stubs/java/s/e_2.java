// Compose stand-in: Arrangement.HorizontalOrVertical.
package s;

public class e_2 implements b_2, d_2 {
}
