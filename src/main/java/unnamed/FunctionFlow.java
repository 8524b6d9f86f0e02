/*
 * Wraps a block that takes a flow sink and a continuation so it can serve as a flow; the
 * constructor only stores it, cast to a narrower generic type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;

public final class FunctionFlow<T> extends AbstractFlow<T> {
  public final Function2<FlowSink<? super T>, Continuation<? super Unit>, Object> block;

  public FunctionFlow(
      Function2<? super FlowSink<? super T>,
          ? super Continuation<? super Unit>, ? extends Object> block) {
    this.block = (Function2<FlowSink<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
  }
}
