package unnamed;

/**
 * Screen callbacks on top of the PresenterView4 and UpdateCallback contracts.
 */
public interface CommissioningOverviewPresenter extends PresenterView4, UpdateCallback {

    void onBack();

    void onRefresh();

    void showOptions();

    void onStart();

    void onLogOut();

    void onDismiss();

    void onRetry();

    void onTechnicalSupport();

    int resolveRes(int resId);

    void onSelect(int index);

    /**
     * The account action sheet's result bundle (CommissioningOverviewFragment's listener on
     * "AccountDetailActionBottomSheetFragmentRequestKey"), as the fragment receives it; the
     * implementation reads the choice under "AccountDetailActionBottomSheetFragmentResultKey".
     */
    void onAccountAction(android.os.Bundle result);
}
