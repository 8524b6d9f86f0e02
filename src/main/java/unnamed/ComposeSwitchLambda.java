/*
 * Renders one of seven fixed composable bodies, chosen by the screenIndex given at construction,
 * whenever Compose invokes this three-argument lambda with a scope, the Composer and an int of
 * change flags. Each case casts the arguments to its scope type, asks the composer whether it must
 * run, and either emits its content or calls skipToGroupEnd. Case 5 is the only one that builds
 * layout nodes by hand: an outer column holding a scrolling inner column of texts, followed by the
 * firmware update progress. The lambda keeps no state besides screenIndex.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.messagecard.ColorScheme;
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeSwitchLambda implements Function3 {

    /**
     * Selects the case in invoke: 0 to 5 pick a fixed body, and any other value, including
     * negatives, falls to the default header case.
     */
    public final int screenIndex;

    public ComposeSwitchLambda(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        switch (this.screenIndex) {
            case 0:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int i = ((Number) object3).intValue();
                // Mask 17 tests bits 0 and 4 of the flags: i = 16 yields false, letting the
                // composer skip this body, while i = 0 or 17 yields true and makes it run. The
                // same test guards cases 0 to 4 and the default.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The card gets a test tag, then 16 padding on all sides and full width, and
                    // shows the self-cleaning title and description in the INFO color scheme.
                    androidx.compose.ui.Modifier cardModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsScreen_SELF_CLEANING_CARD");
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    ComposeHelpersKt.MessageCard(SizeKt.fillMaxWidth(Preconditions5.paddingAll(cardModifier, 16.0F), 1.0F), new MessageCardConfiguration(CommonUtils3.getStringResource(R.string.air_to_air_self_cleaning_title, composer), CommonUtils3.getStringResource(R.string.air_to_air_self_cleaning_description, composer), ColorScheme.INFO, null, 16), composer, 0);
                } else {
                    // A skipped body jumps past its group, so the content emitted earlier is kept
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope tooltipScope = (ColumnScope) object;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object2;
                int i2 = ((Number) object3).intValue();
                if (composer2.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    RoomControlModeComposables.RoomControlModeHelp(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope = (ColumnScope) object;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) object2;
                int i3 = ((Number) object3).intValue();
                if (composer3.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    DryContactDeviceScreenKt.DryContactDeviceTypeOfConnection(0, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ActionScope actionScope = (ActionScope) object;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) object2;
                int i4 = ((Number) object3).intValue();
                if (composer4.shouldExecute((i4 & 17) != 16, i4 & 1)) {
                    // Shows the done action with the common_done label and the check icon.
                    DoneIconButton.show(R.string.common_done, R.drawable.ic_check, 0, composer4, null);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ActionScope headerScope = (ActionScope) object;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) object2;
                int i5 = ((Number) object3).intValue();
                if (composer5.shouldExecute((i5 & 17) != 16, i5 & 1)) {
                    ComposeDividerLocalValues dividerStyle = ((ViDimens) composer5.consume(AppThemeKt.windowSizeLocal)).divider;
                    // Emits a spacer of height 1 as the separator in the header scope.
                    SpacerKt.Spacer(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, 1.0f), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                PaddingValues contentPadding = (PaddingValues) object;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) object2;
                int i6 = ((Number) object3).intValue();
                // Bits 1 and 2 (mask 6) record whether contentPadding changed; when the caller
                // left them as 0, the composer is asked and sets 4 for changed or 2 for unchanged.
                if ((i6 & 6) == 0) {
                    i6 |= composer6.changed(contentPadding) ? 4 : 2;
                }
                // Mask 19 adds the padding bits to the skip test: with incoming flags 16 and
                // unchanged padding, i6 becomes 18 and the body may skip; if the padding changed,
                // i6 becomes 20 and it runs.
                if (composer6.shouldExecute((i6 & 19) != 18, i6 & 1)) {
                    // Outer column modifier: full size, combined with contentPadding through
                    // Preconditions5.matchParentSize.
                    androidx.compose.ui.Modifier ComposeLoadingContent = Preconditions5.matchParentSize(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), contentPadding);
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal verticalTop = Alignment.Companion.getStart();
                    // Top arrangement with start alignment; the same pair is reused for the inner
                    // column's measure policy further down.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalTop, composer6, 0);
                    // The long composite key hash is folded to an int for the node's key-hash
                    // setter below.
                    int hashCode = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap id = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer6, ComposeLoadingContent);
                    // Node constructor shared by both columns; the setter functions fetched below
                    // are likewise reused for the inner node.
                    Function0 lambda = ComposeUiNode.Companion.getConstructor();
                    // If composer.getApplier() is null, the build stops here instead of emitting the node.
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Every startReusableNode must be matched by an endNode; the outer node opened
                    // here is closed by the last endNode in this case.
                    composer6.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this slot is reused instead.
                    if (composer6.getInserting()) {
                        composer6.createNode(lambda);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The node updaters apply measure policy, composition locals, key hash, the
                    // deactivated-node assertion and then the modifier, in that order, to the
                    // current node.
                    NodeUpdater.set(composer6, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer6, id, setLocals);
                    Integer valueOf = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer6, valueOf, setKeyHash);
                    Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer6, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer6, materializedModifier, setModifier);
                    // The inner column takes the remaining height of the outer column (weight 1,
                    // fill true) and scrolls vertically with a remembered scroll state starting at
                    // 0.
                    androidx.compose.ui.Modifier EdgeFriendlyLazyColumn = ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), ScrollKt.rememberScrollState(0, composer6, 0, 1), true, null, false);
                    CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer6.consume(windowSizeLocal)).getClass();
                    // Horizontal padding comes from the theme's margin2xScreenHorizontal; vertical
                    // padding is 16.
                    androidx.compose.ui.Modifier columnModifier = Preconditions5.paddingSymmetric(EdgeFriendlyLazyColumn, ((ViDimens) composer6.consume(windowSizeLocal)).margin2xScreenHorizontal, 16.0F);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, verticalTop, composer6, 0);
                    int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap id2 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer6, columnModifier);
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(lambda);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(composer6, measurePolicy2, setMeasurePolicy);
                    NodeUpdater.set(composer6, id2, setLocals);
                    // Receives the same key-hash setter and deactivated-node assertion that the
                    // outer node got in separate calls.
                    CompositeKeyHashes.update(hashCode2, composer6, setKeyHash, composer6, applyNode);
                    NodeUpdater.set(composer6, materializedModifier2, setModifier);
                    androidx.compose.ui.Modifier FirmwareUpdateProgress = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SrcFirmwareUpdateProgress_title");
                    // Inside the scrolling column: the title text, then
                    // CommonHelpers2.setSizedContent with the theme dimensions and 24, then the
                    // description built from an HTML string resource.
                    InfoText.text(CommonUtils3.getStringResource(R.string.src_firmwareUpdateProgress_title, composer6), FirmwareUpdateProgress, 0L, null, null, composer6, 48, 28);
                    CommonHelpers2.setSizedContent((ViDimens) composer6.consume(windowSizeLocal), androidx.compose.ui.Modifier.Companion, 24.0f, composer6);
                    androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SrcFirmwareUpdateProgress_description");
                    HeadlineTextKt.headlineText(HtmlAnnotatedStringKt.fromStringResource(R.string.src_firmwareUpdateProgress_description, null, 0L, composer6, 0, 6), descriptionModifier, 0L, null, composer6, 48, 12);
                    // Closes the inner scrolling column, so FirmwareUpdateProgress is placed below
                    // it in the outer column and stays outside the scroll; moving it above this
                    // line would put it inside the scrolled content.
                    composer6.endNode();
                    FirmwareUpdateProgressKt.FirmwareUpdateProgress(0, composer6);
                    // Closes the outer column opened at the first startReusableNode.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                ActionScope sheetScope = (ActionScope) object;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) object2;
                int i10 = ((Number) object3).intValue();
                if (composer7.shouldExecute((i10 & 17) != 16, i10 & 1)) {
                    // Header for the ventilation bypass working type, tagged WORKING_MODE_HEADER
                    // for tests.
                    HeaderText.header(R.string.screen_ventilationBypass_workingType_header, 6, 12, composer7, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "WORKING_MODE_HEADER"));
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
