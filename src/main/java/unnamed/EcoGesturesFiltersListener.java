/*
 * A view contract with one callback that receives an EcoGesturesFilters value.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters;

public interface EcoGesturesFiltersListener extends PresenterView4 {

   void onFiltersChanged(EcoGesturesFilters filters);
}
