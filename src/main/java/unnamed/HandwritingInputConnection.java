/*
 * Input connection that forwards the two handwriting gesture calls to the delegate held by
 * DelegatingInputConnection, passing the gesture, executor, consumer and cancellation signal
 * through unchanged.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

public final class HandwritingInputConnection extends DelegatingInputConnection {
  @Override
  public final void performHandwritingGesture(
      HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
    // Reading the delegate once into a local means the null check and the call use the same
    // reference; with no delegate, the consumer is never invoked.
    final InputConnection inputConnection = delegate;
    if (inputConnection != null) {
      inputConnection.performHandwritingGesture(gesture, executor, consumer);
    }
  }

  @Override
  public final boolean previewHandwritingGesture(
      PreviewableHandwritingGesture gesture, CancellationSignal signal) {
    final InputConnection inputConnection = delegate;
    // With no delegate this returns false instead of throwing.
    return inputConnection != null && inputConnection.previewHandwritingGesture(gesture, signal);
  }

  public HandwritingInputConnection(InputConnection inputConnection, Function1 callback) {
    super(inputConnection, callback);
  }
}
