/*
 * Immutable pair of label and heading with value equality, a readable toString and a separate
 * string-based key.
 */
package unnamed;

public final class LabelViewModel implements ListItem2 {
    public final String label;
    public final String heading;

    public LabelViewModel(String label, String heading) {
        this.label = label;
        this.heading = heading;
    }

    /**
     * The key is built from heading first, then label, joined by "|". It
     * is separate from hashCode, which combines label first.
     */
    public final int computeKey() {
        // joinToString uses separator "|", empty prefix and suffix, and no limit, so heading "H"
        // and label "L" give "H|L".hashCode().
        return kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.listOf(new String[]{heading, label}), "|", "", "", -1, "...", null).hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise both fields must match, and because they
        // are dereferenced here and in hashCode they must be non-null.
        if (this != o) {
            if (o instanceof LabelViewModel) {
                LabelViewModel other = (LabelViewModel) o;
                if (label.equals(other.label) && heading.equals(other.heading)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = label.hashCode() * 31;
        return heading.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("LabelViewModel(label=", label, ", heading=", heading, ")");
    }
}
