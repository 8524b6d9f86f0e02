/*
 * Immutable pair of an integer code and a string label.
 */
package unnamed;

public final class TaggedValue {
    public final int code;
    public final String label;

    public TaggedValue(int i, String str) {
        this.code = i;
        this.label = str;
    }
}
