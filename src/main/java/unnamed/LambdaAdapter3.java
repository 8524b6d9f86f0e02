/*
 * A BinaryOperation built from a Kotlin two-argument function, handed straight to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaAdapter3 extends BinaryOperation {
   public LambdaAdapter3(Function2 function) {
      super(function);
   }
}
