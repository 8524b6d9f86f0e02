/*
 * Implements a three-argument Kotlin lambda that several screens share, with kind choosing the
 * body and captured holding the single value that body needs. Kind 0 is not composable: it treats
 * its arguments as the selected resolution, the list of offered resolutions and the chart type,
 * and turns them into report filters that it sets on the presenter's view. Every other kind treats
 * the second argument as a Composer and the third as boxed changed flags. It either skips its
 * group when the flags allow or emits its content into that composer. Only kind 0 reads the first
 * argument.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection.TariffDynamicProviderSelectionScreenKt;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * The kind value picks the body: 0 sets report filters, 1 to 4 render fixed content, and any other
 * value renders provider selection.
 */
public final class ScreenLambda11 implements Function3
{
    /**
     * Set once in the constructor and read by the switch in invoke on every call.
     */
    public final int kind;
    /**
     * The one value each branch casts to its own type: a presenter for kind 0, a view state for
     * kinds 1, 2 and 4, a label string for kind 3, and a ProviderSelectionState for any other
     * kind.
     */
    public final Object captured;

    /**
     * Arguments come as (captured value, kind), the reverse of the field order.
     */
    public ScreenLambda11(Object obj, int kind)
    {
        this.kind = kind;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2)
    {
        // The empty modifier that the composable branches chain their height, background, padding
        // and test tags onto.
        androidx.compose.ui.Modifier.Companion c = androidx.compose.ui.Modifier.Companion;
        AdvancedReportsPresenter advancedReportsPresenter;
        switch (kind)
        {
            case 0:
            {
                advancedReportsPresenter = (AdvancedReportsPresenter) captured;
                final Resolution res = (Resolution) p0;
                List resolutions = (List) p1;
                ChartTypeSelection chartType = (ChartTypeSelection) p2;

                // The filters go to the presenter's view through setFilters and are not returned;
                // invoke itself yields only Unit.INSTANCE.
                AnalysisPresenterBase analysisPresenterBase = advancedReportsPresenter.view;
                Iterable iter = resolutions;
                // The list is presized from the resolutions, one filter per resolution.
                ArrayList rfList = new ArrayList<>(CollectionUtils.sizeOrDefault(iter, 10));
                // Filters keep the order of the resolution list, and an empty list still calls
                // setFilters with an empty list.
                for (Resolution inFuncRes : (Iterable<Resolution>) iter)
                {
                    // Each label is looked up in the presenter's chartStore, one lookup per
                    // resolution.
                    String resolutionLabel = advancedReportsPresenter.chartStore.getResolutionLabel(inFuncRes);
                    // A filter is selected only when it is the same instance as res. The bar flag
                    // is the same for every entry.
                    rfList.add(new PickedReportFilter(inFuncRes, resolutionLabel, inFuncRes == res, chartType == ChartTypeSelection.Bar));
                }

                analysisPresenterBase.setFilters(rfList);

                return Unit.INSTANCE;
            }
            case 1:
            {
                final BatteryModule.ViewState batteryModule$ViewState0 = (BatteryModule.ViewState) captured;
                final androidx.compose.runtime.Composer a2 = (androidx.compose.runtime.Composer) p1;
                // The unboxed flags decide below whether the section title is emitted or the group
                // is skipped.
                int i8 = (Integer) p2;

                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, 16 gives false and 17 gives true. A false result leads to
                // the else branch.
                if (a2.shouldExecute((i8 & 17) != 16, i8 & 1))
                {
                    // The title string is resolved through this composer, and the view state
                    // supplies only the throughput value shown under it.
                    BatteryModuleScreenKt.BatteryModuleSectionTitle(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.battery_module_discharge_throughput, a2), batteryModule$ViewState0.dischargeThroughput, "DISCHARGE_THROUGHPUT", a2, 384);
                }
                else
                {
                    // Skipping to the group end keeps what this group emitted last time in place
                    // of emitting it again.
                    a2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2:
            {
                final DynamicPriceTrendDetails.ScreenState dynPriceT$SS = (DynamicPriceTrendDetails.ScreenState) captured;
                final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p1;
                int compositionStrategy = (Integer) p2;

                if (composer1.shouldExecute((compositionStrategy & 17) != 16, compositionStrategy & 1))
                {
                    // The spacers sit before and after the box, outside the node that opens below.
                    Composer.spacer(composer1, ComposeJavaInterop.height(c, 1.0f));

                    // The background colour is read from the colour scheme in the current
                    // composition, so the box follows the active theme.
                    long composerBackground = ((ThemeColors3) composer1.consume(AppThemeKt.colorSchemeLocal)).getBackground();

                    androidx.compose.ui.Modifier headerModifier = ComposeJavaInterop.background(c, composerBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

                    // Top-start alignment places the note at the upper left of the box, and the
                    // false argument leaves minimum constraints unpropagated to the content.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

                    // The composite key hash is narrowed from long to int with Long.hashCode
                    // before it is set on the node.
                    int i3 = Long.hashCode(composer1.getCompositeKeyHashCode());

                    CompositionLocalMap compApplier = composer1.getCurrentCompositionLocalMap();

                    // The modifier is materialized against this composer before the node exists
                    // and is applied as the last of the node settings below.
                    androidx.compose.ui.Modifier headerModifier2 = ComposedModifierKt.materializeModifier(composer1, headerModifier);

                    ComposeUiNode.Companion.getClass();
                    // The constructor is only used when the composer is inserting; during
                    // recomposition the existing node is reused.
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

                    // A null result aborts through ComposeChecks before any node work starts.
                    if (composer1.getApplier() == null)
                    {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer1.startReusableNode();
                    // Which of A or m runs depends on e, and the node opened here is ended by p
                    // after its content.
                    if (composer1.getInserting())
                    {
                        // On first composition at this position, a new layout node is built from
                        // the constructor.
                        composer1.createNode(constructor);
                    }
                    else
                    {
                        // During recomposition, the node from the previous composition stays in
                        // place of a new one.
                        composer1.useNode();
                    }

                    // These settings follow the node start and come before its content. Keep them
                    // between the node start and the InfoNote call.
                    NodeUpdater.set(composer1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer1, compApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer1, i3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer1, headerModifier2, ComposeUiNode.Companion.getSetModifier());

                    // The message text comes straight from the screen state, and the note carries
                    // the test tag message.
                    String message = dynPriceT$SS.message;
                    androidx.compose.ui.Modifier headerModifier3 = TestTagKt.testTag(c, "message");
                    // Only the message note is placed inside the box before p ends it.
                    InfoNoteKt.InfoNoteWithLink(headerModifier3, message, null, 0.0F, 0.0F, 0.0F, null, null, composer1, 6, 252);
                    // This must pair with startReusableNode above, or the trailing spacer and
                    // later content would be placed inside the box.
                    composer1.endNode();
                    Composer.spacer(composer1, ComposeJavaInterop.height(c, 1.0f));
                }
                else
                {
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3:
            {
                // Kind 3 captures only the label text.
                final String label = (String) captured;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;

                if (composer2.shouldExecute((changed & 17) != 16, changed & 1))
                {
                    // Apart from the PillItemLabelTag test tag, the label keeps the defaults of
                    // LabelText.
                    LabelTextKt.LabelText(label, TestTagKt.testTag(c, "PillItemLabelTag"), 0L, null, composer2, 48, 12);
                }
                else
                {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4:
            {
                final SoftwareUpdatesAgreement.ViewState agreementState = (SoftwareUpdatesAgreement.ViewState) captured;
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;

                if (composer3.shouldExecute((changed & 17) != 16, changed & 1))
                {
                    CompositionLocal dimensionsLocal = AppThemeKt.dimensionsLocal;
                    ((ViDimens) composer3.consume(dimensionsLocal)).getClass();
                    // The header gets 16 of padding on every side and its own test tag, and its
                    // text is the title from the view state.
                    androidx.compose.ui.Modifier headerModifier = TestTagKt.testTag(Preconditions5.paddingAll(c, 16.0F), "software_updates_agreement_header");
                    HeaderTextKt.HeaderText(agreementState.title, headerModifier, 0L, null, composer3, 0, 12);
                    String content = agreementState.content;
                    // Both branches call J with distinct keys and end with C. Keep them paired
                    // when editing either branch.
                    if (content == null)
                    {
                        composer3.startReplaceGroup(-2128019476);
                        composer3.endReplaceGroup();
                    }
                    else
                    {
                        composer3.startReplaceGroup(-2128019475);
                        ((ViDimens) composer3.consume(dimensionsLocal)).getClass();
                        // The content gets a test tag of its own, so it can be found apart from
                        // the header.
                        androidx.compose.ui.Modifier contentModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(c, 0.0F, 8.0F, 1), "software_updates_agreement_content");
                        // Rich text is built only for non-null content. Null content renders only
                        // the header.
                        BodyTextKt.BodyText(RichTextKt.rememberRichText(content, null, ((ThemeColors3) composer3.consume(AppThemeKt.colorSchemeLocal)).getContentColor(), composer3, 2), contentModifier, 0L, null, 0, 0, composer3, 0, 60);
                        composer3.endReplaceGroup();
                    }
                }
                else
                {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                // Any kind outside 0 to 4 ends up here and must capture a ProviderSelectionState.
                final ProviderSelectionState selectionState = (ProviderSelectionState) captured;
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;

                if (composer4.shouldExecute((changed & 17) != 16, changed & 1))
                {
                    // The whole selection state goes to ProviderSelectionContent, and the flags
                    // passed on are 0.
                    TariffDynamicProviderSelectionScreenKt.ProviderSelectionContent(selectionState, composer4, 0);
                }
                else
                {
                    composer4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
