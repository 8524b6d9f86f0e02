package unnamed;

/**
 * Built by ProviderFactory15 kind 3: holds the analysis service and the installation repository
 * it reads for; the rest of its work is not in this tree.
 */
public final class InstallationAnalysisRepository {
    public final AnalysisService analysisService;
    public final InstallationRepository installationRepository;

    public InstallationAnalysisRepository(AnalysisService analysisService, InstallationRepository installationRepository) {
        this.analysisService = analysisService;
        this.installationRepository = installationRepository;
    }
}
