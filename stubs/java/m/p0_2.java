// Compose stand-in: SpringSpec.
package m;

public final class p0_2 {
}
