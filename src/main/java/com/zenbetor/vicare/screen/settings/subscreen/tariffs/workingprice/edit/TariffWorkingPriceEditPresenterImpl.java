package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit;

import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;

import java.math.BigDecimal;

import unnamed.TariffEditScreen;
import unnamed.TariffPriceData;
import unnamed.TariffPriceEditScreenHandler;
import unnamed.TariffWorkingPriceEditPresenter;
import unnamed.TariffWorkingPriceEditView;
import unnamed.WorkingPriceEditPresenter;

/**
 * The presenter of the working price edit screen (TariffWorkingPriceEditFragment, built by
 * DaggerTariffWorkingPriceEditComponent). It holds the screen's ViewState and hands each call to the
 * controller that ServiceFactory4 case 2 builds for the screen's mode: in Add and
 * AddFromTariffSummary a WorkingPriceEditPresenter (TariffWorkingPriceNextAction,
 * TariffWorkingPriceNextAction2), in Edit a TariffPriceEditScreenHandler
 * (TariffStaticPriceEditController). The two controller families name the same steps differently
 * (onSubmit / onValueChanged, isSubmitEnabled / isSaveEnabled, onNextClicked / onSaveClicked,
 * onCancelled / onBack, showNextButton / onCreateActions); each member below calls the one of the
 * same meaning. The controllers drive the fragment through a {@link Screen}.
 */
public final class TariffWorkingPriceEditPresenterImpl implements TariffWorkingPriceEditPresenter {

    public final TariffWorkingPriceEditView view;
    public final String tariffId;
    public final TariffPriceData priceData;

    /**
     * Set in the add modes, null in Edit.
     */
    public final WorkingPriceEditPresenter addController;

    /**
     * Set in Edit, null in the add modes.
     */
    public final TariffPriceEditScreenHandler editController;

    public TariffWorkingPriceEditScreen.ViewState viewState;

    /**
     * controller is what ServiceFactory4 case 2 returns for the mode: a WorkingPriceEditPresenter or a
     * TariffPriceEditScreenHandler.
     */
    public TariffWorkingPriceEditPresenterImpl(TariffWorkingPriceEditView view, TariffWorkingPriceEditScreen.ViewState viewState,
            String tariffId, TariffPriceData priceData, Object controller) {
        this.view = view;
        this.viewState = viewState;
        this.tariffId = tariffId;
        this.priceData = priceData;
        this.addController = controller instanceof WorkingPriceEditPresenter ? (WorkingPriceEditPresenter) controller : null;
        this.editController = controller instanceof TariffPriceEditScreenHandler ? (TariffPriceEditScreenHandler) controller : null;
    }

    /**
     * On a fresh state the tariff's stored rate is taken as the initial price (the baseline
     * TariffStaticPriceEditController's save check and back check compare with; an assumption: no
     * other source of the initial price is in this tree) and shown in the input. Then the controller
     * starts, sets the button text, and the button follows the current state.
     */
    @Override
    public void onStart() {
        TariffWorkingPriceEditScreen.ViewState state = this.viewState;
        if (state.getInitialPrice() == null && priceData.getRate() != null) {
            BigDecimal rate = priceData.getRate();
            BigDecimal price = state.getPrice() != null ? state.getPrice() : rate;
            this.viewState = new TariffWorkingPriceEditScreen.ViewState(price, state.getPriceIsLegal(), rate);
        }
        if (this.viewState.getPrice() != null) {
            view.setPrice(this.viewState.getPrice());
        }
        if (addController != null) {
            addController.onStart();
            addController.showNextButton();
        } else {
            editController.onStart();
            editController.onCreateActions();
        }
        updateNextButton();
    }

    @Override
    public void onStop() {
        if (addController != null) {
            addController.onStop();
        } else {
            editController.onStop();
        }
    }

