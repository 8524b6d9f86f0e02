/*
 * Widget group that runs the matching refresh step after the parent class has handled a child
 * layout being added or removed, so the refresh always follows the parent's handling.
 */
package unnamed;

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup;

public final class ExpandableGroup extends ExpandableWidgetGroup {
    @Override
    public final void onChildAdded(ExpandableLayout<?, ?> expandableLayout) {
        super.onChildAdded(expandableLayout);
        refreshAfterChildAdded();
    }

    @Override
    public final void onChildRemoved(ExpandableLayout<?, ?> expandableLayout) {
        super.onChildRemoved(expandableLayout);
        refreshAfterChildRemoved();
    }
}
