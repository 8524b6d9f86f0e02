package unnamed;

/**
 * Adds nothing to BaseViewHolder2. It only gives it a concrete type.
 */
public final class EmptyBaseHolder2 extends BaseViewHolder2 {
}
