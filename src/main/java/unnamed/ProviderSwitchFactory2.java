/*
 * Builds one of seven objects for dependency injection from six providers, chosen by a fixed
 * index. Each get() reads all six providers in the order the selected case expects and passes the
 * results to that object's constructor. The index and the provider order given at construction
 * must therefore match; a mismatch surfaces as a ClassCastException at the first wrong cast. No
 * state is kept between calls apart from the providers themselves.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderSwitchFactory2 implements Factory {
    /**
     * Values 0 to 5 pick their own case; any other value builds a SmartNoteItemPresenter.
     */
    public final int index;
    /**
     * Each source field is a positional slot whose meaning depends on index, not on its name.
     */
    public final Factory firstSource;
    public final Factory secondSource;
    public final Factory thirdSource;
    public final Factory fourthSource;
    public final Factory fifthSource;
    public final Factory sixthSource;

    public ProviderSwitchFactory2(Factory firstSource, Factory secondSource, Factory thirdSource,
            Factory fourthSource, Factory fifthSource, Factory sixthSource, int index) {
        this.index = index;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.fifthSource = fifthSource;
        this.sixthSource = sixthSource;
    }

    @Override
    public final Object get() {
        int mode = index;
        // The fields are copied into Provider locals; Factory extends Provider, so get() is
        // available on each.
        Provider fallbackSource = this.sixthSource;

        Provider sixthSource = fallbackSource;
        Provider fifthSource = this.fifthSource;
        Provider fourthSource = this.fourthSource;
        Provider thirdSource = this.thirdSource;
        Provider secondSource = this.secondSource;
        Provider firstSource = this.firstSource;

        // Every provider's get() runs on each call, so whether instances are shared depends on how
        // those providers are scoped.
        switch (mode) {
            case 0: {
                // Cases 0, 3, 5 and the default read in this order: store, navigation, resources,
                // labels, manager, actions.
                SmartNoteStore store = (SmartNoteStore) firstSource.get();
                NavigationManager navigation = (NavigationManager) secondSource.get();
                Resources resources = (Resources) thirdSource.get();
                DeviceLabelProvider labels = (DeviceLabelProvider) fourthSource.get();
                InstallationModelManager manager = (InstallationModelManager) fifthSource.get();
                ActionHandler2 actions = (ActionHandler2) sixthSource.get();
                // The constructor order differs from the provider order: navigation comes before
                // store, and resources follows actions.
                return new SmartNoteDetailsTile(navigation, store, labels, actions, resources, manager);
            }
            case 1: {
                // Here navigation moves to the fifth slot, after resources, labels and manager;
                // the built object still receives the same constructor order.
                SmartNoteStore store = (SmartNoteStore) firstSource.get();
                Resources resources = (Resources) secondSource.get();
                DeviceLabelProvider labels = (DeviceLabelProvider) thirdSource.get();
                InstallationModelManager manager = (InstallationModelManager) fourthSource.get();
                NavigationManager navigation = (NavigationManager) fifthSource.get();
                ActionHandler2 actions = (ActionHandler2) sixthSource.get();
                return new SmartNoteFallbackPresenter(navigation, store, labels, actions, resources, manager);
            }
            case 2: {
                // This is the only case without smart-note inputs. The fourth and fifth slots both
                // supply a Scheduler, so swapping those two providers fails no cast but passes the
                // schedulers to the constructor in the other order.
                Session session = (Session) firstSource.get();
                DeviceDataRepository repository = (DeviceDataRepository) secondSource.get();
                FeatureStorage storage = (FeatureStorage) thirdSource.get();
                Scheduler firstScheduler = (Scheduler) fourthSource.get();
                Scheduler secondScheduler = (Scheduler) fifthSource.get();
                GatewayDeviceListValidator validator = (GatewayDeviceListValidator) sixthSource.get();
                return new FeatureManager(session, repository, storage, firstScheduler, secondScheduler, validator);
            }
            case 3: {
                SmartNoteStore store = (SmartNoteStore) firstSource.get();
                NavigationManager navigation = (NavigationManager) secondSource.get();
                Resources resources = (Resources) thirdSource.get();
                DeviceLabelProvider labels = (DeviceLabelProvider) fourthSource.get();
                InstallationModelManager manager = (InstallationModelManager) fifthSource.get();
                ActionHandler2 actions = (ActionHandler2) sixthSource.get();
                return new SmartNoteXotaUpdateCompletedViewModel(navigation, store, labels, actions, resources,
                        manager);
            }
            case 4: {
                // Here actions come second and the manager last, and every other slot shifts to
                // match.
                SmartNoteStore store = (SmartNoteStore) firstSource.get();
                ActionHandler2 actions = (ActionHandler2) secondSource.get();
                NavigationManager navigation = (NavigationManager) thirdSource.get();
                Resources resources = (Resources) fourthSource.get();
                DeviceLabelProvider labels = (DeviceLabelProvider) fifthSource.get();
                InstallationModelManager manager = (InstallationModelManager) sixthSource.get();
                return new GenericPushSmartNotePresenter(navigation, store, labels, actions, resources, manager);
            }
            case 5: {
                SmartNoteStore store = (SmartNoteStore) firstSource.get();
                NavigationManager navigation = (NavigationManager) secondSource.get();
                Resources resources = (Resources) thirdSource.get();
                DeviceLabelProvider labels = (DeviceLabelProvider) fourthSource.get();
                InstallationModelManager manager = (InstallationModelManager) fifthSource.get();
                ActionHandler2 actions = (ActionHandler2) sixthSource.get();
                return new SmartNoteListPresenter(navigation, store, labels, actions, resources, manager);
            }
            default: {
                // Reached for index 6 and any other value not handled above, including negative
                // values.
                SmartNoteStore store = (SmartNoteStore) firstSource.get();
                NavigationManager navigation = (NavigationManager) secondSource.get();
                Resources resources = (Resources) thirdSource.get();
                DeviceLabelProvider labels = (DeviceLabelProvider) fourthSource.get();
                InstallationModelManager manager = (InstallationModelManager) fifthSource.get();
                ActionHandler2 actions = (ActionHandler2) sixthSource.get();
                return new SmartNoteItemPresenter(navigation, store, labels, actions, resources, manager);
            }
        }
    }
}
