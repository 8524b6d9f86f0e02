package unnamed;

/**
 * The result type that the default case of the merged mappers casts a mapping function's value to
 * (CastingMapper, and likewise CallbackAdapter8, DelegatingCallback, FunctionAdapter2,
 * FunctionAdapter8). Those casts are its only uses; nothing in this tree shows more.
 */
public interface MappedResult {
}
