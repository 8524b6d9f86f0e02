/*
 * Encoder contract over TypedHolder values that also reports Glide's EncodeStrategy for given load
 * options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder<T> extends FileMatcher<TypedHolder<T>> {

    EncodeStrategy getEncodeStrategy(LoadOptions options);
}
