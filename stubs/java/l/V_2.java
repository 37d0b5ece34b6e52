// Compose stand-in: TransitionData(fade, slide, changeSize, scale, effects, mask).
package l;

public final class V_2 {
    public final T_2 slide;

    public V_2(Object fade, T_2 slide, Object changeSize, Object scale, Object effects, int mask) {
        this.slide = slide;
    }
}
