/*
 * Smart-note adapter fed by one merged stream of contractor lists, the heating-contractor and
 * hide-contractor-search feature flags, and smart-note triggers. DispatchingFunction with code 5
 * maps each emission to a Single, and the results go to the inherited observer. The subscription
 * is made in the constructor, so the adapter is active as soon as it is built.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.List;

import kotlin.Unit;
import io.reactivex.Observable;

public final class SmartNoteContractorPresenter extends AbstractRxSmartNoteAdapter {
    public final FeatureFlagManager connection;
    public final SmartNoteStore modelManager;
    public final ContractorRepository navigator;
    public final InstallationRepository settingsStore;
    public final Session session;

    public SmartNoteContractorPresenter(FeatureFlagManager featureFlagManager, SmartNoteStore smartNoteStore, final ContractorRepository contractorRepository, final InstallationRepository settingsStore, Session session, ContractorsPresenter contractorsPresenter, RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider) {
        super();
        // getClass() throws NullPointerException on null, so every argument is rejected before any
        // field is set.
        featureFlagManager.getClass();
        smartNoteStore.getClass();
        contractorRepository.getClass();
        settingsStore.getClass();
        session.getClass();
        contractorsPresenter.getClass();
        smartNoteProvider.getClass();
        this.connection = featureFlagManager;
        this.modelManager = smartNoteStore;
        this.navigator = contractorRepository;
        this.settingsStore = settingsStore;
        this.session = session;
        // hide() exposes contractorsPresenter.contractors only as a plain Observable.
        Observable<List<Contractor>> contractorsStream = contractorsPresenter.contractors.hide();
        contractorsStream.getClass();
        // startWith(Unit.INSTANCE) makes the first mapping run at once, before any source emits;
        // switchMapSingle drops a still-pending Single when a newer emission arrives, so only the
        // latest input produces a result.
        Observable.mergeArray(new io.reactivex.ObservableSource[]{contractorsStream, featureFlagManager.observeFlags(FeatureFlag.HeatingContractorFlag.INSTANCE, FeatureFlag.HideContractorSearchFlag.INSTANCE), smartNoteProvider.observeTriggers()}).startWith(Unit.INSTANCE).switchMapSingle(new DispatchingFunction(this, 5)).subscribe(this.observer);
    }
}
