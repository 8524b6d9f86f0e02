/*
 * Holds the eight collaborators of an installation settings builder, each checked for null at
 * construction, plus a logger tagged with the class name that all instances share. Field names do
 * not follow the parameter types, so each field must be read by the type assigned to it.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InstallationSettingItemsFactory {
    public static final TaggedLogger logger;
    public final FeatureFlagManager deviceRepository;
    public final FreemiumManager freemiumGate;
    public final InstallationModelManager installationModelManager;
    public final InstallationRepository itemBuilder;
    public final InstallationTitleResolver navigator;
    public final ResourceStrings2 resourceProvider;
    public final GeofencingRepository settingsMapper;
    public final InvitationRepository featureToggles;

    static {
        // Reading Logger.writers makes the Logger class initialize before the tagged logger is
        // created.
        CopyOnWriteArraySet<LogWriter> sinks = Logger.writers;
        logger = new TaggedLogger("InstallationSettingItemsFactory");
    }

    public InstallationSettingItemsFactory(ResourceStrings2 resourceStrings2, InstallationTitleResolver installationTitleResolver, FeatureFlagManager featureFlagManager, GeofencingRepository geofencingRepository, InstallationModelManager installationModelManager, InstallationRepository installationRepository, FreemiumManager freemiumManager, InvitationRepository invitationRepository) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned.
        resourceStrings2.getClass();
        installationTitleResolver.getClass();
        featureFlagManager.getClass();
        geofencingRepository.getClass();
        installationModelManager.getClass();
        installationRepository.getClass();
        freemiumManager.getClass();
        invitationRepository.getClass();
        // Mapping by type: resourceProvider holds ResourceStrings2, navigator the title resolver,
        // deviceRepository the feature flags, settingsMapper geofencing, itemBuilder the
        // installation repository, freemiumGate the freemium manager, and featureToggles
        // invitations.
        this.resourceProvider = resourceStrings2;
        this.navigator = installationTitleResolver;
        this.deviceRepository = featureFlagManager;
        this.settingsMapper = geofencingRepository;
        this.installationModelManager = installationModelManager;
        this.itemBuilder = installationRepository;
        this.freemiumGate = freemiumManager;
        this.featureToggles = invitationRepository;
    }
}
