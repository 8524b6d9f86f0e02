/*
 * Lays out a bottom sheet's contents in a full-width column. The column is padded by the insets
 * that paddingContent returns. Two graphics layers are applied, one from the progress animation
 * and one from the sheet state. A drag handle is drawn when sheetContent is set, and the body
 * always follows it. The class is called like a composable function, and the handle receives the
 * sheet state, dismiss callback, scope, dismissible flag and three localized descriptions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as SheetConfig
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R

/**
 * Content of a bottom sheet: an optional drag handle followed by the body
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetComposable(
    val paddingContent: @Composable () -> WindowInsets,
    val progress: Animatable<Float, AnimationVector1D>,
    val sheetState: SheetState,
    val sheetContent: (@Composable () -> Unit)?,
    val bodyContent: @Composable ColumnScope.() -> Unit,
    val onDismiss: () -> Unit,
    val sheetConfig: SheetConfig,
    val dismissible: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()
            .windowInsetsPadding(paddingContent())
            .graphicsLayer(remember<GraphicsLayerScope.() -> Unit>(progress) { { applyProgress(progress) } })
            .graphicsLayer { applySheetState(sheetState) }
        ) {
            // With no sheetContent, no handle is drawn and none of the three strings is looked up.
            sheetContent?.let { content ->
                val doneText = stringResource(R.string.m3c_bottom_sheet_collapse_description)
                val dismissText = stringResource(R.string.m3c_bottom_sheet_dismiss_description)
                val expandText = stringResource(R.string.m3c_bottom_sheet_expand_description)
                DragHandleBox {
                    BottomSheetDragHandle(
                        sheetState = sheetState,
                        onDismiss = onDismiss,
                        sheetConfig = sheetConfig,
                        dismissible = dismissible,
                        dismissText = dismissText,
                        expandText = expandText,
                        doneText = doneText,
                        sheetContent = content
                    ).invoke()
                }
            }
            // The body is placed after the handle, inside the same padded and layered column,
            // whether or not a handle was drawn.
            bodyContent()
        }
    }
}
