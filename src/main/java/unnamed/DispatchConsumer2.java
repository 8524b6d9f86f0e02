/*
 * One RxJava Consumer class stands in for many callbacks. The variant fixed at construction picks
 * what accept does with the emitted value and which type the target is cast to. Most variants
 * forward the value to the target's invoke. Variant 2 logs a Throwable together with a feature
 * manager's installation id. Variant 3 stores a new Disposable on a heating circuit feature after
 * disposing the one it held before.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DispatchConsumer2 implements Consumer {
    /**
     * Selects the branch in accept. Any value with no case of its own, including negatives and 13
     * or above, takes the default branch.
     */
    public final int variant;
    /**
     * Its runtime type must match the type the chosen variant casts to, or accept throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchConsumer2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Variants 0, 1, 4, 5, 6 and 8 cast the target to DispatchFunction8, variant 7 to
        // DispatchingFunction14 and variant 12 to LambdaDispatcher. Variants 9 to 11 and the
        // default cast it to DispatchFunction7. Each of these branches only calls invoke with the
        // value.
        switch (this.variant) {
            case 0:
                ((DispatchFunction8) this.target).invoke(obj);
                break;
            case 1:
                ((DispatchFunction8) this.target).invoke(obj);
                break;
            case 2:
                FeatureManager featureManager = (FeatureManager) this.target;
                // In this variant the emitted value is a Throwable. It is only logged, not
                // rethrown.
                Throwable throwable = (Throwable) obj;
                FeatureManager.log.error("pullInstallationFeatures:  installationId: " + featureManager.installationId, throwable);
                break;
            case 3:
                HeatingCircuitFeature heatingCircuitFeature = (HeatingCircuitFeature) this.target;
                Disposable disposable4 = (Disposable) obj;
                Disposable disposable42 = heatingCircuitFeature.disposable;
                // The previous Disposable, if any, is disposed before it is replaced, so the
                // feature never holds more than one at a time.
                if (disposable42 != null) {
                    disposable42.dispose();
                }
                heatingCircuitFeature.disposable = disposable4;
                break;
            case 4:
                ((DispatchFunction8) this.target).invoke(obj);
                break;
            case 5:
                ((DispatchFunction8) this.target).invoke(obj);
                break;
            case 6:
                ((DispatchFunction8) this.target).invoke(obj);
                break;
            case 7:
                ((DispatchingFunction14) this.target).invoke(obj);
                break;
            case 8:
                ((DispatchFunction8) this.target).invoke(obj);
                break;
            case 9:
                ((DispatchFunction7) this.target).invoke(obj);
                break;
            case 10:
                ((DispatchFunction7) this.target).invoke(obj);
                break;
            case 11:
                ((DispatchFunction7) this.target).invoke(obj);
                break;
            case 12:
                ((LambdaDispatcher) this.target).invoke(obj);
                break;
            default:
                ((DispatchFunction7) this.target).invoke(obj);
                break;
        }
    }
}
