// Compose stand-in: padding; g = all sides, h = horizontal and vertical, i = the same with a default mask,
// j = start, top, end with a default mask.
package androidx.compose.foundation.layout;

import W.p_2;

public final class a_2 {
    public static p_2 g(p_2 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    public static p_2 h(p_2 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static p_2 i(p_2 modifier, float horizontal, float vertical, int mask) {
        horizontal = (mask & 1) != 0 ? 0 : horizontal;
        vertical = (mask & 2) != 0 ? 0 : vertical;
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static p_2 j(p_2 modifier, float start, float top, float end, int mask) {
        return pad(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, 0);
    }

    static p_2 pad(p_2 modifier, float start, float top, float end, float bottom) {
        return modifier.then(view -> view.setPaddingRelative(view.getPaddingStart() + p_2.px(view, start), view.getPaddingTop() + p_2.px(view, top), view.getPaddingEnd() + p_2.px(view, end), view.getPaddingBottom() + p_2.px(view, bottom)));
    }
}
