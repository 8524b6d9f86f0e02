/*
 * Renders one of four blocks of Compose content, chosen by variant. Each is a three-argument
 * composable lambda that takes a scope or padding value, the Composer and a changed-bits int.
 * Variant 0 places the account-name editor in a Box padded by the passed padding. Variant 1 builds
 * a plan-comparison Row with three columns: feature names, then Plus and Pro status icons for each
 * feature. Variant 2 lists notification-preference rows under a header, with dividers between
 * them. Any other variant renders the users list with the padding. state and callback are stored
 * untyped and cast inside each branch, so every constructor call must pair a variant with matching
 * types.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.monetization.model.MonetizationFeatureComparisonViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditNameScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda6 implements Function3 {
    // Selects which screen content this lambda renders
    public final int variant;
    /**
     * Cast per variant: AccountEditName.ScreenState for 0, the comparison item for 1, the
     * software-update ViewState for 2, and Users.ViewState for any other value.
     */
    public final Parcelable state;
    /**
     * Cast per variant: ScreenPresenterView for 0, Function1 for 1, Function2 for 2, and
     * Users.UsersCallbacks for any other value.
     */
    public final Object callback;

    /**
     * General constructor. The caller picks the variant and must pass a state and a callback of
     * the types that variant casts to, or invoke throws ClassCastException.
     */
    public ComposeContentLambda6(ViewState viewState, Object callback, int variant) {
        this.variant = variant;
        this.state = viewState;
        this.callback = callback;
    }

    /**
     * Always selects variant 1, the plan comparison, with the URL click callback.
     */
    public ComposeContentLambda6(DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison comparison, Function1 onPlanUrlClicked) {
        this.variant = 1;
        this.state = comparison;
        this.callback = onPlanUrlClicked;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        switch (this.variant) {
            case 0:
                {
                    AccountEditName.ScreenState screenState = (AccountEditName.ScreenState) state;
                    ScreenPresenterView screenViewState = (ScreenPresenterView) callback;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Bits 1 and 2 hold the padding's change state. When both are zero, the
                    // composer is asked, and the result is recorded as 4 for changed or 2 for
                    // unchanged. Example: changedArg 0 with changed padding becomes 4, and since 4
                    // & 0x13 is not 18, the body runs.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when bits 0x13 equal 18 (bit 0 clear,
                    // padding unchanged, bit 4 set). If n returns false, composer.skipToGroupEnd() runs instead
                    // of the body.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // Box with top-start alignment that does not propagate minimum
                        // constraints, padded by the scaffold padding.
                        androidx.compose.ui.Modifier modifier = Preconditions5.padding(companion, padding);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The key hash, current locals and materialized modifier are read before
                        // the node starts, then written into it through NodeUpdater once it
                        // exists.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // A null applier cannot hold UI nodes, so invalidApplier is called; if it
                        // ever returned, throw null would raise a NullPointerException.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // While inserting (first composition at this position) a new node is
                        // created from the constructor; otherwise the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Each set passes the value to the node through the given ComposeUiNode
                        // setter; reconcile runs the deactivated-node assertion between the hash
                        // and the modifier.
                        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The editor content is composed as the only child of the Box, with 0 as
                        // its changed flags.
                        AccountEditNameScreenKt.AccountEditNameContent(screenState, screenViewState, null, composer, 0);
                        // Closes the Box node. Each startReusableNode in this class is matched by
                        // exactly one endNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison comparison = (DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison) state;
                    Function1 onPlanUrlClicked = (Function1) callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Only bits 0 and 4 are masked because this variant tracks no parameter of its
                    // own. A masked value of 16 means bit 0 is clear, which lets the composer
                    // skip.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The consumed ViDimens is only null-checked through getClass, so all the
                        // sizes in this branch are literal values.
                        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        // Spacer of height 24 above the comparison row.
                        SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        // Horizontal padding of 16 and vertical padding of 0 around the row.
                        androidx.compose.ui.Modifier rowModifier = Preconditions5.symmetricPadding(companion, 16.0F, 0.0F, 2);
                        // Row node holding the three columns. It stays open until the
                        // second-to-last endNode of this branch, after the Pro column closes.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                Alignment.Companion.getTop(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
                        // The setters are kept in locals and reused for the nested feature-name
                        // column.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocals);
                        Integer hash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, hash, setHash);
                        Function1<ComposeUiNode, Unit> onDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onDeferred);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, rowMaterialized, setModifier);

                        // Feature names column
                        androidx.compose.ui.Modifier featuresModifier = SizeKt.fillMaxWidth(companion, 0.7F);
                        // The feature-name column fills a 0.7 fraction of the row's maximum width.
                        // Its top arrangement and start alignment are reused for each item column
                        // inside it.
                        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        androidx.compose.ui.layout.MeasurePolicy featuresPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer, 0);
                        int featuresHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap featuresLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier featuresMaterialized = ComposedModifierKt.materializeModifier(composer, featuresModifier);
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
                        NodeUpdater.set(composer, featuresPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, featuresLocals, setLocals);
                        // Writes the hash and runs the deactivated-node callback in one helper
                        // call, in the same order as the separate calls used for the other nodes.
                        NodeUpdater.setCompositeKeyHash(featuresHash, composer, setHash, composer, onDeferred);
                        NodeUpdater.set(composer, featuresMaterialized, setModifier);
                        // Column heading taken from the features-included string resource.
                        InfoText.title(0, 0, 0, 126, 0L, null, null, composer, null,
                                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.dynamic_assistant_features_included, composer));
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
                        // The group opened here is closed by composer.endReplaceGroup() after the loop.
                        composer.startReplaceGroup(1327128945);
                        // features is walked three times: here for the names, then for the Plus
                        // icons and the Pro icons. Each column gets one entry per feature, in the
                        // same order.
                        ArrayList features = comparison.features;
                        Iterator iterator = features.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            // next is index + 1, so the tag below uses the zero-based position
                            // before index moves on.
                            int next = index + 1;
                            MonetizationFeatureComparisonViewModel model = (MonetizationFeatureComparisonViewModel) iterator.next();
                            ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                            // Each name cell is 40 tall and tagged with COMPARE_PLANS_ENTRY_ITEM_
                            // and its zero-based index, so the third feature uses index 2.
                            androidx.compose.ui.Modifier itemModifier = ViewStateAdapter.withTag("COMPARE_PLANS_ENTRY_ITEM_", index, ComposeJavaInterop.height(companion, 40.0F));
                            androidx.compose.ui.layout.MeasurePolicy itemPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer,
                                    0);
                            int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.getConstructor();
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            NodeUpdater.set(composer, itemLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            NodeUpdater.set(composer, itemHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            NodeUpdater.set(composer, itemMaterialized, ComposeUiNode.Companion.getSetModifier());
                            // With the literal 1.0, neither the exception for a non-positive
                            // weight nor the clamp to Float.MAX_VALUE ever runs.
                            float weight = 1.0F;
                            if (!(weight > 0.0F)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            if (weight > Float.MAX_VALUE) {
                                weight = Float.MAX_VALUE;
                            }
                            // Spacers of equal weight above and below the title split the free
                            // height of the 40-tall cell, which centres the text vertically.
                            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true), composer, 0);
                            // Link entries become clickable text in the accent colour, tagged
                            // COMPARE_PLANS_ENTRY_LINK. Other entries use default styling with no
                            // click.
                            if (model.isLink) {
                                // The two branches use different group keys, so their slots are
                                // kept apart when an entry's isLink value flips between
                                // compositions.
                                composer.startReplaceGroup(-951324514);
                                String title = model.title;
                                long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).accent();
                                // The click lambda is rebuilt only when the callback or the model
                                // changed, or when nothing was remembered yet; otherwise the
                                // cached instance is reused.
                                boolean changed = composer.changed(onPlanUrlClicked) | composer.changed(model);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    // The new lambda captures onPlanUrlClicked and this model.
                                    remembered = new DispatchAction3(0, onPlanUrlClicked, model);
                                    composer.updateRememberedValue(remembered);
                                }
                                TextComposables2.styledTextOverflow(title,
                                        TestTagKt.testTag(ClickableModifiersKt.clickable(15, companion, null, (Function0) remembered, false), "COMPARE_PLANS_ENTRY_LINK"),
                                        color, null, 0, 0, composer, 0, 120);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-950872689);
                                TextComposables2.styledTextOverflow(model.title, null, 0L, null, 0, 0, composer, 0, 126);
                                composer.endReplaceGroup();
                            }
                            float weight2 = 1.0F;
                            if (!(weight2 > 0.0F)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            if (weight2 > Float.MAX_VALUE) {
                                weight2 = Float.MAX_VALUE;
                            }
                            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight2, true), composer, 0);
                            // Closes this feature's item column; the loop opens one per feature.
                            composer.endNode();
                            index = next;
                        }
                        // Closes the replace group opened before the loop, then the feature-name
                        // column node.
                        composer.endReplaceGroup();
                        composer.endNode();

                        // Plus package column
                        androidx.compose.ui.Modifier plusSpacerModifier = WeightModifiers.weighted(companion, 0.2F);
                        // A gap weighted 0.2 and at least 16 wide comes before the column. The
                        // Plus column itself has weight 2 and centres its children horizontally.
                        CompositionLocal plusDimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(plusDimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.defaultMinSize(plusSpacerModifier, 16.0F, Float.NaN), composer, 0);
                        androidx.compose.ui.Modifier plusModifier = WeightModifiers.weighted(companion, 2.0F);
                        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                        androidx.compose.ui.layout.MeasurePolicy plusPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, centerAlignment, composer, 48);
                        int plusHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap plusLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier plusMaterialized = ComposedModifierKt.materializeModifier(composer, plusModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> plusConstructor = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(plusConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, plusPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, plusLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, plusHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, plusMaterialized, ComposeUiNode.Companion.getSetModifier());
                        InfoText.title(0, 0, 0, 126, 0L, null, null, composer, null,
                                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.monetization_package_plus_title, composer));
                        ((ViDimens) composer.consume(plusDimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
                        composer.startReplaceGroup(910385949);
                        // For each feature, plusValue selects the status icon, with spacing of 8
                        // added before and after it through setSizedContent.
                        for (MonetizationFeatureComparisonViewModel model : (ArrayList<MonetizationFeatureComparisonViewModel>) features) {
                            CompositionLocal itemDimensLocal = AppThemeKt.windowSizeLocal;
                            CommonHelpers2.setSizedContent((ViDimens) composer.consume(itemDimensLocal), companion, 8.0F, composer);
                            PlanComparisonUi.StatusIcon(model.plusValue, null, composer, 0);
                            CommonHelpers2.setSizedContent((ViDimens) composer.consume(itemDimensLocal), companion, 8.0F, composer);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();

                        // Pro package column
                        androidx.compose.ui.Modifier proSpacerModifier = WeightModifiers.weighted(companion, 0.2F);
                        // Same gap and weight-2 centred column as the Plus column, with the Pro
                        // title and proValue for each feature.
                        CompositionLocal proDimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(proDimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.defaultMinSize(proSpacerModifier, 16.0F, Float.NaN), composer, 0);
                        androidx.compose.ui.Modifier proModifier = WeightModifiers.weighted(companion, 2.0F);
                        androidx.compose.ui.layout.MeasurePolicy proPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, centerAlignment, composer, 48);
                        int proHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap proLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier proMaterialized = ComposedModifierKt.materializeModifier(composer, proModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> proConstructor = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(proConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, proPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, proLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, proHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, proMaterialized, ComposeUiNode.Companion.getSetModifier());
                        InfoText.title(0, 0, 0, 126, 0L, null, null, composer, null,
                                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.monetization_package_pro_title, composer));
                        ((ViDimens) composer.consume(proDimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.height(companion, 24.0F), composer, 0);
                        // Uses its own group key, different from the Plus loop's, so the two icon
                        // lists are kept apart.
                        composer.startReplaceGroup(1696736573);
                        for (MonetizationFeatureComparisonViewModel model : (ArrayList<MonetizationFeatureComparisonViewModel>) features) {
                            CompositionLocal itemDimensLocal = AppThemeKt.windowSizeLocal;
                            CommonHelpers2.setSizedContent((ViDimens) composer.consume(itemDimensLocal), companion, 8.0F, composer);
                            PlanComparisonUi.StatusIcon(model.proValue, null, composer, 0);
                            CommonHelpers2.setSizedContent((ViDimens) composer.consume(itemDimensLocal), companion, 8.0F, composer);
                        }
                        composer.endReplaceGroup();
                        // Closes the Pro column; the next endNode closes the Row.
                        composer.endNode();
                        composer.endNode();
                        // Spacing of 16 below the comparison row, applied through setSizedContent.
                        CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.windowSizeLocal), companion, 16.0F, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SoftwareUpdatesNotificationPreference.ViewState viewState = (SoftwareUpdatesNotificationPreference.ViewState) state;
                    Function2 onNotificationMethodSelected = (Function2) callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same skip test as variant 1; the padding argument is not tracked.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Header with a test tag, titled from the notification-selection string
                        // resource.
                        SectionHeaders.header(6, composer, TestTagKt.testTag(companion, "software_updates_notification_header"),
                                CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_softwareupdate_notificationselection_header_decolored,
                                composer));
                        int index = 0;
                        for (Object element : viewState.items) {
                            int next = index + 1;
                            // index becomes negative only if the count wraps past
                            // Integer.MAX_VALUE, and that case is sent to throwIndexOverflow.
                            if (index < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            SoftwareUpdatesNotificationPreference.NotificationPreferenceItem item = (SoftwareUpdatesNotificationPreference.NotificationPreferenceItem) element;
                            // Each row is tagged with its zero-based index and gets the item, its
                            // checked state, its title text and the shared selection callback.
                            SoftwareUpdatesRowKt.SoftwareUpdatesRow(DispatcherAdapter.taggedModifier("software_updates_notification_method_row", index, companion), item, item.checked,
                                    CommonUtils3.getStringResource(item.titleRes, composer), onNotificationMethodSelected, composer, 64);
                            // Divider between rows, none after the last one
                            if (index != ListUtils3.lastIndex(viewState.items)) {
                                // Both branches open a replace group, so the slot structure stays
                                // the same for every row. With 3 items, rows 0 and 1 get a divider
                                // and row 2 gets the empty group.
                                composer.startReplaceGroup(-943232854);
                                Dividers.PaddedDivider(null, 0.0F, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).outline(), composer, 0, 3);
                                composer.endReplaceGroup();
                            } else {
                                // Empty group for the last row, so no divider follows it.
                                composer.startReplaceGroup(-943140598);
                                composer.endReplaceGroup();
                            }
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0, 1 or 2 ends up here, including negative values.
                    Users.ViewState usersState = (Users.ViewState) state;
                    Users.UsersCallbacks callbacks = (Users.UsersCallbacks) callback;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same padding change check as variant 0.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The padding is passed into usersContent as a modifier rather than as a
                        // wrapping Box as in variant 0.
                        UsersScreenKt.usersContent(usersState, callbacks, Preconditions5.padding(companion, padding), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
