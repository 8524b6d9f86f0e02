/*
 * Function1 that takes a pair of strings and requests a savings overview from the owner's analysis
 * service for the captured installation, device list and two dates. Before the call, the
 * installation id is parsed to an Integer, the two dates are wrapped in a DailyPricesDialog, and
 * the installation's time zone becomes a ZoneId. The service's result is returned unchanged.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScheduleExportAction implements Function1 {

    public final ExportDataSource owner;
    public final Installation installation;
    public final List devices;
    public final LocalDate localDate;
    public final LocalDate localDate2;

    public ScheduleExportAction(ExportDataSource owner, Installation installation, List devices, LocalDate localDate, LocalDate localDate2)
    {
        super();
        this.owner = owner;
        this.installation = installation;

        this.devices = devices;

        this.localDate = localDate;

        this.localDate2 = localDate2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj)
    {
        GatewayDeviceQuery.StringPair pairStringPair = (GatewayDeviceQuery.StringPair) obj;
        AnalysisService service = owner.analysisService;
        String id = installation.getId();

        Integer objInt = null;
        try
        {
            // For example, "1204" gives 1204, while a null id or one containing letters makes
            // parseInt throw a NumberFormatException.
            objInt = Integer.parseInt(id);
        }
        catch (Exception e)
        {
            // a non-numeric id is passed on as null
        }

        String first = pairStringPair.left;
        String second = pairStringPair.right;
        DailyPricesDialog dailyPricesDialog = new DailyPricesDialog(localDate, localDate2);
        // ZoneId.of throws if the time zone's id text is not a valid zone id, so such a zone fails
        // the whole call.
        ZoneId zoneId2 = ZoneId.of(installation.getTimeZone().getID());
        // The pair's left and right strings go in as the first and second arguments, and the final
        // argument is always null.
        return service.loadSavingsOverview(objInt, first, second, devices, dailyPricesDialog, zoneId2, null);
    }
}
