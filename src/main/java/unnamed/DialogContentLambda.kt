/*
 * Puts four unrelated two-argument callbacks behind one class, chosen by caseIndex; each reads the
 * four captured fields as its own types. Cases 0 and 2 pass the captured values and the Composer
 * on to an item composable or a result-section composable. Case 1 emits a dialog body by driving
 * the Compose node protocol directly: a padded column with an optional title, the message, and a
 * right-aligned row with an optional dismiss button and a confirm button. Any other index parses
 * one ZIP extra field, reading up to three timestamps from the BufferedSource into captured
 * ObjectRefs, which is how the results reach the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import com.zenbetor.vicare.screen.helpcenter.smartsearch.ResultSection
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch.
 */
class DialogContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    // The fifth argument is ignored.
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        ignored: Int,
        caseIndex: Int
    ) : this(firstArg, secondArg, thirdArg, fourthArg, caseIndex)

    /**
     * In the composable branches p1 and p2 are a Composer and change flags; in the ZIP branch they
     * are a header id and a data size.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        // Starts as set and is cleared only when bit 4 is missing from the timestamp flags.
        var hasThirdTime = 1
        val fourth = fourthArg
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (index) {
            0 -> {
                val type = first as DhwOperationType
                val function = second as Function1<*, *>
                val firstCallback = third as Function0<*>
                val secondCallback = fourth as Function0<*>
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // The item's changed flags come from ComposeUtils.interleaveBits(1), not from p2.
                DhwOperationTypeItem.show(type, function, firstCallback, secondCallback, composer, ComposeUtils.interleaveBits(1))
                return Unit
            }
            
            1 -> {
                val title = first as String
                val message = second as androidx.compose.ui.text.AnnotatedString
                val dismissButton = third as DialogButton?
                val confirmButton = fourth as DialogButton
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // The column is built only when composer.n returns true for the low bit of changed
                // and whether its two low bits differ from 2. Otherwise composer.skipToGroupEnd() runs and
                // nothing is emitted.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    AppTheme.dimensions(composer)
                    val baseModifier = androidx.compose.ui.Modifier.Companion
                    // Padding of 8 on every side wraps the whole column.
                    val paddedModifier = Preconditions5.paddingAll(baseModifier, 8.0f)
                    val columnPolicy = MeasurePolicies.column(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        UiAlignment.Defaults.columnAlignment,
                        composer,
                        0
                    )
                    // The key hash, composition locals and materialized modifier are all taken
                    // before the node starts, then written into it by the setters below.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Without an applier no node can be emitted, so ComposeChecks.invalidApplier()
                    // is called and the branch ends with a NullPointerException.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    } else {
                        // A node is created only while the composer is inserting; on recomposition
                        // the existing node is reused. The node opened here is closed by the
                        // second endNode at the end of the branch.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // The row node reuses these same setter objects later, so these locals
                        // serve both nodes.
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        NodeUpdater.set(composer, locals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        NodeUpdater.set(composer, keyHash, setKeyHash)
                        val nodeUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                        // NodeUpdater.reconcile runs between the key-hash setter and the modifier
                        // setter.
                        NodeUpdater.reconcile(composer, nodeUpdate)
                        val setModifier = ComposeUiNode.SetModifier
                        NodeUpdater.set(composer, materialized, setModifier)
                        AppTheme.dimensions(composer)
                        // A 16 dp spacer sits above the title, or above the message when there is
                        // no title.
                        Spacers.spacer(composer, baseModifier.height(16.0f.dp))
                        // The title and no-title paths use different group keys, so switching
                        // between an empty and a non-empty title replaces the group instead of
                        // reusing its slots. The empty branch still opens and closes a group to
                        // keep the structure balanced.
                        if (title.length > 0) {
                            composer.startReplaceGroup(1952392012)
                            val textColor = AppTheme.colors(composer).textColor()
                            val titleModifier = baseModifier.testTag("DialogTitle")
                            AppTheme.dimensions(composer)
                            // The title gets 16 horizontal and 0 vertical padding, and a 16 dp
                            // spacer follows it.
                            TitleTexts.title(
                                title,
                                Preconditions5.paddingSymmetric(titleModifier, 16.0f, 0.0f, 2),
                                textColor,
                                null,
                                composer,
                                0,
                                8
                            )
                            AppTheme.dimensions(composer)
                            Spacers.spacer(composer, baseModifier.height(16.0f.dp))
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1952800437)
                            composer.endReplaceGroup()
                        }
                        // The message is always emitted, with the same horizontal padding as the
                        // title and a 32 dp gap before the buttons.
                        val textColor = AppTheme.colors(composer).textColor()
                        val messageModifier = baseModifier.testTag("DialogMessage")
                        AppTheme.dimensions(composer)
                        BodyTexts.annotated(
                            message,
                            Preconditions5.paddingSymmetric(messageModifier, 16.0f, 0.0f, 2),
                            textColor,
                            null,
                            0,
                            0,
                            composer,
                            0,
                            56
                        )
                        AppTheme.dimensions(composer)
                        Spacers.spacer(composer, baseModifier.height(32.0f.dp))
                        // The row fills the width and uses Arrangement.End, so the buttons sit at
                        // the right edge with dismiss before confirm.
                        val rowModifier = baseModifier.fillMaxWidth(1.0f)
                        val rowPolicy = MeasurePolicies.row(
                            androidx.compose.foundation.layout.Arrangement.End,
                            UiAlignment.Defaults.rowAlignment,
                            composer,
                            6
                        )
                        val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        if (composer.applier == null) {
                            ComposeChecks.invalidApplier()
                            throw NullPointerException()
                        } else {
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                            NodeUpdater.set(composer, rowLocals, setLocals)
                            // OutlinedHelpers.applyKeyHash takes the place of the separate
                            // key-hash set and reconcile calls used for the column.
                            OutlinedHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeUpdate)
                            NodeUpdater.set(composer, rowMaterialized, setModifier)
                            // With no dismiss button, an empty group with its own key keeps the
                            // group structure stable. The 8 dp spacer follows only an existing
                            // dismiss button.
                            if (dismissButton != null) {
                                composer.startReplaceGroup(1476912942)
                                // onClick is cast to a no-argument function returning Unit before
                                // it is handed to the button.
                                val onDismiss = dismissButton.onClick as Function0<Unit>
                                AppTheme.dimensions(composer)
                                val padding = PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f)
                                // Both buttons use 8 dp padding on each side and a test tag. Their
                                // content is a composableLambda wrapping the button's own content
                                // object.
                                androidx.compose.material3.a.b(
                                    onDismiss,
                                    baseModifier.testTag("DialogDismissButton"),
                                    false,
                                    null,
                                    null,
                                    padding,
                                    composableLambda(composer, -191040687, true, DismissButtonContent(dismissButton, 0)),
                                    composer,
                                    805306416,
                                    380
                                )
                                AppTheme.dimensions(composer)
                                Spacers.spacer(composer, baseModifier.width(8.0f.dp))
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1477507801)
                                composer.endReplaceGroup()
                            }
                            // The confirm button is always shown.
                            val onConfirm = confirmButton.onClick as Function0<Unit>
                            AppTheme.dimensions(composer)
                            val padding = PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f)
                            androidx.compose.material3.a.b(
                                onConfirm,
                                baseModifier.testTag("DialogConfirmButton"),
                                false,
                                null,
                                null,
                                padding,
                                composableLambda(composer, -1049299700, true, ConfirmButtonContent(confirmButton, 0)),
                                composer,
                                805306416,
                                380
                            )
                            // The first endNode closes the row and the second closes the column,
                            // matching the two startReusableNode calls.
                            composer.endNode()
                            composer.endNode()
                        }
                    }
                } else {
                    // When the check above fails, the whole group is skipped without emitting
                    // anything.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            
            2 -> {
                val state = first as SmartSearch.ScreenState
                val actions = second as SmartSearchActions
                val category = third as SmartSearchResultCategory
                val modifier = fourth as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // Like case 0, the section gets interleaveBits(1) as its change flags rather than
                // p2.
                ResultSection(state, actions, category, modifier, composer, ComposeUtils.interleaveBits(1))
                return Unit
            }
            
            else -> {
                // The three ObjectRefs receive the timestamps and are this branch's only output
                // besides the return value.
                val reader = first as okio.BufferedSource
                val firstTimeRef = second as Ref.ObjectRef<Any?>
                val secondTimeRef = third as Ref.ObjectRef<Any?>
                val thirdTimeRef = fourth as Ref.ObjectRef<Any?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // 21589 (0x5455) is the id of the extended timestamp extra field
                if (headerId == 21589) {
                    // One byte for the flags is always required.
                    var requiredSize = 1L
                    if (dataSize < 1L) {
                        // If the field is too short, the error goes to ErrorReporter.fail and the
                        // branch returns null rather than Unit.
                        ErrorReporter.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    val flags = reader.readByte()
                    // Bits 1, 2 and 4 of the flags say which of the three timestamps follow, each
                    // taking four bytes.
                    val hasFirstTime = (flags.toInt() and 1) == 1
                    val hasSecondTime = (flags.toInt() and 2) == 2
                    if ((flags.toInt() and 4) != 4) {
                        hasThirdTime = 0
                    }
                    // The value 5 counts the flag byte plus the first four-byte time.
                    if (hasFirstTime) {
                        requiredSize = 5L
                    }
                    if (hasSecondTime) {
                        requiredSize += 4L
                    }
                    // Worked example: flags 0b111 need 1 + 4 + 4 + 4 = 13 bytes, so a dataSize of
                    // 9 fails; flags 0b010 need 1 + 4 = 5.
                    if (dataSize < (if (hasThirdTime != 0) requiredSize + 4L else requiredSize)) {
                        ErrorReporter.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Times are read in bit order: first, second, third. Bytes beyond these are
                    // not consumed here.
                    if (hasFirstTime) {
                        firstTimeRef.element = reader.readTimestamp()
                    }
                    if (hasSecondTime) {
                        secondTimeRef.element = reader.readTimestamp()
                    }
                    if (hasThirdTime != 0) {
                        thirdTimeRef.element = reader.readTimestamp()
                    }
                }
                // Any other header id reads nothing and returns Unit.
                return Unit
            }
        }
    }
}
