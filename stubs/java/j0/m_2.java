// Compose stand-in: PathNode.ReflectiveCurveTo.
package j0;

public final class m_2 {
    public final float[] points;

    public m_2(float x1, float y1, float x2, float y2) {
        points = new float[] {x1, y1, x2, y2};
    }
}
