/*
 * Base Maybe that keeps one upstream MaybeSource for subclasses to subscribe to in
 * subscribeActual.
 */
package unnamed;

import io.reactivex.Single;

public abstract class SourceWrapper3<T, R> extends io.reactivex.Maybe<R> {

    public final io.reactivex.MaybeSource<T> source;

    public SourceWrapper3(io.reactivex.MaybeSource<T> contractorInvitationResult) {
        this.source = contractorInvitationResult;
    }
}
