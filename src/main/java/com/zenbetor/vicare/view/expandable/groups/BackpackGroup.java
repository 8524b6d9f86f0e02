package com.zenbetor.vicare.view.expandable.groups;

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

/**
 * ExpandableWidgetGroup.GroupBehavior.Backpack (also the fallback of ExpandableWidgetGroup.create):
 * the widgets only travel together; each keeps its own state, and the group coordinates nothing
 * beyond what ExpandableWidgetGroup itself does (toggleAll, expandAll, collapseAll, listeners).
 */
public class BackpackGroup extends ExpandableWidgetGroup {
}
