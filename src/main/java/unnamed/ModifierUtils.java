/*
 * Thin helpers over Compose semantics modifiers: one replaces a node's semantics, the other merges
 * new semantics properties in.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierUtils {

  public static final AtomicInteger idGenerator = new AtomicInteger(0);

  /**
   * clearAndSetSemantics drops the semantics of descendants and keeps only what function1 sets.
   */
  public static final Modifier withInputHandler(Modifier modifier, Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> function1) {
    return androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifier, function1);
  }

  public static final Modifier withInputHandlerEnabled(
      Modifier modifier, boolean enabled, Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> function1) {
    // The enabled flag is passed as the mergeDescendants parameter of semantics.
    return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, enabled, function1);
  }
}
