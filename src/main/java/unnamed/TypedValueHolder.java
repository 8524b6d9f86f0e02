package unnamed;

/**
 * Adds no members. It only fixes SessionRepository to the element type T.
 */
public interface TypedValueHolder<T> extends SessionRepository<T> {}
