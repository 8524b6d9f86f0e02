/*
 * A modifier node that owns a ScrollableNode delegate and an optional overscroll delegate.
 * onAttach computes the scroll direction, sets up the overscroll delegate and creates the
 * scrollable node once. updateParameters stores new settings and swaps the overscroll delegate
 * when the effect or the alt flag changes, then hands everything to the scrollable node.
 * onObservedReadsChanged reacts to a new LocalOverscrollFactory by dropping the alt effect and
 * rebuilding the delegate. The active effect is always altOverscrollEffect in alt mode and
 * overscrollEffect otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.ui.node.DelegatingNode as BaseTask2

class ScrollableContainerNode : BaseTask2(), 
    ViewModifierNode, Refreshable9 {
    var scrollingLogic: ScrollController? = null

    var orientation: Orientation? = null

    var enabled: Boolean = false

    var flingBehavior: FlingHandler? = null

    var interactionSource: SuspendingEventHandler? = null

    var overflowDeltaProvider: OverflowDeltaProvider? = null

    var useAltOverscroll: Boolean = false

    var overscrollEffect: AnimationDriver? = null

    var scrollableNode: ScrollableNode? = null

    var overscrollDelegate: ModifierNodeFactory? = null

    var overscrollFactory: OverscrollEffectFactory? = null

    var altOverscrollEffect: AnimationDriver? = null

    /**
     * Cached result of computeReverseDirection, passed to the scrollable node. It is recomputed on
     * attach, on detach and in each updateParameters call.
     */
    var reverseDirection: Boolean = false

    /**
     * With false, changing settings does not invalidate the node by itself; updateParameters and
     * onObservedReadsChanged push changes to the delegates directly.
     */
    override fun shouldAutoInvalidate(): Boolean = false

    override fun onAttach() {
        // The direction is computed first because it is passed to the ScrollableNode constructor
        // below.
        this.reverseDirection = this.computeReverseDirection()
        this.ensureOverscrollDelegate()
        // The scrollable node is created once; on later attaches the existing node is kept.
        if (this.scrollableNode == null) {
            val node = ScrollableNode(
                this.overflowDeltaProvider,
                this.flingBehavior,
                this.interactionSource,
                if (this.useAltOverscroll) this.altOverscrollEffect else this.overscrollEffect,
                this.scrollingLogic,
                this.orientation,
                this.enabled,
                this.reverseDirection
            )
            delegate(node)
            this.scrollableNode = node
        }
    }

    override fun onRelease() {
        // Only the overscroll delegate is undelegated. The field keeps it, so
        // ensureOverscrollDelegate delegates it again once it finds it detached.
        val delegate = this.overscrollDelegate
        if (delegate != null) {
            undelegate(delegate)
        }
    }

    override fun onDetach() {
        // When the direction differs from the cached value, the stored settings are passed through
        // updateParameters so the scrollable node gets the new direction.
        val reverseDirection = this.computeReverseDirection()
        if (this.reverseDirection != reverseDirection) {
            this.reverseDirection = reverseDirection
            this.updateParameters(
                this.overflowDeltaProvider,
                this.flingBehavior,
                this.interactionSource,
                if (this.useAltOverscroll) this.altOverscrollEffect else this.overscrollEffect,
                this.scrollingLogic,
                this.orientation,
                this.useAltOverscroll,
                this.enabled
            )
        }
    }

    fun ensureOverscrollDelegate() {
        val delegate = this.overscrollDelegate
        if (delegate == null) {
            if (this.useAltOverscroll) {
                ReadObserver.observe(this, SwitchFunction0(this, 23))
            }
            // With no active effect, no overscroll delegate is created.
            val effect = if (this.useAltOverscroll) this.altOverscrollEffect else this.overscrollEffect
            if (effect != null) {
                val factory = effect.createModifierNode()
                if (!factory.createNode().isAttached) {
                    delegate(factory)
                    this.overscrollDelegate = factory
                }
            }
        } else if (!delegate.createNode().isAttached) {
            delegate(delegate)
        }
    }

    // True unless the layout is right-to-left with a horizontal orientation.
    fun computeReverseDirection(): Boolean {
        // With no layout node yet, Ltr is assumed and the result is true. When attached with Rtl
        // and Horizontal, the result is false.
        var layoutDirection = LayoutDirection.Ltr
        if (this.isAttached) {
            layoutDirection = LayoutNodeAccess.requireLayoutNode(this).layoutDirection
        }
        val orientation = this.orientation
        return layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical
    }

    fun updateParameters(
        overflowDeltaProvider: OverflowDeltaProvider?,
        flingBehavior: FlingHandler?,
        interactionSource: SuspendingEventHandler?,
        overscrollEffect: AnimationDriver?,
        scrollingLogic: ScrollController?,
        orientation: Orientation?,
        useAltOverscroll: Boolean,
        enabled: Boolean
    ) {
        this.scrollingLogic = scrollingLogic
        this.orientation = orientation
        var shouldUpdateDelegate = false
        var shouldUpdateAltDelegate = false
        if (this.useAltOverscroll != useAltOverscroll) {
            this.useAltOverscroll = useAltOverscroll
            shouldUpdateAltDelegate = true
        }
        if (this.overscrollEffect != overscrollEffect) {
            this.overscrollEffect = overscrollEffect
            shouldUpdateDelegate = true
        }
        // The delegate is rebuilt when the alt flag flips, or when the plain effect changes
        // outside alt mode. If useAltOverscroll stays true and overscrollEffect changes, the new
        // effect is only stored.
        if (shouldUpdateAltDelegate || (shouldUpdateDelegate && !useAltOverscroll)) {
            this.overscrollDelegate?.let { undelegate(it) }
            this.overscrollDelegate = null
            this.ensureOverscrollDelegate()
        }
        this.enabled = enabled
        this.flingBehavior = flingBehavior
        this.interactionSource = interactionSource
        this.overflowDeltaProvider = overflowDeltaProvider
        val reverseDirection = this.computeReverseDirection()
        this.reverseDirection = reverseDirection
        val node = this.scrollableNode
        if (node != null) {
            node.M2(overflowDeltaProvider, flingBehavior, interactionSource, if (useAltOverscroll) this.altOverscrollEffect else this.overscrollEffect, scrollingLogic, orientation, enabled, reverseDirection)
        }
    }

    override fun onObservedReadsChanged() {
        // Only a different LocalOverscrollFactory instance triggers work. altOverscrollEffect is
        // cleared, so in alt mode no delegate is built until it is set again; the scrollable node
        // then gets the stored settings and the cached direction.
        val effectFactory = ModifierLocalReader.readCompositionLocal(this, LocalOverscrollFactory) as OverscrollEffectFactory?
        if (effectFactory != this.overscrollFactory) {
            this.overscrollFactory = effectFactory
            this.altOverscrollEffect = null
            val delegate = this.overscrollDelegate
            if (delegate != null) {
                undelegate(delegate)
            }
            this.overscrollDelegate = null
            this.ensureOverscrollDelegate()
            val node = this.scrollableNode
            if (node != null) {
                node.M2(
                    this.overflowDeltaProvider,
                    this.flingBehavior,
                    this.interactionSource,
                    if (this.useAltOverscroll) this.altOverscrollEffect else this.overscrollEffect,
                    this.scrollingLogic,
                    this.orientation,
                    this.enabled,
                    this.reverseDirection
                )
            }
        }
    }
}
