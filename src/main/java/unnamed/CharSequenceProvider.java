/*
 * Declares a single getter that supplies a CharSequence of text.
 */
package unnamed;

public interface CharSequenceProvider {
    CharSequence getText();
}
