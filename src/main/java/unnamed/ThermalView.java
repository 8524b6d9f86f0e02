package unnamed;

/**
 * Presenter side of the legal-document screens (ScreenViewContract: UpdatedTermsPresenter; and the
 * terms-of-use step's CheckboxPresenter): close() is the accept button's action.
 */
public interface ThermalView extends PresenterView4 {
    /** The accept button was tapped: accepts the shown documents. */
    void close();
}
