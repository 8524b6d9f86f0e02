package unnamed;

/**
 * View contract that adds close, refresh and show-content callbacks to BaseScreenView2.
 */
public interface SimpleView extends BaseScreenView2 {
    void onClose();
    void onRefresh();

    void showContent();
}
