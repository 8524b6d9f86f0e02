/*
 * One-argument callback that writes into a MutableValue; kind 0 reads ShapeFlags and stores
 * isFilled, while any other kind stores the Boolean argument itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda2 implements Function1 {
   public final int kind;
   public final MutableValue state;

   public StateSetterLambda2(MutableValue state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      MutableValue state = this.state;
      switch(kind) {
         case 0:
            ShapeFlags flags = (ShapeFlags)value;
            state.setValue(flags.isFilled());
            return Unit.INSTANCE;
         default:
            Boolean flag = (Boolean)value;
            // Unboxing first makes a null argument fail here with a NullPointerException before
            // the state is written.
            flag.booleanValue();
            state.setValue(flag);
            return Unit.INSTANCE;
      }
   }
}
