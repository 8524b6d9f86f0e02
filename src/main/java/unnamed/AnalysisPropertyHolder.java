/*
 * Holds the installation repository passed to its constructor in the public dataSource field. The
 * static initializer reads the DomainAnalysisProperty.HeatingSavingsSrcTotalPercentage singleton,
 * so loading this class also initializes that property class.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

public final class AnalysisPropertyHolder {
    public final InstallationRepository dataSource;

    static {
        DomainAnalysisProperty.HeatingSavingsSrcTotalPercentage heatingSavingsSrcTotalPercentage = DomainAnalysisProperty.HeatingSavingsSrcTotalPercentage.INSTANCE;
    }

    public AnalysisPropertyHolder(AnalysisDataSource2<Float> analysisDataSource2, PercentageResultMapper percentageResultMapper, InstallationRepository installationRepository) {
        this.dataSource = installationRepository;
    }
}
