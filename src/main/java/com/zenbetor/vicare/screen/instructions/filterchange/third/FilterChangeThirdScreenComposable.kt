package com.zenbetor.vicare.screen.instructions.filterchange.third

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.FilterChangeThirdStepScreenKt

/**
 * Kotlin form of the third filter-change step's body: hands [viewState] and the six callbacks, in
 * this order, to FilterChangeThirdStepScreen (as FilterChangeThirdScreenContent does with the
 * presenter's references).
 */
@Composable
fun FilterChangeThirdScreenContent(
    viewState: FilterChangeThirdStepViewState,
    navigateUp: () -> Unit,
    cancelProcedureClick: () -> Unit,
    confirmFilterChangedClick: () -> Unit,
    errorClosed: () -> Unit,
    cancelProcedureConfirmClick: () -> Unit,
    onCancelProcedureCloseClick: () -> Unit,
) {
    FilterChangeThirdStepScreenKt.FilterChangeThirdStepScreen(
        viewState,
        navigateUp,
        cancelProcedureClick,
        confirmFilterChangedClick,
        errorClosed,
        cancelProcedureConfirmClick,
        onCancelProcedureCloseClick,
        currentComposer,
        0,
    )
}
