/*
 * Builds the state objects for the energy management screen from services held by the service
 * locator. createHeaderState wraps the locator's resource strings in an
 * EnergyManagementDescriptions. createContentState calls it, then combines that header with four
 * other parts into one GatewayFlags: the feature flag manager, a NotificationParams and a
 * BusAddressCommands, the last two each built from resource strings. Every call creates new
 * objects, and nothing is cached between calls.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement;

import unnamed.BusAddressCommands;
import unnamed.EnergyManagementDescriptions;
import unnamed.FeatureFlagManager;
import unnamed.GatewayFlags;
import unnamed.InstallationGatewayProvider;
import unnamed.NotificationParams;
import unnamed.Preconditions;
import unnamed.ResourceStrings;
import unnamed.ServiceLocator;

public final class EnergyManagementDependencies {

    public final InstallationGatewayProvider repository;
    public final ServiceLocator serviceLocator;

    public EnergyManagementDependencies(ServiceLocator serviceLocator, InstallationGatewayProvider repository, EnergyManagement.ViewState viewState) {
        this.repository = repository;
        this.serviceLocator = serviceLocator;
    }

    public final EnergyManagementDescriptions createHeaderState() {
        ResourceStrings resourceStrings = this.serviceLocator.getResourceStrings();
        // Each service fetched from the locator passes through checkNotNull before it is used to
        // build anything.
        Preconditions.checkNotNull(resourceStrings);

        ResourceStrings resourceStrings2 = resourceStrings;
        return new EnergyManagementDescriptions(resourceStrings2);
    }

    public final GatewayFlags createContentState() {
        // The header is rebuilt here, so each GatewayFlags gets its own
        // EnergyManagementDescriptions rather than sharing one with earlier calls.
        EnergyManagementDescriptions header = createHeaderState();

        FeatureFlagManager featureFlagManager = this.serviceLocator.getFeatureFlagManager();
        Preconditions.checkNotNull(featureFlagManager);

        FeatureFlagManager featureFlags = featureFlagManager;

        ResourceStrings resourceStrings = this.serviceLocator.getResourceStrings();
        Preconditions.checkNotNull(resourceStrings);

        ResourceStrings resourceStrings2 = resourceStrings;
        NotificationParams notificationParams = new NotificationParams(resourceStrings2);

        // Touches the companion before an instance is constructed
        Object busAddressCommands = BusAddressCommands.Companion;
        // Resource strings are read from the locator once per helper that needs them: three reads
        // per createContentState call, counting the one inside createHeaderState.
        ResourceStrings resourceStrings3 = this.serviceLocator.getResourceStrings();
        Preconditions.checkNotNull(resourceStrings3);

        ResourceStrings resourceStrings4 = resourceStrings3;
        BusAddressCommands busAddressCommands2 = new BusAddressCommands(resourceStrings4);

        return new GatewayFlags(
                header,
                featureFlags,
                notificationParams,
                busAddressCommands2
        );
    }
}
