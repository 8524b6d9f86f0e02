package unnamed;

import io.reactivex.Single;

/**
 * Keeps one upstream source of T for subclasses that produce R.
 */
public abstract class SourceWrapper3<T, R> extends Single<R> {

    public final ContractorInvitationResult<T> source;

    public SourceWrapper3(ContractorInvitationResult<T> contractorInvitationResult) {
        this.source = contractorInvitationResult;
    }
}
