/*
 * Wraps a Callable as a script function: each call ignores its script arguments, runs the Callable
 * and converts the result with ScriptUtils.toScriptValue, returning UNDEFINED if anything throws.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends AbstractJsObject {
   public final Callable callable;

   public AppMetadataFunction(Callable callable) {
      super("internal.appMetadata");
      this.callable = callable;
   }

   @Override
   public final ScriptValue call(ComparisonContext context, List args) {
      try {
         return ScriptUtils.toScriptValue(this.callable.call());
      } catch (Exception e) {
         return ScriptValue.UNDEFINED;
      }
   }
}
