package unnamed;

/**
 * An analysis pipeline over one data source: the source, the loader that reads it, the selection
 * resolver and the property filter it was built with. Built by Settings2 kind 5 (the source from its
 * provider, a TransportContextLoader of kind 8, a new AnalysisCache and CompatUtils2); the rest of its
 * work is not in this tree.
 */
public final class AnalysisPipeline {
    public final AnalysisDataSource4 source;
    public final TransportContextLoader loader;
    public final AnalysisCache selectionResolver;
    public final CompatUtils2 propertyFilter;

    public AnalysisPipeline(AnalysisDataSource4 source, TransportContextLoader loader, AnalysisCache selectionResolver, CompatUtils2 propertyFilter) {
        this.source = source;
        this.loader = loader;
        this.selectionResolver = selectionResolver;
        this.propertyFilter = propertyFilter;
    }
}
