/*
 * AnalysisItem holding one message, with equality, hashing and toString all based on that message.
 */
package unnamed;

public final class PromptItem implements AnalysisItem {
    public final String message;

    public PromptItem(String other) {
        this.message = other;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PromptItem)) {
            return false;
        }
        PromptItem other = (PromptItem) object;
        // A null message makes equals and hashCode throw NullPointerException, since both call
        // methods on it.
        return this.message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.concat("PromptItem(message=", this.message, ")");
    }
}
