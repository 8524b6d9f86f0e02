/*
 * A modifier node that passes layout coordinates to a replaceable callback unless it is
 * suppressed. It always reports expanded and provides the shared DEFAULT spacer as its value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends androidx.compose.ui.Modifier.Node implements ValueProvider12, ScreenCallbacks11 {
   public final ComposeSpacer sharedData;
   public Function1<? super NodeCoordinates, Unit> callback;
   /**
    * While true, setCallback drops the coordinates instead of invoking callback.
    */
   public boolean suppressed;

   public CallbackModifierNode(PositionCallback callback) {
      super();
      this.callback = callback;
      this.sharedData = ComposeSpacer.DEFAULT;
   }

   @Override
   public final Object getValue() {
      return this.sharedData;
   }

   @Override
   public final boolean isExpanded() {
      return true;
   }

   @Override
   public final void setCallback(NodeCoordinates coordinates) {
      if (!this.suppressed) {
         this.callback.invoke(coordinates);
      }
   }
}
