package app.proxy.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import animation.AnimatedFloat;
import animation.AnimationEntry;
import animation.AnimationHost;
import animation.ChildAnimation;
import animation.EffectDisposer;
import animation.NoOpDisposer;
import animation.TransitionAnimation;
import animation.TransitionNode;
import animation.TransitionUpdateTask;
import collection.ValueSet;
import common.DrawCallback;
import common.DrawTransform;
import draw.CacheScope;
import drawscope.CanvasScope;
import drawscope.DrawArea;
import effects.ZIndexHolder;
import flow.StateCell;
import functions.Action0;
import functions.Function1;
import geometry.OffsetUtils;
import geometry.SizeUtils;
import gestures.DragDelta;
import gestures.DraggableNode;
import gestures.GestureNode;
import gestures.GestureRequest;
import gestures.Orientation;
import gestures.ScrollConfig;
import gestures.ScrollDefaults;
import gestures.ScrollDispatcher;
import gestures.ScrollableNode;
import gestures.TransformAccumulator;
import graphics.GraphicsLayerState;
import graphics.GraphicsPath;
import graphics.LayerBlockNode;
import graphics.LayerModifierNode;
import graphics.PathOutline;
import graphics.Shape;
import graphics.ShapeOutline;
import helpers.ProxyApi;
import holders.SaveableHolder;
import interaction.InteractionChannel;
import interaction.InteractionEvent;
import jvm.Lambda;
import lang.Unit;
import layout.InnerPadding;
import layout.InsetsHolder;
import layout.InsetsListener;
import material.ClickActionLambda;
import material.ColorSource;
import material.OutlinedFieldDefaults;
import material.SheetScaling;
import material.SheetStateHolder;
import node.LayoutDrawScope;
import placement.PlaceableItem;
import placement.PlacementHelper;
import reflect.Property;
import registry.SaveCheck;
import registry.SaveRegistry;
import runtime.EffectScope;
import runtime.FrameAwaiter;
import runtime.FrameClock;
import runtime.RecomposerCore;
import runtime.RecomposerState;
import runtime.StateRecorder;
import scope.CoroutineScope;
import scope.Coroutines;
import scope.PendingContinuation;
import selection.DragPosition;
import selection.DragState;
import semantics.AccessibilityAction;
import semantics.SemanticsActionKeys;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;
import state.LabelSizeState;
import state.PagerDrag;
import state.PagerOps;
import state.PagerScrollState;
import support.DrawContextImpl;
import support.WaiterList;
import unit.IntOffsets;
import unit.LayoutDirection;
import view.InsetsAnimationCompat;
import view.ViewInsetsCompat;
import window.PopupDisposer;
import window.PopupWindowLayout;
import window.PositionProvider;

