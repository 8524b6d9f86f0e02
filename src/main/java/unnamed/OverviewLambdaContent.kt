@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer

/**
 * Snackbar content of ActivateFullPotentialOverviewComposables.overviewContent (kind 0, the only kind built in
 * this tree): the overview screen's SnackbarHost (SnackbarLambda case 0) hands it the current SnackbarData,
 * which is shown with the app's AlertContent, as TextLambdaBody does for its host.
 */
class OverviewLambdaContent(private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? {
        val snackbarData = data as SnackbarData
        val c = composer as Composer
        var flags = (changed as Number).toInt()
        // The data slot is compared only when the caller left it empty.
        if ((flags and 6) == 0) {
            flags = flags or (if (c.changed(snackbarData)) 4 else 2)
        }
        if (c.shouldExecute((flags and 19) != 18, flags and 1)) {
            invokeComposable(c, 0) { AlertContent(snackbarData) }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
