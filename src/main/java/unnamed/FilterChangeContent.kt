/*
 * Draws the third filter-change step inside an insets scaffold, with at most one dialog over it,
 * chosen from the view state.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState
import java.util.Locale

@Composable
fun FilterChangeContent(
    viewState: FilterChangeThirdStepViewState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onClose: () -> Unit,
) {
    InsetsScaffold(
        topBar = { onBack() },
        content = {
            ContentWrapper(onNext, onClose, viewState)
        }
    )

    // The error dialog takes priority. When showError is true, the cancel confirmation is not
    // shown even if its flag is set, and a null showError counts as no error.
    when {
        viewState.showError == true -> {
            DialogError(onDismiss = onDismiss)
        }
        viewState.showCancelConfirmationDialog -> {
            // Both labels are upper-cased with Locale.ROOT, so their casing does not depend on the
            // device locale.
            TwoActionDialog(
                headline = stringResource(R.string.cancel_filter_change_question_title),
                description = stringResource(R.string.cancel_filter_change_question_description),
                primaryActionText = stringResource(R.string.common_confirm).uppercase(Locale.ROOT),
                secondaryActionText = stringResource(R.string.common_AdjustButtonTitle).uppercase(Locale.ROOT),
                primaryAction = onConfirm,
                secondaryAction = onCancel,
            )
        }
    }
}
