/*
 * A Dagger factory whose kind picks which of three presenters get() builds from six stored
 * factories. Kinds 0 and 1 call get() on the providers and pass the results to
 * DynamicEnergySmartNotePresenter or InstallationPresenter. Any other kind builds
 * InvitationDetailsPresenter, reading fixed instances from three InstanceFactory fields and
 * getting the other three values from typed providers. Every call to get() builds a new presenter
 * and asks the providers again.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetailsPresenter;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

// kind selects which presenter get() builds from the six providers.
public final class PresenterFactory7 implements Factory {

    public final int kind;
    public final Factory installationContext;
    public final Factory sessionStore;
    public final Factory resourcesProvider;
    public final Factory deviceRepository;
    public final Factory settingsRepository;
    public final Factory modelManagerProvider;
    /**
     * Field names match kind 0; the other kinds give the same slots different types, as the casts
     * in get() show.
     */
    public PresenterFactory7(
            final Factory installationContext,
            final Factory sessionStore,
            final Factory resourceProvider,
            final Factory deviceRepository,
            final Factory settingsRepository,
            final Factory modelManagerProvider,
            int kind
    ) {
        this.kind = kind;
        this.installationContext = installationContext;
        this.sessionStore = sessionStore;
        this.resourcesProvider = resourceProvider;
        this.deviceRepository = deviceRepository;
        this.settingsRepository = settingsRepository;
        this.modelManagerProvider = modelManagerProvider;
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            // Providers are asked in field order, then the values are passed in the presenter's
            // own order, with the store before the context.
            case 0: {
                InstallationContext context = (InstallationContext) this.installationContext.get();
                SessionStore store = (SessionStore) this.sessionStore.get();
                Resources resources = (Resources) this.resourcesProvider.get();
                DeviceRepository devices = (DeviceRepository) this.deviceRepository.get();
                SettingsRepository settings = (SettingsRepository) this.settingsRepository.get();
                InstallationModelManager manager = (InstallationModelManager) this.modelManagerProvider.get();
                return new DynamicEnergySmartNotePresenter(store, context, devices, settings, resources, manager);
            }
            case 1: {
                InstallationContext context = (InstallationContext) this.installationContext.get();
                SessionStore store = (SessionStore) this.sessionStore.get();
                Resources resources = (Resources) this.resourcesProvider.get();
                DeviceRepository devices = (DeviceRepository) this.deviceRepository.get();
                // For kind 1 the manager comes from the settingsRepository field and the settings
                // from modelManagerProvider, so the constructor must receive those two providers
                // in that order for this kind, or the casts throw.
                InstallationModelManager manager = (InstallationModelManager) this.settingsRepository.get();
                SettingsRepository settings = (SettingsRepository) this.modelManagerProvider.get();
                return new InstallationPresenter(store, context, devices, settings, resources, manager);
            }
            default:
                // Needs installationContext, settingsRepository and modelManagerProvider to be
                // InstanceFactory objects holding InvitationData and two strings, and the other
                // three fields to be the named provider types; otherwise a ClassCastException is
                // thrown.
                return new InvitationDetailsPresenter(
                        (InvitationData) ((InstanceFactory) this.installationContext).instance,
                        (SessionStore) ((SessionStoreProvider) this.sessionStore).get(),
                        (InvitationRepository) ((InvitationRepositoryProvider) this.resourcesProvider).get(),
                        (InvitationActions) ((InvitationActionsProvider) this.deviceRepository).get(),
                        (String) ((InstanceFactory) this.settingsRepository).instance,
                        (String) ((InstanceFactory) this.modelManagerProvider).instance
                );
        }
    }
}
