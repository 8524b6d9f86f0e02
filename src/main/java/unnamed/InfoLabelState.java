/*
 * Immutable list item that holds one label, with equality and hash code based only on that label.
 */
package unnamed;

public final class InfoLabelState implements ListItem2 {

    public final String label;

    /**
     * The label must be non-null, because equals and hashCode call methods on it directly.
     */
    public InfoLabelState(String label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InfoLabelState) {
                InfoLabelState infoLabelState = (InfoLabelState) other;
                if (label.equals(infoLabelState.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return label.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.concat("InfoViewModel(label=", label, ")");
    }
}
