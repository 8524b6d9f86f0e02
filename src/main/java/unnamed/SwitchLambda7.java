/*
 * One Function2 class that does one of several unrelated jobs, chosen by kind, with captured cast
 * to the type that job needs. Kinds 0 to 7 each have a case, and any other value falls to the
 * default, which renders the water usage header image. Two constructors fix the kind themselves:
 * the SmartNoteStore one sets kind 5 and the LegalDocumentManagerImpl one sets kind 4, and neither
 * keeps its other argument. An argument of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import androidx.compose.material3.SnackbarHostKt;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsageScreenKt;
import com.zenbetor.vicare.screen.monetization.model.MonetizationFeatureComparisonViewModel;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelOptimization;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda7 implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * The first int is not stored; only kind and captured take part in invoke.
     */
    public SwitchLambda7(int ignored, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public SwitchLambda7(PlaceholderBase placeholderBase, SmartNoteStore store) {
        kind = 5;
        captured = store;
    }

    public SwitchLambda7(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public SwitchLambda7(PresenterFactory8 presenterFactory, LegalDocumentManagerImpl manager) {
        kind = 4;
        captured = presenterFactory;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        OperatingModeValues defaultValues = null;
        Object capturedValue = captured;

        switch (kind) {
            case 0: {
                // Unboxing first is its only use, so a null first throws NullPointerException.
                ScopeHolder scopeHolder = (ScopeHolder) capturedValue;
                ((Integer) first).intValue();

                // The three type checks are independent, so an object that is both a StepListener
                // and a ValueSource4 is registered both ways.
                if (second instanceof StepListener) {
                    scopeHolder.addStepListener((StepListener) second);
                }
                if (second instanceof ValueSource4) {
                    scopeHolder.addValueSource((ValueSource4) second);
                }
                if (second instanceof androidx.compose.runtime.ScopeUpdateScope) {
                    ((androidx.compose.runtime.ScopeUpdateScope) second).c();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                AirConditioningDetailsLambda3 details = (AirConditioningDetailsLambda3) capturedValue;
                MonetizationPackageInformation oldInfo = (MonetizationPackageInformation) first;
                MonetizationPackageInformation newInfo = (MonetizationPackageInformation) second;
                oldInfo.getClass();
                newInfo.getClass();

                // features is the union of both packages' features, while newFeatures and
                // oldFeatureSet later tell which side each one came from. With new {A, B} and old
                // {B, C}, A is marked new only, B both, and C old only.
                Set newFeatures = kotlin.collections.CollectionsKt.toSet((Iterable) newInfo.getMonetizationPackage().getFeatures());
                Set oldFeatures;
                Set oldFeatureSet = oldFeatures = kotlin.collections.CollectionsKt.toSet((Iterable) oldInfo.getMonetizationPackage().getFeatures());
                Set features = kotlin.collections.CollectionsKt.toMutableSet(SetOps.plus(newFeatures, (Iterable) oldFeatures));

                FeatureFlagManager flags = details.changedFlags;
                MonetizationLocator locator = details.label;
                // PDFReports is dropped from the comparison while the PDF reports flag is off,
                // even if a package contains it.
                if (!flags.getBooleanValue(Feature2.PdfReportsFeature.PDF_REPORTS)) {
                    features.remove(MonetizationFeature.PDFReports);
                }

                ArrayList comparisons = new ArrayList();
                for (MonetizationFeature feature : (Set<MonetizationFeature>) features) {
                    locator.getClass();
                    MonetizationLocator.PlanFeatureResources resources = MonetizationLocator.planFeatureResources(feature);
                    MonetizationFeatureComparisonViewModel model;
                    // Features without plan resources from MonetizationLocator produce no row.
                    if (resources != null) {
                        String name = locator.getString(resources.titleRes());
                        boolean inNew = newFeatures.contains(feature);
                        boolean inOld = oldFeatureSet.contains(feature);
                        details.featureNavigator.getClass();
                        boolean navigable = MonetizationFeatureNavigator.isNavigableFeature(feature);
                        model = new MonetizationFeatureComparisonViewModel(name, feature, inNew, inOld, navigable);
                    } else {
                        model = null;
                    }
                    if (model != null) {
                        comparisons.add(model);
                    }
                }
                // Always returns exactly one item, even when no row was built; in that case the
                // comparison holds an empty list.
                return ListBuilders.singletonList(new DiscoveryChannel.DiscoveryChannelItem.MonetizationPackagesComparison(comparisons));
            }

            case 2: {
                androidx.compose.material3.SnackbarHostState data = (androidx.compose.material3.SnackbarHostState) capturedValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;

                // The first argument to shouldExecute is false only when the low two bits of
                // intValue equal 2. With intValue 2 the host is skipped; with 0 or 3 the check is
                // true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(data, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                CommandController commandController = (CommandController) capturedValue;
                AirConditioningDeviceOperatingMode mode = (AirConditioningDeviceOperatingMode) first;
                OperatingModeValues values = (OperatingModeValues) second;
                // mode is only null-checked; the copy does not depend on it.
                mode.getClass();

                // A null values yields null. Otherwise a copy is made with min and max read from
                // commandController at call time.
                return values != null
                        ? OperatingModeValues.copy(values, null, commandController.getMinValue(), commandController.getMaxValue(), 1)
                        : defaultValues;
            }

            case 4: {
                PresenterFactory8 presenterFactory = (PresenterFactory8) capturedValue;
                Environment environment = (Environment) first;
                String input = (String) second;
                environment.getClass();
                input.getClass();

                UserRepository repository = presenterFactory.create(environment);
                // Locale.US makes the upper-casing independent of the device locale; under a
                // Turkish default, "i" would become a dotted capital I.
                Locale locale = Locale.US;
                locale.getClass();
                String upper = input.toUpperCase(locale);
                upper.getClass();
                return repository.getUser(upper);
            }

            case 5: {
                SmartNoteStore store = (SmartNoteStore) capturedValue;
                List list = (List) first;
                GatewayModel model = (GatewayModel) second;
                list.getClass();
                model.getClass();

                RoomControlFeature roomControl = model.getRoomControlFeature();
                Object channelIds;
                // Without a room control feature there are no channel ids, so the result is an
                // empty list.
                if (roomControl == null) {
                    channelIds = EmptyList.INSTANCE;
                } else {
                    List<Channel> channels = roomControl.channels;
                    channels.getClass();
                    Iterable<Channel> iterable = (Iterable<Channel>) channels;
                    ArrayList list1 = new ArrayList();
                    for (Object element : iterable) {
                        Object value;
                        Object kept = value = element;
                        // Only channels whose optimization is Defective are kept, and their ids
                        // are collected in channel order.
                        if (((Channel) value).getOptimization() == ChannelOptimization.Defective) {
                            list1.add(kept);
                        }
                    }
                    // The ids list is presized to the number of defective channels.
                    int count = CollectionUtils.sizeOrDefault(list1, 10);
                    ArrayList ids = new ArrayList(count);
                    channelIds = ids;
                    for (Channel channel : (ArrayList<Channel>) list1) {
                        ids.add(channel.getId());
                    }
                }

                Iterable iterable = (Iterable) channelIds;
                ArrayList notDismissed = new ArrayList();
                for (Object element : iterable) {
                    Object value;
                    Object kept = value = element;
                    String id = (String) value;
                    SmartNoteType type = SmartNoteType.SmartClimateOptimization;
                    id.getClass();
                    // Dismissal is checked per channel under the key SmartClimateOptimization_
                    // followed by the id. With defective ids a and c, and c dismissed, one note
                    // for a is returned.
                    if (!store.isInstanceDismissed(type, "SmartClimateOptimization_".concat(id))) {
                        notDismissed.add(kept);
                    }
                }

                int count = CollectionUtils.sizeOrDefault(notDismissed, 10);
                ArrayList notes = new ArrayList(count);
                for (String id : (ArrayList<String>) notDismissed) {
                    // Each surviving id becomes one SmartClimateOptimizationNote, in the same
                    // order.
                    notes.add(new SmartClimateOptimizationNote(id));
                }
                return notes;
            }

            case 6: {
                Function2 content = (Function2) capturedValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();

                // The second argument is only cast; render always receives updateFlags(1).
                ContentHost.render(content, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }

            case 7: {
                TextClassification classification = (TextClassification) capturedValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();

                // The label is read inside a replace group, so the composer records a group around
                // it on every call.
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" rather than failing.
                String label = String.valueOf(classification.getLabel());
                composer.endReplaceGroup();
                return label;
            }

            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capturedValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();

                WaterUsageScreenKt.WaterUsageHeaderImage(modifier, composer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
