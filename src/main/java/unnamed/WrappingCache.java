/*
 * Wraps another launcher. Launch calls go to the delegate unchanged, while the contract is
 * obtained lazily on the first getContract call and then reused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WrappingCache<I> extends ActivityLauncherBase<I> {
    public final ActivityLauncherBase<I> delegate;
    public final Lazy lazyValue$delegate;

    public WrappingCache(ActivityLauncherBase<I> delegate) {
        this.delegate = delegate;
        // kotlin's lazy uses synchronized mode by default, so concurrent first calls still compute
        // the value only once.
        this.lazyValue$delegate = LazyKt.lazy(new ActionInvoker3(this, 21));
    }

    @Override // unnamed.ActivityLauncherBase
    public final IntentContract getContract() {
        return (SlideAnimatedIntentContract) this.lazyValue$delegate.getValue();
    }

    @Override // unnamed.ActivityLauncherBase
    public final void launch(I input, FragmentAnim options) {
        this.delegate.launch(input, options);
    }
}
