/*
 * Inline value class wrapping an Android KeyEvent, with a toString that shows the wrapped event.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.JvmInline

@JvmInline
value class KeyEventValue(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")"
    }
}
