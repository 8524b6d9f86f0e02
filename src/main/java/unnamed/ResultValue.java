package unnamed;

/**
 * The value ResultProvider makes: a new one for every get(), built with no arguments. Nothing in
 * this tree reads a member of it (ContentDescriptionProvider case 21 only casts a mapped result
 * to it), so it holds nothing.
 */
public final class ResultValue {
}
