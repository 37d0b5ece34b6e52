// Compose stand-in: ComposeView, the View that holds a composition and shows the views it builds.
package platform;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class ComposeHostView extends FrameLayout {
    final K.o_2 composer = new K.o_2();
    final Runnable recompose = this::recompose;
    CoroutineScope scope;
    runtime.ContentFunction content;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while ComposeView makes the given context the parent of its composition.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(runtime.ContentFunction content) {
        this.content = content;
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
            runtime.Recomposer.register(recompose);
        }
        recompose();
    }

    /** Runs the content again and replaces the view tree. */
    public void recompose() {
        composer.setLocal(runtime.Locals.context, getContext());
        // The context itself stands in as lifecycle owner; ComposeView takes the owner from the
        // view tree and throws when there is none.
        composer.setLocal(runtime.Locals.lifecycleOwner, getContext());
        composer.setLocal(runtime.Locals.coroutineScope, scope);
        if (getContext() instanceof activity.ComponentActivity) {
            ((activity.ComponentActivity) getContext()).backHandler = null;
        }
        removeAllViews();
        for (View view : composer.compose(content)) {
            addView(view);
        }
    }

    /** Stops the composition: effects disposed, coroutines cancelled. */
    public void disposeComposition() {
        runtime.Recomposer.unregister(recompose);
        composer.dispose();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && scope == null) {
            setContent(content);
        }
    }

    /** As a ComposeView's content does, children that fill the max size get the whole bound, even under wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(bound(widthMeasureSpec), bound(heightMeasureSpec));
    }

    static int bound(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
