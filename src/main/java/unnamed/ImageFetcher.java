/*
 * Suspending image load that reports a FetchOutcome; the nested factory creates a fetcher from the
 * data, the request options and the loader.
 */
package unnamed;

import coil3.RealImageLoader;

import kotlin.coroutines.Continuation;

public interface ImageFetcher {

    Object load(Continuation<? super FetchOutcome> target);

    public static interface ImageFetcherFactory<T> {

        ImageFetcher create(Object data, ImageRequestOptions requestState, RealImageLoader imageLoader);
    }
}
