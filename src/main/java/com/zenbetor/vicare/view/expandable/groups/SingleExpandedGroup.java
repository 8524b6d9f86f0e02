package com.zenbetor.vicare.view.expandable.groups;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.view.expandable.ExpandableWidget;
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

/**
 * ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded: at most one widget of the group is expanded;
 * expanding one collapses the others.
 */
public class SingleExpandedGroup extends ExpandableWidgetGroup {

    @Override
    protected void onWidgetExpanded(@NonNull ExpandableWidget widget) {
        collapseOthers(widget);
        super.onWidgetExpanded(widget);
    }
}
