package unnamed;

public final class EmptyValue extends ValueHolder {
    /**
     * Shared empty marker that wraps a fresh Object nothing else holds.
     */
    public static final EmptyValue EMPTY = new EmptyValue(new Object());

    public EmptyValue(Object obj) {
        super(obj);
    }


}
