/*
 * Layout callback for a text field that records new coordinates and refreshes selection and cursor
 * handle visibility. When enabled, a selection shows or hides the floating toolbar and checks
 * whether each end handle lies in visible bounds. A cursor only checks its single handle. It then
 * reports the focused rectangle. If the field has focus and its input session is active, it pushes
 * the current layout result, transform and bounds to the platform input. The file-level
 * suppression permits the Compose internals imported here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.notifyFocusedRect
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import com.zenbetor.vicare.view.textinputvalue.TextInputValue

internal class TextFieldSelectionHandler(
    private val state: ContractDataViewModel,
    private val enabled: Boolean,
    private val showHandles: HandleVisibility,
    private val selectionManager: TextFieldSelectionManager,
    private val layoutCoords: TextInputValue,
    private val focusRequester: IntTransform,
) : Function1<Any?, Unit> {
    override fun invoke(coordinates: Any?) {
        val state = state
        val mutableState = state.showCursorHandle

        // The cast throws for null or any argument that is not ElementCoordinates, so the invoker
        // must pass that type.
        val layoutCoordinates = coordinates as ElementCoordinates
        state.layoutCoordinates = layoutCoordinates
        // Also stored on the current text layout, if any, because the forwarding step below reads
        // these coordinates back through zoomStart.
        state.textLayout()?.zoomStart = layoutCoordinates
        if (enabled) {
            if (state.handleState() == HandleState.Selection) {
                if (state.showFloatingToolbar.value && showHandles.get()) {
                    selectionManager.showSelectionToolbar()
                } else {
                    selectionManager.hideSelectionToolbar()
                }
                // true checks the start handle, false the end handle.
                state.showSelectionHandleStart.value = isHandleInVisibleBounds(selectionManager, true)
                state.showSelectionHandleEnd.value = isHandleInVisibleBounds(selectionManager, false)

                // In selection mode the cursor-handle state follows whether the selection is
                // collapsed.
                mutableState.value = isCollapsed(layoutCoords.selection)
            } else if (state.handleState() == HandleState.Cursor) {
                mutableState.value = isHandleInVisibleBounds(selectionManager, true)
            }
            notifyFocusedRect(state, layoutCoords, focusRequester)

            // Forward the new layout to the input session while it is the active one.
            val textLayout = state.textLayout()
            // Every link must be present, or the platform update is skipped without notice:
            // layout, session, focus, attached inner coordinates and decoration coordinates.
            if (textLayout != null) {
                val inputSession = state.inputSession
                if (inputSession != null && state.hasFocus()) {
                    val innerCoordinates = textLayout.zoomStart
                    if (innerCoordinates != null && innerCoordinates.isAttached()) {
                        val decorationCoordinates = textLayout.decorationCoordinates
                        if (decorationCoordinates != null) {
                            val result = textLayout.result
                            val rootTransform = CoordinatesTransform(innerCoordinates, 1)
                            val innerBounds = innerCoordinates.visibleBounds()
                            val decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
                            if (inputSession.inputService.activeSession.get() == inputSession) {
                                inputSession.platformInput.updateTextLayoutResult(
                                    layoutCoords,
                                    focusRequester,
                                    result,
                                    rootTransform,
                                    innerBounds,
                                    decorationBounds,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
