/*
 * Bundles many unrelated one-argument callbacks into one Function1 and picks the behaviour by the
 * kind number fixed at construction. The kinds cover screen state updates, monetization tile
 * availability, mapping API responses into domain values, turning errors into fallback results for
 * reactive streams, logging, and a daily counter preferences cleanup. Each kind casts its argument
 * to the type it expects, so a mismatched kind and argument fails with a ClassCastException. Any
 * kind not handled from 0 to 28 falls to the daily counter branch.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import retrofit2.HttpException;
import io.reactivex.Single;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class FullPotentialAction implements Function1 {
    public final int kind;

    public FullPotentialAction(int i) {
        this.kind = i;
    }

    /**
     * The store argument is not kept; this constructor only selects kind 29, which falls into the
     * default daily counter branch.
     */
    public FullPotentialAction(DailyCounterStore store) {
        this.kind = 29;
    }

    @Override
    public final Object invoke(Object obj) {
        MonetizationPackageInformation monetizationPackageInformation;
        AnalysisTilesManagerImpl.TileResult locked;
        MonetizationPackage monetizationPackage;
        MonetizationPlan monetizationPlan;
        Resolution locked2;
        Object result = null;
        // Flag that kinds 6 and 13 use to build their Boolean result; it starts false on every
        // call.
        boolean z = false;
        switch (this.kind) {
            case 0:
                ActivateFullPotentialOverview.ScreenState state = (ActivateFullPotentialOverview.ScreenState) obj;
                // Produces a copy whose leading flag is true only when nothing is selected and
                // both the primary and secondary entry lists are empty.
                return ActivateFullPotentialOverview.ScreenState.copy$default(state, state.selected == null && state.primaryEntries.isEmpty() && state.secondaryEntries.isEmpty(), false, 0, null, null, null, null, null, null, false, 510);
            case 1:
                String it = (String) obj;
                return it;
            case 2:
                return Unit.INSTANCE;
            case 3:
                Pair pair = (Pair) obj;
                // Kind 3 receives the package list and an optional requested plan; orElse(null)
                // turns an absent plan into null.
                List<MonetizationPackageInformation> packages = (List) pair.getFirst();
                MonetizationPlan plan = (MonetizationPlan) ((Optional) pair.getSecond()).orElse(null);
                if (plan != null) {
                    monetizationPackageInformation = null;
                    Iterator<MonetizationPackageInformation> iterator = packages.iterator();
                    while (iterator.hasNext()) {
                        MonetizationPackageInformation next = iterator.next();
                        MonetizationPackage monetizationPackage2 = next.getMonetizationPackage();
                        // Picks the first inactive package whose plan is == the requested plan;
                        // later matches are ignored.
                        if (monetizationPackage2.getPlan() == plan && !monetizationPackage2.isActive()) {
                            monetizationPackageInformation = next;
                            break;
                        }
                    }
                    // monetizationPlan ends up as the requested plan only when such an inactive
                    // package exists; otherwise it is null.
                    if (monetizationPackageInformation != null) {
                        monetizationPackage = monetizationPackageInformation.getMonetizationPackage();
                    } else {
                        monetizationPackage = null;
                    }
                    if (monetizationPackage != null) {
                        monetizationPlan = monetizationPackage.getPlan();
                    } else {
                        monetizationPlan = null;
                    }
                } else {
                    monetizationPlan = null;
                }
                Iterable iterable = (Iterable) packages;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // Any active package takes priority over the plan lookup and makes the
                        // tile available with no plan details. Example: packages [inactive A,
                        // active B] give Available(PlanDetails(null)) even when plan A was
                        // requested.
                        if (((MonetizationPackageInformation) it2.next()).getMonetizationPackage().isActive()) {
                            return new AnalysisTilesManagerImpl.TileResult.Available(new PlanDetails(null));
                        }
                    }
                }
                // With no active package, including an empty list, the tile is available for the
                // matched inactive plan and locked otherwise.
                if (monetizationPlan != null) {
                    locked = new AnalysisTilesManagerImpl.TileResult.Available(new PlanDetails(monetizationPlan));
                } else {
                    locked = AnalysisTilesManagerImpl.TileResult.Locked.INSTANCE;
                }
                return locked;
            case 4:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 5:
                return ((BalanceSheetItem) obj).enabled;
            case 6:
                // True when the weak reference has been cleared.
                if(((WeakReference) obj).get()==null) z=true;
                return z;
            case 7:
                SemanticsPropertyReceiver it3 = (SemanticsPropertyReceiver) obj;
                ComposeJavaInterop.setRole(it3, 1);
                return Unit.INSTANCE;
            case 8:
                List it4 = (List) obj;
                // True only for two or more elements.
                return Boolean.valueOf(it4.size() > 1);
            case 9:
                List it5 = (List) obj;
                // Index 0 must hold an Integer and index 1 a Float; the whole list is also passed
                // to the nested action of kind 9.
                int intValue = (Integer) it5.get(0);
                float floatValue = (Float) it5.get(1);
                return new PageCountPagerState(intValue, floatValue, new SwitchedAction(it5, 9));
            case 10:
                Float f = (Float) obj;
                Map<DomainAnalysisProperty, Integer> map = EnergyConsumptionSection.otherPropertyOrder;
                // Returns the same drawable resource id whatever float is passed in.
                return Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_energy);
            case 11:
                Throwable it6 = (Throwable) obj;
                CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
                String message = it6.getMessage();
                // Logs under the simple class name of MonetizationContext and uses a fixed text
                // when the throwable has no message.
                Logger.logError(MonetizationContext.class.getSimpleName(), message == null ? "Exception doesn't have message" : message, it6);
                return Unit.INSTANCE;
            case 12:
                return Optional.empty();
            case 13:
                DeviceSupportConfig it7 = (DeviceSupportConfig) obj;
                BitStructCodec.Field2 field2 = it7.table.supportFlag;
                KProperty<Object> property = NoYesConfigTable.propertyReferences[27];
                // True only when the support flag field reads Yes; any other table value gives
                // false.
                if ((TableValue) field2.getValue() == TableValue.Yes) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 14:
                Boolean it8 = (Boolean) obj;
                return it8;
            case 15:
                // Unwraps the response data and copies its id, type and active state into a domain
                // Subscription.
                EverestSubscription subscription = (EverestSubscription) EverestAdapterUtilsKt.requireNonNullResult((EverestData) obj);
                return new Subscription(subscription.id, subscription.type, subscription.active);
            case 16:
                Iterable<EverestDynamicSupportedResolution> supportedResolutions = (Iterable) ((EverestDynamicSupportedResolutions) EverestAdapterUtilsKt.requireNonNullResult((EverestData) obj)).getSupportedResolutions();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(supportedResolutions, 10));
                for (EverestDynamicSupportedResolution everestDynamicSupportedResolution : supportedResolutions) {
                    // Maps each supported resolution one to one onto the domain enum and keeps the
                    // provider and the availability start date.
                    switch (everestDynamicSupportedResolution.getResolution()) {
                        case QuarterHour:
                            locked2 = Resolution.QuarterHour;
                            break;
                        case Hour:
                            locked2 = Resolution.Hour;
                            break;
                        case Unknown:
                            locked2 = Resolution.Unknown;
                            break;
                        default:
                            // A resolution value outside the three cases stops the mapping and
                            // returns null instead of a partial list.
                            ErrorReporter.noWhenBranchMatched();
                            return result;
                    }
                    arrayList.add(new SupportedResolution(locked2, everestDynamicSupportedResolution.getProvider(), new ResolutionAvailability(everestDynamicSupportedResolution.getAvailability().getValidFrom())));
                }
                result = arrayList;
                return result;
            case 17:
                Throwable e = (Throwable) obj;
                // HTTP 403 becomes an InvalidPassword verification and 404 an InvalidSerial one,
                // both with an Unknown group and empty lists; any other error, HTTP or not, is
                // re-emitted through Single.error.
                if ((e instanceof HttpException) && ((HttpException) e).code() == 403) {
                    result = new GatewayVerification(GatewayVerification.GatewayCredentialsStatus.InvalidPassword, GatewayGroup.Unknown, EmptyList.INSTANCE, false, null);
                } else if ((e instanceof HttpException) && ((HttpException) e).code() == 404) {
                    result = new GatewayVerification(GatewayVerification.GatewayCredentialsStatus.InvalidSerial, GatewayGroup.Unknown, EmptyList.INSTANCE, false, null);
                }
                return result == null ? Single.error(e) : Single.just(result);
            case 18:
                EverestData it9 = (EverestData) obj;
                // The mapped tariff availability is wrapped rather than returned directly.
                return ResultWrapper.wrap(ResolutionProvidersMapper.feedInTariffToProviderAvailability((EverestFeedInTariff) EverestAdapterUtilsKt.requireNonNullResult(it9)));
            case 19:
                EverestContractors it10 = (EverestContractors) obj;
                return ContractorMapper.toContractors(it10);
            case 20:
                Iterable iterable2 = (Iterable) EverestAdapterUtilsKt.requireNonNullResult((EverestData) obj);
                Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                Iterator it11 = iterable2.iterator();
                while (it11.hasNext()) {
                    // Converts each heating circuit in order, so the output has the same size as
                    // the input.
                    arrayList2.add(CompatUtils.toHeatingCircuit((EverestHeatingCircuit) it11.next()));
                }
                return arrayList2;
            case 21:
                List plans = (List) obj;
                return MonetizationMapper.toMonetizationPlans(plans);
            case 22:
                Throwable t = (Throwable) obj;
                // The throwable appears both in the message text and as the attached cause.
                HeatingCurveFeatureModel.LOG.error("Command to set curve failed: " + t, t);
                return Unit.INSTANCE;
            case 23:
                Installation it12 = (Installation) obj;
                Object constraintsCompanion = TimeConstraints.Companion;
                Date registeredAt = it12.getRegisteredAt();
                TimeZone timeZone = it12.getTimeZone();
                // Builds time constraints from the installation's registration date and time zone
                // and leaves the middle argument null.
                return new TimeConstraints(registeredAt, null, timeZone);
            case 24:
                GatewayUpdateDetails gatewayUpdateDetails = (GatewayUpdateDetails) obj;
                return gatewayUpdateDetails.getVersion();
            case 25:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
            case 26:
                Pair pair2 = (Pair) obj;
                Boolean monetizationEnabled = (Boolean) pair2.getFirst();
                FreemiumManager.MonetizationAccess access = (FreemiumManager.MonetizationAccess) pair2.getSecond();
                // When monetization is disabled, the access value from the pair is ignored and
                // NotAvailableState is emitted; otherwise the access passes through unchanged.
                return !monetizationEnabled.booleanValue() ? Single.just(FreemiumManager.MonetizationAccess.NotAvailableState.INSTANCE) : Single.just(access);
            case 27:
                return ((StateEntry) obj).value;
            case 28:
                Throwable throwable = (Throwable) obj;
                // A not-found error becomes an empty list so the stream can continue; every other
                // error is propagated.
                if (throwable instanceof NotFoundException) {
                    return Single.just(EmptyList.INSTANCE);
                }
                return Single.error(throwable);
            default:
                // Default branch, used by kind 29. It rewrites every set-valued preference to hold
                // only today's formatted day, removes sets that lack today, and stores the number
                // of kept sets under the counter key. Example: sets {yesterday} and {yesterday,
                // today} leave one set {today} and a count of 1.
                MutablePreferences preferences = (MutablePreferences) obj;
                Preferences.Key counterKey = DailyCounterStore.counterKey;
                Map entries = preferences.asMap();
                Map preferencesMap = preferences.getPreferencesMap$datastore_preferences_core();
                long j = 0L;
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    // Non-set values, including the Long counter itself, are skipped and never
                    // counted.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    Preferences.Key key = (Preferences.Key) entry.getKey();
                    Set value = (Set) entry.getValue();
                    String today = DailyCounterStore.formatDay(System.currentTimeMillis());
                    if (!value.contains(today)) {
                        // Removal goes straight to the backing map and bypasses set, so the frozen
                        // check is called explicitly first.
                        preferences.checkNotFrozen$datastore_preferences_core();
                        preferencesMap.remove(key);
                        continue;
                    }
                    Object[] elements = {today};
                    HashSet set = new HashSet(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        ErrorReporter.illegalArgument(StringBuilders.prefixed(element, "duplicate element: "));
                        return null;
                    }
                    // Replaces the stored set with an unmodifiable set that contains only today.
                    preferences.set(key, Collections.unmodifiableSet(set));
                    j += 1L;
                }
                // A zero count removes the counter key instead of storing 0.
                if (j == 0L) {
                    preferences.checkNotFrozen$datastore_preferences_core();
                    preferencesMap.remove(counterKey);
                } else {
                    preferences.set(counterKey, Long.valueOf(j));
                }
                return null;
        }
    }
}
