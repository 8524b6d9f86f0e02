package unnamed;

import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;

/**
 * Built by ServiceProviderFactory2's default kind from a flag (the stored instance), the
 * installation commissioning support request manager and the support request source; nothing in
 * this tree builds that kind or calls on the result, so it only holds its dependencies. The rest
 * of its work is not in this tree.
 */
public final class CommissioningSupportPresenter {
    public final Boolean flag;
    public final InstallationCommissioningSupportRequestManager requestManager;
    public final SupportRequestSource requestSource;

    public CommissioningSupportPresenter(Boolean flag, InstallationCommissioningSupportRequestManager requestManager, SupportRequestSource requestSource) {
        this.flag = flag;
        this.requestManager = requestManager;
        this.requestSource = requestSource;
    }
}
