/*
 * Forwards selection changes from a SelectableList to the time-based tariff summary: each change
 * passes the selection's value to the fragment's presenter through onItemSelected.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryFragment;

import kotlin.reflect.KProperty;

public final class TimeBasedSelectionListener implements SelectableList.OnSelectionListener {
    public final TariffTimeBasedSummaryFragment fragment;

    public TimeBasedSelectionListener(TariffTimeBasedSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(SelectableList.Selection selection) {
        KProperty<Object>[] delegatedProperties = TariffTimeBasedSummaryFragment.$$delegatedProperties;
        ((TariffTimeBasedSummaryPresenter) this.fragment.getPresenter()).onItemSelected(selection.getValue());
    }
}
