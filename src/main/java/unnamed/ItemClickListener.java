/*
 * Click handler that reports one HelpItem to the presenter of its owning list.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final HelpListView owner;
    public final HelpItem item;

    public ItemClickListener(HelpListView owner, HelpItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click, so the owner's current listener is used.
        final HelpItemListener listener = this.owner.listener;
        listener.this$0.getPresenter().onHelpItemClicked(item);
    }
}
