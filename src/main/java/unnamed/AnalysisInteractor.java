package unnamed;

/**
 * Built by PresenterProvider7 kind 3: holds the service factory, the analysis service and the
 * installation repository; the rest of its work is not in this tree.
 */
public final class AnalysisInteractor {
    public final ServiceFactory serviceFactory;
    public final AnalysisService analysisService;
    public final InstallationRepository installationRepository;

    public AnalysisInteractor(ServiceFactory serviceFactory, AnalysisService analysisService, InstallationRepository installationRepository) {
        this.serviceFactory = serviceFactory;
        this.analysisService = analysisService;
        this.installationRepository = installationRepository;
    }
}
