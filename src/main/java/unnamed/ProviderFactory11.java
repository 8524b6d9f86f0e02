/*
 * Dagger Factory whose get result is chosen by id, each branch casting the single stored
 * dependency to the type that id expects. Some branches create new objects on every call. Others
 * read a value from the dependency and check it with Preconditions5 before returning it. Any id
 * other than 0 to 5 returns the first element of an ObjectPair. Each id must be paired with a
 * dependency of the matching type, or get fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningActivity;
import com.zenbetor.vicare.screen.analysis.saving.dhw.schedule.DhwSavingCalculatorScheduleLevelListLocator;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory11 implements Factory {
    public final int id;
    public final Object dependency;

    /**
     * The owner argument is not stored. Only provider becomes the dependency.
     */
    public ProviderFactory11(Object owner, Factory provider, int id) {
        this.id = id;
        this.dependency = provider;
    }

    public ProviderFactory11(Object dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch(this.id) {
            case 0: {
                Context context = (Context)((ServiceProvider3)this.dependency).get();
                // Builds a new AirQualityLabelProvider on every call from the provided Context.
                return new AirQualityLabelProvider(context);
            }
            case 1: {
                ConsumptionScreen.Arguments arguments = (ConsumptionScreen.Arguments)((Factory)this.dependency).get();
                arguments.getClass();
                ConsumptionScreen.ConsumptionType consumptionType = arguments.getType();
                // The type read from the screen arguments goes through
                // Preconditions5.requireArgument before it is returned.
                Preconditions5.requireArgument(consumptionType);
                return consumptionType;
            }
            case 2: {
                InstallationModelManager installationModelManager = ((AppComponentHolder)this.dependency).getInstallationModelManager();
                Preconditions5.requireProvided(installationModelManager);
                return installationModelManager;
            }
            case 3: {
                return ((ScheduleAssistantModule)this.dependency).provide();
            }
            case 4: {
                DhwLevelListLocator dhwLevelListLocator = new DhwLevelListLocator();
                // Each call pairs a fresh DhwLevelListLocator with the locator supplied by the
                // dependency.
                return new DhwLevelListLocatorPair(dhwLevelListLocator, ((DhwSavingCalculatorScheduleLevelListLocator)((ComponentSupplier)this.dependency).get()));
            }
            case 5: {
                return ((SmartNoteDetailsPresenter)((PresenterProvider)this.dependency).get());
            }
            default: {
                return (UserCommissioningActivity)((ObjectPair)this.dependency).first;
            }
        }
    }
}
