package unnamed;

public final class ImmutableAttributes extends ScopedBindings {
    /**
     * Root with no parent and an empty map, frozen at creation.
     */
    public static final ScopedBindings EMPTY = new ImmutableAttributes(null, new ObjectTimestampMap<>(0)).freeze();
    public static final ScopedBindings FLAGGED_EMPTY;

    static {
        // Child of EMPTY holding only EMPTY_KEY = TRUE. Both checks must pass before the put, and
        // freezing last makes the result read-only.
        ScopedBindings immutableAttributes2 = new ImmutableAttributes(EMPTY, new ObjectTimestampMap<>());
        boolean notFrozen = !immutableAttributes2.frozen;
        Boolean value = Boolean.TRUE;
        ComposeSpacer.checkState("Can't mutate after handing to trace", notFrozen);
        AttributeKey key = ScopedBindings.EMPTY_KEY;
        ComposeSpacer.checkState("Key already present", !immutableAttributes2.contains(key));
        immutableAttributes2.values.put(key, value);
        FLAGGED_EMPTY = immutableAttributes2.freeze();
    }

    public ImmutableAttributes(ScopedBindings parent, ObjectTimestampMap objectTimestampMap) {
        super(parent, objectTimestampMap);
    }
}
