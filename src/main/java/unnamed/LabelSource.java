/*
 * Declares a source of two strings: a label and a subtitle.
 */
package unnamed;

public interface LabelSource {

    String Label();

    String Subtitle();
}
