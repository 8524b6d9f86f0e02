/*
 * View contract that receives devices, raw filter items, the filter model and an index to display.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters;

import java.util.ArrayList;
import java.util.List;

/**
 * Eco Gestures filter view.
 */
public interface EcoGesturesFilterView extends ComposedContract {

    void showDevices(List<EcoGesturesFilterItem> ecoGesturesFilterItems);

    void showItems(ArrayList filterItems);

    void showFilters(EcoGesturesFilters filters);

    void showIndex(int item);

}
