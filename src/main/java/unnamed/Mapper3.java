package unnamed;

/**
 * Transforms a value of type {@code F} into a value of type {@code T}.
 *
 * @param <F> The source type.
 * @param <T> The target type.
 */
public interface Mapper3<F, T> {

  /**
   * Returns the result of transforming {@code from}.
   */
  T apply(F from);

  /**
   * Redeclaring equals adds no abstract method, so implementations inherit Object's version.
   */
  @Override
  boolean equals(Object object);
}
