package unnamed;

/**
 * Screen callbacks on top of the PresenterView4 and UpdateCallback contracts.
 */
public interface ScreenActions6 extends PresenterView4, UpdateCallback {

    void onBack();

    void onRefresh();

    void onPause();

    void onStart6();

    void onStop6();

    void onDismiss();

    void onRetry();

    int resolveRes(int resId);

    void onSelect(int index);
}
