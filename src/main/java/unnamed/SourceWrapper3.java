package unnamed;

/**
 * Keeps one upstream source of T for subclasses that produce R.
 */
public abstract class SourceWrapper3<T, R> extends ContractorSingle<R> {

    public final ContractorInvitationResult<T> source;

    public SourceWrapper3(ContractorInvitationResult<T> contractorInvitationResult) {
        this.source = contractorInvitationResult;
    }
}
