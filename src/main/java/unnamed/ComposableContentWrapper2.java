/*
 * Compose restart lambda that calls NumericMolecularProperties.render again with the captured
 * calculator, content, options and footer when the composer recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper2 implements Function2 {

  public final ContentOptions options;
  public final ComposableLambdaImpl content;
  public final ComposableLambdaImpl footer;
  public final SizeCalculator target;
  public final int changedFlags;

  public ComposableContentWrapper2(SizeCalculator calculator, ComposableLambdaImpl lambda,
      ContentOptions options, ComposableLambdaImpl lambda2, int changedFlags) {
    this.target = calculator;
    this.content = lambda;
    this.options = options;
    this.footer = lambda2;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Bit 0 is set on the captured flags before they go through AppUtils2.interleaveBits, so for
    // example flags 6 are passed on as 7.
    NumericMolecularProperties.render(this.target, this.content, this.options, this.footer, composer,
        AppUtils2.interleaveBits(this.changedFlags | 1));
    return Unit.INSTANCE;
  }
}
