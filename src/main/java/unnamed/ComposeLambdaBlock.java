/*
 * Holds three captured values and a case id, and acts as a three-argument composable lambda whose
 * id picks which UI it emits. Case 0 draws a save button for the leakage-sensor rename screen,
 * case 1 draws a serial-number caption followed by two optional content slots, and any other id
 * lays out a commissioning result page with an image, a message and one or two buttons. Each
 * branch reads the changed flags, skips when the inputs are unchanged, and otherwise emits groups
 * and nodes in a fixed order so that the composer's slot table lines up on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultContent;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeName;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * What first, second and third hold depends on id; a mismatched combination fails with
 * ClassCastException inside invoke.
 */
public final class ComposeLambdaBlock implements Function3 {
    /**
     * 0 and 1 select their own branches; any other value, negatives included, takes the default
     * branch.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambdaBlock(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The arguments are the receiver scope (padding values in the default case), the Composer, and
     * the changed-flags bitmask boxed as an Integer.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0: {
                LeakageSensorChangeName.ViewState viewState = (LeakageSensorChangeName.ViewState) first;
                ViewCallbacks viewCallbacks = (ViewCallbacks) second;
                LeakageSensorChangeName.ChangeNameActions changeNameActions = (LeakageSensorChangeName.ChangeNameActions) third;
                ComposerScope2 composerScope2 = (ComposerScope2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass serves only as a null check on the scope, whose value is otherwise
                // unused.
                composerScope2.getClass();
                // (changed & 17) != 16 asks whether anything may need recomposing. With changed =
                // 16 the masked value is 16, the test is false and the composer may skip. With
                // changed = 17 (bit 0 set) or 0 the test is true and the body runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    boolean saveEnabled = viewState.getSaveEnabled();
                    // Bitwise | rather than || keeps both changedInstance calls running, because
                    // each one reads and records a slot; short-circuiting would misalign the slots
                    // on later passes.
                    boolean invalid = composer.changedInstance(viewCallbacks) | composer.changedInstance(changeNameActions);
                    Object onSave = composer.rememberedValue();
                    // The callback is rebuilt when either captured instance changed or nothing has
                    // been remembered yet (the Empty sentinel). Otherwise the remembered callback
                    // is reused, so SaveButton gets a stable lambda.
                    if (invalid || onSave == Composer.Companion.getEmpty()) {
                        onSave = new ActionFunction(6, viewCallbacks, changeNameActions);
                        composer.updateRememberedValue(onSave);
                    }
                    LeakageSensorChangeNameScreenKt.SaveButton(saveEnabled, (Function0) onSave, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String serialNumber = (String) first;
                Function2 firstContent = (Function2) second;
                Function2 secondContent = (Function2) third;
                ComposerScope2 composerScope2 = (ComposerScope2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Nested content is passed 0 as its changed flags.
                Integer zero = 0;
                composerScope2.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The caption style is read from ThemeTokens through a composition local, so a
                    // theme change recomposes this text; the test tag lets UI tests find the
                    // caption.
                    TextsKt.MasterSerialNumberTitle(serialNumber, TestTagKt.testTag(Modifier.Companion, "ProductSerialCaption"), ((ThemeTokens) composer.consume(ThemeLocals.LocalThemeTokens)).getCaption(), null, 0, 0, composer, 48, 56);
                    // Null and non-null slots open replace groups with different keys, so gaining
                    // or losing content replaces the group instead of reusing its slots;
                    // endReplaceGroup closes whichever one was opened.
                    if (firstContent == null) {
                        composer.startReplaceGroup(-147101420);
                    } else {
                        composer.startReplaceGroup(133802125);
                        firstContent.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    // The second slot follows the same pattern with its own pair of keys.
                    if (secondContent == null) {
                        composer.startReplaceGroup(-147072652);
                    } else {
                        composer.startReplaceGroup(133803053);
                        secondContent.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScuCommissioningResultContent content = (ScuCommissioningResultContent) first;
                Function0 onPrimaryClick = (Function0) second;
                Function0 onSecondaryClick = (Function0) third;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // A null padding fails here, before anything is emitted.
                paddingValues.getClass();
                // When the caller left the padding bits (mask 6) unset, they are filled in: 4 if
                // the instance changed since the last pass, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(paddingValues) ? 4 : 2;
                }
                // Skipping requires changed & 19 to equal 18: bit 4 set, padding marked same (2)
                // and bit 0 clear. For example, changed = 16 with unchanged padding becomes 18 and
                // may skip. With changed padding it becomes 20, which masks to 16, so the body
                // runs.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The outer column fills the whole size, is inset by the caller's padding,
                    // stacks its children from the top and aligns them to the start.
                    Modifier padding = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
                    Alignment.Horizontal horizontal = Alignment.Companion.getStart();
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer, 0);
                    // Key hash, locals and materialized modifier are gathered before
                    // startReusableNode, because each is written into the node right after it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Emitting a UI node needs an applier; without one, invalidApplier reports the
                    // error and the branch stops.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition the node is built from ComposeUiNode's constructor; on
                    // later passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The NodeUpdater.set calls write the measure policy, locals, key hash and
                    // modifier into the node just opened.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer keyHashValue = keyHash;
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, keyHashValue, setCompositeKeyHash);
                    Function1<ComposeUiNode, Unit> applyOnDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, applyOnDeactivated);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The inner column takes the remaining height through weight 1 with fill and
                    // scrolls vertically from a remembered state starting at 0. A long message
                    // therefore scrolls while the buttons after it stay in place.
                    Modifier scrollable = ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollable);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, innerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ViewStateAdapter.composeContent(innerKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
                    NodeUpdater.set(composer, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier imageModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "ScuCommissioningResult_image");
                    PainterKt.Icon(PainterResources_androidKt.painterResource(content.getImageResId(), composer, 0), null, imageModifier, null, null, 0.0f, null, composer, 440, 120);
                    // The message resource is resolved to a string and parsed from HTML into
                    // styled text.
                    AnnotatedString message = HtmlAnnotatedStringKt.fromHtml(content.getMessageResId().resolve(composer), null, 0L, composer, 6);
                    SharedHelpers2.spacing(composer).getClass();
                    TextsKt.MessageText(message,
                            TestTagKt.testTag(Preconditions5.paddingDpWithFlags(companion, SharedHelpers2.spacing(composer).screenPadding, 16.0f, SharedHelpers2.spacing(composer).screenPadding, 0.0f, 8),
                            "ScuCommissioningResult_message"), SharedHelpers2.typography(composer).bodyStyle(), null, composer, 0, 8);
                    // This closes the inner scrolling column, so the buttons that follow go into
                    // the outer column beneath it.
                    composer.endNode();
                    Integer secondaryButtonTextResId = content.getSecondaryButtonTextResId();
                    // Without a secondary label, an empty replace group is still opened and
                    // closed, keyed one apart from the filled branch, so toggling the button
                    // replaces its group cleanly.
                    if (secondaryButtonTextResId == null) {
                        composer.startReplaceGroup(-527343389);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-527343388);
                        int textResId = secondaryButtonTextResId.intValue();
                        Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        float start = SharedHelpers2.spacing(composer).screenPadding;
                        float end = SharedHelpers2.spacing(composer).screenPadding;
                        SharedHelpers2.spacing(composer).getClass();
                        Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingDpWithFlags(fullWidth, start, 16.0f, end, 0.0f, 8),
                                "ScuCommissioningResult_secondary_button");
                        String text = CommonUtils3.getStringResource(textResId, composer);
                        ButtonsKt.SecondaryTextButton(384, 56, null, composer, buttonModifier, ButtonSize.BIG, text, onSecondaryClick, false, false);
                        composer.endReplaceGroup();
                    }
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    float start = SharedHelpers2.spacing(composer).screenPadding;
                    float end = SharedHelpers2.spacing(composer).screenPadding;
                    SharedHelpers2.spacing(composer).getClass();
                    SharedHelpers2.spacing(composer).getClass();
                    // Unlike the secondary button's call, this one also passes 16 as the last
                    // padding value.
                    Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingDp(fullWidth, start, 16.0f, end, 16.0f),
                            "ScuCommissioningResult_primary_button");
                    String text = CommonUtils3.getStringResource(content.getPrimaryButtonTextResId(), composer);
                    ButtonsKt.SizedTextButton(384, 56, null, composer, buttonModifier, ButtonSize.BIG, text, onPrimaryClick, false, false);
                    // This closes the outer column. Each of the two startReusableNode calls here
                    // is matched by one endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
