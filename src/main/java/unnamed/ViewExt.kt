package unnamed

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

/**
 * Clicks on this view run [action], throttled like every click of the app (ThrottledClickListener's
 * no-argument form: the clicked view is not passed on). The action's result is dropped, so the
 * merged Function0 dispatchers (TaskInvoker, IndexedFunction0, SwitchFunction02 ...) fit too.
 */
fun View.onClick(action: () -> Any?) {
    val run: () -> Unit = { action() }
    setOnClickListener(ThrottledClickListener(run))
}

/**
 * The name E3EnableAccessPointFragment gives [onClick]: its buttons' click actions.
 */
fun View.setAction(action: () -> Any?) = onClick(action)

/**
 * Screen readers announce a click on this view with the string [descriptionResId].
 */
fun View.setAccessibilityHint(@StringRes descriptionResId: Int) =
    ViewCompat.setAccessibilityDelegate(this, AccessibilityHintDelegate(this, descriptionResId))

/**
 * Hides this view and frees its layout space (View.GONE).
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows this view (View.VISIBLE).
 */
fun View.visible() {
    visibility = View.VISIBLE
}
