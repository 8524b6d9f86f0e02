/*
 * Wraps a plain Kotlin function in FocusListenerAdapter, which forwards each FocusState to it, and
 * appends a FocusChangedElement holding that adapter after the existing modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.FunctionAdapter

object FocusModifiers {
  @JvmStatic
  public fun Modifier.onFocusChanged(onFocusChanged: Function1<FocusState, Unit>): Modifier =
    this@onFocusChanged.then(FocusChangedElement(FocusListenerAdapter(onFocusChanged)))

  public class FocusListenerAdapter(
    private val `function`: Function1<FocusState, Unit>,
  ) : FocusChangeListener4, FunctionAdapter {
    public override val functionDelegate: Function1<FocusState, Unit> = function

    override fun onFocusChanged(focusState: FocusState) {
      function.invoke(focusState)
    }

    // Equality needs the other object to be both a listener and a FunctionAdapter wrapping an
    // equal function, so wrapping the same lambda twice gives equal elements; hashCode uses the
    // same function so the two stay consistent.
    public override fun equals(other: Any?): Boolean {
      if ((other !is FocusChangeListener4) || (other !is FunctionAdapter)) return false

      return this@FocusListenerAdapter.functionDelegate == other.functionDelegate
    }

    public override fun hashCode(): Int = functionDelegate.hashCode()
  }
}
