/*
 * Adds a single setTitle callback, taking the title text, to the composed contract.
 */
package unnamed;

public interface TitleListener extends ComposedContract {
    void setTitle(String title);
}
