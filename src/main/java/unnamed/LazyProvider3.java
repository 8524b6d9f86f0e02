/*
 * Abstract base that keeps a Kotlin Function0 initializer; its no-argument constructor always
 * throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyProvider3<T> {
    
   public final Function0<T> initializer;

   public LazyProvider3() {
      throw null;
   }

   public LazyProvider3(Function0 initializer) {
      this.initializer = initializer;
   }
   
}
