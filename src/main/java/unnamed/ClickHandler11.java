/*
 * Routes a view click to one of two presenters, chosen by kind. Kind 0 treats target as the
 * buffer-mode chooser fragment and argument as a circuit item, and passes the item's id to the
 * presenter's delegate. Every other kind treats target as a button action and argument as the
 * purchase congratulations fragment, and calls the presenter method matching that action. The
 * constructor caller must pair target and argument with the right kind, or the casts fail at click
 * time.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsFragment;
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsScreen;
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.buffer.BufferModeChooserPresenter;

public final class ClickHandler11 implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object argument;

  public ClickHandler11(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.argument = obj2;
  }

  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        BufferModeChooserFragment bufferModeChooserFragment = (BufferModeChooserFragment) this.target;


        CircuitItem circuitItem = (CircuitItem) this.argument;

        int factory = BufferModeChooserFragment.factory;

        ((BufferModeChooserPresenter) bufferModeChooserFragment.getPresenter())
            .delegate.onModeSelected(circuitItem.id);
        return;
      }
    }
    // Every kind other than 0 reaches this point, because the switch above handles only case 0 and
    // returns from it.
    PurchaseSuccessfulCongratulationsScreen.View.ButtonAction action =
        (PurchaseSuccessfulCongratulationsScreen.View.ButtonAction) this.target;

    PurchaseSuccessfulCongratulationsFragment
        purchaseSuccessfulCongratulationsFragment = (PurchaseSuccessfulCongratulationsFragment) this.argument;

    PurchaseSuccessfulCongratulationsFragment.FragmentFactory factory = PurchaseSuccessfulCongratulationsFragment.factory;
    switch (action) {
      case ALLOW_NOTIFICATIONS: {
        CongratulationsPresenter presenter = (CongratulationsPresenter) purchaseSuccessfulCongratulationsFragment.getPresenter();
        presenter.onAllowNotificationsClicked();
        break;
      }
      case GET_STARTED: {
        CongratulationsPresenter presenter = (CongratulationsPresenter) purchaseSuccessfulCongratulationsFragment.getPresenter();
        presenter.onGetStartedClicked();
        break;
      }
      default:
        // Any action other than the two handled ones is reported through ErrorReporter.
        ErrorReporter.throwNoWhenBranchMatched();
        break;
    }
  }
}
