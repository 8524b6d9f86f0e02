/*
 * Error callback for a data-protection declaration request. It switches the presenter's view from
 * loading to the error state and then calls the optional onDone listener.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationPresenter;
import io.reactivex.functions.Consumer;

public final class DataProtectionDeclarationCallback implements Consumer {

   public final ContractorDataProtectionDeclarationPresenter presenter;
   public final ConfirmCancelListener onDone;


   public DataProtectionDeclarationCallback(ContractorDataProtectionDeclarationPresenter presenter, ConfirmCancelListener onDone) {
      this.presenter = presenter;
      this.onDone = onDone;
   }


   @Override
   public final void accept(Object error) {
      ((Throwable) error).getClass();
      // The error value is only null-checked; its contents never reach the view.
      ComposedContract view;
      ComposedContract contract = view = this.presenter.view;
      ((PresenterView2) view).hideLoading();
      ((PresenterView2) contract).showError();
      // onDone may be null, and then only the view is updated.
      ConfirmCancelListener onDone = this.onDone;
      if(onDone != null) {
         onDone.notifyDone();
      }
   }
}
