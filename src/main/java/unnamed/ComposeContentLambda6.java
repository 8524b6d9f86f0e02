package unnamed;

import android.os.Parcelable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.monetization.model.MonetizationFeatureComparisonViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName$ScreenState;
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

/**
 * One Function3 serving four composable contents. variant picks the content, and state and
 * callback are cast to the types that case expects.
 */
public final class ComposeContentLambda6 implements Function3 {
    // Selects which screen content this lambda renders
    public final int variant;
    public final Parcelable state;
    public final Object callback;

    /**
     * The variant must match the runtime types of viewState and callback, or invoke fails with a
     * ClassCastException. Variant 1 has its own constructor.
     */
    public ComposeContentLambda6(ViewState viewState, Object callback, int variant) {
        this.variant = variant;
        this.state = viewState;
        this.callback = callback;
    }

    public ComposeContentLambda6(DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison comparison, Function1 onPlanUrlClicked) {
        // This constructor always selects the plan comparison content.
        this.variant = 1;
        this.state = comparison;
        this.callback = onPlanUrlClicked;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
        switch (this.variant) {
            case 0:
                {
                    AccountEditName$ScreenState screenState = (AccountEditName$ScreenState) state;
                    ScreenPresenterView screenViewState = (ScreenPresenterView) callback;
                    ContentPadding padding = (ContentPadding) scopeArg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int intValue = (Integer) changedArg;
                    // If the mask 6 bits do not yet say whether padding changed, the composer is
                    // asked: 4 means changed, 2 means unchanged. Example: changedArg 0 with the
                    // same padding gives 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.I(padding) ? 4 : 2;
                    }
                    // The second argument is false only when bits 0x13 equal 18 (bit 0 clear,
                    // padding unchanged, bit 4 set). If n returns false, composer.B() runs instead
                    // of the body.
                    if (composer.n(intValue & 1, (intValue & 0x13) != 18)) {
                        androidx.compose.ui.d modifier = PaddingModifiers.padding(companion, padding);
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentStrategy.Alignments.topStart, false);
                        int hashCode = Long.hashCode(composer.j());
                        LocalMap localMap = composer.l();
                        androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // Without an applier no node can be emitted: invalidApplier runs and throw
                        // null ends the branch.
                        if (composer.i() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        // Starts the node. e() true means inserting, so a new node comes from the
                        // constructor; otherwise m() reuses the existing node.
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        // The node's policy, locals, hash and modifier are set after the node
                        // starts and before the child content is emitted.
                        MiscHelpers.rememberKeyed(composer, boxPolicy, ComposeUiNode.Companion.f);
                        MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
                        MiscHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
                        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                        MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
                        AccountEditNameScreenKt.AccountEditNameContent(screenState, screenViewState, null, composer, 0);
                        // Closes the node started by y() above.
                        composer.p();
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison comparison = (DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison) state;
                    Function1 onPlanUrlClicked = (Function1) callback;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int intValue = (Integer) changedArg;
                    // No scope parameter is read in this case, so unlike case 0 the padding bits
                    // are not checked and the mask is 0x11.
                    if (composer.n(intValue & 1, (intValue & 0x11) != 16)) {
                        ThemeCompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.f(companion, 24.0F));
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        androidx.compose.ui.d rowModifier = PaddingModifiers.symmetricPadding(companion, 16.0F, 0.0F, 2);
                        // The row holds three columns (feature names, Plus, Pro). All three walk
                        // the same features list in the same order, so entry i lines up across
                        // columns.
                        androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                                AlignmentStrategy.Alignments.horizontalStart, composer, 0);
                        int hashCode = Long.hashCode(composer.j());
                        LocalMap localMap = composer.l();
                        androidx.compose.ui.d rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (composer.i() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        MiscHelpers.rememberKeyed(composer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, LocalAccessor, Unit> setLocals = ComposeUiNode.Companion.e;
                        MiscHelpers.rememberKeyed(composer, localMap, setLocals);
                        Integer hash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
                        MiscHelpers.rememberKeyed(composer, hash, setHash);
                        Function1<ComposeUiNode, Unit> onDeferred = ComposeUiNode.Companion.h;
                        MiscHelpers.sideEffect(composer, onDeferred);
                        Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
                        MiscHelpers.rememberKeyed(composer, rowMaterialized, setModifier);

                        // Feature names column
                        androidx.compose.ui.d featuresModifier = SizeKt.d(companion, 0.7F);
                        androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
                        AxisAlignment.Value columnAlignment = AlignmentStrategy.Alignments.verticalTop;
                        androidx.compose.foundation.layout.e featuresPolicy = androidx.compose.foundation.layout.d.a(arrangement, columnAlignment, composer, 0);
                        int featuresHash = Long.hashCode(composer.j());
                        LocalMap featuresLocals = composer.l();
                        androidx.compose.ui.d featuresMaterialized = ComposedModifierKt.c(composer, featuresModifier);
                        if (composer.i() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        MiscHelpers.rememberKeyed(composer, featuresPolicy, setMeasurePolicy);
                        MiscHelpers.rememberKeyed(composer, featuresLocals, setLocals);
                        ViewStateAdapter.applyKeyHash(featuresHash, composer, setHash, composer, onDeferred);
                        MiscHelpers.rememberKeyed(composer, featuresMaterialized, setModifier);
                        InfoText.title(0, 0, 0, 126, 0L, null, null, composer, null,
                                CommonUtils3.stringResource(com.zenbetor.vicare.R.string.dynamic_assistant_features_included, composer));
                        ((ViDimens) composer.K(dimensLocal)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.f(companion, 24.0F));
                        // The group opened here is closed by composer.C() after the loop.
                        composer.J(1327128945);
                        ArrayList features = comparison.features;
                        Iterator iterator = features.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            // next is taken before the body while index tags this item. The third
                            // feature gets the tag suffix 2 on COMPARE_PLANS_ENTRY_ITEM_.
                            int next = index + 1;
                            MonetizationFeatureComparisonViewModel model = (MonetizationFeatureComparisonViewModel) iterator.next();
                            ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                            androidx.compose.ui.d itemModifier = ViewStateAdapter.withTag("COMPARE_PLANS_ENTRY_ITEM_", index, SizeKt.f(companion, 40.0F));
                            androidx.compose.foundation.layout.e itemPolicy = androidx.compose.foundation.layout.d.a(arrangement, columnAlignment, composer,
                                    0);
                            int itemHash = Long.hashCode(composer.j());
                            LocalMap itemLocals = composer.l();
                            androidx.compose.ui.d itemMaterialized = ComposedModifierKt.c(composer, itemModifier);
                            ComposeUiNode.q.getClass();
                            Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.b;
                            if (composer.i() == null) {
                                ComposeChecks.invalidApplier();
                                throw null;
                            }
                            composer.y();
                            if (composer.e()) {
                                composer.A(itemConstructor);
                            } else {
                                composer.m();
                            }
                            MiscHelpers.rememberKeyed(composer, itemPolicy, ComposeUiNode.Companion.f);
                            MiscHelpers.rememberKeyed(composer, itemLocals, ComposeUiNode.Companion.e);
                            MiscHelpers.rememberKeyed(composer, itemHash, ComposeUiNode.Companion.g);
                            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                            MiscHelpers.rememberKeyed(composer, itemMaterialized, ComposeUiNode.Companion.d);
                            // The weight is the constant 1.0, so the > 0 check never throws and
                            // the clamp never applies. The same pair repeats below the title.
                            float weight = 1.0F;
                            if (!(weight > 0.0F)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            if (weight > Float.MAX_VALUE) {
                                weight = Float.MAX_VALUE;
                            }
                            ComposeSpacer.spacer(composer, new EdgeFadeElement(weight, true));
                            // Link features get the accent color and a click that calls
                            // onPlanUrlClicked with the model. Other features render with
                            // defaults.
                            if (model.isLink) {
                                composer.J(-951324514);
                                String title = model.title;
                                long color = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).accent();
                                // The non-short-circuit | makes both I() calls run, so the
                                // composer checks both the callback and the model every time.
                                boolean changed = composer.I(onPlanUrlClicked) | composer.I(model);
                                Object remembered = composer.u();
                                // The lambda is rebuilt only when an input changed or nothing is
                                // stored yet; otherwise the remembered instance is reused across
                                // recompositions.
                                if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                                    remembered = new DispatchAction3(0, onPlanUrlClicked, model);
                                    composer.o(remembered);
                                }
                                TextComposables2.styledTextOverflow(title,
                                        StringResources2.testTag(ClickableModifiersKt.clickable(15, companion, null, (Function0) remembered, false), "COMPARE_PLANS_ENTRY_LINK"),
                                        color, null, 0, 0, composer, 0, 120);
                                // Each branch opens its own group with a distinct key and closes
                                // it, so switching isLink swaps groups instead of mixing their
                                // contents.
                                composer.C();
                            } else {
                                composer.J(-950872689);
                                TextComposables2.styledTextOverflow(model.title, null, 0L, null, 0, 0, composer, 0, 126);
                                composer.C();
                            }
                            float weight2 = 1.0F;
                            if (!(weight2 > 0.0F)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            if (weight2 > Float.MAX_VALUE) {
                                weight2 = Float.MAX_VALUE;
                            }
                            ComposeSpacer.spacer(composer, new EdgeFadeElement(weight2, true));
                            composer.p();
                            index = next;
                        }
                        // Closes the loop group opened before the features; the next p() closes
                        // the names column.
                        composer.C();
                        composer.p();

                        // Plus package column
                        androidx.compose.ui.d plusSpacerModifier = WeightModifiers.weighted(companion, 0.2F);
                        ThemeCompositionLocal plusDimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.K(plusDimensLocal)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.b(plusSpacerModifier, 16.0F, 0.0F, 2));
                        // Plus and Pro each take weight 2.0, each preceded by a 0.2-weight gap.
                        androidx.compose.ui.d plusModifier = WeightModifiers.weighted(companion, 2.0F);
                        AxisAlignment.Value centerAlignment = AlignmentStrategy.Alignments.verticalCenter;
                        androidx.compose.foundation.layout.e plusPolicy = androidx.compose.foundation.layout.d.a(arrangement, centerAlignment, composer, 48);
                        int plusHash = Long.hashCode(composer.j());
                        LocalMap plusLocals = composer.l();
                        androidx.compose.ui.d plusMaterialized = ComposedModifierKt.c(composer, plusModifier);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> plusConstructor = ComposeUiNode.Companion.b;
                        if (composer.i() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(plusConstructor);
                        } else {
                            composer.m();
                        }
                        MiscHelpers.rememberKeyed(composer, plusPolicy, ComposeUiNode.Companion.f);
                        MiscHelpers.rememberKeyed(composer, plusLocals, ComposeUiNode.Companion.e);
                        MiscHelpers.rememberKeyed(composer, plusHash, ComposeUiNode.Companion.g);
                        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                        MiscHelpers.rememberKeyed(composer, plusMaterialized, ComposeUiNode.Companion.d);
                        InfoText.title(0, 0, 0, 126, 0L, null, null, composer, null,
                                CommonUtils3.stringResource(com.zenbetor.vicare.R.string.monetization_package_plus_title, composer));
                        ((ViDimens) composer.K(plusDimensLocal)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.f(companion, 24.0F));
                        composer.J(910385949);
                        // One status icon per feature, in the same order as the names column,
                        // showing that feature's plusValue.
                        for (MonetizationFeatureComparisonViewModel model : (ArrayList<MonetizationFeatureComparisonViewModel>) features) {
                            ThemeCompositionLocal itemDimensLocal = AppThemeKt.windowSizeLocal;
                            CommonHelpers2.setSizedContent((ViDimens) composer.K(itemDimensLocal), companion, 8.0F, composer);
                            PlanComparisonUi.StatusIcon(model.plusValue, null, composer, 0);
                            CommonHelpers2.setSizedContent((ViDimens) composer.K(itemDimensLocal), companion, 8.0F, composer);
                        }
                        composer.C();
                        composer.p();

                        // Pro package column
                        androidx.compose.ui.d proSpacerModifier = WeightModifiers.weighted(companion, 0.2F);
                        ThemeCompositionLocal proDimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.K(proDimensLocal)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.b(proSpacerModifier, 16.0F, 0.0F, 2));
                        androidx.compose.ui.d proModifier = WeightModifiers.weighted(companion, 2.0F);
                        androidx.compose.foundation.layout.e proPolicy = androidx.compose.foundation.layout.d.a(arrangement, centerAlignment, composer, 48);
                        int proHash = Long.hashCode(composer.j());
                        LocalMap proLocals = composer.l();
                        androidx.compose.ui.d proMaterialized = ComposedModifierKt.c(composer, proModifier);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> proConstructor = ComposeUiNode.Companion.b;
                        if (composer.i() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(proConstructor);
                        } else {
                            composer.m();
                        }
                        MiscHelpers.rememberKeyed(composer, proPolicy, ComposeUiNode.Companion.f);
                        MiscHelpers.rememberKeyed(composer, proLocals, ComposeUiNode.Companion.e);
                        MiscHelpers.rememberKeyed(composer, proHash, ComposeUiNode.Companion.g);
                        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                        MiscHelpers.rememberKeyed(composer, proMaterialized, ComposeUiNode.Companion.d);
                        InfoText.title(0, 0, 0, 126, 0L, null, null, composer, null,
                                CommonUtils3.stringResource(com.zenbetor.vicare.R.string.monetization_package_pro_title, composer));
                        ((ViDimens) composer.K(proDimensLocal)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.f(companion, 24.0F));
                        composer.J(1696736573);
                        // Same walk as the Plus column, using proValue.
                        for (MonetizationFeatureComparisonViewModel model : (ArrayList<MonetizationFeatureComparisonViewModel>) features) {
                            ThemeCompositionLocal itemDimensLocal = AppThemeKt.windowSizeLocal;
                            CommonHelpers2.setSizedContent((ViDimens) composer.K(itemDimensLocal), companion, 8.0F, composer);
                            PlanComparisonUi.StatusIcon(model.proValue, null, composer, 0);
                            CommonHelpers2.setSizedContent((ViDimens) composer.K(itemDimensLocal), companion, 8.0F, composer);
                        }
                        composer.C();
                        composer.p();
                        // The first p() closes the Pro column and this one closes the row started
                        // before the names column.
                        composer.p();
                        CommonHelpers2.setSizedContent((ViDimens) composer.K(AppThemeKt.windowSizeLocal), companion, 16.0F, composer);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SoftwareUpdatesNotificationPreference.ViewState viewState = (SoftwareUpdatesNotificationPreference.ViewState) state;
                    Function2 onNotificationMethodSelected = (Function2) callback;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.n(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaders.header(6, composer, StringResources2.testTag(companion, "software_updates_notification_header"),
                                CommonUtils3.stringResource(com.zenbetor.vicare.R.string.screen_softwareupdate_notificationselection_header_decolored,
                                composer));
                        int index = 0;
                        // index only goes negative if the count passes Integer.MAX_VALUE;
                        // throwIndexOverflow then stops the loop.
                        for (Object element : viewState.items) {
                            int next = index + 1;
                            if (index < 0) {
                                ListUtils3.throwIndexOverflow();
                                throw null;
                            }
                            SoftwareUpdatesNotificationPreference.NotificationPreferenceItem item = (SoftwareUpdatesNotificationPreference.NotificationPreferenceItem) element;
                            // The row test tag carries the item index, so rows can be told apart
                            // by position.
                            SoftwareUpdatesRowKt.SoftwareUpdatesRow(DispatcherAdapter.withTaggedIndex("software_updates_notification_method_row", index, companion), item, item.selected,
                                    CommonUtils3.stringResource(item.titleRes, composer), onNotificationMethodSelected, composer, 64);
                            // Divider between rows, none after the last one
                            if (index != ListUtils3.lastIndex(viewState.items)) {
                                composer.J(-943232854);
                                DividerKt.PaddedDivider(null, 0.0F, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).outline(), composer, 0, 3);
                                composer.C();
                            } else {
                                // The last row opens and closes an empty group with its own key,
                                // so both branches keep a group at this position.
                                composer.J(-943140598);
                                composer.C();
                            }
                            index = next;
                        }
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0, 1 or 2 renders the users list with the scaffold padding.
            default:
                {
                    Users.ViewState usersState = (Users.ViewState) state;
                    Users.UsersCallbacks callbacks = (Users.UsersCallbacks) callback;
                    ContentPadding padding = (ContentPadding) scopeArg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same padding change check as case 0.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.I(padding) ? 4 : 2;
                    }
                    if (composer.n(intValue & 1, (intValue & 0x13) != 18)) {
                        UsersScreenKt.usersContent(usersState, callbacks, PaddingModifiers.padding(companion, padding), composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
