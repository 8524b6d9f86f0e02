/*
 * Groups the monetization manager and the installation model manager in final fields; the
 * constructor only assigns them, so nulls are stored as given.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

public final class TileManagerDependencies {
    public final InstallationModelManager installationModels;
    public final MonetizationManager monetization;

    public TileManagerDependencies(MonetizationManager monetization2, InstallationModelManager installationModels2) {
        this.monetization = monetization2;
        this.installationModels = installationModels2;
    }
}
