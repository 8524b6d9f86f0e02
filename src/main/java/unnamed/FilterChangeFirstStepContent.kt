/*
 * Draws the first step of the filter change as a Compose body. When the composer needs to run, it
 * lays out a scaffold on the theme background. The scaffold's top slot is wired to onSecondAction
 * and its content to onThirdAction and onFourthAction. After the scaffold, an error dialog bound
 * to onFirstAction is drawn while the view state reports an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState
import androidx.compose.foundation.background
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.InsetsScaffoldKt.InsetsScaffold

class FilterChangeFirstStepContent(val viewState:FilterChangeFirstStepViewState, val onFirstAction:
() -> Unit, val onSecondAction:() -> Unit, val onThirdAction:() -> Unit, val onFourthAction:() -> Unit):
        Function2<Any?,Any?,Any?> {
    override fun invoke(p1:Any?, p2:Any?):Any? {
        val composer = p1 as Composer
        val flags = p2 as Int

        // Low two bits equal to 2 mean no input changed, so the composer may skip; any other value
        // draws.
        if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
            // Read on every drawn pass so a theme change recolours the background.
            val backgroundColor = (composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3).backgroundColor()
            val shape = RectangleShape
            // The theme's raw colour value is turned into a Compose Color by treating it as
            // unsigned.
            InsetsScaffold(Modifier.Companion.background(androidx.compose.ui.graphics.Color(backgroundColor.toULong()), shape),
                    composableLambda(composer, 422482044, true, ComposableContentWrapper(0, onSecondAction)),
                    null, null, null, 0, 0L, 0L, null,
                    composableLambda(
                        composer,
                        -1305397113, true,
                        ComposeContentLambda20(1, onThirdAction, onFourthAction)
                    ) as ComposableLambdaImpl, composer, 805306416, 508)
            // Only an explicit true opens the dialog; any other value takes the empty branch.
            if (viewState.showError == true) {
                // Each branch opens a replace group with its own key, so showing or hiding the
                // dialog swaps one group for the other without shifting the groups around it.
                composer.startReplaceGroup(-430374438)
                AppUtils.ErrorDialog(null, onFirstAction, composer, 0, 1)
                composer.endReplaceGroup()
            } else {
                // Opened and closed empty so the no-dialog case still uses a group with its own
                // key.
                composer.startReplaceGroup(-430297558)
                composer.endReplaceGroup()
            }
        } else {
            // Skipping keeps the stored slots aligned when nothing changed.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
