/*
 * Gathers many unrelated one-argument functions into a single Function1 class, where the int kind
 * picks the branch that invoke runs. Each instance gets its kind once from a constructor, so the
 * caller has to pass an argument of the type that branch casts to; any other type throws
 * ClassCastException. The branches log errors, recover Rx streams, map API models such as
 * autopilot history, translation rows and tariff discounts into app values, and test
 * installations, gateways, chart listeners and inverters. Calls share no state beyond the kind
 * field, so one instance can be reused for any number of calls.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.room.RoomDatabase;

import coil3.compose.AsyncImagePainter;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeedbackValue;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicommunication.exception.UdsNegativeResponseException;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;
import com.zenbetor.viconnect.logic.tariffs.discount.Type;
import com.zenbetor.viconnect.logic.tariffs.discount.Within;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TariffDiscountEntry;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDiscountType;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import io.reactivex.Single;
import io.reactivex.Observable;
import androidx.compose.ui.text.TextRangeKt;

public final class DispatchFunction implements Function1 {
    /**
     * Set once by a constructor and only read afterwards; invoke switches on it on every call.
     * Values 0 to 28 have their own branches, and any other value, including a negative one, runs
     * the inverter check in the default branch.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    /**
     * The many bare getClass() calls act as null checks: each one throws NullPointerException
     * before a null argument or field can reach the code that follows. Every cast assumes the
     * argument type that belongs to this instance's kind.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                // Logs the timeout together with its cause and returns Unit, which is the result
                // value of a Kotlin function that has nothing to return.
                AirConditioningGatewayBackend.logger.error("Gateway did not connect to the network in time", error);
                return Unit.INSTANCE;
            case 1:
                Installation installation = (Installation) obj;
                installation.getClass();
                // Builds time constraints that start at the installation's registration instant
                // and use its time zone, with null as the middle argument; kind 2 runs the same
                // code on its own installation.
                return new TimeConstraints(installation.getRegisteredAt(), null, installation.getTimeZone());
            case 2:
                Installation gatewayInstallation = (Installation) obj;
                gatewayInstallation.getClass();
                return new TimeConstraints(gatewayInstallation.getRegisteredAt(), null, gatewayInstallation.getTimeZone());
            case 3:
                LoadResult loadResult = (LoadResult) obj;
                loadResult.getClass();
                // Gives true only for the Loaded subtype, so every other LoadResult state yields
                // false.
                return Boolean.valueOf(loadResult instanceof LoadResult.Loaded);
            case 4:
                return (AsyncImagePainter.b) obj;
            case 5:
                ItemHolder holder = (ItemHolder) obj;
                holder.getClass();
                return holder.item;
            case 6:
                Refreshable2 refreshable2 = (Refreshable2) obj;
                // Calls refresh for its side effect; the Unit that comes back carries no data.
                refreshable2.refresh();
                return Unit.INSTANCE;
            case 7:
                // Leanback (TV) devices get a different provider than the default one
                if (!((Context) ((ComposableFactory) obj).create(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    OverflowDeltaProvider.DEFAULTS.getClass();
                    return OverflowDeltaProvider.Constants.DEFAULT_IMPL;
                }
                // Reached only when the context's package manager reports the leanback feature.
                return TvOverflowDeltaProvider.INSTANCE;
            case 8:
                ((Throwable) obj).getClass();
                // Replaces any incoming error with a Single of an empty list, so the stream goes
                // on with no items instead of failing.
                return Single.just(EmptyList.INSTANCE);
            case 9:
                UserInfo userInfo = (UserInfo) obj;
                userInfo.getClass();
                return UserMapper.toUser(userInfo);
            case 10:
                Float f = (Float) obj;
                Map<DomainAnalysisProperty, Integer> propertyIcons = EnergyConsumptionSection.propertyIcons;
                // Returns the household icon resource whatever Float value arrives.
                return Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_household);
            case 11:
                Throwable exception = (Throwable) obj;
                CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
                // The error is logged under the UdsClient simple class name as its tag, and a null
                // message is replaced by a fixed text so that logError always receives a string.
                String simpleName = UdsClient.class.getSimpleName();
                String message = exception.getMessage();
                if (message == null) {
                    message = "Exception doesn't have message";
                }
                Logger.logError(simpleName, message, exception);
                return Unit.INSTANCE;
            case 12:
                Throwable failure = (Throwable) obj;
                // A negative UDS response ends the stream quietly as an empty Observable, while
                // any other failure is emitted again as an error for the handlers further down the
                // stream.
                return failure instanceof UdsNegativeResponseException ? Observable.empty() : Observable.error(failure);
            case 13:
                SessionProfile sessionProfile = (SessionProfile) obj;
                sessionProfile.getClass();
                ConfigDelegates.ValueDelegate delegate = sessionProfile.profileData.yesNoOption;
                KProperty<Object> property = NoYesConfigTable.propertyReferences[3];
                delegate.getClass();
                property.getClass();
                // True only when the option's current value is TableValue.Yes; any other value
                // gives false.
                return Boolean.valueOf((TableValue) delegate.value == TableValue.Yes);
            case 14:
                FilterCandidate candidate = (FilterCandidate) obj;
                // Accepts every candidate, so a filter built from this function keeps all items.
                return Boolean.TRUE;
            case 15:
                GatewayModel gatewayModel = (GatewayModel) obj;
                gatewayModel.getClass();
                return Boolean.valueOf(ComposeChecks.isSupported(gatewayModel));
            case 16:
                Installation namedInstallation = (Installation) obj;
                namedInstallation.getClass();
                String description = namedInstallation.getDescription();
                // Blank descriptions are turned into null first, so both blank and null
                // descriptions come out as the empty string and the caller never receives null.
                if (StringUtils.isBlank(description)) {
                    description = null;
                }
                return description == null ? "" : description;
            case 17:
                // requireNonNull throws NullPointerException when getData returns null, so missing
                // data fails here instead of producing an empty history.
                Iterable historyEntries = (Iterable) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                // The output list is presized through CollectionUtils.sizeOrDefault with 10 as the
                // default, and it gets one entry per input entry, in input order.
                ArrayList history = new ArrayList(CollectionUtils.sizeOrDefault(historyEntries, 10));
                Iterator entryIterator = historyEntries.iterator();
                while (entryIterator.hasNext()) {
                    EverestAutopilotHistoryEntry everestAutopilotHistoryEntry = (EverestAutopilotHistoryEntry) entryIterator.next();
                    everestAutopilotHistoryEntry.getClass();
                    String id = everestAutopilotHistoryEntry.getId();
                    EverestAutopilotHistoryEntry.EventType eventType = everestAutopilotHistoryEntry.getEventType();
                    AutopilotHistoryEntry.EventType historyEventType;
                    // Each API enum is mapped constant by constant onto the app's own enum. A
                    // constant with no case here is reported through ErrorReporter and makes the
                    // whole conversion return null instead of a partial list, so a new API
                    // constant needs its own case.
                    switch (eventType) {
                        case SMART_HYSTERESIS:
                            historyEventType = AutopilotHistoryEntry.EventType.SMART_HYSTERESIS;
                            break;
                        case UNKNOWN:
                            historyEventType = AutopilotHistoryEntry.EventType.UNKNOWN;
                            break;
                        default:
                            ErrorReporter.reportNoBranchMatched();
                            return null;
                    }
                    EverestAutopilotHistoryEntry.Subtype subtype = everestAutopilotHistoryEntry.getSubtype();
                    AutopilotHistoryEntry.Subtype historySubtype;
                    // Subtypes map one to one by name; for example, FEEDBACK becomes
                    // AutopilotHistoryEntry.Subtype.FEEDBACK.
                    switch (subtype) {
                        case ACTIVATED:
                            historySubtype = AutopilotHistoryEntry.Subtype.ACTIVATED;
                            break;
                        case DEACTIVATED:
                            historySubtype = AutopilotHistoryEntry.Subtype.DEACTIVATED;
                            break;
                        case HYSTERESIS_CHANGE:
                            historySubtype = AutopilotHistoryEntry.Subtype.HYSTERESIS_CHANGE;
                            break;
                        case AUTOMATED_CHANGE:
                            historySubtype = AutopilotHistoryEntry.Subtype.AUTOMATED_CHANGE;
                            break;
                        case FEEDBACK:
                            historySubtype = AutopilotHistoryEntry.Subtype.FEEDBACK;
                            break;
                        case TARGET_TEMPERATURE_CHANGE:
                            historySubtype = AutopilotHistoryEntry.Subtype.TARGET_TEMPERATURE_CHANGE;
                            break;
                        case TARGET_SECONDARY_TEMPERATURE_CHANGE:
                            historySubtype = AutopilotHistoryEntry.Subtype.TARGET_SECONDARY_TEMPERATURE_CHANGE;
                            break;
                        case SCHEDULE_CHANGE:
                            historySubtype = AutopilotHistoryEntry.Subtype.SCHEDULE_CHANGE;
                            break;
                        case UNKNOWN:
                            historySubtype = AutopilotHistoryEntry.Subtype.UNKNOWN;
                            break;
                        default:
                            ErrorReporter.reportNoBranchMatched();
                            return null;
                    }
                    boolean aBoolean = everestAutopilotHistoryEntry.getBoolean();
                    Instant createdAt = everestAutopilotHistoryEntry.getCreatedAt();
                    Instant eventTimestamp = everestAutopilotHistoryEntry.getEventTimestamp();
                    EverestAutopilotHistoryEntry.Role role = everestAutopilotHistoryEntry.getRole();
                    AutopilotHistoryEntry.Role historyRole;
                    switch (role) {
                        case END_USER:
                            historyRole = AutopilotHistoryEntry.Role.END_USER;
                            break;
                        case SYSTEM:
                            historyRole = AutopilotHistoryEntry.Role.SYSTEM;
                            break;
                        case MAINTAINER:
                            historyRole = AutopilotHistoryEntry.Role.MAINTAINER;
                            break;
                        case UNKNOWN:
                            historyRole = AutopilotHistoryEntry.Role.UNKNOWN;
                            break;
                        default:
                            ErrorReporter.reportNoBranchMatched();
                            return null;
                    }
                    EverestAutopilotHistoryEntry.Origin origin = everestAutopilotHistoryEntry.getOrigin();
                    AutopilotHistoryEntry.Origin historyOrigin;
                    switch (origin) {
                        case API:
                            historyOrigin = AutopilotHistoryEntry.Origin.API;
                            break;
                        case AUTOPILOT:
                            historyOrigin = AutopilotHistoryEntry.Origin.AUTOPILOT;
                            break;
                        case UNKNOWN:
                            historyOrigin = AutopilotHistoryEntry.Origin.UNKNOWN;
                            break;
                        default:
                            ErrorReporter.reportNoBranchMatched();
                            return null;
                    }
                    boolean autopilotActive = everestAutopilotHistoryEntry.getAutopilotActive();
                    Iterable bodyEntries = (Iterable) everestAutopilotHistoryEntry.getBody();
                    // Body entries are converted in order, and the same rule applies to them: an
                    // unmatched entry makes the whole result null.
                    ArrayList body = new ArrayList(CollectionUtils.sizeOrDefault(bodyEntries, 10));
                    Iterator bodyIterator = bodyEntries.iterator();
                    while (bodyIterator.hasNext()) {
                        EverestAutopilotHistoryEntry.Entry entry = (EverestAutopilotHistoryEntry.Entry) bodyIterator.next();
                        Object bodyEntry;
                        // Chooses by the body entry's runtime subtype: an unknown entry keeps its
                        // name, a feedback entry is reduced to one of the feedback constants, and
                        // each of the three value entries wraps whatever its getValue returns.
                        if (entry instanceof EverestAutopilotHistoryEntry.Entry.UnknownEntry) {
                            bodyEntry = new AutopilotHistoryEntry.Entry.Unknown(((EverestAutopilotHistoryEntry.Entry.UnknownEntry) entry).getName());
                        } else if (entry instanceof EverestAutopilotHistoryEntry.Entry.FeedbackEntry) {
                            // Feedback entries hold a wrapper whose own getValue gives the enum;
                            // TooCold, EverythingFine and Unknown are the only values with a case.
                            EverestAutopilotFeedbackValue.Value value = ((EverestAutopilotHistoryEntry.Entry.FeedbackEntry) entry).getValue().getValue();
                            switch (value) {
                                case TooCold:
                                    bodyEntry = AutopilotHistoryEntry.Entry.Feedback.TOO_COLD;
                                    break;
                                case EverythingFine:
                                    bodyEntry = AutopilotHistoryEntry.Entry.Feedback.EVERYTHING_FINE;
                                    break;
                                case Unknown:
                                    bodyEntry = AutopilotHistoryEntry.Entry.Feedback.UNKNOWN;
                                    break;
                                default:
                                    ErrorReporter.reportNoBranchMatched();
                                    return null;
                            }
                        } else if (entry instanceof EverestAutopilotHistoryEntry.Entry.SwitchOnValueEntry) {
                            bodyEntry = new AutopilotHistoryEntry.Entry.SwitchOnValue(((EverestAutopilotHistoryEntry.Entry.SwitchOnValueEntry) entry).getValue());
                        } else if (entry instanceof EverestAutopilotHistoryEntry.Entry.RestoreSuccessfulEntry) {
                            bodyEntry = new AutopilotHistoryEntry.Entry.RestoreSuccessful(((EverestAutopilotHistoryEntry.Entry.RestoreSuccessfulEntry) entry).getValue());
                        } else if (entry instanceof EverestAutopilotHistoryEntry.Entry.TargetTemperatureEntry) {
                            bodyEntry = new AutopilotHistoryEntry.Entry.TargetTemperature(((EverestAutopilotHistoryEntry.Entry.TargetTemperatureEntry) entry).getValue());
                        } else {
                            ErrorReporter.reportNoBranchMatched();
                            return null;
                        }
                        body.add(bodyEntry);
                    }
                    // The constructor arguments follow the order in which the getters were read
                    // above; swapping createdAt and eventTimestamp would still compile but would
                    // mix up the two times.
                    history.add(new AutopilotHistoryEntry(id, historyEventType, historySubtype, aBoolean, createdAt, eventTimestamp, historyRole, historyOrigin, autopilotActive, body));
                }
                return history;
            case 18:
                List list = (List) obj;
                list.getClass();
                Iterable<TranslationEntity> entities = (Iterable) list;
                // Each translation row becomes one ItemTranslation, and the output keeps the order
                // of the input list.
                ArrayList translations = new ArrayList(CollectionUtils.sizeOrDefault(entities, 10));
                for (TranslationEntity entity : entities) {
                    entity.getClass();
                    String key = entity.getKey();
                    key.getClass();
                    // keys have the form "<group>__<item>"
                    Regex regex = new Regex("__");
                    Object[] array = regex.k(2, key).toArray(new String[0]);
                    String[] parts = (String[]) array;
                    // The split may give fewer than two parts. With none, group is the empty
                    // string; with one, item is the empty string. With two, for example
                    // ["heating", "title"], group is heating and item is title.
                    String group = parts.length == 0 ? "" : parts[0];
                    String item = parts.length > 1 ? parts[1] : "";
                    String text = entity.getText();
                    // Text has to be non-null, because getClass throws otherwise; description and
                    // language are passed on without a check.
                    text.getClass();
                    translations.add(new ItemTranslation(group, item, text, entity.getDescription(), entity.getLanguage()));
                }
                return translations;
            case 19:
                Throwable registrationError = (Throwable) obj;
                // Logs the failure to register the stored fences again and returns Unit, so the
                // error is handled here.
                GeofencingManagerImpl.LOG.error("recoverRegisteredFences: Failed to re-register known fences", registrationError);
                return Unit.INSTANCE;
            case 20:
                List items = (List) obj;
                items.getClass();
                // Turns the list into a stream that emits each item in order and then completes;
                // an empty list completes at once.
                return Observable.fromIterable((Iterable) items);
            case 21:
                aj9 destination = (aj9) obj;
                destination.getClass();
                dj9 parent = destination.e;
                if (parent == null || parent.s.c != destination.d.e) {
                    return null;
                }
                return parent;
            case 22:
                Context context = (Context) obj;
                context.getClass();
                // Inflated with no parent and attachToRoot false, so the layout comes back
                // detached. The cast needs the layout's root view to be a ChartLayout.
                View chartView = LayoutInflater.from(context).inflate(com.zenbetor.vicare.R.layout.include_heating_curve_chart, null, false);
                chartView.getClass();
                return (ChartLayout) chartView;
            case 23:
                ((androidx.room.b) obj).getClass();
                throw new NotImplementedError(null);
            case 24:
                obj.getClass();
                List values = (List) obj;
                // Expects a list of at least two Integers, start first and end second. get(1)
                // throws IndexOutOfBoundsException on a shorter list, and a null element fails the
                // getClass check. For example, [2, 5] gives PackedRange(TextRange(2, 5)).
                Object firstValue = values.get(0);
                Integer second = null;
                Integer first = firstValue != null ? (Integer) firstValue : null;
                first.getClass();
                int intValue = first.intValue();
                Object secondValue = values.get(1);
                if (secondValue != null) {
                    second = (Integer) secondValue;
                }
                second.getClass();
                return new PackedRange(TextRangeKt.TextRange(intValue, second.intValue()));
            case 25:
                List packageList = (List) obj;
                packageList.getClass();
                Iterable<MonetizationPackageInformation> packages = (Iterable) packageList;
                boolean needsFirmwareUpdate = false;
                // An empty collection skips the loop and yields false; an iterable that is not a
                // Collection is always walked.
                if (!(packages instanceof Collection) || !((Collection) packages).isEmpty()) {
                    outer:
                    for (MonetizationPackageInformation monetizationPackageInformation : packages) {
                        MonetizationStore store = MonetizationManager.store;
                        boolean isDynamicAssistantPlan = MonetizationManager.PlanResolver.isDynamicAssistantPlan(monetizationPackageInformation.getMonetizationPackage().id);
                        // Only dynamic assistant plans are checked; every other package is
                        // skipped.
                        if (!isDynamicAssistantPlan) {
                            continue;
                        }
                        Iterable<MonetizationFeature> features = (Iterable) monetizationPackageInformation.getMonetizationPackage().getFeatures();
                        if (features instanceof Collection && ((Collection) features).isEmpty()) {
                            continue;
                        }
                        for (MonetizationFeature monetizationFeature : features) {
                            MonetizationFeatureConfigurationState monetizationFeatureConfigurationState = MonetizationFeatureConfigurationState.FirmwareUpdateNeeded;
                            monetizationFeature.getClass();
                            monetizationFeatureConfigurationState.getClass();
                            // Only the first recorded state of each feature is compared. A feature
                            // that has no entry in the map gets an empty list and so does not
                            // count as needing an update.
                            Iterator<MonetizationFeatureState> stateIterator = ((Iterable<MonetizationFeatureState>) monetizationPackageInformation.getFeatureStates().getOrDefault(monetizationFeature, EmptyList.INSTANCE)).iterator();
                            Boolean matchesState = null;
                            if (stateIterator.hasNext()) {
                                matchesState = Boolean.valueOf(stateIterator.next().getConfigurationState() == monetizationFeatureConfigurationState);
                            }
                            if (matchesState != null && matchesState.booleanValue()) {
                                needsFirmwareUpdate = true;
                                // The labeled break leaves both loops at the first match, so the
                                // result becomes true as soon as any dynamic assistant plan has a
                                // feature whose first state is FirmwareUpdateNeeded.
                                break outer;
                            }
                        }
                    }
                }
                return Boolean.valueOf(needsFirmwareUpdate);
            case 26:
                GatewayModel holidayModel = (GatewayModel) obj;
                holidayModel.getClass();
                HolidaySettingsProvider settingsProvider = holidayModel.getHolidaySettingsProvider();
                if (settingsProvider != null) {
                    return settingsProvider.getSettings();
                }
                // A gateway without a holiday settings provider yields null, not default settings.
                return null;
            case 27:
                ChartTouchHandler.Listener listener = (ChartTouchHandler.Listener) obj;
                listener.getClass();
                // True only for listeners of the StackedChartItem2.ChartItemListener type.
                return Boolean.valueOf(listener instanceof StackedChartItem2.ChartItemListener);
            case 28:
                Tariff tariff = (Tariff) obj;
                tariff.getClass();
                List<TariffDiscountEntry> discounts = tariff.getDiscounts();
                discounts.getClass();
                // Starts with every AppliedTo target. Each target that receives a discount is
                // removed from this list, and the targets left over are added at the end with null
                // values, so the map holds a key for every target.
                List remaining = kotlin.collections.CollectionsKt.toMutableList(AppliedTo.getEntries());
                LinkedHashMap discountsByTarget = new LinkedHashMap();
                for (TariffDiscountEntry tariffDiscountEntry : discounts) {
                    AppliedTo appliedTo = AppliedTo.FirstTotalPrice;
                    // Only the FirstTotalPrice slot is checked, so a third TotalPrice entry also
                    // lands in SecondTotalPrice and replaces the second one. Every other deduction
                    // type goes to WorkingPrice, where a later entry replaces an earlier one.
                    boolean firstMissing = discountsByTarget.get(appliedTo) == null;
                    switch (tariffDiscountEntry.getDeductionType()) {
                        case TotalPrice:
                            // a second total price discount goes to the second slot
                            if (!firstMissing) {
                                appliedTo = AppliedTo.SecondTotalPrice;
                            }
                            break;
                        default:
                            appliedTo = AppliedTo.WorkingPrice;
                            break;
                    }
                    TariffDiscountType discountType = tariffDiscountEntry.getDiscountType();
                    Type type;
                    // Percentage stays Percentage and FixedValue becomes Currency; an unmatched
                    // type is reported and makes the whole mapping return null.
                    switch (discountType) {
                        case Percentage:
                            type = Type.Percentage;
                            break;
                        case FixedValue:
                            type = Type.Currency;
                            break;
                        default:
                            ErrorReporter.reportNoBranchMatched();
                            return null;
                    }
                    discountsByTarget.put(appliedTo, new Discount(type, appliedTo, new Within(tariffDiscountEntry.getTimeFrame()), tariffDiscountEntry.getValue()));
                    remaining.remove(appliedTo);
                }
                // LinkedHashMap keeps insertion order, so the targets that were filled come first,
                // in discount-list order, followed by the unfilled ones in getEntries order. For
                // example, [TotalPrice 10 percent, TotalPrice fixed 5] gives FirstTotalPrice with
                // a Percentage of 10, then SecondTotalPrice with a Currency of 5, then
                // WorkingPrice and any other targets mapped to null.
                Iterator remainingIterator = remaining.iterator();
                while (remainingIterator.hasNext()) {
                    discountsByTarget.put((AppliedTo) remainingIterator.next(), null);
                }
                return discountsByTarget;
            default:
                Inverter inverter = (Inverter) obj;
                inverter.getClass();
                // Covers every kind without its own case: an inverter counts as active only when
                // it has no deactivation date, so a set date gives false.
                return Boolean.valueOf(inverter.getDeactivationDate() == null);
        }
    }

    public DispatchFunction(RoomDatabase roomDatabase) {
        this.kind = 23;
    }
}
