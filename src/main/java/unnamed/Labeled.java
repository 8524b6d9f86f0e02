/*
 * Implemented by anything that can supply a title string through getTitle.
 */
package unnamed;

public interface Labeled {
    String getTitle();
}
