/*
 * Renders one entry of a string list as a single-choice row. It is called as a four-argument
 * composable function whose second argument is the item index, used to pick the text from items.
 * The stored onClick is wrapped once and remembered across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable for ListItem content
 */
public final class ListItemContent2 implements Function4 {
  public final List items;
  public final Function1 onClick;

  /**
   * Creates ListItemContent
   * @param items items to represent
   * @param onClick callback handed to each entry
   */
  public ListItemContent2(List items, Function1 onClick) {
    this.items = items;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      return d(obj, obj2, obj3, obj4);
  }

  public Object d(Object obj, Object obj2, Object obj3, Object obj4) {
    int intValue = (Integer) obj2;
    Composer composer = (Composer) obj3;
    int intValue2 = (Integer) obj4;
    // If the caller left the index's change bits (0x30) unset, mark it changed (32) or unchanged
    // (16) by asking the composer.
    if ((intValue2 & 0x30) == 0) {
      intValue2 |= composer.changed(intValue) ? 32 : 16;
    }
    // The changed flag is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear. For
    // example, a mask of 144 allows skipping, while 145 or 32 forces the row to run.
    if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
      String text = (String) this.items.get(intValue);
      Function1 function1 = this.onClick;
      final int i = 3;
      boolean boolean1 = composer.changed(function1);
      Object obj5 = composer.rememberedValue();
      // The wrapper is rebuilt only when onClick changed or nothing is remembered yet, so
      // recompositions with the same callback reuse one DispatchFunction12 instance.
      if (boolean1 || obj5 == Composer.Companion.getEmpty()) {
        obj5 = new DispatchFunction12(function1, i);
        composer.updateRememberedValue(obj5);
      }
      ChoiceComposablesKt.SingleChoiceEntry(text, (Function1) obj5, composer, 0);
    }
    else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
