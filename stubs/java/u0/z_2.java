// Compose stand-in: the layout node factory.
package u0;

public final class z_2 {
    public i_2 a() {
        return new i_2();
    }
}
