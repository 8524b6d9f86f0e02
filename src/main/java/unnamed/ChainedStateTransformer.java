/*
 * Consumes incoming insets by combining them with padding adapted from the held PaddingState, and
 * returns a new combined value on each call.
 */
package unnamed;

public final class ChainedStateTransformer extends ConsumedInsetsNode {
   public PaddingState stateHolder;

   @Override
   public final IntrinsicDimension consumeInsets(IntrinsicDimension insets) {
      return new CombinedPaddingValues(insets, new PaddingValuesLayoutAdapter(this.stateHolder));
   }
}
