package unnamed;

/**
 * Callbacks for the cancel, close and retry choices; none returns a value.
 */
public interface ConnectionView2 extends ComposedContract {
    void onCancel();

    void onClose();

    void onRetry();

    /**
     * Lets the serial number be saved, or not, and shows or clears the validation message.
     */
    void setSerialNumberValid(boolean valid);
}
