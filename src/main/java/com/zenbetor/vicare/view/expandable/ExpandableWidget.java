package com.zenbetor.vicare.view.expandable;

/**
 * A widget that switches between a collapsed and an expanded form, as an ExpandableWidgetGroup
 * coordinates it: the group reads its state and asks it to expand or collapse.
 *
 * @param <C> the collapsed form's view holder
 * @param <E> the expanded form's view holder
 */
public interface ExpandableWidget<C, E> {
    /**
     * True once the widget is expanded or expanding.
     */
    boolean isExpanded();

    /**
     * True when the widget is expanded and no expand animation is still running.
     */
    boolean isFullyExpanded();

    /**
     * True when the widget is collapsed and no collapse animation is still running.
     */
    boolean isFullyCollapsed();

    /**
     * Collapses the widget, animated.
     */
    void collapse();

    /**
     * Expands the widget, animated.
     */
    void expand();

    /**
     * Sets the state at once, without animation: collapsed when collapsed is true, else expanded.
     */
    void setCollapsed(boolean collapsed);
}
