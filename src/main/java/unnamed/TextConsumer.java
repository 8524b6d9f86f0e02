package unnamed;

/**
 * A HeaderDialogView that can also be handed a string to display.
 */
public interface TextConsumer extends HeaderDialogView {
   void showText(String text);
}
