/*
 * Provides a ConstraintLayout that switches between a collapsed and an expanded child view. Each
 * child sits in a ViewHolder that is created lazily on first access. expandView and collapseView
 * follow the same flow: check the layout's own canExpand/canCollapse and every registered
 * ExpandableWidgetGroup, flip the collapsed flag, end any running animation, send start callbacks,
 * then either run an AnimatorSet or switch visibility at once. A refused change leaves the flag
 * untouched and sends rejected callbacks to the listener and to all groups instead. When the view
 * leaves the window its groups move to a detached list, and they are added back when it returns.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Subclasses supply the two holder types and their inflate methods. They may override
 * canExpand/canCollapse and the show and animator methods to change how each state looks.
 */
public abstract class ExpandableLayout<CollapsedViewHolder extends ExpandableLayout.ViewHolder<?>, ExpandedViewHolder extends ExpandableLayout.ViewHolder<?>> extends ConstraintLayout {
    public static final int $stable = 0;
    /**
     * Built on the first getCollapsedViewHolder call. onFinishInflate makes that call in both of
     * its branches, so the collapsed holder exists once inflation finishes.
     */
    public final Lazy collapsedViewHolderLazy;
    /**
     * Set before any animation starts, so during an animation it holds the target state rather
     * than what is on screen.
     */
    public boolean collapsed;
    /**
     * A single listener that may be null; every call site checks for null before notifying it.
     */
    public ExpandCollapseListener collapseListener;
    /**
     * Last animator started by expandView or collapseView; cancelAnimation clears it only while it
     * is still running.
     */
    public Animator currentAnimator;
    /**
     * Built on the first getExpandedViewHolder call, which expandView and the expanded branch of
     * onFinishInflate make; the collapse paths never force it.
     */
    public final Lazy expandedViewHolderLazy;
    /**
     * Read by the collapse paths instead of the lazy getter, so collapsing never creates the
     * expanded view. showCollapsed and createCollapseAnimator skip the expanded view when this is
     * null.
     */
    public ExpandedViewHolder optionalExpandedViewHolder;
    /**
     * Groups consulted before every state change and told about starts and rejections. Because the
     * list is copy-on-write, the loops here work on a snapshot even while groups are added or
     * removed.
     */
    public final CopyOnWriteArrayList<ExpandableWidgetGroup> expandableGroups = new CopyOnWriteArrayList<>();
    /**
     * Groups removed by onDetachedFromWindow, kept so that onAttachedToWindow can add them back.
     */
    public final CopyOnWriteArrayList<ExpandableWidgetGroup> detachedGroups = new CopyOnWriteArrayList<>();

    /**
     * Measures the expanded root to get the target height. It then plays four animators together:
     * a fade-out of the collapsed view, a fade-in of the expanded view, a height change of this
     * layout to the measured value, and a rect update. Both holders must be non-null; getClass()
     * throws NullPointerException otherwise.
     */
    public AnimatorSet createExpandAnimator(CollapsedViewHolder viewHolder, ExpandedViewHolder viewHolder2) {
        viewHolder.getClass();
        viewHolder2.getClass();
        View view = viewHolder2.rootView;
        int height = ViewMeasurer.measureHeight(view);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(AnimationsKt.fadeOut(viewHolder.rootView)).with(AnimationsKt.fadeIn(view)).with(AnimationsKt.animateHeight(this, height)).with(AnimationsKt.animateRectUpdate(this));
        return animatorSet;
    }

