package unnamed;

import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.HashSet;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory over a captured value; kind selects the body. Kind 6 builds the property
 * set of a forecast configuration (the electricity ones; GasConfiguration uses DynamicSupplier's
 * kind 1 for the same).
 */
public final class PropertySetFactory implements Function0 {
    public final Object captured;
    public final int kind;

    public PropertySetFactory(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                // The property of every detailed, total and percentage element, each non-null
                // domain property, then the percentage property; the HashSet drops duplicates.
                Configuration configuration = (Configuration) this.captured;
                HashSet properties = new HashSet<>();
                for (Configuration.Element entry : (LinkedHashSet<Configuration.Element>) SetOps.plus(SetOps.plus(configuration.getDetailedProperties(),
                        (Iterable) configuration.getTotalProperties()),
                        (Iterable) configuration.getPercentageProperties())) {
                    properties.add(entry.property);
                    DomainAnalysisProperty domainProperty = entry.domainProperty;
                    if (domainProperty != null) {
                        properties.add(domainProperty);
                    }
                }
                properties.add(configuration.getPercentageProperty());
                return properties;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
