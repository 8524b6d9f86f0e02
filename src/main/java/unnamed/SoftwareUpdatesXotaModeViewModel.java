package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The software-update mode screen (SoftwareUpdatesXotaModeFragment; opened after the ownership step by
 * ActionRunnable3 case 9 and by LocationCommissioningActivity.showSoftwareUpdatesXotaMode). It follows
 * the Java view models beside it (SoftwareUpdatesOwnershipViewModel, SoftwareUpdatesAgreementViewModel):
 * the view actions of LegalDocumentView2 are the older screen's onXotaModeSelected (setMode),
 * onNextClicked (showDocument) and onCustomBack (dismiss).
 * <p>
 * The modes offered are all XotaMode constants, each described by its header string
 * (XotaHeaderMapper). Nothing in this tree gives this screen the current mode (its builder passes only
 * the mapper and the navigator), so no mode is selected at the start.
 */
public final class SoftwareUpdatesXotaModeViewModel extends StateViewModel<SoftwareUpdatesXotaMode.ViewState> implements LegalDocumentView2 {
    public final XotaHeaderMapper mapper;
    public final CommissioningNavigator navigator;

    public SoftwareUpdatesXotaModeViewModel(XotaHeaderMapper mapper, CommissioningNavigator navigator) {
        super(new SoftwareUpdatesXotaMode.ViewState(availableModes(), null), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.mapper = mapper;
        this.navigator = navigator;
    }

    private static List<SoftwareUpdatesXotaMode.XotaModeItem> availableModes() {
        List<SoftwareUpdatesXotaMode.XotaModeItem> items = new ArrayList<>();
        for (XotaMode mode : XotaMode.values()) {
            items.add(new SoftwareUpdatesXotaMode.XotaModeItem(mode, XotaHeaderMapper.getXotaModeHeader(mode)));
        }
        return items;
    }

    @Override
    public final void setMode(XotaMode xotaMode) {
        synchronized (this) {
            SoftwareUpdatesXotaMode.ViewState viewState = (SoftwareUpdatesXotaMode.ViewState) getViewState();
            stateProcessor.onNext(new SoftwareUpdatesXotaMode.ViewState(viewState.getAvailableModes(), xotaMode));
        }
    }

    /**
     * The chosen mode's agreement is the next step (SoftwareUpdatesAgreementFragment takes the mode);
     * this screen knows no installation country code, so none is passed. Without a selection nothing
     * happens.
     */
    @Override
    public final void showDocument() {
        XotaMode selected = ((SoftwareUpdatesXotaMode.ViewState) getViewState()).getSelectedXotaMode();
        if (selected == null) {
            return;
        }
        this.navigator.openSoftwareUpdatesAgreement(new SoftwareUpdatesAgreement.SoftwareUpdatesAgreementArguments(selected, null));
    }

    @Override
    public final void dismiss() {
        this.navigator.navigator.navigateBack();
    }
}
