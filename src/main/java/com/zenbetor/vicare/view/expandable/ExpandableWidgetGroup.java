package com.zenbetor.vicare.view.expandable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;

import com.zenbetor.vicare.view.expandable.groups.AllExpandedGroup;
import com.zenbetor.vicare.view.expandable.groups.BackpackGroup;
import com.zenbetor.vicare.view.expandable.groups.SingleExpandedGroup;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Behavior of a group with possibly more than one expandable widget in it.
 */
public abstract class ExpandableWidgetGroup {
    protected static final TaggedLogger LOG = Logger.forClass(ExpandableWidgetGroup.class);

    /**
     * A registered widget belongs in exactly one of these lists. Copy-on-write iteration walks a
     * snapshot, so widgets moved by collapse or expand callbacks during a loop neither break nor
     * change that loop.
     */
    @NonNull
    protected final CopyOnWriteArrayList<ExpandableWidget> collapsedWidgets = new CopyOnWriteArrayList<>();
    @NonNull
    protected final CopyOnWriteArrayList<ExpandableWidget> expandedWidgets = new CopyOnWriteArrayList<>();
    @NonNull
    protected final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Asked before a member widget collapses or expands: one validator answering false vetoes the
     * change (ExpandableLayout and ExpandableScheduleWidget ask through canCollapse/canExpand).
     * Screens add and remove their own validators here.
     */
    @NonNull
    public final CopyOnWriteArrayList<CollapseValidator> validators = new CopyOnWriteArrayList<>();

    @NonNull
    public static ExpandableWidgetGroup create(@NonNull GroupBehavior behavior) {
        // A null behavior throws NullPointerException here. Any unhandled value is logged and
        // falls back to BackpackGroup.
        switch (behavior) {
            case AllExpandedAllCollapsed:
                return new AllExpandedGroup();
            case MaxOneExpanded:
                return new SingleExpandedGroup();
            case Backpack:
                return new BackpackGroup();
            default:
                LOG.warning("Not handled behavior: %s", behavior);
                return new BackpackGroup();
        }
    }

    /**
     * Register the widget.
     */
    @CallSuper
    protected void register(@NonNull ExpandableWidget expandableWidget) {
        // The widget's state at registration picks its list. addIfAbsent ignores only repeats
        // within the same list.
        if (expandableWidget.isExpanded()) {
            expandedWidgets.addIfAbsent(expandableWidget);
        }
        else {
            collapsedWidgets.addIfAbsent(expandableWidget);
        }
    }

    /**
     * Adds a listener to the groups events
     *
     * @return true if the listener has not previously been added to this group and can be added, else false.
     */
    public boolean addListener(@NonNull Listener listener) {
        return listeners.addIfAbsent(listener);
    }

    public boolean allExpanded() {
        // True when no widget is expanded. Only members of the expanded list are checked.
        for (ExpandableWidget widget : expandedWidgets) {
            if (!widget.isFullyExpanded()) return false;
        }
        return true;
    }

    public boolean allCollapsed() {
        for (ExpandableWidget widget : collapsedWidgets) {
            if (!widget.isFullyCollapsed()) return false;
        }
        return true;
    }

    public void toggleAll() {
        // Collapses only when every expanded widget has finished expanding; otherwise the
        // listeners are asked.
        if (allExpanded()) {
            for (ExpandableWidget widget : expandedWidgets) {
                widget.collapse();
            }
        }
        else {
            notifyCollapseRequested();
        }
    }

    /**
     * Collapses all expanded widgets except the given one.
     */
    protected void collapseOthers(@NonNull ExpandableWidget widget) {
        for (ExpandableWidget other : expandedWidgets) {
            if (other != widget) other.collapse();
        }
    }

    /**
     * Notifies listeners of a collapse request until one of them handles it.
     */
    protected void notifyCollapseRequested() {
        // Stops at the first listener returning true, so registration order decides priority.
        for (Listener listener : listeners) {
            if (listener.allowsCollapseAll()) break;
        }
    }

    /**
     * Notifies listeners of an expand request until one of them handles it.
     */
    protected void notifyExpandRequested() {
        for (Listener listener : listeners) {
            if (listener.allowsExpand()) break;
        }
    }

