/*
 * Forwards a click on a row to the stored callback, passing the item that the row's DeviceListItem
 * holds at the moment of the click rather than at construction.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ContractorClickListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final DeviceListItem itemState;

    public ContractorClickListener(MultiCaseFunction multiCaseFunction, DeviceListItem deviceListItem) {
        this.onItemClick = multiCaseFunction;
        this.itemState = deviceListItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Function1 function1 = this.onItemClick;
        DeviceItem deviceItem = this.itemState.getItem();
        function1.invoke(deviceItem);
    }
}
