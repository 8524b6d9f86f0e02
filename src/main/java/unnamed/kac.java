package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Turns a Single of Upstream items into an SingleSource of Downstream items.
 */
public interface kac<Upstream, Downstream> {
    SingleSource<Downstream> a(final Single<Upstream> upstream);
}
