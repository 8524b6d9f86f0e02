/*
 * Presents the edit screen for a tariff's volume and price. The view reports input through
 * setVolume and setPrice; each swaps in a copied ViewState and asks the editor whether anything
 * changed. setVisible fills the view from the data provider and restores the state through the
 * editor. Saving, moving on and cancelling are passed to the editor. viewState is the only mutable
 * field, and saveState returns it as a Parcelable.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

import java.math.BigDecimal;

public final class TariffEditVolumePricePresenter extends TariffBasePresenter<VolumePriceView> implements VolumePriceContract {
    public final BasePresenter2 editor;

    public final String currency;

    public final TariffScreenBase dataProvider;

    public final TariffStore resourceProvider;

    public TariffEditVolumePriceScreen.ViewState viewState;

    public TariffEditVolumePricePresenter(VolumePriceView volumePriceView, TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState, TariffRepository tariffRepository, OfferFetcher offerFetcher, ConnectionManager connectionManager, TariffStore tariffStore, TariffScreenBase tariffScreenBase, BasePresenter2 basePresenter, String str) {
        super(volumePriceView, connectionManager, tariffRepository, offerFetcher, str);
        this.resourceProvider = tariffStore;
        this.dataProvider = tariffScreenBase;
        this.editor = basePresenter;
        this.viewState = tariffEditVolumePriceScreen$ViewState;
        // Read once at construction; getTitle returns this currency value.
        this.currency = tariffScreenBase.getCurrency();
    }

    @Override
    public final void showPendingDialog() {
        // The editor is notified first, and the dialog appears only when the data provider
        // supplies parameters.
        this.editor.onDialogRequested();
        AlertDialogFragmentParams params = this.dataProvider.getDialogParams();
        if (params != null) {
            this.view.showDialog(params);
        }

    }

    @Override
    public final void saveChanges() {
        TariffEditVolumePriceScreen.ViewState state = this.viewState;
        BasePresenter2 editor = this.editor;
        editor.save(state);
        editor.close();
    }

    @Override
    public final String getTitle() {
        return this.currency;
    }

    @Override
    public final void setVolume(Integer volume, boolean isValid) {
        TariffEditVolumePriceScreen.ViewState currentState = this.viewState;
        Integer initialVolume = currentState.initialVolume;

        // The first volume entered becomes initialVolume, and later calls keep it. Example: with
        // no baseline, 120 becomes the baseline; a later 150 leaves it at 120.
        this.viewState = TariffEditVolumePriceScreen.ViewState.copy(currentState,
                null, 
                false,
                null,
                volume,
                null,
                isValid,
                initialVolume == null ? volume : initialVolume,
                151);
        // Evaluated on the replaced state, so it has to follow the assignment above.
        boolean hasChanges = this.editor.hasChanges(this.viewState);
        VolumePriceView view = this.view;
        if (hasChanges) {
            view.showEmpty();
        } else {
            view.hideProgress();
        }

    }

    @Override
    public final void refresh() {
        this.editor.refresh(this.viewState);
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final boolean isValid() {
        return this.editor.isValid(this.viewState);
    }

    @Override
    public final void onNextClicked() {
        // The editor receives the current id first. Id 0 opens the next step and leaves the screen
        // open. Any other id shows the provider's info message when there is one, then closes.
        int id = this.viewState.id;
        BasePresenter2 editor = this.editor;
        editor.onNext(id);
        if (this.viewState.id == 0) {
            editor.openNext();
            return;
        }
        String message = this.dataProvider.getInfoMessage();
        if (message != null) {
            this.view.showMessage(message);
        }

        editor.close();
    }

    @Override
    public final void setPrice(BigDecimal price, boolean isValid) {
        TariffEditVolumePriceScreen.ViewState currentState = this.viewState;
        BigDecimal initialPrice = currentState.initialPrice;

        // As with volume, the first price entered becomes initialPrice and is kept afterwards.
        this.viewState = TariffEditVolumePriceScreen.ViewState.copy(currentState,
                price,
                isValid,
                initialPrice == null ? price : initialPrice,
                null,
                null,
                false,
                null,
                248);
        boolean hasChanges = this.editor.hasChanges(this.viewState);
        VolumePriceView view = this.view;
        if (hasChanges) {
            view.showEmpty();
        } else {
            view.hideProgress();
        }

    }

    @Override
    public final void onCancel() {
        this.editor.cancel();
    }

    @Override
    public final void setVisible(boolean visible) {
        // Runs after the base class. The view is enabled only while the provider has a number.
        super.setVisible(visible);
        VolumePriceView view = this.view;
        TariffScreenBase dataProvider = this.dataProvider;
        view.showHeadline(dataProvider.getHeadline());
        Number number = dataProvider.getNumber();
        if (number != null) {
            view.showNumber(number.intValue());
        }

        view.setEnabled(dataProvider.getNumber() != null);
        view.showSubtitle(dataProvider.getSubtitle());
        view.showDescription(dataProvider.getDescription());
        String label = dataProvider.getLabel();
        if (label != null) {
            view.showLabel(label);
        }

        view.showTitle(dataProvider.getTitle());
        TariffEditVolumePriceScreen.ViewState state = this.viewState;
        BasePresenter2 editor = this.editor;
        // The restored state is stored in viewState before bind receives it, so select and later
        // calls use the restored id.
        editor.bind(this.viewState = editor.restore(state));
        editor.select(this.viewState.id);
        String text = this.resourceProvider.getText();
        // A missing text is formatted as an empty string.
        editor.setHint(dataProvider.format(text == null ? "" : text));
        view.showHint(dataProvider.hint);
    }
}
