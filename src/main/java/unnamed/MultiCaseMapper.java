/*
 * Provides one Function1 whose invoke behaviour is fixed by the case id given at construction;
 * each case casts the argument to its own type and returns an unrelated result. Cases 4 and 5 read
 * yes/no flags from Wi-Fi and device-support profiles, and the others cover battery icons, date
 * ranges, tariff lookups, package lists, compose values and packed offsets. An argument of the
 * wrong type for its case throws ClassCastException at the cast, and any id without its own case
 * reaches the default branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.mvi.IntArg;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsViewModel;
import com.zenbetor.vicare.service.resource.BatteryLocator;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningWifiConnectState;
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.value.Battery;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.user.value.Address;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.Single;
import androidx.compose.animation.core.AnimationVector2D;

public final class MultiCaseMapper implements Function1 {
    public final int $caseId;
    
    /**
     * The lock argument is not stored; both constructors only record the case id.
     */
    public MultiCaseMapper(final Object lock, final int $caseId) {
        this.$caseId = $caseId;
    }
    
    public MultiCaseMapper(final int $caseId) {
        this.$caseId = $caseId;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int $caseId = this.$caseId;
        Object output = null;
        switch ($caseId) {
            case 0: {
                final AirConditioningWifiConnectState airConditioningWifiConnectState = (AirConditioningWifiConnectState)o;
                airConditioningWifiConnectState.getClass();
                // Only CONNECTED yields true; every other state yields false, and a null state
                // throws at getClass.
                if (airConditioningWifiConnectState == AirConditioningWifiConnectState.CONNECTED) {
                    return true;
                }
                return false;
            }
            case 1: {
                final List list = (List)o;
                list.getClass();
                // The result is the inverse of the input: an empty list gives a one-element list
                // holding SmartNoteSpec(0), and any non-empty list gives the empty list.
                if (list.isEmpty()) {
                    return ListUtils3.listOf(new SmartNoteSpec(0));
                }
                return EmptyList.INSTANCE;
            }
            case 2: {
                final Float n = (Float)o;
                final BatteryLocator.BatteryLocatorFactory companion = BatteryLocator.Companion;
                Battery.Status status;
                if (n != null) {
                    final float floatValue = n;
                    // Bands are below 34 Low, from 34 up to below 67 Optimal, and 67 or more Full;
                    // for example 50.0 gives Optimal and 34.0 gives Optimal. A null value, or NaN,
                    // where both comparisons are false, gives Full.
                    if (floatValue < 34.0f) {
                        status = Battery.Status.Low;
                    }
                    else if (floatValue < 67.0f) {
                        status = Battery.Status.Optimal;
                    }
                    else {
                        status = Battery.Status.Full;
                    }
                    if (status == null) {
                        status = Battery.Status.Full;
                    }
                }
                else {
                    status = Battery.Status.Full;
                }
                companion.getClass();
                return BatteryLocator.BatteryLocatorFactory.fromStatus(status).getIconRes();
            }
            case 3: {
                ((Throwable)o).getClass();
                // The throwable is only checked for null; every error maps to an empty Optional.
                return Optional.empty();
            }
            case 4: {
                final WifiNetworkProfile profile = (WifiNetworkProfile)o;
                profile.getClass();
                final ProfileDelegates.Delegate state = profile.settings.state;
                // The delegated property is only null-checked; the value compared is read straight
                // from the delegate.
                final KProperty<Object> property = WifiNetworkSettings.delegatedProperties[51];
                state.getClass();
                property.getClass();
                return (YesNoOption)state.value == YesNoOption.Yes;
            }
            case 5: {
                final DeviceSupportConfig config = (DeviceSupportConfig)o;
                config.getClass();
                final ProfileDelegates.Delegate state = config.settings.state;
                final KProperty<Object> property = DeviceSupportSettings.delegatedProperties[3];
                state.getClass();
                property.getClass();
                return (YesNoOption)state.value == YesNoOption.Yes;
            }
            case 6: {
                final Installation installation = (Installation)o;
                installation.getClass();
                // LocalDate.now() uses the system default zone, while the installation's zone
                // converts each boundary; the range runs from 30 days before today to one day
                // after it, 31 days in all.
                final LocalDate minusDays = LocalDate.now().minusDays(30L);
                minusDays.getClass();
                final ZoneId zoneId = installation.getTimeZone().toZoneId();
                zoneId.getClass();
                final Date localDateToDate = CommonUtils3.localDateToDate(minusDays, zoneId);
                final LocalDate plusDays = LocalDate.now().plusDays(1L);
                plusDays.getClass();
                final ZoneId zoneId2 = installation.getTimeZone().toZoneId();
                zoneId2.getClass();
                return new RangeTimeFrame(localDateToDate, CommonUtils3.localDateToDate(plusDays, zoneId2), installation.getTimeZone());
            }
            case 7: {
                final Resource resource = (Resource)o;
                resource.getClass();
                if (resource instanceof Resource.Success) {
                    // The first tariff that is both Active and priced with a DynamicPrice wins; if
                    // none matches, output stays null, the found flag is false and the returned
                    // data carries a null tariff.
                    for (final Object item : (Iterable)((Resource.Success)resource).data) {
                        final Tariff candidate = (Tariff)item;
                        if (candidate.getStatus() == TariffStatus.Active && candidate.getWorkingPrice() instanceof DynamicPrice) {
                            output = item;
                            break;
                        }
                    }
                    final Tariff tariff = (Tariff)output;
                    DynamicPriceTrendManagerImpl.LOG.verbose("Active dynamic tariff found: " + tariff);
                    final Boolean found = tariff != null;
                    final Resource.Success success = new Resource.Success<>(found);
                    return new DynamicPriceTrendManagerImpl.DynamicTariffData(success, tariff);
                }
                // Loading and Failure pass their state through wrapped as Boolean resources,
                // always with a null tariff; a failure keeps the original error.
                if (resource instanceof Resource.Loading) {
                    final Class type = boolean.class;
                    final Resource.Loading loading = new Resource.Loading<>(type);
                    output = new DynamicPriceTrendManagerImpl.DynamicTariffData(loading, null);
                }
                else if (resource instanceof Resource.Failure) {
                    final Throwable error = ((Resource.Failure)resource).error;
                    final Resource.Failure failure = new Resource.Failure(error);
                    output = new DynamicPriceTrendManagerImpl.DynamicTariffData(failure, null);
                }
                else {
                    ErrorReporter.noBranchMatched();
                }
                return output;
            }
            case 8: {
                return NodeConverter.convert((ResolvedNode)NodeLookup.resolve((ModifierNode)o));
            }
            case 9: {
                final Throwable t = (Throwable)o;
                FavoriteContractorTaskHandler.LOG.error("Unable to load assigned contractors", t);
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 11: {
                final ActivateFullPotentialOverview.Task task = (ActivateFullPotentialOverview.Task)o;
                task.getClass();
                return task.title;
            }
            case 12: {
                final Throwable t = (Throwable)o;
                GeofencingManagerImpl.LOG.error("recoverForegroundService: Failed to recover the foreground service", t);
                return Unit.INSTANCE;
            }
            case 13: {
                final EventHolder eventHolder = (EventHolder)o;
                eventHolder.getClass();
                return eventHolder.event;
            }
            case 14: {
                final Optional optional = (Optional)o;
                optional.getClass();
                return Single.just(optional);
            }
            case 15: {
                final PercentageResult percentageResult = (PercentageResult)o;
                percentageResult.getClass();
                final Float percentage = percentageResult.getPercentage();
                final GasConsumptionForecastTile tile = new GasConsumptionForecastTile(percentage);
                return Single.just(new AnalysisTilesManagerImpl.TileResult.Available(tile));
            }
            case 16: {
                final List list = (List)o;
                list.getClass();
                // true when the list has at least one element.
                return !((Collection)list).isEmpty();
            }
            case 17: {
                final String s = (String)o;
                s.getClass();
                return s;
            }
            case 18: {
                final Installation installation = (Installation)o;
                installation.getClass();
                return installation.getAddress().getCountryCode();
            }
            case 19: {
                final MonetizationPackage monetizationPackage = (MonetizationPackage)o;
                // true only for a package that is active and not the default one.
                if (!monetizationPackage.isDefault() && monetizationPackage.isActive()) {
                    return true;
                }
                return false;
            }
            case 20: {
                final List list = (List)o;
                list.getClass();
                final Iterable iterable = (Iterable)list;
                // The map is sized from the list size with a floor of 16 entries.
                final int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                final int size = capacity < 16 ? 16 : capacity;
                final LinkedHashMap linkedHashMap = new LinkedHashMap<>(size);
                for (final Object next : iterable) {
                    // Packages are deduplicated by plan: a later package with the same plan
                    // replaces the value but keeps the first one's position, so [A(p), B(q), C(p)]
                    // gives [C, B].
                    linkedHashMap.put(((MonetizationPackage)next).getPlan(), next);
                }
                return kotlin.collections.CollectionsKt.toList((Iterable)linkedHashMap.values());
            }
            case 21: {
                final ComposableFactory composableFactory = (ComposableFactory)o;
                final int defaultIndex = ThemeDefaults2.DEFAULT_INDEX;
                final Context context = (Context)composableFactory.create(AndroidCompositionLocals_androidKt.getLocalContext());
                final DensityConverter densityConverter = (DensityConverter)composableFactory.create(CompositionLocalsKt.getLocalDensity());
                final CacheEntry cacheEntry = (CacheEntry)composableFactory.create(SharedCache.cache);
                // Without a cached entry the result is null.
                if (cacheEntry != null) {
                    output = new EdgeEffectOverscrollFactory(context, densityConverter, cacheEntry.color, cacheEntry.padding);
                }
                return output;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                final Map.Entry entry = (Map.Entry)o;
                entry.getClass();
                return (Instant)entry.getValue();
            }
            case 24: {
                final IntArg intArg = (IntArg)o;
                final ReferenceRoomsViewModel.Factory factory = ReferenceRoomsViewModel.FACTORY;
                intArg.getClass();
                return intArg.getValue();
            }
            case 25: {
                o.getClass();
                // A null argument throws at getClass before unboxing.
                final int intValue = (Integer)o;
                return new ValueModel.IntValue(intValue);
            }
            case 26: {
                final AnimationVector2D animationVector2D = (AnimationVector2D)o;
                final float first = animationVector2D.getV1();
                final float second = animationVector2D.getV2();
                // First value goes into the high 32 bits, second into the low 32 bits.
                final long high = Float.floatToRawIntBits(first);
                // The mask keeps a negative low half from sign-extending into the high bits: 1.0f
                // and -1.0f give 0x3F800000BF800000, while without it the high 32 bits would all
                // be set.
                final long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
                return new OffsetMath(packed);
            }
            case 27: {
                final Installation installation = (Installation)o;
                installation.getClass();
                final Address address = installation.getAddress();
                return new AtomicReference<>(address);
            }
            case 28: {
                final Tariff tariff = (Tariff)o;
                tariff.getClass();
                return tariff.getBasePrice().getValue();
            }
            default: {
                final FeedInInstallation feedInInstallation = (FeedInInstallation)o;
                feedInInstallation.getClass();
                // The argument must be an OldInstallation; any other FeedInInstallation throws
                // ClassCastException at the cast.
                return ((FeedInInstallation.OldInstallation)feedInInstallation).annualMarketValue;
            }
        }
    }
}
