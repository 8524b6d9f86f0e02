/*
 * Combines its own intrinsic dimension with another by wrapping the pair in a max-based combiner.
 */
package unnamed;

public final class WrappingTransformer extends ConsumedInsetsNode {
    public IntrinsicDimension delegate;

    @Override
    public final IntrinsicDimension consumeInsets(IntrinsicDimension other) {
        // Puts the incoming dimension first and the delegate second.
        return new MaxIntrinsicsCombiner(other, this.delegate);
    }
}
