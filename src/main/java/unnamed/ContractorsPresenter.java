/*
 * Relays contractor lists from a ContractorRepository into a BehaviorSubject. It attaches to the
 * repository on start and detaches on pause, and the constructor registers it with the lifecycle
 * that delivers those calls.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class ContractorsPresenter extends BaseManager implements ContractorRepository.ContractorsCallback {
    public final PausableLifecycle lifecycle;
    public final ContractorRepository view;
    public final BehaviorSubject<List<Contractor>> contractors = BehaviorSubject.create();

    public ContractorsPresenter(PausableLifecycle lifecycle, ContractorRepository view) {
        super();

        this.lifecycle = lifecycle;
        this.view = view;

        this.lifecycle.addListener(this);
    }

    @Override
    public void onStart() {
        view.addListener(this);
    }

    @Override
    public void onContractorsLoaded(List<Contractor> contractors) {
        // A BehaviorSubject keeps the latest list, so a subscriber that arrives later still
        // receives the most recent load.
        this.contractors.onNext(contractors);
    }

    @Override
    public void onPause() {
        view.removeListener(this);
    }

    @Override
    public void onResume() {
        this.lifecycle.removeListener(this);
    }
}