    protected void notifyCollapseIfNoneExpanded() {
        // Listeners are asked only while no widget is expanded; the first returning true stops the
        // loop.
        if (expandedWidgets.isEmpty()) {
            for (Listener listener : listeners) {
                if (listener.allowsExpandWhenNone()) break;
            }
        }
    }

    protected void notifyExpandIfAnyExpanded() {
        // Listeners are asked only while some widget is expanded; the first returning true stops
        // the loop.
        if (!expandedWidgets.isEmpty()) {
            for (Listener listener : listeners) {
                if (listener.allowsCollapse()) break;
            }
        }
    }

    /**
     * Expand all widgets.
     * <p>
     * If all collapsed widgets are fully collapsed, {@link ExpandableWidget#expand()} is called for each;
     * otherwise the listeners are notified.
     */
    public void expandAll() {
        // An empty collapsed list counts as all collapsed, so nothing happens.
        if (allCollapsed()) {
            for (ExpandableWidget widget : collapsedWidgets) {
                widget.expand();
            }
        }
        else {
            notifyExpandRequested();
        }
    }

    /**
     * Collapse all widgets.
     * <p>
     * For each expanded widget, {@link ExpandableWidget#setCollapsed(boolean)} is called.
     */
    public void collapseAll() {
        for (ExpandableWidget widget : expandedWidgets) {
            widget.setCollapsed(true);
        }
    }

    /**
     * Called when the given widget has been expanded.
     */
    protected void onWidgetExpanded(@NonNull ExpandableWidget widget) {
        notifyCollapseRequested();
    }

    protected void onWidgetCollapsed(@NonNull ExpandableWidget widget) {
        notifyExpandRequested();
    }

    @CallSuper
    protected void moveToCollapsed(@NonNull ExpandableWidget widget) {
        // Between these calls the widget is in neither list. Overrides must call super to keep the
        // lists consistent.
        expandedWidgets.remove(widget);
        collapsedWidgets.addIfAbsent(widget);
    }

    @CallSuper
    protected void moveToExpanded(@NonNull ExpandableWidget widget) {
        // Between these calls the widget is in both lists.
        expandedWidgets.addIfAbsent(widget);
        collapsedWidgets.remove(widget);
    }

    /**
     * Unregister the given expandable view.
     */
    @CallSuper
    protected void unregister(@Nullable ExpandableWidget widget) {
        // A null or unregistered widget leaves both lists unchanged.
        expandedWidgets.remove(widget);
        collapsedWidgets.remove(widget);
    }

    public boolean removeListener(@Nullable Listener listener) {
        // Returns false when the listener was not registered.
        return listeners.remove(listener);
    }

    public enum GroupBehavior {
        MaxOneExpanded,
        AllExpandedAllCollapsed,
        Backpack,
    }

    public interface Listener {
        boolean allowsCollapse();

        boolean allowsExpandWhenNone();

        boolean allowsExpand();

        boolean allowsCollapseAll();
    }

    /**
     * Every method returns false, so a subclass that overrides none never stops a notification
     * loop.
     */
    public abstract static class ListenerAdapter implements Listener {

        @Override
        public boolean allowsCollapse() {
            return false;
        }

        @Override
        public boolean allowsExpandWhenNone() {
            return false;
        }

        @Override
        public boolean allowsExpand() {
            return false;
        }

        @Override
        public boolean allowsCollapseAll() {
            return false;
        }
    }

    /**
     * True unless a validator vetoes; a group without validators always allows the collapse.
     */
    public boolean canCollapse() {
        for (CollapseValidator validator : validators) {
            if (!validator.canCollapse()) return false;
        }
        return true;
    }

    /**
     * True unless a validator vetoes; a group without validators always allows the expand.
     */
    public boolean canExpand() {
        for (CollapseValidator validator : validators) {
            if (!validator.canExpand()) return false;
        }
        return true;
    }

    /**
     * Decides whether the group's widgets may change state right now.
     */
    public interface CollapseValidator {
        boolean canCollapse();

        boolean canExpand();
    }
}
