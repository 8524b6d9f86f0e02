/*
 * Renders a purchase-package screen from a ScreenState as a content lambda invoked with a
 * Composer. While state.isLoading is true it emits only an empty group. Otherwise it shows
 * ErrorContent when a backend error or error overlay is flagged. In any other case it shows an
 * optional monetization error dialog and then a scrolling column: plan name, optional trial
 * banner, subtitle, a row of plan cards, legal text and links, an agreement row, the subscribe
 * button, and the redeem and restore links. Each callback reaches the UI through a remembered
 * wrapper that is rebuilt only when its inputs change. Every start of a group or node must be
 * closed in matching order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize
import com.zenbetor.vicare.screen.monetization.purchasepackage.ClickableRow
import com.zenbetor.vicare.screen.monetization.purchasepackage.ErrorContent
import com.zenbetor.vicare.screen.monetization.purchasepackage.PlanCard
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage.BasePlan
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage.ScreenState
import com.zenbetor.vicare.screen.monetization.purchasepackage.TrialBanner
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.LayoutWeightElement as WeightModifier

/**
 * Implements Function2<Composer, Int, Unit> so an instance can be used wherever composable content
 * is expected. It captures the screen state and nine callbacks and reads them only inside invoke,
 * so showing new state takes a new instance.
 */
