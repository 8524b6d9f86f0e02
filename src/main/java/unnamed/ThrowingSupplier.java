package unnamed;

public final class ThrowingSupplier implements SessionRepository {

    /**
     * Always throws IllegalStateException; it never yields a value.
     */
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }

}
