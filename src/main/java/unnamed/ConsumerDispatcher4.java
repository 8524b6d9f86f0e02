/*
 * Acts as a Consumer whose behaviour is fixed by the id given at construction. Id 0 hands each
 * value to the target aggregator. Any other id casts the value to a feature task and notifies it,
 * using the target as a FeatureId array.
 */
package unnamed;

import java.util.function.Consumer;

// Runs one of several bundled lambdas, selected by id.
public final class ConsumerDispatcher4 implements Consumer {
    public final int id;
    public final Object target;

    public ConsumerDispatcher4(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                ((com.zenbetor.viconnect.backend.platform.demo.TimeSeriesAggregator) target).invoke(value);
                return;
            default:
                ((InstallationFeatureTask) ((TreeNode3) value)).notifyTargets((FeatureId[]) target);
                return;
        }
    }
}
