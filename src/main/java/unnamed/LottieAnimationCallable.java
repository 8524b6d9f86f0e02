/*
 * Loads a raw animation resource for a Lottie view when called. It reads the view's z flag at call
 * time to decide whether RequestRegistry gets a key from cacheKeyFor or null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieAnimationCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int resourceId;

    public LottieAnimationCallable(LottieAnimationView animationView, int resourceId) {
        this.animationView = animationView;
        this.resourceId = resourceId;
    }

    @Override
    public final Object call() {
        LottieAnimationView animationView = this.animationView;
        boolean useCacheKey = animationView.z;
        int resourceId = this.resourceId;
        if (useCacheKey) {
            Context context = animationView.getContext();
            return RequestRegistry.loadRawResource(resourceId, context, RequestRegistry.cacheKeyFor(context, resourceId));
        }
        // Performs the same load with null in place of a cache key.
        return RequestRegistry.loadRawResource(resourceId, animationView.getContext(), null);
    }
}
