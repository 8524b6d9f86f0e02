/*
 * Click listener bound to a fixed row index. Each click forwards that index to `onSelect` on the
 * fragment's presenter. That presenter is looked up again on every click.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final CommissioningOverviewFragment fragment;
    public final int index;

    public ClickDelegate(CommissioningOverviewFragment commissioningOverviewFragment, int i) {
        this.fragment = commissioningOverviewFragment;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int i = CommissioningOverviewFragment.staticMarker;
        ((CommissioningOverviewPresenter) this.fragment.getPresenter()).onSelect(this.index);
    }
}
