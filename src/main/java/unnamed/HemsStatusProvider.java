/*
 * Drives the HEMS demo simulation. Start, stop and time changes go straight to the
 * SimulationController, and only the identifier "HEMS" counts as simulated. The state stream
 * combines the latest simulation states with the observed installation through MapArguments. It
 * then keeps only the values accepted by a predicate bound to this provider.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.Observable;

public final class HemsStatusProvider implements DemoSimulationController {

    public final SimulationController sim;
    public final InstallationRepository options;

    public HemsStatusProvider(
            final SimulationController simulationController,
            final InstallationRepository repository) {
        // Only the repository is null-checked; the simulation controller is stored as given.
        Objects.requireNonNull(repository);

        sim = simulationController;
        options = repository;
    }

    @Override
    public final Observable<DemoSimulationController.DemoSimulationState> getSimulationState() {
        // combineLatest emits nothing until both the states and the installation stream have
        // emitted at least once.
        return Observable.combineLatest(
                        sim.getStates(),
                        options.observeInstallation().l(),
                        new MapArguments(new LambdaDispatcher11(2), 9))
                .filter(new PredicateAdapter(new SwitchedFunction1(this, 13), 10));
    }

    @Override
    public final void startDemo() {
        sim.start();
    }

    @Override
    public final void stopDemo() {
        sim.stop();
    }

    @Override
    public final boolean isSimulatedFor(final String identifier) {
        Objects.requireNonNull(identifier);

        // Exact, case-sensitive match, so "hems" returns false.
        return identifier.equals("HEMS");
    }

    @Override
    public final void setSimulationTime(final long time) {
        sim.setTime(time);
    }
}
