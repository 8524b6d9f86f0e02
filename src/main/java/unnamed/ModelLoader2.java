/*
 * Contract for turning a model plus target width, height and options into LoadData, with handles()
 * telling whether a model is accepted; LoadData bundles a fetcher key, extra source keys and the
 * fetcher.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModelLoader2<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    final class LoadData<Data> {
        public final CacheKey2 fetcherKey;
        public final List<CacheKey2> sourceKeys;
        public final DataFetcher2<Data> fetcher;

        public LoadData() {
            throw null;
        }

        /**
         * Each argument is null-checked before it is stored; sourceKeys is always the shared
         * immutable empty list here.
         */
        public LoadData(CacheKey2 sourceKey, DataFetcher2<Data> fetcher) {
            List emptyList = Collections.EMPTY_LIST;
            Preconditions5.checkNotNull(sourceKey, "Argument must not be null");
            this.fetcherKey = sourceKey;
            Preconditions5.checkNotNull(emptyList, "Argument must not be null");
            this.sourceKeys = (List) emptyList;
            Preconditions5.checkNotNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }
}
