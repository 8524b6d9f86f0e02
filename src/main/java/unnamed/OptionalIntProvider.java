package unnamed;

public interface OptionalIntProvider extends ValueSource {
    /**
     * The boxed return type allows null.
     */
    Integer getOptionalInt();
}
