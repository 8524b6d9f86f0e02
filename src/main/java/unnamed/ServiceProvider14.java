/*
 * Dagger factory that serves several unrelated dependencies from one class. get switches on kind
 * and treats owner as a component, a provider, a tuple or a nested factory, depending on the
 * branch. Values taken from components are null-checked before they are returned. Provider-backed
 * branches build a fresh wrapper on each call, and nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkOnboardingCommissioninDataManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryContext;
import dagger.internal.Factory;

/**
 * One Factory class serving several dependencies. kind picks the dependency, and owner must be
 * of the type that branch casts to.
 */
public final class ServiceProvider14 implements Factory {
    /**
     * Set at construction and read on every get call to choose the branch.
     */
    public final int kind;
    /**
     * Its runtime type is checked only by the cast in the chosen branch. A mismatch therefore
     * throws ClassCastException when get runs, not at construction.
     */
    public final Object owner;

    public ServiceProvider14(Object o, int t) {
        this.kind = t;
        this.owner = o;
    }

    public ServiceProvider14(MultiAdapter adapter, Factory provider, int t) {
        this.kind = t;
        this.owner = provider;
    }

    @Override
    public final Object get() {
        int t = this.kind;
        Object owner = this.owner;
        switch (t) {
            // Branches 0 to 3 read a value from a component interface and pass it through
            // checkNotNullFromComponent before returning it.
            case 0: {
                InstallationModelManager manager = ((ScheduleEditorState) owner).getInstallationModelManager();
                Preconditions5.checkNotNullFromComponent(manager);
                return manager;
            }
            case 1: {
                SessionGatewayLifecycle lifecycle = ((ScreenViewModel2) owner).getSessionGatewayLifecycle();
                Preconditions5.checkNotNullFromComponent(lifecycle);
                return lifecycle;
            }
            case 2: {
                Context context = ((ContextComponent) owner).context();
                Preconditions5.checkNotNullFromComponent(context);
                return context;
            }
            case 3: {
                NavigationManager manager = ((NetworkCommissioningContract) owner).getNavigationManager();
                Preconditions5.checkNotNullFromComponent(manager);
                return manager;
            }
            case 4:
                ((javax.inject.Provider) owner).get();
                return new EfficiencyAnalysisSection();
            case 5: {
                // Reads the tuple's fourth element, casts it to LazyValue and checks it with
                // checkNotNullFromProvides, not the component variant.
                LazyValue lazy = (LazyValue) ((FourTuple) owner).fourth;
                Preconditions5.checkNotNullFromProvides(lazy);
                return lazy;
            }
            case 6: {
                // Branches 6, 8 and the default pull the value from a javax.inject.Provider on
                // every call and wrap it in a new object, so each get returns a distinct instance.
                Context context = (Context) ((javax.inject.Provider) owner).get();
                return new ContextHolder6(context);
            }
            case 7:
                // Returns the descriptor's stored value after a cast, with no null check.
                return (NetworkOnboardingCommissioninDataManager) ((FieldDescriptor) owner).value;
            case 8: {
                Resources resources = (Resources) ((javax.inject.Provider) owner).get();
                return new Environment3(resources);
            }
            case 9:
                // Branches 9 and 10 delegate to another factory's get and only cast its result.
                return (BackendSmartNoteItem) ((ProviderFactory21) owner).get();
            case 10:
                return (ProvidedDependency) ((ProviderFactory28) owner).get();
            // Every kind other than 0 to 10 lands here and expects an owner that provides the Context (TariffsEntryFragment, kind 11).
            default: {
                Context context = (Context) ((javax.inject.Provider) owner).get();
                return new TariffsEntryContext(context);
            }
        }
    }
}
