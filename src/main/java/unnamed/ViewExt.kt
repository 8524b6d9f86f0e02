package unnamed

import android.view.View

/**
 * Clicks on this view run [action], throttled like every click of the app (ThrottledClickListener's
 * no-argument form: the clicked view is not passed on).
 */
fun View.onClick(action: () -> Unit) = setOnClickListener(ThrottledClickListener(action))
