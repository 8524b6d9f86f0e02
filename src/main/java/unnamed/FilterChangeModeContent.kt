/*
 * Draws the filter change mode screen: a full-height column holding a device picture chosen from
 * the ventilation device type, a description, an instructions title, a clickable instructions row
 * with an arrow, and Cancel and Next buttons pushed to the bottom. A single invoke call receives
 * the padding, the composer and the change flags, and decides whether to draw or skip. It then
 * emits layout nodes by hand in strict nesting order, opening each node before its children and
 * closing it with endNode after them. The three callbacks are passed on to the row and the two
 * buttons, and the class keeps no state of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.VitopureVariant
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.LayoutWeightElement as WeightModifier
/**
 * Implements Function3, so an instance can be passed and called wherever content taking
 * PaddingValues, a Composer and an Int of change flags is expected; deviceType only picks the
 * header image.
 */
class FilterChangeModeContent(
    val onFilterInstructionsClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onNextClick: () -> Unit,
    val deviceType: VentilationDeviceType
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Any?> {

    /**
     * Returns Unit after drawing or skipping, or null when deviceType matches none of the known
     * cases. Before deciding whether to skip, the caller's changed flags are extended with this
     * call's own view of paddingValues.
     */
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        var changed = changed
        // When the bits masked by 6 are clear, the caller gave no information about paddingValues,
        // so the composer is asked: 4 is recorded if it changed, 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body runs unless the bits masked by 0x13 equal exactly 18. For example, a caller
        // passing 0 with unchanged padding gets changed = 2, and 2 and 0x13 = 2, so the screen is
        // still drawn.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val backgroundColor = AppTheme.colors(composer).backgroundColor()
            val shape = androidx.compose.ui.graphics.RectangleShape
            val modifier = androidx.compose.ui.Modifier.Companion
            // Background is applied before the padding, so the theme colour also fills the area
            // under paddingValues; the horizontal content padding is added inside that, with a
            // vertical padding of 0.
            val contentModifier = Preconditions5.paddingSymmetric(
                Preconditions5.padding(modifier.background(androidx.compose.ui.graphics.Color(backgroundColor.toULong()), shape), paddingValues),
                AppTheme.dimensions(composer).contentHorizontalPadding, 0.0f, 2
            )
            val startAlignment = Alignments.Defaults.start
            val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
            // Outer column holding the whole screen content
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            // Key hash, composition locals and the materialized modifier are captured before the
            // node is started, then written into it right after it is created or reused.
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(contentModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // Each node emission here first checks for an applier and reports through
            // ComposeChecks when there is none.
            if (composer.applier == null) {
                ComposeChecks.reportInvalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // The setters run in a fixed order (measure policy, locals, key hash, node init,
            // modifier), and no child of the column may be emitted before them.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer, columnKeyHash, setKeyHash)
            val initNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer, initNode)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer, columnModifier, setModifier)

            // Centered column with the device image
            val headerModifier = modifier.fillMaxWidth(1.0f)
            // Header column is full width with its children centred horizontally, so the device
            // image sits in the middle.
            val headerPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                topArrangement, Alignment.CenterHorizontally, composer, 48
            )
            val headerKeyHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerNodeModifier = composer.materialize(headerModifier)
            if (composer.applier == null) {
                ComposeChecks.reportInvalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, headerLocals, setLocals)
            // For the header and the row, key hash assignment and the node init step go through
            // one helper call, which receives the same setter and init object used for the outer
            // column.
            LayoutNodeHelpers.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode)
            NodeUpdater.set(composer, headerNodeModifier, setModifier)
            // Picks the picture by device type: VitoAirCT and VitoAirFS each have their own,
            // Vitopure chooses by variant, Vitovent has its own, and Unknown shares the Vitopure
            // 250 image.
            val drawableId = when (deviceType) {
                VentilationDeviceType.VitoAirCT -> R.drawable.ic_change_filter_filter_change_mode_vitoair_ct
                VentilationDeviceType.VitoAirFS -> R.drawable.ic_change_filter_filter_change_mode_vitoair
                is VentilationDeviceType.Vitopure -> {
                    // Any Vitopure variant other than 250, 350 and 450 falls back to the 250
                    // picture.
                    when (deviceType.variant) {
                        VitopureVariant.Vitopure250 -> R.drawable.ic_change_filter_filter_change_mode_vitopure_250
                        VitopureVariant.Vitopure350 -> R.drawable.ic_change_filter_filter_change_mode_vitopure_350
                        VitopureVariant.Vitopure450 -> R.drawable.ic_change_filter_filter_change_mode_vitopure_450
                        else -> R.drawable.ic_change_filter_filter_change_mode_vitopure_250
                    }
                }
                VentilationDeviceType.Vitovent -> R.drawable.ic_change_filter_filter_change_mode_vitovent
                VentilationDeviceType.Unknown -> R.drawable.ic_change_filter_filter_change_mode_vitopure_250
                else -> {
                    // Any other device type is reported through ErrorReporter and invoke returns
                    // null at once, so none of the later text or buttons is emitted.
                    ErrorReporter.noBranchMatched()
                    return null
                }
            }
            // The tagged full-width modifier and the chosen drawableId are passed together to
            // DrawableSemantics, and the result becomes the image modifier, so the shown picture
            // can be found under DEVICE_TYPE_TAG.
            val semantics = DrawableSemantics.semanticsDrawableId(
                modifier.fillMaxWidth(1.0f).testTag("DEVICE_TYPE_TAG"), drawableId
            )
            // Image has no content description and is painted from the same drawableId used for
            // the semantics.
            ImageComposables.image(
                PainterResources.painterResource(drawableId, composer, 0),
                null, semantics, null, null, 0.0f, null, composer, 56, 120
            )
            // Closes the header column, so the following texts and row become children of the
            // outer column, not of the header.
            composer.endNode()

            // Description gets verticalSpacing as its vertical padding and no horizontal padding,
            // and is tagged MESSAGE_TAG.
            val messageModifier = (Preconditions5.paddingSymmetric(
                    modifier, 0.0f, AppTheme.dimensions(composer).verticalSpacing, 1
                )).testTag("MESSAGE_TAG")
            // Description is built from an HTML string resource and coloured with the theme
            // description colour.
            TextComposables.headlineText(
                HtmlStrings.htmlAnnotatedString(
                    R.string.filter_change_mode_description_decolored,
                    null, AppTheme.colors(composer).descriptionTextColor(), composer, 0, 2
                ),
                messageModifier, 0L, null, composer, 0, 12
            )
            ResourceTexts.resourceTextSingleLine(
                R.string.filter_change_instructions_title, null,
                AppTheme.colors(composer).titleTextColor(), 0, 0, 0, null,
                composer, 0, 250
            )
            AppTheme.dimensions(composer)
            // Instructions row gets 8 in the second of its four edge padding values and is tagged
            // FILTER_INSTRUCTIONS_BUTTON.
            val instructionsModifier = Preconditions5.paddingEdges(
                    modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13
                ).testTag("FILTER_INSTRUCTIONS_BUTTON")
            val onInstructionsClick = onFilterInstructionsClick
            val clickChanged = composer.changed(onInstructionsClick)
            // Remembered click handler, recreated only when the callback changes
            var clickHandler = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition. The lambda
            // captures the current callback, so rebuilding it on change avoids calling an old one,
            // while reusing it otherwise keeps the clickable handler identical across
            // recompositions.
            if (clickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = { onInstructionsClick() }
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = ClickableModifiers.clickable(
                15, instructionsModifier, null, clickHandler as () -> Unit, false
            )

            // Clickable row with the instructions title and an arrow
            val centerVertically = Alignments.Defaults.centerVertically
            // Row lays out its label and arrow from the start, centred vertically, and reuses the
            // outer column's node constructor and setters.
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48
            )
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(clickableModifier)
            if (composer.applier == null) {
                ComposeChecks.reportInvalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, setLocals)
            LayoutNodeHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode)
            NodeUpdater.set(composer, rowModifier, setModifier)
            // Label and the arrow below both use the theme action colour.
            TextComposables2.resourceText(
                R.string.filter_change_instructions_button_title,
                null,
                AppTheme.colors(composer).actionColor(),
                ResourceTextStyles.button,
                composer,
                24576, 10
            )
            AppTheme.dimensions(composer)
            // Arrow is fixed at 16 dp square, with 4 in the first of its edge padding values.
            val arrowSize = modifier.size(16.0f.dp)
            AppTheme.dimensions(composer)
            val arrowModifier = Preconditions5.paddingEdges(
                arrowSize, 4.0f, 0.0f, 0.0f, 0.0f, 14
            )
            IconComposables.iconImage(
                PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0),
                null,
                arrowModifier,
                AppTheme.colors(composer).actionColor(), composer,
                56, 0
            )
            // Closes the clickable row.
            composer.endNode()

            // Weight 1 with fill makes the spacer take all vertical space left in the outer
            // column, which pushes the two buttons to its bottom.
            Spacers.spacer(composer, WeightModifier(1.0f, true))
            // Cancel button gets verticalSpacing as its last edge padding value and is tagged
            // CANCEL_PROCEDURE_BUTTON.
            val cancelModifier = (Preconditions5.paddingEdges(
                    modifier, 0.0f, 0.0f, 0.0f, AppTheme.dimensions(composer).verticalSpacing, 7
                )).testTag("CANCEL_PROCEDURE_BUTTON")
            val cancelTitle = ResourceStrings.stringResource(
                R.string.cancel_filter_change_procedure_button_title,
                composer
            )
            val size = ButtonSize.BIG
            // Cancel is a secondary text button and Next a primary loading button, both
            // ButtonSize.BIG, and they call onCancelClick and onNextClick directly.
            Buttons.secondaryTextButton(
                384, 56, null, composer, cancelModifier, size, cancelTitle, onCancelClick, false, false
            )
            // Next gets the same edge padding as Cancel but no test tag.
            Buttons.sizedPrimaryLoadingButton(
                384, 56, null, composer,
                Preconditions5.paddingEdges(
                    modifier, 0.0f, 0.0f, 0.0f, AppTheme.dimensions(composer).verticalSpacing, 7
                ),
                size,
                ResourceStrings.stringResource(R.string.common_next, composer),
                onNextClick, false, false
            )
            // Closes the outer column started before the header; by this point every node opened
            // in this method has been closed.
            composer.endNode()
        } else {
            // Skipping leaves the previously emitted nodes in place and moves the composer past
            // this group.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
