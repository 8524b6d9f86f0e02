package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Adds no members of its own beyond its supertypes.
 */
public final class ReplaySubjectImpl<T> extends BaseObservable<T>
        implements
        TypedMarker2<T>,
        Disposable {

}
