/*
 * A single three-argument function object whose kind field picks one of four behaviours, with
 * first and second holding the captured values that the chosen branch casts. Kinds 0 and 2 and the
 * fallback branch are composable bodies: they take a scope or padding value, the Composer and a
 * changed-bits Int, and they return Unit. Kind 1 is plain arithmetic that picks a pager snap
 * target from three floats. The secondary constructor fixes kind 3, which reaches the fallback
 * branch that draws device filter chips.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.LayoutDirection

import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPasswordComposables
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.Content

import kotlin.math.abs
import kotlin.math.min
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import unnamed.ActionFunction as BoundCallback

/**
 * The pair in first and second must match the kind. Otherwise the cast at the top of the branch
 * throws ClassCastException on the first invoke, not at construction.
 */
class DeviceFilterRenderer(
        @JvmField val kind: Int,
        @JvmField val first: Any?,
        @JvmField val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 3 matches none of the explicit branches, so invoke runs the else branch for these
     * arguments.
     */
    constructor(screenState: TechnicalDocumentation.ScreenState,
                actions: TechnicalDocumentation.TechnicalDocumentationActions) : this(3, screenState, actions)

    /**
     * The meaning of p1 to p3 depends on kind. For the composable kinds they are the lambda
     * parameter, the Composer and the changed bits. For kind 1 they are velocity, a candidate
     * target and the alternative target.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The empty modifier chain is the starting point for every modifier that kinds 0, 2 and
        // the fallback branch build.
        val modifier = androidx.compose.ui.Modifier.Companion
        when (kind) {
            0 -> {
                val screenState = first as AccountEditPassword.ScreenState
                val actions = second as AccountEditPasswordActions
                val padding = p1 as InsetValues
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // When bits 0x6 of changed are clear, they are filled from composer.changed(padding): 4
                // when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(padding)) 2 else 4)
                }
                // When changed & 0x13 equals 18 the second argument is false. The body runs only
                // when composer.n returns true; otherwise composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // This starts the setup of one layout node. The node carries the padded
                    // modifier and a measure policy with the default alignment, and
                    // AccountEditPasswordContent is composed inside it.
                    val paddedModifier = LayoutModifiers.padding(modifier, padding)
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.Presets.DEFAULT, false)
                    // The key hash, the local map and the materialized modifier are read before
                    // the node is started. They are then written into that node below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    // When composer.applier is null, the error is reported through ComposerErrors and
                    // then a NullPointerException is thrown.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    // composer.startReusableNode() and composer.endNode() bracket the node. composer.createNode(factory) is used
                    // only when composer.inserting is true, and composer.useNode() is used otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are all pushed into the
                    // node before its content composes, so the child sees a configured parent.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The content is composed between startReusableNode and endNode, which makes
                    // its output a child of the node emitted above.
                    AccountEditPasswordComposables.AccountEditPasswordContent(screenState, actions, null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                // Composable kinds return Unit only because Function3 here is typed to return
                // Any?.
                return Unit
            }
            // Returns p2 unchanged or p3, depending on fling speed and how far the pager sits
            // between pages.
            1 -> {
                val pagerState = first as PagerState
                val direction = second as LayoutDirection
                val velocity = p1 as Float
                var target = p2 as Float
                val alternative = p3 as Float
                var forward = ComposeUtils.isForward(pagerState, velocity)
                // horizontal pagers in right-to-left layouts swap the direction
                if (pagerState.layoutInfo.a() != Orientation.Vertical && direction != LayoutDirection.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.layoutInfo.m()
                // The offset is measured in pages, and a page size of zero yields 0 so the
                // division is never by zero. Example: a scroll offset of 150 px with a page size
                // of 100 gives 1.5.
                val offset = if (pageSize == 0) 0f else ComposeUtils.scrollOffset(pagerState) / pageSize
                // Only the part past whole pages is kept, with the sign of offset. For example,
                // 1.5 becomes 0.5 and -1.25 becomes -0.25.
                val fraction = offset - offset.toInt()
                val density = pagerState.n
                var flingDirection = 0
                // A speed of at least 400 dp, converted to pixels, counts as a fling. Positive
                // velocity maps to 1 and negative to 2. A NaN velocity fails the less-than test,
                // so it counts as a fling with direction 2.
                if (!(abs(velocity) < density.dpToPx(400f))) {
                    flingDirection = if (velocity > 0f) 1 else 2
                }
                // Direction 0 uses the position rules below. Direction 1 returns the alternative.
                // Direction 2 leaves target as it was passed in.
                if (flingDirection == 0) {
                    // More than half a page past the boundary takes the alternative only when
                    // moving forward. Example: a fraction of 0.7 going forward returns p3, and
                    // going backward returns p2.
                    if (abs(fraction) > 0.5f) {
                        if (forward) {
                            target = alternative
                        }
                    } else {
                        val absOffset = abs(offset)
                        // The threshold is the smaller of 56 dp in pixels and half a page, taken
                        // as a share of the page. Example: 112 px against a 1000 px page gives
                        // 0.112.
                        val threshold = abs(min(pagerState.n.dpToPx(56f), pagerState.layoutInfo.pageSize / 2f) / pagerState.layoutInfo.pageSize)
                        // At or beyond the threshold, the alternative is chosen when not moving
                        // forward. Below it, the smaller-magnitude target wins, and ties go to the
                        // alternative. Example: target -0.3 against alternative 0.7 keeps -0.3.
                        if (if (absOffset >= threshold) !forward else !(abs(target) < abs(alternative))) {
                            target = alternative
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        target = 0f
                    }
                } else {
                    target = alternative
                }
                return target
            }
            // This uses the same changed-bit handling as kind 0. Instead of emitting its own node,
            // it hands Content the padded modifier, and Content lays itself out with it.
            2 -> {
                val viewState = first as PowerLimitationSystemIdentification.ViewState
                val actions = second as PowerLimitationSystemIdentification.Interaction
                val padding = p1 as InsetValues
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(padding)) 2 else 4)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Passing 0 as the changed bits leaves Content to compare its own arguments.
                    Content(viewState, actions, LayoutModifiers.padding(modifier, padding), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val screenState = first as TechnicalDocumentation.ScreenState
                val actions = second as TechnicalDocumentation.TechnicalDocumentationActions
                // The cast only checks the scope's type. The scope itself is not used afterwards.
                p1 as ChipRowScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Unlike kinds 0 and 2, no bits are derived here for p1, and the first argument is
                // false only when changed & 0x11 equals 0x10. Example: changed 0x10 gives false,
                // and 0x11 gives true.
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
                    // The fixed test tag lets UI tests locate the "all" chip apart from the
                    // per-device tags.
                    val filterAllModifier = modifier.testTag("TechnicalDocumentationScreen_device_filter_all")
                    val allText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_all, composer)
                    // The "all" chip's selection comes from allDevicesSelected, independent of
                    // selectedDevice.
                    val allSelected = screenState.allDevicesSelected
                    val actionsChanged = composer.changed(actions)
                    var onAllClick = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The value from composer.rememberedValue() is reused. A new ActionInvoker is stored with
                    // composer.o only when composer.changed(actions) is true or the value is the empty
                    // marker.
                    if (actionsChanged || onAllClick === empty) {
                        onAllClick = ActionInvoker(actions, 1)
                        composer.updateRememberedValue(onAllClick)
                    }
                    // The chip receives the remembered callback. Recomposing with the same actions
                    // therefore hands it the same function object.
                    FilterChip.Item(
                            filterAllModifier,
                            allText,
                            null,
                            onAllClick as Function0<Unit>,
                            allSelected,
                            0.0f,
                            0.0f,
                            0L,
                            0L,
                            0L,
                            0L,
                            null,
                            composer,
                            0,
                            4068
                    )

                    // Chips follow list order, and each iteration reads its own remembered slot in
                    // that order. An empty list leaves only the "all" chip.
                    for (device in screenState.devices) {
                        // The tag embeds the device name, so two devices with the same name get
                        // the same tag.
                        val filterModifier = modifier.testTag(StringFormatter.format("TechnicalDocumentationScreen_device_filter_%s", device.name))
                        val deviceText = device.name
                        // A device shows as selected only when it equals selectedDevice by equals,
                        // not by identity.
                        val selected = screenState.selectedDevice == device
                        // The non-short-circuit or makes both changed checks run on every pass.
                        // This keeps the composer's sequence of comparisons identical between
                        // recompositions.
                        val deviceChanged = composer.changed(actions) or composer.changedInstance(device)
                        var onDeviceClick = composer.rememberedValue()
                        if (deviceChanged || onDeviceClick === empty) {
                            // The callback binds both actions and this device, so it is rebuilt
                            // when either changes.
                            onDeviceClick = BoundCallback(9, actions, device)
                            composer.updateRememberedValue(onDeviceClick)
                        }
                        FilterChip.Item(
                                filterModifier,
                                deviceText,
                                null,
                                onDeviceClick as Function0<Unit>,
                                selected,
                                0.0f,
                                0.0f,
                                0L,
                                0L,
                                0L,
                                0L,
                                null,
                                composer,
                                0,
                                4068
                        )
                    }
                } else {
                    // When skipped, none of the chips are recomposed, and their remembered
                    // callbacks stay as stored.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
