/*
 * Builds a stream at construction that re-runs the single from CircuitListener(this, 7). It
 * re-runs whenever the contractor list, the HeatingContractorFlag value or a push/dismiss trigger
 * emits, and feeds the results to the inherited observer. The stores, repositories and session are
 * kept in fields.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.List;

import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class SmartNotesViewModel extends AbstractRxSmartNoteAdapter {
    public final FeatureFlagManager featureSettings;
    public final SmartNoteStore deviceRepository;
    public final ContractorRepository tariffRepository;
    public final InstallationRepository contractorRepository;
    public final Session session;

    public SmartNotesViewModel(FeatureFlagManager featureFlagManager, SmartNoteStore smartNoteStore, ContractorRepository contractorRepository, InstallationRepository installationRepository, Session session, ContractorsPresenter contractorsViewModel, RxPushAndDismissTriggeredSmartNoteProvider distinctEventSource) {
        featureFlagManager.getClass();
        smartNoteStore.getClass();
        contractorRepository.getClass();
        installationRepository.getClass();
        session.getClass();
        contractorsViewModel.getClass();
        distinctEventSource.getClass();
        this.featureSettings = featureFlagManager;
        this.deviceRepository = smartNoteStore;
        // tariffRepository holds the ContractorRepository and contractorRepository holds the
        // InstallationRepository, so go by their types.
        this.tariffRepository = contractorRepository;
        this.contractorRepository = installationRepository;
        this.session = session;
        Observable<List<Contractor>> contractors = contractorsViewModel.contractors.hide();
        contractors.getClass();
        // startWith(Unit) makes the first evaluation run immediately without waiting for any
        // source. switchMapSingle drops a still-running single's result when a newer emission
        // arrives.
        Observable.mergeArray(new ObservableSource[]{contractors, featureFlagManager.observe(FeatureFlag.HeatingContractorFlag.INSTANCE), distinctEventSource.observeTriggers()}).startWith(Unit.INSTANCE).switchMapSingle(new CircuitListener(this, 7)).subscribe(this.observer);
    }
}
