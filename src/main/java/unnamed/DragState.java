/*
 * Tracks a drag offset and flips the Compose boolean swipedState when the movement passes a
 * threshold. The anonymous LongValueSource reads packed float pairs from the low 32 bits of min
 * and max, updates offset and lastOffset, and always returns 0.
 */
package unnamed;

public final class DragState {
   public float lastOffset;
   public float offset;
   public final float threshold;
   public final LongValueSource draggableState;
   public final androidx.compose.runtime.MutableState swipedState;

   public DragState(float threshold, boolean initialSwiped) {
      this.threshold = threshold;
      this.swipedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialSwiped, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.draggableState = new LongValueSource() {
         @Override
         public final long getLongInRange(int seed, long min, long max) {
            // The low 32 bits hold the y component of the packed offset
            float minValue = Float.intBitsToFloat((int) (min & 0xFFFFFFFFL));
            float maxValue = Float.intBitsToFloat((int) (max & 0xFFFFFFFFL));

            float threshold = DragState.this.threshold;
            androidx.compose.runtime.MutableState state = DragState.this.swipedState;

            // offset gains the negated delta, so a negative minValue increases it; e.g. offset 0
            // and minValue -5 give 5.
            offset -= minValue;

            // A negative delta records lastOffset and clears swipedState once offset exceeds
            // threshold; a positive delta sets it once offset has fallen more than threshold below
            // lastOffset.
            if (minValue < 0.0F) {
               lastOffset = offset;
               if (offset > threshold) {
                  state.setValue(false);
               }
            } else if (minValue > 0.0F) {
               float delta = lastOffset - offset;
               if (delta > threshold) {
                  state.setValue(true);
               }
            }

            // A positive value in max sets swipedState and zeroes both offsets, overriding
            // whatever the branch above did.
            if (maxValue > 0.0F) {
               state.setValue(true);
               offset = 0.0F;
               lastOffset = 0.0F;
            }

            return 0L;
         }
      };
   }
}
