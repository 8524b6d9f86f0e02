/*
 * Float-typed property manager that adds nothing of its own and passes its four collaborators
 * straight to AbstractPropertyManager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.properties.impl.AbstractPropertyManager;

public final class FloatPropertyManager extends AbstractPropertyManager<Float> {
   public FloatPropertyManager(AnalysisDataSource4 dataSource, DataFetcher fetcher, SelectionResolver selectionResolver, DomainPropertyFilter propertyFilter) {
      super(dataSource, fetcher, selectionResolver, propertyFilter);
   }
}
