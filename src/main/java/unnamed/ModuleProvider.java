/*
 * Acts as a dagger Factory whose get() picks one of eight recipes by index, reading providerInput
 * cast to the type that recipe expects. Indices 0 to 2 return a value taken from the container
 * after Preconditions5.checkNotNullFromProvides. Indices 3 to 6 build a new object on each call
 * from a provided Context or ResourceWrapper. Any other index returns what a SwitchingProvider5
 * yields.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;
import com.zenbetor.vicare.view.savings.tip.SavingsTipsMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModuleProvider implements Factory {
    public final Object providerInput;
    public final int providerIndex;

    /**
     * Index and container must agree: index 4, for example, requires a DependencyProvider4, or
     * get() throws ClassCastException.
     */
    public ModuleProvider(Object container, int index) {
        providerIndex = index;
        providerInput = container;
    }

    /**
     * The adapter is ignored. Index 7 routes get() to the default branch, which matches the
     * SwitchingProvider5 stored here.
     */
    public ModuleProvider(MultiAdapter adapter, SwitchingProvider5 switchingProvider) {
        providerIndex = 7;
        this.providerInput = switchingProvider;
    }

    @Override
    public final Object get() {
        int index = providerIndex;
        Object container = this.providerInput;
        switch (index) {
            case 0: {
                ScheduleButtonStyle dayOfWeekStyle = ((ScheduleEditorState) container).getScheduleSettings();
                Preconditions5.checkNotNullFromProvides(dayOfWeekStyle);
                return dayOfWeekStyle;
            } 
            case 1: {
                WizardView wailView = ((ScreenStateHost) container).getScreenState();
                Preconditions5.checkNotNullFromProvides(wailView);
                return wailView;
            } 
            case 2: {
                ScheduleAssistantView assistantView = ((ScheduleAssistantModule) container).presenter();
                Preconditions5.checkNotNullFromProvides(assistantView);
                return assistantView;
            } 
            case 3: {
                Context context = (Context) ((Provider) container).get();
                return new ProductionSectionFactory(context);
            } 
            case 4: {
                Context context = (Context) ((DependencyProvider4) container).get();
                return new ScheduleMapper(context);
            } 
            case 5: {
                Context context = (Context) ((ApplicationComponent.ContextProvider) container).get();
                return NotificationManagerCompat.from(context);
            } 
            case 6: {
                ResourceWrapper lazyResources = (ResourceWrapper) ((SwitchingProvider9) container).get();
                return new SavingsTipsMapper(lazyResources);
            } 
            default: {
                // This branch is also reached for any index outside 0 to 6, and a container of
                // another type fails the cast.
                return (SmartNoteWithTranslationsItem) ((SwitchingProvider5) container).get();
            } 
        }
    }
}
