/*
 * Single click listener that routes a view click to one handler chosen by kind, with first and
 * second holding the two objects that handler needs, cast according to kind. Kinds 0 to 3 handle a
 * schedule block click, an eco gesture filter change, a circuit checkbox toggle and a selection
 * list item click. Any other kind forwards a pump save click to a settings item listener.
 */
package unnamed;

import android.view.View;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksBinder;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ScheduleBlock scheduleBlock = (ScheduleBlock) obj2;
                DailyBlocksBinder binder = (DailyBlocksBinder) obj;
                // A null schedule block makes the click do nothing.
                if (scheduleBlock != null) {
                    binder.view.onBlockClicked(scheduleBlock);
                    break;
                }
                break;
            case 1:
                EcoGesturesListFragment fragment = (EcoGesturesListFragment) obj2;
                EcoGesturesFilterItem item = (EcoGesturesFilterItem) obj;
                int defaultIndex = EcoGesturesListFragment.DEFAULT_INDEX;
                ((EcoGesturesFiltersListener) fragment.getPresenter()).onFiltersChanged(item.filter);
                break;
            case 2:
                CircuitItemBinding binding = (CircuitItemBinding) obj2;
                CircuitViewHolder circuitHolder = (CircuitViewHolder) obj;
                // The checkbox, the circuit model and the callback all receive the negation of the
                // prior checkbox state, so view, model and listener stay in step.
                boolean wasChecked = binding.checkBox.isChecked();
                binding.checkBox.setChecked(!wasChecked);
                circuitHolder.circuit.isChecked = !wasChecked;
                circuitHolder.callback.onCircuitCheckedChanged(circuitHolder.circuit.identifier, !wasChecked);
                break;
            case 3:
                SelectionListAdapter.SelectionViewHolder selectionHolder = (SelectionListAdapter.SelectionViewHolder) obj2;
                Function1 onItemClick = (Function1) obj;
                SelectionListAdapter.SelectionItem selectionItem = selectionHolder.getSelectedItem();
                // Position -1 is RecyclerView's NO_POSITION for a holder no longer bound; such
                // clicks, or clicks with no selected item, are ignored.
                if (selectionHolder.getBindingAdapterPosition() != -1 && selectionItem != null) {
                    onItemClick.invoke(selectionItem);
                    break;
                }
                break;
            default:
                ((SettingsItemViewHolder.ItemActionListener) obj2).onPumpSaveClicked((PumpSettingsItem) obj);
                break;
        }
    }
}
