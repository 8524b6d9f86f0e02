/*
 * Provider whose get() behaves by the kind code set at construction, casting source to the type
 * that kind expects; a mismatched kind and source throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Optional;
import javax.inject.Provider;

public final class LazyProvider2 implements Provider {

    public final int kind;
    public final Object source;

    public LazyProvider2(Object source, int n) {

        this.kind = n;
        this.source = source;
    }
    
    @Override
    public final Object get() {

        return switch (this.kind) {

            // Kind 0 maps the supplied Optional through GatewayModelMapper2; an empty Optional, or
            // a mapping to null, gives null rather than throwing.
            case 0 ->  {

                Optional optional = ((OptionalSupplier) this.source).get();

                yield (InstallationModelManager) optional.map(new GatewayModelMapper2(0)).orElse(null);
            }

            // Any other kind logs a forced refresh and returns whatever featureManager.runAndTrack
            // returns for a task built from the feature name and the global feature lookup.
            default ->  {

                FeatureFilterChangeModel featureFilterChangeModel = (FeatureFilterChangeModel) this.source;
                FeatureFilterChangeModel.LOG_TAG.info("Live update didn't came, force refreshing");
                FeatureManager featureManager = featureFilterChangeModel.featureManager;
                String featureName = featureFilterChangeModel.featureName;
                FeatureLookup<FeatureState> featureLookup = FeatureRegistry.instance.featureLookup;

                featureManager.getClass();

                yield featureManager.runAndTrack(new MultiTaskCallable2(featureManager, featureName, featureLookup, 1));            }
        };
    }
}
