// Compose stand-in: AnimatedVisibility, the content while visible, no animation.
package androidx.compose.animation;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    /** content is (l.t_2, composer, changed). */
    public static void AnimatedVisibility(boolean visible, Function3 content, K.o_2 composer) {
        composer.U(visible ? 1 : 0);
        if (visible) {
            content.invoke(l.t_2.INSTANCE, composer, 0);
        }
        composer.p(false);
    }
}
