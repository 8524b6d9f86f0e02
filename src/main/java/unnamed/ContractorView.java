/*
 * Joins three view interfaces and adds callbacks to show a contractor, refresh advertising and
 * views, and end loading.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

public interface ContractorView extends PresenterView4, DataProtectionPresenter, UpdateCallback {
   void refreshAdvertising();

   void setContractor(Contractor contractor);

   void onLoadingFinished();

   void refreshView();
}
