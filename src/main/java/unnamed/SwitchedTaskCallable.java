/*
 * Callable that runs one of three tasks chosen by kind, using three untyped slots whose meaning
 * depends on the kind. Kind 0 opens a demo measurement stream chosen by the length of a date
 * range. Kind 1 counts certain package-detail sections and builds plan data from them. Any other
 * kind resolves a value through ContextResolver from a context and two strings.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import java.io.IOException;
import java.io.InputStream;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class SwitchedTaskCallable implements Callable {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slot contents must match the casts in call for the chosen kind. E.g. kind 0 expects first to
     * be a LocalDateRange, second a DemoBackendClient and third the identifier String.
     */
    public SwitchedTaskCallable(Object obj, Object obj2, Object obj3, int obj4) {
        this.kind = obj4;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind 2 and stores str in third and str2 in second. call passes them to
     * ContextResolver.resolve as third then second, so the strings arrive in their original order.
     */
    public SwitchedTaskCallable(Context context, String str, String str2) {
        this.kind = 2;
        this.first = context;
        this.third = str;
        this.second = str2;
    }

    @Override
    public final Object call() {
        InputStream inputStream2;
        Object obj = this.third;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (this.kind) {
            case 0:
                MeasurementDataSource measurementDataSource = ((DemoBackendClient) obj3).analysisApi;
                String ident = (String) obj;
                LocalDateRange range = (LocalDateRange) obj2;
                try {
                    ChronoUnit chronoUnit = ChronoUnit.DAYS;
                    // Chooses a stream by the range's length in days. Exactly 1 day opens one
                    // date, and 0 to 31 days opens the start month's index. A range whose years
                    // differ by one opens the start year's slot stream; anything else opens the
                    // settings stream. E.g. 7 days gives the month index, 60 days across a year
                    // change gives the slot stream, and 60 days within one year gives settings.
                    if (chronoUnit.between(range.getStart(), range.getEnd()) == 1) {
                        inputStream2 = measurementDataSource.openDateStream(ident, range.getStart());
                    } else if (chronoUnit.between(range.getStart(), range.getEnd()) <= 31) {
                        inputStream2 = measurementDataSource.openIndexStream(range.getStart().getMonthValue(), ident);
                    } else if (range.getEnd().getYear() - range.getStart().getYear() == 1) {
                        inputStream2 = measurementDataSource.openSlotStream(range.getStart().getYear(), ident);
                    } else {
                        inputStream2 = measurementDataSource.openSettingsStream(ident);
                    }
                    return inputStream2;
                } catch (IOException e) {
                    // An IOException is logged under the DemoBackend tag, with a placeholder text
                    // when its message is null, and the task returns null rather than throwing.
                    Logger.logError("DemoBackend", e.getMessage() == null ? "Exception doesn't have message" : e.getMessage(), e);
                    return null;
                }
            case 1:
                List dataSections = (List) obj2;
                PlanViewModel planViewModelDataSources = (PlanViewModel) obj3;
                DynamicAssistantProViewStateDataSource dynamicAssistantProViewStateDataSource = (DynamicAssistantProViewStateDataSource) obj;
                Iterable dataSectionsIterable = dataSections;
                boolean z = false;
                // Each scan skips empty collections and stops at the first match. This one finds a
                // MessageCard; the next two do the same for TopColoredLabel and
                // DynamicAssistantSavingsActivationCard.
                if (!(dataSectionsIterable instanceof Collection) || !((Collection) dataSectionsIterable).isEmpty()) {
                    Iterator it = dataSectionsIterable.iterator();
                    while (it.hasNext()) {
                        if (((PackageDetails.DataSection) it.next()) instanceof PackageDetails.DataSection.MessageCard) {
                            z = true;
                            break;
                        }
                    }
                }
                boolean z2 = false;
                if (!(dataSectionsIterable instanceof Collection) || !((Collection) dataSectionsIterable).isEmpty()) {
                    Iterator it2 = dataSectionsIterable.iterator();
                    while (it2.hasNext()) {
                        if (((PackageDetails.DataSection) it2.next()) instanceof PackageDetails.DataSection.TopColoredLabel) {
                            z2 = true;
                            break;
                        }
                    }
                }
                boolean z3 = false;
                if (!(dataSectionsIterable instanceof Collection) || !((Collection) dataSectionsIterable).isEmpty()) {
                    Iterator it3 = dataSectionsIterable.iterator();
                    while (it3.hasNext()) {
                        if (((PackageDetails.DataSection) it3.next()) instanceof PackageDetails.DataSection.DynamicAssistantSavingsActivationCard) {
                            z3 = true;
                            break;
                        }
                    }
                }
                // The count starts at 1 and gains one for each of the three section kinds found.
                // E.g. a MessageCard plus a savings card gives 3, and an empty list gives 1.
                int i11 = z ? 2 : 1;
                if (z2) {
                    i11++;
                }
                if (z3) {
                    i11++;
                }
                PackageDetailsSections packageDetailsSections = PackageDetailsSections.INSTANCE;
                ResourceStrings2 resourceStrings2 = dynamicAssistantProViewStateDataSource.settingsRepository;
                DateRangeSource dateRangeSource = dynamicAssistantProViewStateDataSource.packageRepository;
                MonetizationManager monetizationManager = dynamicAssistantProViewStateDataSource.monetizationManager;
                MonetizationLocator monetizationLocator = dynamicAssistantProViewStateDataSource.monetizationLocator;
                packageDetailsSections.getClass();
                // Passes the count together with the data source's repositories, locator and
                // manager, plus the original section list.
                return PackageDetailsSections.buildPlanDataMaybe(i11, dateRangeSource, resourceStrings2, planViewModelDataSources, monetizationLocator, monetizationManager, dataSections);
            default:
                // Any kind other than 0 and 1 lands here, so first, third and second must be a
                // Context and two Strings.
                return ContextResolver.resolve((Context) obj2, (String) obj, (String) obj3);
        }
    }
}
