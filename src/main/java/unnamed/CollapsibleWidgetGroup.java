/*
 * Keeps a group of ExpandableLayout children in step. Each expand or collapse event is first
 * handled by the base group. Then either every registered layout is changed or the whole group is
 * expanded or collapsed, chosen by canExpand or canCollapse, and the group's state is refreshed
 * last.
 */
package unnamed;

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

public final class CollapsibleWidgetGroup extends ExpandableWidgetGroup {
    @Override
    public final void onAdded(ExpandableLayout<?, ?> child) {
        // The first child, added while layouts is still empty, is collapsed and later children are
        // expanded, both with false passed. The base class registers the child afterwards.
        if (!this.layouts.isEmpty()) {
            child.expandView(false);
        } else {
            child.collapseView(false);
        }
        super.onAdded(child);
    }

    @Override
    public final void onExpanded(ExpandableLayout<?, ?> child) {
        super.onExpanded(child);
        if (canExpand()) {
            for (ExpandableLayout layout : this.layouts) {
                layout.collapseView(true);
            }
        } else {
            expandAll();
        }
        updateExpandedState();
    }

    @Override
    public final void onCollapsed(ExpandableLayout<?, ?> child) {
        super.onCollapsed(child);
        if (canCollapse()) {
            for (ExpandableLayout layout : this.layouts) {
                int i = ExpandableLayout.DEFAULT_MODE;
                layout.expandView(true);
            }
        } else {
            collapseAll();
        }
        updateCollapsedState();
    }
}
