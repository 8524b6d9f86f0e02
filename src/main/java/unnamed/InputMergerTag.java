/*
 * Holds one log tag, built once by Logger3.formatTag from "InputMerger".
 */
package unnamed;

public final class InputMergerTag {
    public static final String TAG = Logger3.formatTag("InputMerger");
}
