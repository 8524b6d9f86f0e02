package unnamed;

/**
 * Immutable wrapper whose code is set once in the constructor.
 */
public final class CodeHolder {

    /**
     * A code associated with this class.
     */
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
