package unnamed;

/**
 * What GenericPushPresenter offers its screen besides the presenter lifecycle: the subtitle (none
 * for a generic push) and opening the push's content.
 */
public interface GenericPushContract {
    String getSubtitle();

    void openContent();
}