class PurchasePackageContent2(
    private val screenState: ScreenState,
    private val onDismiss: () -> Unit,
    private val onErrorDismiss: () -> Unit,
    private val onPrivacyPolicyClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onRedeemCodeClick: () -> Unit,
    private val onRestorePurchaseClick: () -> Unit,
    private val onAgreementToggle: (Boolean) -> Unit,
    private val onBasePlanSelected: Function3<String, String, BasePlan, Unit>
) : Function2<Composer, Int, Unit> {
    /**
     * (changed and 3) != 2 is false only when the low two bits are exactly 2; for example, changed
     * = 6 gives 6 and 3 = 2. That flag and bit 0 of changed are handed to shouldExecute.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When this check fails the else branch calls composer.skipToGroupEnd() and nothing in the body runs.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Remembered values are created once and reused on recomposition.
            var recompose = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, and every remember block
            // below compares against it.
            val emptyEvent = Composer.Empty
            if (recompose == emptyEvent) {
                // This handler is given to both the agreement row's clickable modifier and the
                // checkbox content, so the two share one instance.
                val custom = SharedEventChannel()
                composer.updateRememberedValue(custom)
                recompose = custom
            }
            val clickEvent = recompose as SuspendingEventHandler

            var recompose2 = composer.rememberedValue()
            if (recompose2 == emptyEvent) {
                // A second, separate handler, shared by the privacy-policy row and the
                // terms-of-use row.
                val custom = SharedEventChannel()
                composer.updateRememberedValue(custom)
                recompose2 = custom
            }
            val linkEvent = recompose2 as SuspendingEventHandler

            // Both handlers above are remembered before the loading check, so their slots stay in
            // the same place whether or not the screen is loading.
            val state = this.screenState
            val isUiDisabled = state.isLoading
            val legalDocuments = state.documents
            val monetizationError = state.monetizationError
            val selectedSubscription = state.selectedSubscription

            // Loading hides the whole screen: the else branch opens and closes an empty group, so
            // nothing is drawn and no callbacks are wired.
            if (!isUiDisabled) {
                composer.startReplaceGroup(-223208460)
                // A pending backend error or an error overlay replaces everything with
                // ErrorContent; in that case neither the monetization dialog nor the column is
                // composed.
                if (state.hasNotifyBackendErrorToHandle || state.showErrorOverlay) {
                    composer.startReplaceGroup(-223434109)
                    val dismissCallback = this.onDismiss
                    // changed() runs before rememberedValue() on every pass so that slot positions
                    // never shift. A new onDismiss instance forces a new ActionRunner2 wrapper.
                    val invalidDismiss = composer.changed(dismissCallback)
                    var rememberedDismiss = composer.rememberedValue()
                    if (invalidDismiss || rememberedDismiss == emptyEvent) {
                        val newDismiss = ActionRunner2(3, dismissCallback)
                        composer.updateRememberedValue(newDismiss)
                        rememberedDismiss = newDismiss
                    }
                    val dismissWrapper = rememberedDismiss as () -> Unit
                    ErrorContent(dismissWrapper, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-223056932)
                    // The dialog does not replace the content: after it, the scrolling column
                    // below is still composed.
                    if (monetizationError != null) {
                        composer.startReplaceGroup(-223268445)
                        val errorTitle = monetizationError.title
                        val errorMessage = monetizationError.message
                        val okText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_ok, composer)

                        val dismissCallback = this.onErrorDismiss
                        // Both dialog buttons are built from onErrorDismiss. Each has its own
                        // changed() check and its own remembered slot, so the same callback is
                        // compared twice, once per slot.
                        val invalidOk = composer.changed(dismissCallback)
                        var rememberedOk = composer.rememberedValue()
                        if (invalidOk || rememberedOk == emptyEvent) {
                            val newOk = ConfirmHandler(1, dismissCallback)
                            composer.updateRememberedValue(newOk)
                            rememberedOk = newOk
                        }
                        val okWrapper = rememberedOk as () -> Unit

                        val invalidCancel = composer.changed(dismissCallback)
                        var rememberedCancel = composer.rememberedValue()
                        if (invalidCancel || rememberedCancel == emptyEvent) {
                            val newCancel = DismissHandler(3, dismissCallback)
                            composer.updateRememberedValue(newCancel)
                            rememberedCancel = newCancel
                        }
                        val cancelWrapper = rememberedCancel as () -> Unit

                        // Title and message come straight from monetizationError; the ok label is
                        // a string resource looked up during composition.
                        ConfirmationDialog(errorTitle, errorMessage, okText, okWrapper, cancelWrapper, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else {
                        // An empty group with its own key keeps the group structure aligned when
                        // there is no dialog. The same pattern follows every optional section
                        // below.
                        composer.startReplaceGroup(-222782582)
                        composer.endReplaceGroup()
                    }
                    // The remembered scroll value, the base modifier and true go to
                    // scrollModifier; the result is then stretched to the full available height.
                    val isHorizontal = ComposeRememberHelpers2.rememberScrollState(composer)
                    val baseModifier = Modifier

                    val rootShowGuides = ComposeRememberHelpers2.scrollModifier(baseModifier, isHorizontal, true)
                    val fullWidth = rootShowGuides.fillMaxHeight(1.0f)
                    // The column places children from the top with Alignments.columnAlignment;
                    // this policy is set on the node created below.
                    val vColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        Alignments.columnAlignment,
                        composer,
                        0
                    )
                    // compositeKeyHashCode is a Long, and java.lang.Long.hashCode folds it to the
                    // Int that the node setter takes.
                    val rootCompositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rootUpdated = composer.currentCompositionLocalMap
                    // materialize resolves composed modifier elements against this composition
                    // before the modifier is set on the node.
                    val rootMod = composer.materialize(fullWidth)

                    val layoutFactory = ComposeUiNode.Constructor
                    // Each layout node emitted here throws when composer.applier is null instead of
                    // continuing without it.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    } else {
                        // On the first composition composer.inserting is true and a new layout
                        // node is created; on later passes the existing node is reused. The
                        // measure policy, locals, key hash and modifier are then written in that
                        // order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(layoutFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, vColumnPolicy, ComposeUiNode.SetMeasurePolicy)
                        NodeUpdater.set(composer, rootUpdated, ComposeUiNode.SetResolvedCompositionLocals)
                        NodeUpdater.set(composer, rootCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        NodeUpdater.set(composer, rootMod, ComposeUiNode.SetModifier)

                        val localDimens = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                        Helpers.applyPadding(localDimens, baseModifier, 16.0f, composer)
                        // A null plan name still emits the headline, with an empty string, so the
                        // rest of the layout keeps its place.
                        val planNameText = state.planName ?: ""
                        // Horizontal padding comes from the theme's screenPadding, with 0 vertical
                        // padding; the same padSymmetric call is repeated for most rows below.
                        val dim6PaddedMod = Preconditions5.padSymmetric(baseModifier, (composer.consume(AppThemeKt.windowSizeLocal) as ViDimens).screenPadding, 0.0f, 2)
                        val planNameMod = dim6PaddedMod.testTag("PURCHASE_PACKAGE_PLAN_NAME")
                        val localColors = composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3
                        InfoText.headline(planNameText, planNameMod, localColors.primaryText(), null, null, composer, 0, 24)

                        // The trial banner and an 8 dp spacer appear only when
                        // freeTrialSectionVisible is true.
                        if (state.freeTrialSectionVisible) {
                            composer.startReplaceGroup(1138655184)
                            val localDimens2 = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                            Helpers.applyPadding(localDimens2, baseModifier, 24.0f, composer)
                            TrialBanner(state, composer, 0)
                            composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                            val dim8Dp = 8.0f
                            ComposeSpacer.spacer(composer, baseModifier.size(dim8Dp.dp))
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1138875253)
                            composer.endReplaceGroup()
                        }

                        val localDimens4 = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                        Helpers.applyPadding(localDimens4, baseModifier, 16.0f, composer)
                        val titleText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.vicareplus_subscribe_button_main_title, composer)
                        val paddedMod = Preconditions5.padSymmetric(baseModifier, (composer.consume(AppThemeKt.windowSizeLocal) as ViDimens).screenPadding, 0.0f, 2)
                        val localColors2 = composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3
                        // The subtitle's text is the main title string of the subscribe button,
                        // drawn in the theme's primary text color.
                        InfoText.subtitle(titleText, paddedMod, localColors2.primaryText(), null, composer, 0, 8)

                        val columnWidthMod = baseModifier.fillMaxWidth(1.0f)
                        // The row starts from full width, is combined with IntrinsicSize.Min and
                        // then gets the same horizontal screen padding.
                        val intrinsicMod = IntrinsicKt.a(columnWidthMod, IntrinsicSize.Min)
                        val finalRowMod = Preconditions5.padSymmetric(intrinsicMod, (composer.consume(AppThemeKt.windowSizeLocal) as ViDimens).screenPadding, 0.0f, 2)
                        val vRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.Start,
                            Alignments.rowAlignment,
                            composer,
                            0
                        )
                        val rowCompositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val rowUpdated = composer.currentCompositionLocalMap
                        val rowMod = composer.materialize(finalRowMod)

                        if (composer.applier == null) {
                            ComposeChecks.invalidApplier()
                            throw NullPointerException()
                        } else {
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(layoutFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, vRowPolicy, ComposeUiNode.SetMeasurePolicy)
                            NodeUpdater.set(composer, rowUpdated, ComposeUiNode.SetResolvedCompositionLocals)
                            NodeUpdater.setCompositeKeyHash(rowCompositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            NodeUpdater.set(composer, rowMod, ComposeUiNode.SetModifier)

                            // The plan loop sits in its own group so the number of cards can
                            // change from one composition to the next.
                            composer.startReplaceGroup(338897588)
                            state.basePlans.withIndex().forEach { indexedPlan ->
                                val index = indexedPlan.index
                                val plan = indexedPlan.value

                                // A 16 dp spacer comes before every card except the first, so n
                                // plans get n - 1 spacers; an empty basePlans list leaves the row
                                // empty.
                                if (index > 0) {
                                    composer.startReplaceGroup(-671153507)
                                    composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                                    val dim16Dp = 16.0f
                                    ComposeSpacer.spacer(composer, baseModifier.size(dim16Dp.dp))
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(-671039148)
                                    composer.endReplaceGroup()
                                }

                                // Weight 1 with fill gives every card an equal share of the row
                                // width; for example, 3 plans each take a third. fillMaxHeight
                                // stretches each card to the row height, and the index makes each
                                // card's test tag distinct.
                                val planMod = LayoutHelpers.indexedTestTag("PURCHASE_PACKAGE_BASEPLAN_", index, (WeightModifier(1.0f, true)).fillMaxHeight(1.0f))
                                // A plan counts as selected only when both subscriptionId and
                                // offerToken match. Two offers of the same subscription with
                                // different tokens therefore cannot both be selected.
                                val isItemSelected = (selectedSubscription?.subscriptionId == plan.subscriptionId && selectedSubscription!!.offerToken == plan.offerToken)

                                val selectCallback = this.onBasePlanSelected
                                // Both changed() calls run before the test, which keeps slot order
                                // fixed. The wrapper is rebuilt when either the callback or the
                                // plan changes, so it holds the current plan.
                                val invalidPlan1 = composer.changed(selectCallback)
                                val invalidPlan2 = composer.changed(plan)
                                var rememberedPlan = composer.rememberedValue()

                                if (invalidPlan1 or invalidPlan2 || rememberedPlan == emptyEvent) {
                                    val newPlan = BasePlanHandler(10, selectCallback, plan)
                                    composer.updateRememberedValue(newPlan)
                                    rememberedPlan = newPlan
                                }
                                val planClickWrapper = rememberedPlan as () -> Unit

                                PlanCard(planMod, plan, isItemSelected, planClickWrapper, composer, 0)
                            }
                            composer.endReplaceGroup()
                            // Closes the plan row node. The content after this point sits inside
                            // the row's else block but is emitted into the column.
                            composer.endNode()

                            val localDimens6 = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                            Helpers.applyPadding(localDimens6, baseModifier, 16.0f, composer)

                            // The disclaimer gets screenPadding at the start and end and 8 dp at
                            // the top, then a test tag, and is drawn as body text.
                            if (state.showBundleDisclaimer) {
                                composer.startReplaceGroup(1140703912)
                                val startPad = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                                val startPadding = startPad.screenPadding
                                val endPad = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                                val endPadding = endPad.screenPadding
                                composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                                val dim8Dp = 8.0f
                                val disclaimerMod = Preconditions5.padEach(baseModifier, startPadding, dim8Dp, endPadding, 0.0f, 8)
                                val finalDisclaimerMod = disclaimerMod.testTag("PURCHASE_PACKAGE_BUNDLE_DISCLAIMER")
                                // The disclaimer string takes no format arguments, so an empty
                                // array is passed.
                                val disclaimerStr = StringResources2.formatResource(com.zenbetor.vicare.R.string.screen_paywall_benefit_ends_legal, arrayOf<Any>(), composer)

                                val localColors3 = composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3
                                TextComposables2.bodyText(disclaimerStr, finalDisclaimerMod, localColors3.primaryText(), null, 0, 0, composer, 0, 120)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1141414773)
                                composer.endReplaceGroup()
                            }

                            val termsResId = com.zenbetor.vicare.R.string.screen_smartcomfort_locked_agree_to_terms_of_use_decolored
                            // The terms sentence is an annotated string built from a resource and
                            // drawn as annotated body text in the primary text color.
                            val spannedTc = HtmlAnnotatedStringKt.fromResource(termsResId, null, 0L, composer, 0, 6)
                            val localColors4 = composer.consume(AppThemeKt.colorSchemeLocal) as ThemeColors3
                            val spannedColor = localColors4.primaryText()

                            val paddedTermsMod = Preconditions5.padSymmetric(baseModifier, (composer.consume(AppThemeKt.windowSizeLocal) as ViDimens).screenPadding, 0.0f, 2)
                            TextComposables2.annotatedBodyText(spannedTc, paddedTermsMod, spannedColor, null, composer, 0, 24)

                            // Each legal link appears only if documents holds an entry of that
                            // type, so an empty list shows neither row. Both rows share linkEvent.
                            val hasPrivacy = legalDocuments.any { it.type == LegalDocumentType.PrivacyPolicy }
                            if (hasPrivacy) {
                                composer.startReplaceGroup(1141889135)
                                val localDimens8 = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                                Helpers.applyPadding(localDimens8, baseModifier, 8.0f, composer)
                                val privacyMod = baseModifier.testTag("PURCHASE_PACKAGE_PRIVACY_POLICY")
                                ClickableRow(privacyMod, com.zenbetor.vicare.R.string.screen_premium_service_privacy_policy, linkEvent, this.onPrivacyPolicyClick, composer, 390)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1142356181)
                                composer.endReplaceGroup()
                            }

                            val hasTerms = legalDocuments.any { it.type == LegalDocumentType.TermsOfUse }
                            if (hasTerms) {
                                composer.startReplaceGroup(1142460744)
                                val localDimens9 = composer.consume(AppThemeKt.windowSizeLocal) as ViDimens
                                Helpers.applyPadding(localDimens9, baseModifier, 8.0f, composer)
                                val termsMod = baseModifier.testTag("PURCHASE_PACKAGE_TERMS_AND_CONDITIONS")
                                ClickableRow(termsMod, com.zenbetor.vicare.R.string.commissioning_userprofile_eula_termsOfUse, linkEvent, this.onTermsClick, composer, 390)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1142934517)
                                composer.endReplaceGroup()
                            }

                            SharedHelpers2.readLocalDimens(composer)
                            val smallSpacerDim = 16.0f
                            ComposeSpacer.spacer(composer, baseModifier.size(smallSpacerDim.dp))

                            // Start and end padding both come from screenPadding, with 0 top and
                            // bottom padding, for the agreement row.
                            val dimens2 = SharedHelpers2.readLocalDimens(composer)
                            val startPadding = dimens2.screenPadding
                            val dimens3 = SharedHelpers2.readLocalDimens(composer)
                            val endPadding = dimens3.screenPadding
                            val bottomPadModifier = Preconditions5.padEach(baseModifier, startPadding, 0.0f, endPadding, 0.0f, 10)

                            val agreementCallback = this.onAgreementToggle
                            val invalidToggle1 = composer.changed(agreementCallback)
                            // The toggle wrapper is keyed on the whole screenState as well as on
                            // the callback, so any new state object rebuilds it.
                            val invalidToggle2 = composer.changed(screenState)
                            var rememberedToggle = composer.rememberedValue()
                            if (invalidToggle1 or invalidToggle2 || rememberedToggle == emptyEvent) {
                                val newToggle = AgreementHandler(8, agreementCallback, screenState)
                                composer.updateRememberedValue(newToggle)
                                rememberedToggle = newToggle
                            }
                            val toggleWrapper = rememberedToggle as () -> Unit

                            // The whole padded row is clickable and runs the toggle wrapper, so a
                            // tap anywhere on the row, label included, toggles the agreement.
                            // clickEvent is passed as its event source.
                            val checkToggleableMod = ClickableModifiersKt.clickableWithSource(bottomPadModifier, clickEvent, null, false, null, toggleWrapper, 28)

                            val agreementRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.Start,
                                Alignments.rowAlignment,
                                composer,
                                48
                            )
                            val agreementRowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                            val agreementRowUpdated = composer.currentCompositionLocalMap
                            val agreementRowMod = composer.materialize(checkToggleableMod)

                            val composeUiFactory = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                ComposeChecks.invalidApplier()
                                throw NullPointerException()
                            } else {
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(composeUiFactory)
                                } else {
                                    composer.useNode()
                                }
                                NodeUpdater.set(composer, agreementRowPolicy, ComposeUiNode.SetMeasurePolicy)
                                NodeUpdater.set(composer, agreementRowUpdated, ComposeUiNode.SetResolvedCompositionLocals)
                                NodeUpdater.set(composer, agreementRowHash, ComposeUiNode.SetCompositeKeyHash)
                                NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                                NodeUpdater.set(composer, agreementRowMod, ComposeUiNode.SetModifier)

                                val checkBoxSize = MuFloat(Float.NaN)
                                val min48Strategy = InteractiveComponentSizeKt.c.a(checkBoxSize)

                                // composableLambda with a fixed key keeps the checkbox content's
                                // identity across recompositions. The lambda gets screenState, the
                                // toggle callback and the same clickEvent as the row.
                                val clickTextPreviews = composableLambda(composer, -233433656, true, ScreenContentLambda36(screenState, agreementCallback, clickEvent, 3))
                                ComposeCheck.provide(min48Strategy, clickTextPreviews, composer, 56)

                                SharedHelpers2.readLocalDimens(composer)
                                val intermediateSpacerDim = 16.0f
                                ComposeSpacer.spacer(composer, baseModifier.size(intermediateSpacerDim.dp))

                                val checkboxStringRes = com.zenbetor.vicare.R.string.screen_smartcomfort_locked_agreement_v2_brand_any
                                // The company name string fills the single format argument of the
                                // agreement label.
                                val companyName = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.company_name, composer)
                                val formatArgs = arrayOf<Any>(companyName)
                                val disclaimerTextStr = StringResources2.formatResource(checkboxStringRes, formatArgs, composer)

                                val checkLabelMod = baseModifier.testTag("PURCHASE_PACKAGE_CHECKBOX_LABEL")
                                val colors5 = SharedHelpers2.readLocalColors(composer)

                                TextComposables2.bodyText(disclaimerTextStr, checkLabelMod, colors5.primaryText(), null, 0, 0, composer, 48, 120)
                                // Closes the agreement row; the spacer and button that follow go
                                // back into the column.
                                composer.endNode()

                                SharedHelpers2.readLocalDimens(composer)
                                val largeSpacerDim = 32.0f
                                ComposeSpacer.spacer(composer, baseModifier.size(largeSpacerDim.dp))

                                val dimens7 = SharedHelpers2.readLocalDimens(composer)
                                val padding7 = dimens7.screenPadding
                                val dim6Padding2 = Preconditions5.padSymmetric(baseModifier, padding7, 0.0f, 2)
                                val dim6Padding3 = dim6Padding2.testTag("PURCHASE_PACKAGE_CTA_BUTTON")

                                // Passed to the subscribe button. It is true only when agreements
                                // are checked and a subscription is selected; checked agreements
                                // with no selection give false.
                                val checkedBool = (state.agreementsChecked && selectedSubscription != null)
                                val btnSize = ButtonSize.BIG
                                val itemClickEvent = this.onSubscribeClick
                                val invalidSub = composer.changed(itemClickEvent)
                                var dismissItemEvent = composer.rememberedValue()

                                // The wrapper is rebuilt only when onSubscribeClick changes or the
                                // slot is still empty. changed() has already run, so slot order
                                // holds.
                                if (invalidSub or (dismissItemEvent == emptyEvent)) {
                                    val newItemClick = CallbackRunner(2, itemClickEvent)
                                    composer.updateRememberedValue(newItemClick)
                                    dismissItemEvent = newItemClick
                                }
                                val itemClickCallbackWrapper = dismissItemEvent as () -> Unit

                                ButtonsKt.SizedResourceButton(
                                    dim6Padding3,
                                    com.zenbetor.vicare.R.string.screen_smartcomfort_locked_subscribe_v2,
                                    btnSize,
                                    false,
                                    checkedBool,
                                    null,
                                    itemClickCallbackWrapper,
                                    composer,
                                    384,
                                    40
                                )

                                SharedHelpers2.readLocalDimens(composer)
                                val splitSpacerDim = 24.0f
                                ComposeSpacer.spacer(composer, baseModifier.size(splitSpacerDim.dp))

                                // The redeem link spans full width with horizontal screen padding,
                                // so the padded area around the text is clickable too.
                                val redeemWidthMod = baseModifier.fillMaxWidth(1.0f)
                                val dimens9 = SharedHelpers2.readLocalDimens(composer)
                                val padding9 = dimens9.screenPadding
                                val redeemPaddedMod = Preconditions5.padSymmetric(redeemWidthMod, padding9, 0.0f, 2)

                                val redeemClickEvent = this.onRedeemCodeClick
                                val invalidCode = composer.changed(redeemClickEvent)
                                var redeemEvent = composer.rememberedValue()

                                if (invalidCode or (redeemEvent == emptyEvent)) {
                                    val newRedeem = ClickActionRunner(2, redeemClickEvent)
                                    composer.updateRememberedValue(newRedeem)
                                    redeemEvent = newRedeem
                                }
                                val redeemCbWrapper = redeemEvent as () -> Unit

                                val finalClickMod = ClickableModifiersKt.clickableDefault(15, redeemPaddedMod, null, redeemCbWrapper, false)
                                val adsMod = finalClickMod.testTag("PURCHASE_PACKAGE_REDEEM_CODE")

                                val colors10 = SharedHelpers2.readLocalColors(composer)
                                val colorV = colors10.actionText()

                                val boldStyle = ColorsPalette(3)
                                val down1dp = ColorValues.standard

                                // The redeem text uses the theme's action text color, set apart
                                // from the primary-colored body text above.
                                TextFunctionsKt.resourceText(com.zenbetor.vicare.R.string.common_redeem_code, adsMod, colorV, boldStyle, down1dp, 0, 0, composer, 24576, 96)

                                SharedHelpers2.readLocalDimens(composer)
                                val rowSpacerDim = 24.0f
                                ComposeSpacer.spacer(composer, baseModifier.size(rowSpacerDim.dp))

                                val restoreWidthMod = baseModifier.fillMaxWidth(1.0f)
                                val dimens12 = SharedHelpers2.readLocalDimens(composer)
                                val padding12 = dimens12.screenPadding
                                val restorePaddedMod = Preconditions5.padSymmetric(restoreWidthMod, padding12, 0.0f, 2)

                                // The restore-purchase link repeats the redeem link's steps: a
                                // remembered wrapper keyed on its callback, a clickable padded
                                // full-width modifier and action-colored text.
                                val restoreClickEvent = this.onRestorePurchaseClick
                                val invalidRestore = composer.changed(restoreClickEvent)
                                var restoreEvent = composer.rememberedValue()

                                if (invalidRestore or (restoreEvent == emptyEvent)) {
                                    val newRestore = ServiceCallback2(2, restoreClickEvent)
                                    composer.updateRememberedValue(newRestore)
                                    restoreEvent = newRestore
                                }
                                val restoreCbWrapper = restoreEvent as () -> Unit

                                val restoreClickMod = ClickableModifiersKt.clickableDefault(15, restorePaddedMod, null, restoreCbWrapper, false)
                                val alreadyBoughtMod = restoreClickMod.testTag("PURCHASE_PACKAGE_RESTORE_PURCHASE")

                                val colors13 = SharedHelpers2.readLocalColors(composer)
                                val restoreColorV = colors13.actionText()

                                val boldStyle2 = ColorsPalette(3)
                                val down1dp2 = ColorValues.standard

                                TextFunctionsKt.resourceText(com.zenbetor.vicare.R.string.screen_smartcomfort_locked_already_purchased_v2, alreadyBoughtMod, restoreColorV, boldStyle2, down1dp2, 0, 0, composer, 24576, 96)

                                SharedHelpers2.readLocalDimens(composer)
                                val bottomSpacerDim = 16.0f
                                // The last 16 dp spacer carries its own test tag, so the end of
                                // the column can be located.
                                val bottomComponentMod = baseModifier.size(bottomSpacerDim.dp).testTag("PURCHASE_PACKAGE_BOTTOM_SPACER")
                                ComposeSpacer.spacer(composer, bottomComponentMod)

                                // Closes the root column node and then the group opened for the
                                // no-error case. The outer endReplaceGroup below closes the
                                // not-loading group.
                                composer.endNode()
                                composer.endReplaceGroup()
                            }
                        }
                    }
                }
                composer.endReplaceGroup()
            } else {
                // Keeps a group present while loading, so the structure matches the non-loading
                // branch.
                composer.startReplaceGroup(-213654198)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
