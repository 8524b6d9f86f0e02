package unnamed;

import com.zenbetor.viconnect.logic.analysis.hems.repository.EnergyAnalysisRepository;
import com.zenbetor.viconnect.logic.analysis.hems.repository.ThermalAnalysisRepository;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Built by ServiceProvider22 kind 0: holds the installation sources and the energy and thermal
 * analysis repositories; the rest of its work is not in this tree.
 */
public final class AnalysisRepositories {
    public final InstallationRepository installationRepository;
    public final InstallationModelManager installationModelManager;
    public final EnergyAnalysisRepository energyAnalysisRepository;
    public final ThermalAnalysisRepository thermalAnalysisRepository;

    public AnalysisRepositories(InstallationRepository installationRepository, InstallationModelManager installationModelManager, EnergyAnalysisRepository energyAnalysisRepository, ThermalAnalysisRepository thermalAnalysisRepository) {
        this.installationRepository = installationRepository;
        this.installationModelManager = installationModelManager;
        this.energyAnalysisRepository = energyAnalysisRepository;
        this.thermalAnalysisRepository = thermalAnalysisRepository;
    }
}
