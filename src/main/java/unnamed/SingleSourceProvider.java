/*
 * Exposes two Single sources: one returned by isEnabled, and one whose result is an Android
 * Location.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;

public interface SingleSourceProvider {
    io.reactivex.internal.operators.single.SingleCreate isEnabled();

    SingleResumeNext<android.location.Location> getResumeNext();
}
