/*
 * Runs one of several composable bodies, chosen by a fixed id, each reading one captured value. A
 * body draws account-management content, a menu label, a hysteresis value row, an expandable alert
 * card, a pairing caption, a purchase-plan card, or a row of benefit cards. It is called with a
 * lambda argument, a Composer and an Integer change mask. The body first uses the mask to decide
 * whether to emit or skip. Layout nodes are emitted in a strict order: start, create or reuse, set
 * properties, add children, end.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.card.AlertNotification;
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisScreenKt;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.AccountManageComposables;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.LeakageSensorDetails;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * One instance stands for one lambda: the id picks the body, and the captured object is the only
 * state that body reads besides its three call arguments.
 */
public final class ComposeContent implements Function3 {
    /**
     * Values 0 to 5 select their own case, and any other value falls through to the benefit-row
     * body in default.
     */
    public final int id;
    /**
     * The runtime type must match the cast of the selected case: Dismissable for 0, String for 1,
     * ScreenState for 2, LeakageSensorDetails.ViewState for 3, PowerLimitationPairing.ViewState
     * for 4, PurchasePackage.BasePlan for 5, and List otherwise. A mismatch throws
     * ClassCastException.
     */
    public final Object captured;

    public ComposeContent(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    // Composable lambda bodies of several screens, selected by id.
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // In every case arg2 must be the Composer and arg3 a non-null Integer, since it is
        // unboxed. Only cases 0, 3 and default read arg1. Every path that returns yields
        // Unit.INSTANCE.
        int id = this.id;
        // Shared by the box measure policies of cases 0 and 5, including the nested savings box.
        Alignment topStart = Alignment.Companion.getTopStart();
        // Passed as the second argument of rowMeasurePolicy in case 5 and in the default case.
        LayoutAlignment.Axis horizontalStart = AlignmentStrategy.Alignments.horizontalStart;
        // The flag recorded when the composer finds a compared argument equal to its previous
        // value; 4 is recorded when it differs.
        int unchanged = 2;
        Modifier.Companion modifier = Modifier.Companion;
        // Loop counter, used only by the default case to number the benefit cards.
        int index = 0;
        Object captured = this.captured;
        switch (id) {
            case 0:
                {
                    Dismissable navController = (Dismissable) captured;
                    InnerPadding padding = (InnerPadding) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // When the caller left the two bits under mask 6 at zero, the composer
                    // compares the padding with its last stored value. It ORs in 4 if the padding
                    // changed or 2 if it did not, so the skip test below sees a definite answer.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : unchanged;
                    }
                    // The mask 0x13 keeps the argument bits plus bit 0x10. The first argument is
                    // false only when the result is exactly 18, meaning the padding is unchanged
                    // and 0x10 is set. Example: changed = 18 gives 18 & 19 = 18, so the body may
                    // be skipped. Changed = 20 gives 20 & 19 = 16, so it runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The scaffold padding is applied before the box is built, so the account
                        // content never draws under the insets it describes.
                        Modifier paddedModifier = Preconditions5.padding(modifier, padding);
                        // The box places children at top-start; false is the second argument of
                        // maybeCachedBoxMeasurePolicy.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        // The composer's long key hash is folded to an int with Long.hashCode,
                        // because the node setter takes an Integer.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                        // Composed modifier elements are resolved against this composer before
                        // they are handed to the node.
                        Modifier composed = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // A node can only be emitted while the composer has an applier;
                        // invalidApplier handles the case where it has none.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // createNode runs only while the composer is inserting new content. On
                        // recomposition the node already in the slot is reused with useNode, so
                        // the box keeps its identity.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The property setters must run after the node is created or reused and
                        // before endNode, so they target this box. The order is measure policy,
                        // composition locals, key hash, deactivation assertion, then modifier.
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
                        // Composed between the box's start and endNode, so the account content
                        // becomes the box's child; null and flags 0 are passed through as they
                        // stand.
                        AccountManageComposables.AccountManageContent(navController, null, composer, 0);
                        // Closes the node opened by startReusableNode; every start needs exactly
                        // one matching end.
                        composer.endNode();
                    } else {
                        // When skipped, the previously emitted content for this group stays as it
                        // is.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String label = (String) captured;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Only the mask is checked, because this body reads no argument. Under mask
                    // 0x11 the first argument is false only for 16. Example: changed = 16 lets the
                    // composer skip, while 17 & 17 = 17 forces a run.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The label colour is the secondaryContent of the ThemeColors3 currently
                        // provided through colorSchemeLocal.
                        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).secondaryContent();
                        HeadlineTextKt.headline(label, TestTagKt.testTag(modifier, "menu_item_label"), color, null, composer, 48, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScreenState viewState = (ScreenState) captured;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The row shows the state returned by getOnPickerState of the captured
                        // screen state, tagged HysteresisOnItemValue for tests.
                        DhwHysteresisScreenKt.ValueRow(viewState.getOnPickerState(), TestTagKt.testTag(modifier, "HysteresisOnItemValue"), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LeakageSensorDetails.ViewState viewState = (LeakageSensorDetails.ViewState) captured;
                    AlertNotification notification = (AlertNotification) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The notification argument gets the same compare-and-record step as the
                    // padding in case 0: 4 if changed, 2 if equal.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(notification) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        String tag = "LeakageSensorDetailsExpandableAlertCard_";
                        // The tag suffix is the notification's position in
                        // viewState.notifications, found with List.indexOf; that method returns -1
                        // when the item is not in the list.
                        AlertCards.expandableAlertCard(DispatcherAdapter.taggedModifier(tag, viewState.notifications.indexOf(notification), modifier),
                                notification, null, 0L, 0L, 0.0F, composer, changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PowerLimitationPairing.ViewState viewState = (PowerLimitationPairing.ViewState) captured;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        PowerLimitationPairingScreenKt.showCaption(viewState.caption, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5 builds one purchase-plan card. An outer box fills the height. It
                    // holds an optional savings badge at top-end and a padded column with icon,
                    // name, a price/duration row, subtitle and optional trial text.
                    PurchasePackage.BasePlan basePlan = (PurchasePackage.BasePlan) captured;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The outer box fills the available height (fillMaxHeight with fraction
                        // 1).
                        Modifier fullWidth = SizeKt.fillMaxHeight(modifier, 1.0F);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals, so the badge, column and row nodes
                        // nested below reuse the same ones, along with the factory.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, applier, setLocals);
                        Integer keyHash = compositeKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, keyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onAttach);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, composed, setModifier);
                        // The savings string decides whether the badge exists; the icon id feeds
                        // both painterResource and the icon's semantics.
                        String savings = basePlan.getSavings();
                        int picResId = basePlan.getIcon();
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        if (savings != null) {
                            // Each branch opens a replace group with its own key, so switching
                            // between badge and no badge replaces the group instead of mismatching
                            // slots.
                            composer.startReplaceGroup(153649936);
                            // boxScope.a is called with the top-end alignment, placing the badge
                            // relative to the outer box.
                            Modifier aligned = boxScope.a(modifier, Alignment.Companion.getTopEnd());
                            CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                            // The badge background uses badgeBackground from the colour scheme and
                            // the small shape from shapesLocal.
                            Modifier background = ComposeJavaInterop.background(aligned, ((ThemeColors3) composer.consume(colorsLocal)).badgeBackground(),
                                    ((ViShapes) composer.consume(AppThemeKt.shapesLocal)).getSmall());
                            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                            ((ViDimens) composer.consume(dimensLocal)).getClass();
                            ((ViDimens) composer.consume(dimensLocal)).getClass();
                            // Inner padding of 6 and 4 sits around the savings text, inside the
                            // coloured background.
                            Modifier badgePadding = Preconditions5.padding(background, 6.0F, 4.0F);
                            MeasurePolicy measurePolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                            int compositeKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap applier1 = composer.getCurrentCompositionLocalMap();
                            Modifier composed1 = ComposedModifierKt.materializeModifier(composer, badgePadding);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, measurePolicy1, setMeasurePolicy);
                            NodeUpdater.set(composer, applier1, setLocals);
                            // Receives the badge's key hash, the key-hash setter and the
                            // deactivation assertion, which cases 0 and default pass to
                            // NodeUpdater as separate calls.
                            ViewStateAdapter.composeContent(compositeKeyHash1, composer, setKeyHash, composer, onAttach);
                            NodeUpdater.set(composer, composed1, setModifier);
                            Modifier savingsTag = TestTagKt.testTag(modifier, "PURCHASE_PACKAGE_BASEPLAN_SAVINGS");
                            // getSavings is read again here; the text colour is onBadge, so it
                            // contrasts with badgeBackground.
                            TextComposables2.plainText(basePlan.getSavings(), savingsTag, ((ThemeColors3) composer.consume(colorsLocal)).onBadge(), null, composer, 48, 24);
                            // The badge box closes before the column opens, so the column becomes
                            // a sibling inside the outer box rather than a child of the badge.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(154432190);
                            // The empty group keeps the slot layout the same whether or not a
                            // badge is shown.
                            composer.endReplaceGroup();
                        }
                        SharedHelpers2.dimens(composer).getClass();
                        // Modifiers apply in this order: padding 16, full width, full height, then
                        // top-center alignment inside the outer box.
                        Modifier columnModifier = boxScope.a(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Preconditions5.padding(modifier, 16.0F), 1.0F), 1.0F),
                                Alignment.Companion.getTopCenter());
                        // Children stack from the top and line up at the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                        Modifier composed2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, applier2, setLocals);
                        ViewStateAdapter.composeContent(compositeKeyHash2, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, composed2, setModifier);
                        SharedHelpers2.dimens(composer).getClass();
                        // The icon is sized to 48 and tagged with its drawable id for semantics
                        // before the test tag is added.
                        Modifier iconTag = TestTagKt.testTag(CardSemanticsProperties.semanticsDrawableId(ComposeJavaInterop.size(modifier, 48.0F), picResId),
                                "PURCHASE_PACKAGE_BASEPLAN_ICON");
                        IconComposables.icon(PainterResources_androidKt.painterResource(picResId, composer, 0), null, iconTag, null, null, 0.0F, null, composer, 56, 120);
                        SharedHelpers2.dimens(composer).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
                        Modifier nameTag = TestTagKt.testTag(modifier, "PURCHASE_PACKAGE_BASEPLAN_NAME");
                        String name = basePlan.getName();
                        // The plan name is written in primaryContent colour, with the same
                        // test-tag pattern as the other fields.
                        TextComposables2.singleLineText(0, 0, 48, 120, SharedHelpers2.readLocalColors(composer).primaryContent(), null, null, composer, nameTag, name);
                        SharedHelpers2.dimens(composer).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 16.0F), composer, 0);
                        // A horizontal row keeps the price and the duration side by side within
                        // the column.
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                horizontalStart, composer, 0);
                        int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                        // The row takes the bare modifier, so it adds no padding or size
                        // constraints of its own.
                        Modifier composed3 = ComposedModifierKt.materializeModifier(composer, modifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, applier3, setLocals);
                        ViewStateAdapter.composeContent(compositeKeyHash3, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(composer, composed3, setModifier);
                        Modifier priceTag = TestTagKt.testTag(modifier, "PURCHASE_PACKAGE_BASEPLAN_PRICE");
                        String price = basePlan.getPrice();
                        InfoText.boldText(0, 0, 48, 120, SharedHelpers2.readLocalColors(composer).primaryContent(), null, null, composer, priceTag, price);
                        Modifier durationTag = TestTagKt.testTag(modifier, "PURCHASE_PACKAGE_BASEPLAN_DURATION");
                        // The headline text is StringJoins.concat of "/" and the plan duration.
                        HeadlineTextKt.headline(StringJoins.concat("/", basePlan.getDuration()), durationTag, SharedHelpers2.readLocalColors(composer).primaryContent(),
                                null, composer, 48, 8);
                        // Closes the row, so the subtitle that follows is a column child placed
                        // under the price line.
                        composer.endNode();
                        Modifier subtitleTag = TestTagKt.testTag(modifier, "PURCHASE_PACKAGE_BASEPLAN_SUBTITLE");
                        TextComposables2.styledTextSingleLine(basePlan.getSubtitle(), subtitleTag, SharedHelpers2.readLocalColors(composer).secondaryContent(),
                                null, 0, 0, 0, null, composer, 48, 248);
                        SharedHelpers2.dimens(composer).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 16.0F), composer, 0);
                        String trialSectionDescription = basePlan.getTrialSection();
                        // A null trial description emits an empty group, while a non-null one
                        // emits a spacer and a headline. The two group keys differ, so the
                        // composer can tell which branch it recorded.
                        if (trialSectionDescription == null) {
                            composer.startReplaceGroup(1811969879);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1811969880);
                            // The spacer gets a LayoutWeight built from 1 and true, and sits
                            // directly before the trial headline in the column.
                            SpacerKt.Spacer(new LayoutWeight(1.0F, true), composer, 0);
                            HeadlineTextKt.accentHeadline(trialSectionDescription, TestTagKt.testTag(modifier, "PURCHASE_PACKAGE_BASEPLAN_TRIAL"),
                                    SharedHelpers2.readLocalColors(composer).secondaryContent(), null, composer, 48, 8);
                            composer.endReplaceGroup();
                        }
                        // These two endNode calls close the column and then the outer box,
                        // matching the two starts still open. The badge and row nodes were closed
                        // earlier.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case lays out one card per benefit in a scrollable row. Each
                    // card's width comes from the measured maximum width of arg1.
                    List benefits = (List) captured;
                    TimedSample constraints = (TimedSample) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The constraints argument is compared like the padding in case 0, using the
                    // literal 2 instead of the local.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The height is set to the Max intrinsic size. The result is then passed,
                        // with a remembered scroll state starting at 0, to
                        // ComposeRememberHelpers2.scroll.
                        Modifier scrollModifier = ComposeRememberHelpers2.scroll(IntrinsicKt.height(modifier, IntrinsicSize.Max),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), false);
                        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        Modifier rowModifier = SizeKt.fillMaxWidth(Preconditions5.paddingWithMask(scrollModifier, 16.0F, 0.0F, 2), 1.0F);
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        // Cards are spaced 16 apart, and the width formula below subtracts the
                        // same 16 for each gap.
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), horizontalStart, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
                        // The width size class read here is both a cache key and a branch selector
                        // for the card width.
                        int widthSizeClass = WindowSizes.current(composer).widthClass;
                        ((ViDimens) composer.consume(dimensLocal)).getClass();
                        int contentSize = benefits.size();
                        // The width class is compared first and the list size second. A single |
                        // rather than || keeps both changed calls running on every composition, so
                        // their slot positions never shift.
                        boolean widthChanged = composer.changed(widthSizeClass);
                        boolean invalid = composer.changed(contentSize) | widthChanged;
                        Object local = composer.rememberedValue();
                        // The width is recomputed when the width class or the benefit count
                        // changed, or when nothing has been stored yet (the Empty sentinel). A new
                        // maxWidth alone reuses the stored width.
                        if (invalid || local == Composer.Companion.getEmpty()) {
                            Set<WidthSizeClass> sizeClasses = WidthSizeClass.all;
                            // Example: maxWidth 400 and three benefits. With class 0 and a count
                            // other than two, each card is 400 / 2 − 48 = 152. Otherwise it is
                            // (400 − 16·2) / 3 ≈ 122.7. An empty list in the second formula
                            // divides a float by zero, which gives infinity rather than an
                            // exception.
                            float benefitWidth = widthSizeClass == 0 && benefits.size() != 2 ? constraints.getMaxWidth() / 2.0F - 48.0F
                                    : (constraints.getMaxWidth() - 16.0F * (benefits.size() - 1)) / benefits.size();
                            // The float is boxed as a Dp so the slot table can store it.
                            local = ((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(benefitWidth));
                            composer.updateRememberedValue(local);
                        }
                        float width = ((androidx.compose.ui.unit.Dp) local).getValue();
                        // A replace group wraps the loop, so a changing number of cards stays
                        // within its own group.
                        composer.startReplaceGroup(-125053937);
                        for (Object next : benefits) {
                            int nextIndex = index + 1;
                            // The index only goes negative after the int counter wraps. In that
                            // case ListUtils3.throwIndexOverflow is called before any card with a
                            // wrapped index is drawn.
                            if (index < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            PlanBenefitViewModel benefit = (PlanBenefitViewModel) next;
                            // Each card is tagged with SUBSCRIPTION_DETAILS_BENEFIT_CARD_ plus its
                            // position and receives the shared width. Every card in the row
                            // therefore has the same size.
                            MonetizationComposables.showTopColoredLabel(DispatcherAdapter.taggedModifier("SUBSCRIPTION_DETAILS_BENEFIT_CARD_", index, modifier),
                                    width, benefit.getIcon(), benefit.getTitle(), benefit.getDescription(), composer, 0);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened before the loop.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
