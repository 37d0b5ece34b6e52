// Compose stand-in: sizes; b = fillMaxWidth (field and function), d = height, i = size, l = width.
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

import W.p_2;

public final class c_2 {
    public static final p_2 b = b(W.m_2.a, 1.0f);

    public static p_2 b(p_2 modifier, float fraction) {
        // The fraction is ignored, so any value fills the width, while Compose uses it.
        return modifier.then(view -> p_2.params(view).width = ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static p_2 d(p_2 modifier, float height) {
        return modifier.then(view -> p_2.params(view).height = p_2.px(view, height));
    }

    public static p_2 i(p_2 modifier, float size) {
        return d(modifier, size).then(view -> p_2.params(view).width = p_2.px(view, size));
    }

    public static p_2 l(float width) {
        return W.m_2.a.then(view -> p_2.params(view).width = p_2.px(view, width));
    }
}
