// Compose stand-in: AnimatedContent, the content for the current target, no animation.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentKt {
    /** content is (l.i_2, target, composer, changed); contentKey (may be null) keys its group. */
    public static void AnimatedContent(Object targetState, Function1 contentKey, Function4 content, K.o_2 composer) {
        Object key = contentKey != null ? contentKey.invoke(targetState) : targetState;
        composer.U(key == null ? 0 : key.hashCode());
        content.invoke(l.i_2.INSTANCE, targetState, composer, 0);
        composer.p(false);
    }

    /** With a transitionSpec (l.n_2 -> l.x_2), evaluated when the target changes; nothing is animated. */
    public static void AnimatedContent(Object targetState, Function1 transitionSpec, Function1 contentKey, Function4 content, K.o_2 composer) {
        composer.U(-1);
        Object previous = composer.J();
        if (previous != K.k_2.a && !previous.equals(targetState)) {
            transitionSpec.invoke(new l.n_2(previous, targetState));
        }
        composer.e0(targetState);
        composer.p(false);
        AnimatedContent(targetState, contentKey, content, composer);
    }
}
