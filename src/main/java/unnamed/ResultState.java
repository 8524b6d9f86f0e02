/*
 * Result type: a CodedState carries an int code and an EmptyState carries nothing.
 */
package unnamed;

public abstract class ResultState {
    public static final class CodedState extends ResultState {
        public final int code;

        public CodedState(int code) {
            this.code = code;
        }
    }

    public static final class EmptyState extends ResultState {
    }
}
