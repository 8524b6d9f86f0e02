package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import io.reactivex.Observable;

import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;

/**
 * The tariff screens' view of the tariffs of one installation: the tariff being edited, the
 * active one and the list they are checked against. TariffManager implements it; the tariff
 * screens get it from TariffScreenProvider.
 */
public interface TariffRepository {
    /**
     * The editor for the tariff with this id (the next, the current, a listed or the default
     * tariff, in that order).
     */
    TariffEditor getTariffData(String id);

    boolean isActive();

    TariffType getTariffType();

    /**
     * Drops the tariff being edited.
     */
    void refresh();

    Tariff getPendingTariff();

    /**
     * The id of the tariff of the current type, or null when there is none.
     */
    String currentTariffId();

    Tariff getActiveTariff();

    /**
     * The tariffs whose periods the given tariff, starting at date, overlaps.
     */
    List<Tariff> calculateTariffs(List<Tariff> tariffs, Date date, String tariffId, TariffType tariffType);

    Observable<ZonedDateTime> observeTimestamps();

    /**
     * Starts a new tariff of this type as the tariff being edited.
     */
    void setDefaultType(TariffType type);

    void setTariffType(TariffType type);

    /**
     * Makes the tariff with this id the one being edited.
     */
    void selectTariff(String id);

    /**
     * Drops the selected (next) tariff.
     */
    void reset();
}
