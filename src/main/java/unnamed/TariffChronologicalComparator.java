/*
 * Orders tariffs by start date for the listing presenter, choosing the direction from the
 * presenter's status on each call. A missing start date on either side is reported through
 * ErrorReporter.illegalState, and if that call returns, the pair compares as equal.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Comparator;

public final class TariffChronologicalComparator implements Comparator<Tariff> {
    /**
     * The status must stay fixed during a single sort, because each compare reads it anew.
     */
    public final TariffListingPresenter presenter;

    public TariffChronologicalComparator(TariffListingPresenter tariffListingPresenter) {
        this.presenter = tariffListingPresenter;
    }

    @Override // java.util.Comparator
    public final int compare(Tariff tariff, Tariff tariff2) {
        Tariff tariff3 = tariff;
        Tariff tariff4 = tariff2;
        // Historic tariffs are listed newest first, all others oldest first
        if (this.presenter.status == TariffStatus.Historic) {
            ZonedDateTime startDate = tariff4.getStartDate();
            if (startDate != null) {
                ZonedDateTime startDate2 = tariff3.getStartDate();
                if (startDate2 != null) {
                    return startDate.compareTo((ChronoZonedDateTime<?>) startDate2);
                }
                ErrorReporter.illegalState("Required value was null.");
            } else {
                ErrorReporter.illegalState("Required value was null.");
            }
            return 0;
        }
        // Ascending order: compare(A, B) is negative when A starts first.
        ZonedDateTime startDate3 = tariff3.getStartDate();
        if (startDate3 != null) {
            ZonedDateTime startDate4 = tariff4.getStartDate();
            if (startDate4 != null) {
                return startDate3.compareTo((ChronoZonedDateTime<?>) startDate4);
            }
            ErrorReporter.illegalState("Required value was null.");
        } else {
            ErrorReporter.illegalState("Required value was null.");
        }
        return 0;
    }
}
