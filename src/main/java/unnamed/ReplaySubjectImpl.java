/*
 * Flowable that is also a TypedMarker2 and a Disposable, declaring no members.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

public final class ReplaySubjectImpl<T> extends Flowable<T>
        implements
        TypedMarker2<T>,
        Disposable {

}