    public ExpandableLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Neither holder is created here; a Kotlin lazy runs its initializer only on the first
        // getValue.
        this.collapsedViewHolderLazy = LazyKt.lazy(new LambdaDispatcher3(2, this, context));
        this.expandedViewHolderLazy = LazyKt.lazy(new UiActionCallable(3, this, context));
        // Layouts start collapsed; onFinishInflate applies this state to the child views.
        this.collapsed = true;
        // The boolean at index 0 of the styled attributes decides whether a click listener is
        // installed; it defaults to true when the XML does not set it.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, ResourceIds.idSet27, 0, 0);
        obtainStyledAttributes.getClass();
        boolean toggleOnClick;
        try {
            toggleOnClick = obtainStyledAttributes.getBoolean(0, true);
        } finally {
            // recycle runs in finally so the TypedArray is returned even if reading fails; it must
            // not be used afterwards.
            obtainStyledAttributes.recycle();
        }
        // When the attribute is false, no listener is installed and the state changes only through
        // expandView, collapseView or collapse.
        if (toggleOnClick) {
            setOnClickListener(new ClickListenerDispatcher(this, 5));
        }
    }

    /**
     * Flips the state with animation: it expands when collapsed and collapses otherwise. The
     * called method's checks still apply and may reject the change.
     */
    public static final void access$toggle(ExpandableLayout expandableLayout) {
        if (expandableLayout.collapsed) {
            expandableLayout.expandView(true);
        } else {
            expandableLayout.collapseView(true);
        }
    }

    /**
     * Hook that lets a subclass veto collapsing. Returning false makes collapseView send rejection
     * callbacks and leave the layout expanded.
     */
    public boolean canCollapse() {
        return true;
    }

    /**
     * Hook that lets a subclass veto expanding. Returning false makes expandView send rejection
     * callbacks and leave the layout collapsed.
     */
    public boolean canExpand() {
        return true;
    }

    /**
     * Returns true when the layout ends up collapsed. If it is already collapsed, it returns true
     * with no callbacks. Otherwise it proceeds only if canCollapse() and every group's
     * canCollapse() return true. Example: with groups A (allows) and B (refuses), the scan stops
     * at B and collapsed stays false. The listener and both A and B then get onCollapseRejected,
     * and false is returned.
     */
    public final boolean collapseView(boolean animate) {
        Object next;
        CopyOnWriteArrayList<ExpandableWidgetGroup> copyOnWriteArrayList = this.expandableGroups;
        if (!this.collapsed && canCollapse()) {
            boolean allowed = true;
            // An empty group list means no group can object.
            if (!(copyOnWriteArrayList == null || copyOnWriteArrayList.isEmpty())) {
                Iterator<ExpandableWidgetGroup> it = copyOnWriteArrayList.iterator();
                // The scan stops at the first refusing group and leaves it in next; next ends up
                // null only when all groups agreed.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (!((ExpandableWidgetGroup) next).canCollapse()) {
                        break;
                    }
                }
                if (next != null) {
                    allowed = false;
                }
            }
            if (allowed) {
                // The flag flips before the animation, so a repeated call during the animation
                // sees the layout as collapsed and does nothing.
                this.collapsed = true;
                // Animator.end jumps an old running animation to its final values and runs its end
                // listeners before the start callbacks below.
                cancelAnimation();
                notifyCollapsing();
                if (animate) {
                    // The expanded holder here may be null; the animator then only fades in the
                    // collapsed view and resizes.
                    Animator createCollapseAnimator = createCollapseAnimator(getCollapsedViewHolder(), this.optionalExpandedViewHolder);
                    // onCollapsed is sent only when this animation ends, including when a later
                    // cancelAnimation ends it early.
                    createCollapseAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animator) {
                            animator.getClass();
                            ExpandableLayout.ExpandCollapseListener expandCollapseListener = ExpandableLayout.this.collapseListener;
                            if (expandCollapseListener != null) {
                                expandCollapseListener.onCollapsed(ExpandableLayout.this);
                            }
                        }
                    });
                    // Ends anything a start callback may have started, then records this animator
                    // so a later call can end it.
                    cancelAnimation();
                    this.currentAnimator = createCollapseAnimator;
                    createCollapseAnimator.start();
                } else {
                    // Without animation the views switch at once and onCollapsed is sent right
                    // away.
                    showCollapsed(getCollapsedViewHolder(), this.optionalExpandedViewHolder);
                    ExpandCollapseListener expandCollapseListener = this.collapseListener;
                    if (expandCollapseListener != null) {
                        expandCollapseListener.onCollapsed(this);
                    }
                }
            }
        }
        // Still expanded here means canCollapse or a group refused, so the listener and every
        // group get onCollapseRejected.
        if (!this.collapsed) {
            ExpandCollapseListener expandCollapseListener2 = this.collapseListener;
            if (expandCollapseListener2 != null) {
                expandCollapseListener2.onCollapseRejected(this);
            }
            Iterator<ExpandableWidgetGroup> it2 = copyOnWriteArrayList.iterator();
            while (it2.hasNext()) {
                it2.next().onCollapseRejected();
            }
        }
        return this.collapsed;
    }

    /**
     * The base version only null-checks both holders; subclasses can override it.
     */
    public void bindViewHolders(CollapsedViewHolder collapsedviewholder, ExpandedViewHolder expandedviewholder) {
        collapsedviewholder.getClass();
        expandedviewholder.getClass();
    }

    public abstract CollapsedViewHolder inflateCollapsedViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract ExpandedViewHolder inflateExpandedViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * Acts only on a running animator: end() sets final values and runs its end listeners, then
     * the reference is dropped. A finished animator stays in currentAnimator and is left alone.
     */
    public final void cancelAnimation() {
        Animator animator = this.currentAnimator;
        if (animator != null && animator.isRunning()) {
            Animator animator2 = this.currentAnimator;
            if (animator2 != null) {
                animator2.end();
            }
            this.currentAnimator = null;
        }
    }

    /**
     * Mirrors collapseView for expanding and returns true when the layout ends up expanded. If it
     * is already expanded, it returns true with no callbacks. It always uses
     * getExpandedViewHolder, so the first expand creates the expanded view.
     */
    public final boolean expandView(boolean animate) {
        Object next;
        CopyOnWriteArrayList<ExpandableWidgetGroup> copyOnWriteArrayList = this.expandableGroups;
        if (this.collapsed && canExpand()) {
            boolean allowed = true;
            // An empty group list means no group can object.
            if (!(copyOnWriteArrayList == null || copyOnWriteArrayList.isEmpty())) {
                Iterator<ExpandableWidgetGroup> it = copyOnWriteArrayList.iterator();
                // The scan stops at the first group whose canExpand is false; next stays null only
                // when all groups agreed.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (!((ExpandableWidgetGroup) next).canExpand()) {
                        break;
                    }
                }
                if (next != null) {
                    allowed = false;
                }
            }
            if (allowed) {
                // The flag flips before any animation, as in collapseView.
                this.collapsed = false;
                cancelAnimation();
                notifyExpanding();
                if (animate) {
                    // Both holders are needed; the expanded root is measured to get the target
                    // height.
                    Animator createExpandAnimator = createExpandAnimator(getCollapsedViewHolder(), getExpandedViewHolder());
                    createExpandAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animator) {
                            animator.getClass();
                            ExpandableLayout.ExpandCollapseListener expandCollapseListener = ExpandableLayout.this.collapseListener;
                            if (expandCollapseListener != null) {
                                expandCollapseListener.onExpanded(ExpandableLayout.this);
                            }
                        }
                    });
                    // Ends anything a start callback may have started, then records this animator.
                    cancelAnimation();
                    this.currentAnimator = createExpandAnimator;
                    createExpandAnimator.start();
                } else {
                    // Without animation the views switch at once and onExpanded is sent right
                    // away.
                    showExpanded(getCollapsedViewHolder(), getExpandedViewHolder());
                    ExpandCollapseListener expandCollapseListener2 = this.collapseListener;
                    if (expandCollapseListener2 != null) {
                        expandCollapseListener2.onExpanded(this);
                    }
                }
            }
        }
        // Still collapsed means canExpand or a group refused, so the listener and every group get
        // onExpandRejected and false is returned.
        if (this.collapsed) {
            ExpandCollapseListener expandCollapseListener3 = this.collapseListener;
            if (expandCollapseListener3 != null) {
                expandCollapseListener3.onExpandRejected(this);
            }
            Iterator<ExpandableWidgetGroup> it2 = copyOnWriteArrayList.iterator();
            while (it2.hasNext()) {
                it2.next().onExpandRejected();
            }
        }
        return !this.collapsed;
    }

    /**
     * Shows the collapsed root fully opaque and hides the expanded root. Visibility 0 is
     * View.VISIBLE and 8 is View.GONE, so the hidden view takes no layout space. A null expanded
     * holder is skipped.
     */
    public void showCollapsed(CollapsedViewHolder collapsedviewholder, ExpandedViewHolder expandedviewholder) {
        collapsedviewholder.getClass();
        View view = collapsedviewholder.rootView;
        view.setVisibility(0);
        view.setAlpha(1.0f);
        if (expandedviewholder != null) {
            View view2 = expandedviewholder.rootView;
            view2.setVisibility(8);
            view2.setAlpha(0.0f);
        }
    }

    /**
     * Inverse of showCollapsed; both holders must be non-null.
     */
    public void showExpanded(CollapsedViewHolder collapsedviewholder, ExpandedViewHolder expandedviewholder) {
        collapsedviewholder.getClass();
        expandedviewholder.getClass();
        View view = collapsedviewholder.rootView;
        view.setVisibility(8);
        view.setAlpha(0.0f);
        View view2 = expandedviewholder.rootView;
        view2.setVisibility(0);
        view2.setAlpha(1.0f);
    }

    /**
     * Sends onCollapseStart to the listener first, then to each group in list order. It runs after
     * the flag flips, so callbacks already see the layout as collapsed.
     */
    public void notifyCollapsing() {
        ExpandCollapseListener expandCollapseListener = this.collapseListener;
        if (expandCollapseListener != null) {
            expandCollapseListener.onCollapseStart(this);
        }
        Iterator<ExpandableWidgetGroup> it = this.expandableGroups.iterator();
        while (it.hasNext()) {
            it.next().onCollapseStart(this);
        }
    }

    /**
     * Sends onExpandStart to the listener, then to each group in order, after the flag has already
     * flipped.
     */
    public void notifyExpanding() {
        ExpandCollapseListener expandCollapseListener = this.collapseListener;
        if (expandCollapseListener != null) {
            expandCollapseListener.onExpandStart(this);
        }
        Iterator<ExpandableWidgetGroup> it = this.expandableGroups.iterator();
        while (it.hasNext()) {
            it.next().onExpandStart(this);
        }
    }

    /**
     * Applies the current flag to the child views once XML inflation is done. Since collapsed
     * starts true, this normally creates only the collapsed holder.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (this.collapsed) {
            showCollapsed(getCollapsedViewHolder(), this.optionalExpandedViewHolder);
        } else {
            showExpanded(getCollapsedViewHolder(), getExpandedViewHolder());
        }
    }

    /**
     * Adds back the groups set aside at detach. addGroup removes each one from detachedGroups and
     * calls its attach; the iteration runs over a copy-on-write snapshot, so shrinking the list is
     * allowed.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        addGroups(this.detachedGroups);
    }

    /**
     * Unlinks every group in both directions: it drops the group from expandableGroups, parks it
     * in detachedGroups, and removes this layout from the group's activeLayouts and layouts.
     * Removing during the loop is allowed because the loop runs over a snapshot.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CopyOnWriteArrayList<ExpandableWidgetGroup> copyOnWriteArrayList = this.expandableGroups;
        copyOnWriteArrayList.getClass();
        for (ExpandableWidgetGroup expandableWidgetGroup : copyOnWriteArrayList) {
            expandableWidgetGroup.getClass();
            // Skips a group already removed from the live list since the snapshot was taken.
            if (copyOnWriteArrayList.contains(expandableWidgetGroup)) {
                copyOnWriteArrayList.remove(expandableWidgetGroup);
                this.detachedGroups.add(expandableWidgetGroup);
                expandableWidgetGroup.activeLayouts.remove(this);
                expandableWidgetGroup.layouts.remove(this);
            }
        }
    }

    /**
     * Measures the collapsed root as the target height, then fades that view in while resizing
     * this layout. The expanded view is faded out only when its holder exists. Unlike the expand
     * animator, this one adds no rect update.
     */
    public AnimatorSet createCollapseAnimator(CollapsedViewHolder viewHolder, ExpandedViewHolder viewHolder2) {
        viewHolder.getClass();
        View view = viewHolder.rootView;
        int height = ViewMeasurer.measureHeight(view);
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder = animatorSet.play(AnimationsKt.fadeIn(view)).with(AnimationsKt.animateHeight(this, height));
        if (viewHolder2 != null) {
            builder.with(AnimationsKt.fadeOut(viewHolder2.rootView));
        }
        return animatorSet;
    }

    /**
     * The base version only null-checks the holder.
     */
    public void checkExpandedViewHolder(ExpandedViewHolder expandedviewholder) {
        expandedviewholder.getClass();
    }

    /**
     * The first call runs the lazy initializer; later calls return the same holder.
     */
    public final CollapsedViewHolder getCollapsedViewHolder() {
        return (CollapsedViewHolder) this.collapsedViewHolderLazy.getValue();
    }

    public final ExpandedViewHolder getExpandedViewHolder() {
        return (ExpandedViewHolder) this.expandedViewHolderLazy.getValue();
    }

    /**
     * Returns the field without creating anything, so the result may be null.
     */
    public final ExpandedViewHolder getOptionalExpandedViewHolder() {
        return this.optionalExpandedViewHolder;
    }

    /**
     * Whether the layout currently shows only its collapsed view (the collapsed field).
     */
    public final boolean isCollapsed() {
        return this.collapsed;
    }

    /**
     * Declared final so subclasses cannot override it; it only forwards to View.
     */
    @Override // android.view.View
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public final void setCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.collapseListener = expandCollapseListener;
    }

    /**
     * Ignores a group that is already present. Otherwise it adds the group, takes it off the
     * detached list and calls its attach with this layout.
     */
    public final void addGroup(ExpandableWidgetGroup expandableWidgetGroup) {
        expandableWidgetGroup.getClass();
        CopyOnWriteArrayList<ExpandableWidgetGroup> copyOnWriteArrayList = this.expandableGroups;
        if (copyOnWriteArrayList.contains(expandableWidgetGroup)) {
            return;
        }
        copyOnWriteArrayList.add(expandableWidgetGroup);
        this.detachedGroups.remove(expandableWidgetGroup);
        expandableWidgetGroup.attach(this);
    }

    /**
     * Adds each group in list order through addGroup, so duplicates are skipped.
     */
    public final void addGroups(List<? extends ExpandableWidgetGroup> list) {
        list.getClass();
        Iterator<? extends ExpandableWidgetGroup> it = list.iterator();
        while (it.hasNext()) {
            addGroup((ExpandableWidgetGroup) it.next());
        }
    }

    /**
     * Collapses and drops the result; call collapseView to learn whether the change was rejected.
     */
    public void collapse(boolean animate) {
        collapseView(animate);
    }

    /**
     * Keeps a view binding together with its root view, which the show and animator methods toggle
     * and measure.
     */
    public static class ViewHolder<B extends ViewBinding> {
        public final B binding;
        public final View rootView;

        public ViewHolder(B b) {
            b.getClass();
            this.binding = b;
            View root = b.getRoot();
            root.getClass();
            this.rootView = root;
        }
    }

    /**
     * Every callback has an empty default, so implementers override only what they need. Each
     * accepted change sends a start callback, then onCollapsed/onExpanded (at animation end when
     * animated); a refused change sends only the rejected callback.
     */
    public interface ExpandCollapseListener {
        default void onCollapseRejected(ExpandableLayout<?, ?> expandableLayout) {
        }

        default void onCollapsed(ExpandableLayout<?, ?> expandableLayout) {
        }

        default void onCollapseStart(ExpandableLayout<?, ?> expandableLayout) {
        }

        default void onExpandRejected(ExpandableLayout<?, ?> expandableLayout) {
        }

        default void onExpanded(ExpandableLayout<?, ?> expandableLayout) {
        }

        default void onExpandStart(ExpandableLayout<?, ?> expandableLayout) {
        }
    }
}
