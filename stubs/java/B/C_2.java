// Compose stand-in: PathBuilder; each call appends one node (command letter and numbers) to e.
package B;

import java.util.ArrayList;

public final class C_2 {
    /**
     * Nodes are kept as arrays of the command letter and its floats, not as the library's PathNode
     * objects.
     */
    public final ArrayList e = new ArrayList();

    public C_2(int capacity) {
    }

    void add(char command, float... values) {
        e.add(new Object[] {command, values});
    }

    public void z(float x, float y) {
        add('M', x, y);
    }

    public void x(float x, float y) {
        add('L', x, y);
    }

    public void y(float dx, float dy) {
        add('l', dx, dy);
    }

    public void v(float dx) {
        add('h', dx);
    }

    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void o(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('c', x1, y1, x2, y2, x3, y3);
    }

    public void D(float x1, float y1, float x2, float y2) {
        add('s', x1, y1, x2, y2);
    }

    public void j() {
        add('Z');
    }
}
