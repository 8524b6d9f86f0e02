package unnamed;

/**
 * Transforms a holder of type Z into a holder of type R.
 */
public interface ResultTransformer<Z, R> {
  /**
   * options carries the load settings that apply to this transform call.
   */
  TypedHolder<R> transform(TypedHolder<Z> toTransform, LoadOptions options);
}
