// Compose stand-in: type of the Empty slot marker.
package K;

public final class T_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
