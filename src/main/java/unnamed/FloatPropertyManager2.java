/*
 * A Float-typed AbstractPropertyManager that passes its four collaborators to the superclass
 * unchanged and adds nothing.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.properties.impl.AbstractPropertyManager;

public final class FloatPropertyManager2 extends AbstractPropertyManager<Float> {
    public FloatPropertyManager2(AnalysisDataSource4 dataSource, DataFetcher src, SelectionResolver selector, DomainPropertyFilter filter) {
        super(dataSource, src, selector, filter);
    }
}
