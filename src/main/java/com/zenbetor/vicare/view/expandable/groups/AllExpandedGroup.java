package com.zenbetor.vicare.view.expandable.groups;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.view.expandable.ExpandableWidget;
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

/**
 * ExpandableWidgetGroup.GroupBehavior.AllExpandedAllCollapsed: the widgets of the group are either
 * all expanded or all collapsed; expanding or collapsing one does the same to the others.
 */
public class AllExpandedGroup extends ExpandableWidgetGroup {

    @Override
    protected void onWidgetExpanded(@NonNull ExpandableWidget widget) {
        // The lists are copy-on-write, so widgets moving between them during the loop are safe.
        for (ExpandableWidget other : collapsedWidgets) {
            if (other != widget) other.expand();
        }
        super.onWidgetExpanded(widget);
    }

    @Override
    protected void onWidgetCollapsed(@NonNull ExpandableWidget widget) {
        collapseOthers(widget);
        super.onWidgetCollapsed(widget);
    }
}
