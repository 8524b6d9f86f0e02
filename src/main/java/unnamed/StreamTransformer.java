package unnamed;

import io.reactivex.Observable;

/**
 * Transforms an upstream stream into a downstream source.
 *
 * @param <Upstream> The element type of the upstream
 * @param <Downstream> The element type of the transformed source
 */

public interface StreamTransformer<Upstream extends Object, Downstream extends Object> 
{
    /**
     * Called once per upstream stream; returns the source that downstream subscribers see.
     */
    Subscribable2<Downstream> transform(Observable<Upstream> observable);
}