    /**
     * Nothing to release; nothing in this tree shows more.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void setVisible(boolean visible) {
    }

    /**
     * The name the fragment tracks the screen under: the controller's screen name.
     */
    @Override
    public String getTitle() {
        return addController != null ? addController.getScreenName() : editController.getScreenName();
    }

    /**
     * The ViewState; the fragment hands it back to the component after recreation.
     */
    @Override
    public Parcelable saveState() {
        return viewState;
    }

    /**
     * This screen's controllers open none of the tariff close or draft dialogs; nothing in this tree
     * shows more.
     */
    @Override
    public void setCloseButtonMode(CommonTariffToolbarConfiguration.CloseButtonMode closeButtonMode) {
    }

    /**
     * The screen is closed: the controller's cancel (add modes) or back (Edit).
     */
    @Override
    public void onCloseClicked() {
        if (addController != null) {
            addController.onCancelled(viewState);
        } else {
            editController.onBack(viewState);
        }
    }

    /**
     * Nothing in this tree shows more (see setCloseButtonMode).
     */
    @Override
    public void onConfirmClicked() {
    }

    /**
     * Nothing in this tree shows more (see setCloseButtonMode).
     */
    @Override
    public void onCancelClicked() {
    }

    /**
     * Nothing in this tree shows more (see setCloseButtonMode).
     */
    @Override
    public void onSaveDraftClicked() {
    }

    /**
     * The price input's value: the state takes the price and whether it is legal, the controller
     * hands it on to the price data, and the button follows.
     */
    @Override
    public void setDecimalValue(BigDecimal value, boolean flag) {
        this.viewState = new TariffWorkingPriceEditScreen.ViewState(value, flag, viewState.getInitialPrice());
        if (addController != null) {
            addController.onSubmit(viewState);
        } else {
            editController.onValueChanged(viewState);
        }
        updateNextButton();
    }

    /**
     * Next (add modes) or Save (Edit); the Edit controller does not use the tariff id it gets as its
     * label.
     */
    @Override
    public void onNextButtonClicked() {
        if (addController != null) {
            addController.onNextClicked(viewState, tariffId);
        } else {
            editController.onSaveClicked(viewState, tariffId);
        }
    }

    private void updateNextButton() {
        boolean enabled = addController != null ? addController.isSubmitEnabled(viewState) : editController.isSaveEnabled(viewState);
        if (enabled) {
            view.enableNext();
        } else {
            view.disableNext();
        }
    }

    /**
     * The TariffEditScreen the controllers drive, carried out on the fragment's view. It is not the
     * presenter itself: the Edit controller's onStart/onStop call the screen's onStart/onStop, which
     * on the presenter would call the controller again.
     */
    public static final class Screen implements TariffEditScreen {

        public final TariffWorkingPriceEditView view;

        public Screen(TariffWorkingPriceEditView view) {
            this.view = view;
        }

        /**
         * The add-mode controllers call this from their onStart; nothing in this tree shows more.
         */
        @Override
        public void start() {
        }

        /**
         * The add-mode controllers call this from their onStop; nothing in this tree shows more.
         */
        @Override
        public void stop() {
        }

        /**
         * The Edit controller calls this from its onStart; nothing in this tree shows more.
         */
        @Override
        public void onStart() {
        }

        /**
         * The Edit controller calls this from its onStop; nothing in this tree shows more.
         */
        @Override
        public void onStop() {
        }

        @Override
        public void finish() {
            view.finish();
        }

        @Override
        public void showPrimaryButton(int textRes) {
            view.setNextButtonText(textRes);
        }

        @Override
        public void setActionTitle(int titleRes) {
            view.setNextButtonText(titleRes);
        }

        /**
         * AddFromTariffSummary goes on by returning to the tariff summary it came from.
         */
        @Override
        public void navigateNext() {
            view.returnToSummary();
        }

        @Override
        public void openDiscountStep() {
            view.openDiscounts();
        }

        @Override
        public void openNextStep(String tariffId) {
            view.openSummary(tariffId);
        }
    }
}
