/*
 * Navigation argument type that also produces a value of its own through compute().
 */
package unnamed;

public abstract class ArgumentType<T> extends androidx.navigation.NavType<T> {
   public ArgumentType(boolean isOptional) {
      super(isOptional);
   }

   public abstract T compute();
}
