/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply calls the function and casts
 * its result to a type chosen by kind.
 */
package unnamed;

import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class CastingMapper implements Function {
  public final int kind;
  public final Function1 function;

  public CastingMapper(int kind, Function1 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final Object apply(Object input) {
    // Kinds 0 to 3 cast to List, TimeZone, String and Subscribable2, and any other kind casts to
    // MappedResult, so a result of another type throws ClassCastException.
    switch (this.kind) {
      case 0:
        return (List)function.invoke(input);
      case 1:
        return (TimeZone)function.invoke(input);
      case 2:
        return (String)function.invoke(input);
      case 3:
        return (Subscribable2)function.invoke(input);
      default:
        return (MappedResult)function.invoke(input);
    }
  }
}
