package unnamed;

import com.zenbetor.viconnect.logic.analysis.properties.impl.AnalysisDataSetPropertiesProvider;

/**
 * The analysis data sets of one data source, with the provider of their properties, the data
 * mapper and the sufficiency filter they are checked with. Built by ServiceFactoryProvider3 kind 3;
 * the rest of its work is not in this tree.
 */
public final class AnalysisDataSetRepository {
    public final AnalysisDataSource dataSource;
    public final AnalysisDataSetPropertiesProvider propertiesProvider;
    public final AnalysisDataMapper mapper;
    public final DomainPropertyFilter sufficiencyPredicate;

    public AnalysisDataSetRepository(AnalysisDataSource dataSource, AnalysisDataSetPropertiesProvider propertiesProvider, AnalysisDataMapper mapper, DomainPropertyFilter sufficiencyPredicate) {
        this.dataSource = dataSource;
        this.propertiesProvider = propertiesProvider;
        this.mapper = mapper;
        this.sufficiencyPredicate = sufficiencyPredicate;
    }
}