/**
 * One Function1 shared by many small callbacks. kind chooses the behaviour and the types of the
 * two captured values, which are cast in each case. A mismatched pairing fails with
 * ClassCastException only when the callback is invoked. Any kind above 28 takes the default
 * branch.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object $this_invoke;
    public final Object $result;

    public DispatchLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.$this_invoke = obj;
        this.$result = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        float zero = 0.0F;
        switch (kind) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    // The argument is an index into the captured list, and that element is passed
                    // through the filter. An index out of range throws.
                    return ((ProxyNameFilter) this.$this_invoke).invoke(((ArrayList) this.$result).get(index));
                }
            case 1:
                {
                    GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                    float offset = ((SheetStateHolder) this.$this_invoke).state.offset.getFloatValue();
                    float height = SizeUtils.height(graphicsLayerState.size);
                    // The transform origin divides by height, so nothing is set when offset or
                    // height is NaN or height is 0. Example: offset 100, height 400 gives an
                    // origin y of (100 + 400) / 400 = 1.25.
                    if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                        float scale = ((Number) ((AnimatedFloat) this.$result).current()).floatValue();
                        graphicsLayerState.setScaleX(SheetScaling.scaleX(graphicsLayerState, scale));
                        graphicsLayerState.setScaleY(SheetScaling.scaleY(graphicsLayerState, scale));
                        graphicsLayerState.setTransformOrigin(ShapeOutline.transformOrigin(0.5F, (offset + height) / height));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Property[] properties = SemanticsProps.properties;
                    SemanticsKey floatKey = SemanticsKeys.floatKey;
                    Property property = SemanticsProps.properties[9];
                    floatKey.setValue(receiver, 1.0F);
                    SemanticsProps.setDescription(receiver, (String) this.$this_invoke);
                    ClickActionLambda clickAction = new ClickActionLambda((Action0) this.$result, 1);
                    receiver.set(SemanticsActionKeys.clickAction, new AccessibilityAction(null, clickAction));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // draws the content with the label area clipped out of the outline
                    LayoutDrawScope drawScope = (LayoutDrawScope) obj;
                    long labelSize = ((SizeUtils) ((LabelSizeState) this.$this_invoke).get()).packed;
                    float labelWidth = SizeUtils.width(labelSize);
                    // The clip is applied only when the label has a positive width; otherwise
                    // content is drawn unclipped.
                    if (labelWidth > 0.0F) {
                        float padding = drawScope.toPx(OutlinedFieldDefaults.labelPadding);
                        CanvasScope canvasScope = drawScope.canvasScope;
                        // Example: label padding 4, start padding 16, label width 50. start = 16 -
                        // 4 = 12 and right = 4 * 2 + 50 + 12 = 70. Left to right, left is 12.
                        float start = drawScope.toPx(((InnerPadding) this.$result).startPadding(drawScope.getLayoutDirection())) - padding;
                        float two = 2;
                        float right = padding * two + (labelWidth + start);
                        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                        float left;
                        switch (layoutDirection) {
                            case Rtl:
                                left = SizeUtils.width(canvasScope.getSize()) - right;
                                break;
                            default:
                                // A negative start is clamped to 0 for left to right. For right to
                                // left, the edges are mirrored from the canvas width.
                                left = start < 0.0F ? 0.0F : start;
                                break;
                        }
                        switch (drawScope.getLayoutDirection()) {
                            case Rtl:
                                // For right to left this uses the clamped start, but left above
                                // used the unclamped right.
                                right = SizeUtils.width(canvasScope.getSize()) - (!(start < 0.0F) ? start : zero);
                                break;
                            default:
                                break;
                        }
                        float height = SizeUtils.height(labelSize);
                        // The clip band is centred on y = 0, from -h/2 to h/2, so it straddles the
                        // top edge where the label sits.
                        float top = -height / two;
                        float bottom = height / two;
                        DrawContextImpl drawContext = canvasScope.drawContext;
                        long previousSize = drawContext.getSize();
                        // save and restore sit around a finally, so the clip and size are put back
                        // even if drawing throws.
                        drawContext.getCanvas().save();
                        try {
                            ((DrawContextImpl) ((DrawTransform) drawContext.transform).context).getCanvas().clipRect(left, top, right, bottom, 0);
                            drawScope.drawContent();
                        } finally {
                            drawContext.getCanvas().restore();
                            drawContext.setSize(previousSize);
                        }
                    } else {
                        drawScope.drawContent();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                ShapeOutline.drawOutline((DrawArea) obj, (ShapeOutline) this.$this_invoke, ((ColorSource) this.$result).color());
                return Unit.INSTANCE;
            case 5:
                {
                    CacheScope cacheScope = (CacheScope) obj;
                    ShapeOutline outline = ((Shape) this.$this_invoke).createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope);
                    DispatchLambda drawOutline = new DispatchLambda(4, outline, (ColorSource) this.$result);
                    // The outline is built from the current size and layout direction. Drawing
                    // goes through kind 4 with the same color source.
                    return cacheScope.onDrawBehind(new DrawCallback(16, drawOutline));
                }
            case 6:
                {
                    Throwable cause = (Throwable) obj;
                    FrameClock frameClock = (FrameClock) this.$this_invoke;
                    Object lock = frameClock.lock;
                    FrameAwaiter awaiter = (FrameAwaiter) this.$result;
                    // The cause is ignored. The awaiter is removed under the clock's lock, and
                    // pendingFlag is reset to 0 only when no awaiters remain.
                    synchronized (lock) {
                        frameClock.awaiters.remove(awaiter);
                        if (frameClock.awaiters.isEmpty()) {
                            frameClock.pendingFlag.set(0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Throwable cause = (Throwable) obj;
                    WaiterList waiterList = (WaiterList) this.$this_invoke;
                    Object lock = waiterList.lock;
                    PendingContinuation pending = (PendingContinuation) this.$result;
                    synchronized (lock) {
                        ((ArrayList) waiterList.waiters).remove(pending);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Throwable cause = (Throwable) obj;
                    RecomposerCore recomposer = (RecomposerCore) this.$this_invoke;
                    Object lock = recomposer.stateLock;
                    Throwable closeCause = (Throwable) this.$result;
                    synchronized (lock) {
                        // A CancellationException cause is dropped. Any other cause is attached as
                        // suppressed to closeCause, and a null closeCause stays null. The state
                        // then moves to ShutDown while still holding the lock.
                        if (closeCause != null) {
                            if (cause != null) {
                                if (cause instanceof CancellationException) {
                                    cause = null;
                                }
                                if (cause != null) {
                                    ProxyApi.suppress(closeCause, cause);
                                }
                            }
                        } else {
                            closeCause = null;
                        }
                        recomposer.closeCause = closeCause;
                        StateCell stateCell = recomposer.stateFlow;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        stateCell.update(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ((StateRecorder) this.$this_invoke).record(obj);
                    ValueSet valueSet = (ValueSet) this.$result;
                    // Every value is recorded. It is also added to the set only when one is
                    // captured.
                    if (valueSet != null) {
                        valueSet.add(obj);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    PopupWindowLayout popupLayout = (PopupWindowLayout) this.$this_invoke;
                    popupLayout.setPositionProvider((PositionProvider) this.$result);
                    // The position is recomputed at once, so the new provider takes effect without
                    // waiting for another layout.
                    popupLayout.updatePosition();
                    return new PopupDisposer();
                }
            case 11:
                PlacementHelper.placeWithBlock((PlacementHelper) obj, (PlaceableItem) this.$this_invoke, ((LayerBlockNode) this.$result).layerBlock);
                return Unit.INSTANCE;
            case 12:
                PlacementHelper.placeWithBlock((PlacementHelper) obj, (PlaceableItem) this.$this_invoke, ((LayerModifierNode) this.$result).layerBlock);
                return Unit.INSTANCE;
            case 13:
                {
                    PlacementHelper placementHelper = (PlacementHelper) obj;
                    PlaceableItem placeable = (PlaceableItem) this.$this_invoke;
                    float zIndex = ((ZIndexHolder) this.$result).zIndexState.getFloatValue();
                    long origin = 0;
                    PlacementHelper.prepare(placementHelper, placeable);
                    // origin 0 packs to offset (0, 0): x in the high 32 bits, y in the low 32. The
                    // placeable therefore lands at offsetCorrection alone.
                    placeable.placeAt(IntOffsets.plus(origin & 0xffffffffL | origin << 32, placeable.offsetCorrection), zIndex, null);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    AnimationHost host = (AnimationHost) this.$this_invoke;
                    AnimationEntry entry = (AnimationEntry) this.$result;
                    // The entry is added and the host marked active. The returned disposer holds
                    // the same host and entry.
                    host.entries.add(entry);
                    host.active.setValue(Boolean.TRUE);
                    return new EffectDisposer(0, host, entry);
                }
            case 15:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    // The update runs in a launched coroutine. The disposer is NoOpDisposer, so
                    // disposing this effect does nothing from here.
                    Coroutines.launch((CoroutineScope) this.$this_invoke, null, new TransitionUpdateTask((TransitionNode) this.$result, null), 1);
                    return new NoOpDisposer();
                }
            case 16:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    TransitionNode parent = (TransitionNode) this.$this_invoke;
                    TransitionNode child = (TransitionNode) this.$result;
                    parent.children.add(child);
                    return new EffectDisposer(1, parent, child);
                }
            case 17:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    TransitionNode transition = (TransitionNode) this.$this_invoke;
                    ChildAnimation childAnimation = (ChildAnimation) this.$result;
                    return new EffectDisposer(2, transition, childAnimation);
                }
            case 18:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    TransitionNode transition = (TransitionNode) this.$this_invoke;
                    TransitionAnimation transitionAnimation = (TransitionAnimation) this.$result;
                    transition.animations.add(transitionAnimation);
                    return new EffectDisposer(3, transition, transitionAnimation);
                }
            case 19:
                {
                    LayoutDrawScope drawScope = (LayoutDrawScope) obj;
                    // Content is drawn first, so the path is painted on top of it. Kind 20 does
                    // the same with a bare path.
                    drawScope.drawContent();
                    DrawArea.drawPath(drawScope, ((PathOutline) this.$this_invoke).path, (ShapeOutline) this.$result, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    LayoutDrawScope drawScope = (LayoutDrawScope) obj;
                    drawScope.drawContent();
                    DrawArea.drawPath(drawScope, (GraphicsPath) this.$this_invoke, (ShapeOutline) this.$result, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Throwable cause = (Throwable) obj;
                    ((InteractionChannel) this.$this_invoke).release((InteractionEvent) this.$result);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    long packed = ((OffsetUtils) obj).packed;
                    ((Action0) this.$this_invoke).invoke();
                    DragState dragState = (DragState) this.$result;
                    DragPosition dragPosition = new DragPosition(packed);
                    dragState.position.setValue(dragPosition);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Throwable cause = (Throwable) obj;
                    ((GestureNode) this.$this_invoke).tracker.cancel((GestureRequest) this.$result);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    DragDelta dragDelta = (DragDelta) obj;
                    PagerDrag pagerDrag = (PagerDrag) this.$this_invoke;
                    ScrollableNode scrollableNode = (ScrollableNode) this.$result;
                    // Scaling by 1.0 leaves the delta unchanged. Vertical takes y from the low 32
                    // bits; any other orientation takes x from the high 32 bits.
                    long scaled = OffsetUtils.times(dragDelta.packed, 1.0F);
                    Orientation orientation = scrollableNode.orientation;
                    ScrollConfig config = ScrollDefaults.config;
                    float intBitsToFloat = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL
                            : scaled >> 32));
                    PagerScrollState scrollState = pagerDrag.scrollState;
                    PagerOps.apply(scrollState.pending, scrollState.deltaFor(intBitsToFloat));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    DragDelta dragDelta = (DragDelta) obj;
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.$this_invoke;
                    DraggableNode draggableNode = (DraggableNode) this.$result;
                    long packed = dragDelta.packed;
                    dispatcher.dispatch(1, draggableNode.orientation == Orientation.Horizontal ? OffsetUtils.copyDefault(packed, 0.0F, 1) : OffsetUtils.copyDefault(packed, 0.0F, 2));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ((Number) obj).longValue();
                    TransformAccumulator accumulator = (TransformAccumulator) this.$this_invoke;
                    float pending = accumulator.pending;
                    // The frame time is read but not used. pending is zeroed before the callback
                    // runs, so any amount added during the callback is kept for the next frame.
                    accumulator.pending = 0.0F;
                    ((Function1) this.$result).invoke(pending);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    InsetsHolder insetsHolder = (InsetsHolder) this.$this_invoke;
                    View hostView = (View) this.$result;
                    InsetsListener listener = insetsHolder.listener;
                    // the listener is installed only for the first user
                    if (insetsHolder.useCount == 0) {
                        int marker = InsetsAnimationCompat.initMarker;
                        ViewInsetsCompat.setApplyListener(hostView, listener);
                        // Insets are requested only when the view is already attached; otherwise
                        // only the attach-state listener is registered.
                        if (hostView.isAttachedToWindow()) {
                            hostView.requestApplyInsets();
                        }
                        hostView.addOnAttachStateChangeListener(listener);
                        InsetsAnimationCompat.setCallback(hostView, listener);
                    }
                    // useCount counts every caller, including the first. The listener is installed
                    // only on the step from 0 to 1.
                    insetsHolder.useCount++;
                    return new EffectDisposer(4, insetsHolder, hostView);
                }
            case 28:
                {
                    Map map = (Map) obj;
                    return new SaveableHolder((SaveRegistry) this.$this_invoke, map, (SaveCheck) this.$result);
                }
            default:
                {
                    EffectScope effectScope = (EffectScope) obj;
                    SaveableHolder saveableHolder = (SaveableHolder) this.$this_invoke;
                    ValueSet values = saveableHolder.values;
                    Object key = this.$result;
                    // Default branch for any kind above 28. The key is tracked in the holder's
                    // values, and the returned disposer holds the holder and key.
                    values.track(key);
                    return new EffectDisposer(5, saveableHolder, key);
                }
        }
    }
}
