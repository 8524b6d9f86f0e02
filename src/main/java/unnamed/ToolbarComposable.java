/*
 * Restart lambda that calls `ToolbarWithTitleAndContent` again with every captured argument when
 * Compose recomposes the toolbar. The `Composer` comes from the first argument.
 */
package unnamed;

import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToolbarComposable implements Function2 {

  public final androidx.compose.ui.Modifier modifier;
  public final String title;
  public final long containerColor;
  public final long contentColor;
  public final ToolbarNavigationType navigationType;
  public final Function0 onNavigationClick;
  public final Function3 content;
  /**
   * Change flags captured from the original call. They are adjusted before each re-invocation, not
   * used as passed.
   */
  public final int changed;
  /**
   * Passed through to the toolbar unchanged on every re-invocation.
   */
  public final int defaultFlags;

  public ToolbarComposable(androidx.compose.ui.Modifier modifier,
                           String title, long containerColor, long contentColor,
                           ToolbarNavigationType navigationType,
                           Function0 onNavigationClick, Function3 content, int changed, int defaultFlags) {
    this.modifier = modifier;
    this.title = title;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.navigationType = navigationType;
    this.onNavigationClick = onNavigationClick;
    this.content = content;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object o, Object o2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    int i = ((Integer) o2).intValue();

    // Bit 0 of the captured flags is forced on before `interleaveBits`. For example, `changed = 4`
    // becomes 5 first.
    int updatedChanged = AppUtils2.interleaveBits(changed | 0x1);
    ToolbarComposables.ToolbarWithTitleAndContent(
        modifier, title, containerColor, contentColor, navigationType, onNavigationClick, content, composer, updatedChanged, defaultFlags);
    return Unit.INSTANCE;
  }

}
