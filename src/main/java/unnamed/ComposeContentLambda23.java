/*
 * Supplies five composable bodies behind one Function3, chosen by caseIndex; each body casts
 * payload to the data it draws. Every case first tests the changed flags through
 * composer.shouldExecute, then either draws or calls skipToGroupEnd, and returns Unit. Cases 0 to
 * 2 and the default case emit small pieces of content: a wrapped lambda, a menu label, a feature
 * description and a Zigbee identification icon. Case 3 builds a whole column node that explains
 * the purchase screen's free trial. The scope argument is only cast and null-checked; all drawing
 * goes through the composer and the theme's composition locals.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda23 implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 3 pick their own cases, and any other value falls
     * through to the Zigbee row body.
     */
    public final int caseIndex;
    /**
     * Data for the chosen body. Its runtime type must match the cast in that case, or the cast
     * throws ClassCastException.
     */
    public final Object payload;

    public ComposeContentLambda23(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.caseIndex) {
            case 0: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload;
                TransitionProvider provider = (TransitionProvider) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // getClass acts as a null check on the cast scope: a null scope throws
                // NullPointerException here, and the same holds in every case.
                provider.getClass();
                // (intValue & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // 16 the mask gives 16, so the body may be skipped; for 17 it gives 17, so the
                // body runs. Every case below uses the same test.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Calls the wrapped lambda with the same composer and changed flags 0.
                    content.invoke(composer, 0);
                } else {
                    // When nothing is drawn, skipToGroupEnd moves the composer past this group's
                    // recorded content, so the slots that follow stay aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.payload;
                ComposerScope2 composerScope2 = (ComposerScope2) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int globalState = (Integer) changedArg;
                composerScope2.getClass();
                if (composer.shouldExecute((globalState & 0x11) != 16, globalState & 1)) {
                    ViDimens dimens = (ViDimens) composer.consume(AppThemeKt.windowSizeLocal);
                    dimens.getClass();
                    // The label is padded 8 on the first side passed and 0 on the other three.
                    androidx.compose.ui.Modifier padded = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    // UI tests can find the label by the tag menu_item_label.
                    androidx.compose.ui.Modifier tagged = TestTagKt.testTag(padded, "menu_item_label");
                    ThemeColors3 themeColors = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);
                    HeadlineTextKt.text(label, tagged, themeColors.bodyTextColor(), null, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MonetizationFeatureDetails.DataSection.SimpleText text = (MonetizationFeatureDetails.DataSection.SimpleText) this.payload;
                ComposerScope composerScope = (ComposerScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int globalState = (Integer) changedArg;
                composerScope.getClass();
                if (composer.shouldExecute((globalState & 0x11) != 16, globalState & 1)) {
                    androidx.compose.ui.Modifier tagged = TestTagKt.testTag(modifier, "FEATURE_DETAILS_SECTION_TEXT_CONTENT");
                    // resolve(composer) turns the description into a String each time this body
                    // runs.
                    String description = text.getDescription().resolve(composer);
                    ThemeColors3 themeColors = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);
                    TextFunctionsKt.StyledStringText(0, 0, 48, 120, themeColors.bodyTextColor(), null, null, composer, tagged, description);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PurchasePackage.ScreenState screenState = (PurchasePackage.ScreenState) this.payload;
                ComposerScope composerScope = (ComposerScope) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int mask = (Integer) changedArg;
                composerScope.getClass();
                if (composer.shouldExecute((mask & 0x11) != 16, mask & 1)) {
                    CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    // The column is padded 16 on all sides.
                    androidx.compose.ui.Modifier padded = Preconditions5.paddingAll(modifier, 16.0f);
                    // Case 3 emits its layout node by hand. It reads the column measure policy,
                    // composite key hash, current locals and materialized modifier, then starts a
                    // reusable node. It creates the node or reuses it, writes those values into
                    // it, draws the children and closes it with endNode.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composed = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    Applier<?> nodeApplier = composer.getApplier();
                    // Stays null when no base plan has a trial section.
                    Object trialPlan = null;
                    // invalidApplier throws, so the throw null after it is never reached.
                    if (nodeApplier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode must come before createNode or useNode, and this path must
                    // reach endNode below, or the group structure breaks.
                    composer.startReusableNode();
                    // getInserting is true the first time this spot is composed, so the node is
                    // built from the constructor; later passes reuse the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
                    // The title is read from a string resource while composing and drawn in the
                    // theme's primary color.
                    InfoText.text(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.vicareplus_freetrial_explanation_title, composer), null,
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryColor(), null, composer, 0, 10);
                    // Helpers.applyPadding with 8 sits between the title and the message; a second
                    // call with 16 follows the message.
                    Helpers.applyPadding((ViDimens) composer.consume(windowSizeLocal), modifier, 8.0f, composer);
                    // first base plan that offers a trial
                    for (Object candidate : screenState.getBasePlans()) {
                        if (((PurchasePackage.BasePlan) candidate).getTrialSection() != null) {
                            trialPlan = candidate;
                            break;
                        }
                    }
                    PurchasePackage.BasePlan plan = (PurchasePackage.BasePlan) trialPlan;
                    String trialDuration;
                    // Take base plans A, without a trial section, and B, with one: trialPlan is B,
                    // and B's getTrialDuration fills the message. If no plan has a trial section,
                    // or the duration is null, a fixed placeholder string is used instead.
                    if (plan == null || (trialDuration = plan.getTrialDuration()) == null) {
                        trialDuration = "\u2010\u2010";
                    }
                    // The duration is the single format argument of the message resource.
                    String string = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.vicareplus_freetrial_explanation_message_android_v2,
                            new Object[]{trialDuration}, composer, 0);
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    TextComposables2.styledTextOverflow(string, null, ((ThemeColors3) composer.consume(colorSchemeLocal)).bodyTextColor(), null, 0, 0, composer, 0, 122);
                    CompositionLocal sizeLocal = AppThemeKt.windowSizeLocal;
                    Helpers.applyPadding((ViDimens) composer.consume(sizeLocal), modifier, 16.0f, composer);
                    // The notifications card fills the width, wraps its height and centers
                    // vertically, and carries a test tag.
                    androidx.compose.ui.Modifier notificationsModifier = TestTagKt.testTag(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                            "PURCHASE_PACKAGE_TRIAL_NOTIFICATIONS");
                    // The card takes the theme's container color.
                    CardColorScheme cardColors = CardStyles.colors(((ThemeColors3) composer.consume(colorSchemeLocal)).containerColor(), 0L, 0L, 0L, composer, 24576, 14);
                    ButtonColors2 cardShape = ((ViDimens) composer.consume(sizeLocal)).cards;
                    // The card's content is a remembered composable lambda built over screenState,
                    // so the part inside the card is drawn from the same screen state.
                    SurfaceLayout.card(notificationsModifier, null, cardColors, CardStyles.border(0.0f, 62), null,
                            ComposableLambdaKt.rememberComposableLambda(1198868196, true, new PurchasePackageContent(screenState, 4), composer, 54), composer, 196614, 18);
                    // Closes the column node opened by startReusableNode; the title, message and
                    // card above are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ZigbeeDevice.ScreenItem.ZigbeeDeviceRow row = (ZigbeeDevice.ScreenItem.ZigbeeDeviceRow) this.payload;
                ComposerScope2 composerScope2 = (ComposerScope2) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int globalState = (Integer) changedArg;
                composerScope2.getClass();
                if (composer.shouldExecute((globalState & 0x11) != 16, globalState & 1)) {
                    // An icon is shown only while the row's identification notification is active.
                    if (row.identificationNotificationActive) {
                        // The two branches open replace groups with different keys. Switching the
                        // flag therefore swaps the group, instead of matching the icon's slots
                        // against the empty branch.
                        composer.startReplaceGroup(-1424871630);
                        // The icon is tinted with the theme's primary color.
                        long tint = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryColor();
                        ComposableContentLambda13 content = new ComposableContentLambda13(0);
                        // The icon's modifier is composed from ComposableContentLambda13(0), with
                        // no inspector info.
                        ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_trv,
                                ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), content), null, tint, 0.0f, composer, 0, 20);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group only keeps the group structure of the other branch.
                        composer.startReplaceGroup(-1424649081);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
