/*
 * Presents the feed-in remuneration history screen: each time the screen is made visible it sets
 * the toolbar title and turns every evolution entry into a display item for the items view.
 * Entries come in three body kinds (feed-in added, price changed, feed-in deactivated), and each
 * is formatted with the resolver's system id, time zone and text formatter. Price-changed entries
 * carry a period label, per-inverter prices, a remuneration total, an icon tint and a status text,
 * while the other two carry a title, a date and one inverter row. The view state passed in is
 * returned unchanged as the saved state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import com.zenbetor.common.exceptions.UnsupportedMappingException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.remuneration.TariffsFeedinRemunerationScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.InverterPrice;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionEntry;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.added.RemunerationEvolutionFeedInAddedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.deactivated.RemunerationEvolutionFeedInDeactivatedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.pricechanged.RemunerationEvolutionPriceChangedBody;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationState;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.value.RemunerationStatus;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class TariffFeedinRemunerationPresenter extends TariffBasePresenter<ItemsView> implements TariffsSubscreenContract {
    /**
     * Remuneration history entries, rendered in this order on every setVisible call.
     */
    public final List<RemunerationEvolutionEntry> entries;
    public final String screenName;
    /**
     * Supplies the inverter list, system id, time zone, tariff keys and text formatter used to
     * format each entry.
     */
    public final FeedInTariffResolver resolver;
    public final TariffsFeedinRemunerationScreen.ViewState viewState;

    public TariffFeedinRemunerationPresenter(ItemsView screenView, TariffsFeedinRemunerationScreen.ViewState viewState, TariffRepository tariffRepository, OfferFetcher offerFetcher, ConnectionManager connectionManager, List<RemunerationEvolutionEntry> entries, FeedInTariffResolver feedInTariffResolver) {
        super(screenView, connectionManager, tariffRepository, offerFetcher);
        this.entries = entries;
        this.resolver = feedInTariffResolver;
        this.viewState = viewState;
        // Fixed screen name that getTitle returns.
        this.screenName = "tariff_feedin_remuneration";
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final Parcelable saveState() {
        // Returns the view state handed to the constructor, unchanged, as the saved state.
        return this.viewState;
    }

    @Override
    public final void setVisible(boolean z) {
        // After the base class's setVisible runs, each call rebuilds the full item list from
        // entries and sends it to the view.
        super.setVisible(z);
        ItemsView itemsView = this.screenView;
        itemsView.setToolbarConfiguration(new CommonTariffToolbarConfiguration(R.string.tariffs_feedin_remuneration_evolution_title, null, null, null, 30));
        FeedInTariffResolver feedInTariffResolver = this.resolver;
        List<RemunerationEvolutionEntry> list = this.entries;
        // One item per entry, in entry order; an empty entry list sends an empty list.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (RemunerationEvolutionEntry remunerationEvolutionEntry : list) {
            RemunerationEvolutionBody body = remunerationEvolutionEntry.getBody();
            // These resolver fields are read for each entry but hold the same values for every
            // entry.
            List<Inverter> list2 = feedInTariffResolver.inverters;
            String str = feedInTariffResolver.systemId;
            TimeZoneProvider timeZoneProvider = feedInTariffResolver.timeZoneProvider;
            FeedInTextFormatter feedInTextFormatter = feedInTariffResolver.tariffType;
            RemunerationItem remunerationItem;
            // Feed-in added: the title comes from the formatter, the start date is shown in the
            // resolver's time zone, and one inverter row holds market value and trading fee as
            // plain formatted prices, or null when absent.
            if (body instanceof RemunerationEvolutionFeedInAddedBody) {
                RemunerationEvolutionFeedInAddedBody remunerationEvolutionFeedInAddedBody = (RemunerationEvolutionFeedInAddedBody) body;
                String str2 = feedInTextFormatter.getFeedInAddedText();
                Instant instant = remunerationEvolutionFeedInAddedBody.getStartDate().toInstant();
                TimeZone timeZone = timeZoneProvider.getTimeZone();
                // All three branches convert their dates to Instants and format them with the
                // resolver's time zone in the same way.
                String formattedDate = ConnectionLabelFormatter.formatInstant(instant, timeZone);
                String tariffKey = feedInTariffResolver.getTariffKey(remunerationEvolutionFeedInAddedBody.getInverterId());
                String formatFeedInPrice = FeedInTextFormatter.formatFeedInPrice(str, remunerationEvolutionFeedInAddedBody.getPrice());
                BigDecimal marketValue = remunerationEvolutionFeedInAddedBody.getMarketValue();
                String formatFeedInPrice2 = marketValue != null ? FeedInTextFormatter.formatFeedInPrice(str, marketValue) : null;
                BigDecimal tradingFee = remunerationEvolutionFeedInAddedBody.getTradingFee();
                String formatFeedInPrice3 = tradingFee != null ? FeedInTextFormatter.formatFeedInPrice(str, tradingFee) : null;
                List inverterItems = ListBuilders.listOf(new InverterItem(tariffKey, formatFeedInPrice, formatFeedInPrice2, formatFeedInPrice3));
                remunerationItem = new RemunerationItem(str2, formattedDate, inverterItems);
            } else if (body instanceof RemunerationEvolutionPriceChangedBody) {
                RemunerationEvolutionPriceChangedBody remunerationEvolutionPriceChangedBody = (RemunerationEvolutionPriceChangedBody) body;
                Date priceEnd = remunerationEvolutionPriceChangedBody.getPriceEnd();
                String r22;
                // With an end date the label reads 'start - end', both sides in the same time
                // zone; without one, 'start -' is passed to withPresent.
                if (priceEnd != null) {
                    Instant instant2 = remunerationEvolutionPriceChangedBody.getPriceStart().toInstant();
                    Instant instant3 = priceEnd.toInstant();
                    TimeZone timeZone = timeZoneProvider.getTimeZone();
                    r22 = FunctionalHelper.concat3(ConnectionLabelFormatter.formatInstant(instant2, timeZone), " - ", ConnectionLabelFormatter.formatInstant(instant3, timeZone));
                } else {
                    // Open-ended period
                    PvInverterStrings pvInverterStrings = feedInTariffResolver.connectionTypeProvider;
                    Instant instant4 = remunerationEvolutionPriceChangedBody.getPriceStart().toInstant();
                    TimeZone timeZone = timeZoneProvider.getTimeZone();
                    r22 = pvInverterStrings.withPresent(ConnectionLabelFormatter.formatInstant(instant4, timeZone).concat(" -"));
                }
                Iterable<InverterPrice> invertersPrices = remunerationEvolutionPriceChangedBody.getInvertersPrices();
                ArrayList<InverterItem> arrayList2 = new ArrayList<>();
                // Unlike in the added branch, market value and trading fee here are prefixed with
                // their label string and a space, and stay null when absent.
                for (InverterPrice inverterPrice : invertersPrices) {
                    String tariffKey2 = feedInTariffResolver.getTariffKey(inverterPrice.getInverterId());
                    String formatFeedInPrice3 = FeedInTextFormatter.formatFeedInPrice(str, inverterPrice.getPrice());
                    Context context = feedInTextFormatter.getContext();
                    BigDecimal marketValue2 = inverterPrice.getMarketValue();
                    String concat3 = marketValue2 != null ? FunctionalHelper.concat3(context.getString(R.string.tariffs_feedin_summary_annual_market_value), " ", FeedInTextFormatter.formatFeedInPrice(str, marketValue2)) : null;
                    BigDecimal tradingFee2 = inverterPrice.getTradingFee();
                    String concat32 = tradingFee2 != null ? FunctionalHelper.concat3(context.getString(R.string.tariffs_feedin_summary_trading_fee), " ", FeedInTextFormatter.formatFeedInPrice(str, tradingFee2)) : null;
                    arrayList2.add(new InverterItem(tariffKey2, formatFeedInPrice3, concat3, concat32));
                }
                String str3;
                // With more than one inverter row the total reads 'price (note)', with the
                // mixed-calculation note in parentheses; with zero or one row it is the bare
                // formatted price.
                if (arrayList2.size() > 1) {
                    BigDecimal remuneration = remunerationEvolutionPriceChangedBody.getRemuneration();
                    str3 = CompositeAdapter.joinStrings(FeedInTextFormatter.formatFeedInPrice(str, remuneration), " (", feedInTextFormatter.getContext().getString(R.string.tariffs_feedin_tariff_remuneration_evolution_mixed_calculation), ")");
                } else {
                    BigDecimal remuneration2 = remunerationEvolutionPriceChangedBody.getRemuneration();
                    str3 = FeedInTextFormatter.formatFeedInPrice(str, remuneration2);
                }
                // An Active entry gets the feed-in tint only when the system has at most one
                // inverter or the status is Recalculated; for example, Active with two inverters
                // and status Updated uses colorOnBackground, as does any entry that is not Active.
                int i = remunerationEvolutionPriceChangedBody.getState() == RemunerationState.Active
                        && (list2.size() <= 1 || remunerationEvolutionPriceChangedBody.getStatus() == RemunerationStatus.Recalculated)
                        ? R.attr.tariffFeedinActiveIconTint : R.attr.colorOnBackground;
                RemunerationStatus status = remunerationEvolutionPriceChangedBody.getStatus();
                int r12;
                switch (status) {
                    case Initial:
                        r12 = R.string.tariffs_feedin_tariff_remuneration_evolution_status_initial;
                        break;
                    case Updated:
                        r12 = R.string.tariffs_feedin_tariff_remuneration_evolution_status_updated;
                        break;
                    case Recalculated:
                        r12 = R.string.tariffs_feedin_tariff_remuneration_evolution_status_recalculated;
                        break;
                    default:
                        // An unexpected status is reported and setVisible returns at once, so
                        // onItemsChanged is not called on this pass.
                        ErrorReporter.unexpectedBranch();
                        return;
                }
                String string = feedInTextFormatter.getContext().getString(r12);
                remunerationItem = new RemunerationItem(str3, r22, R.drawable.ic_feed_in, i, arrayList2, string);
            } else {
                // Any body type other than the three handled ones throws
                // UnsupportedMappingException and stops the whole rebuild.
                if (!(body instanceof RemunerationEvolutionFeedInDeactivatedBody)) {
                    throw new UnsupportedMappingException(body.getClass());
                }
                RemunerationEvolutionFeedInDeactivatedBody remunerationEvolutionFeedInDeactivatedBody = (RemunerationEvolutionFeedInDeactivatedBody) body;
                String str4 = feedInTextFormatter.getFeedInDeactivatedText();
                Instant instant5 = remunerationEvolutionFeedInDeactivatedBody.getDate().toInstant();
                TimeZone timeZone = timeZoneProvider.getTimeZone();
                String r23 = ConnectionLabelFormatter.formatInstant(instant5, timeZone);
                Inverter inverter;
                // The deactivated row shows the price of the inverter found by id in the
                // resolver's inverter list, or passes null as the price when none matches; market
                // value and fee are always null.
                List inverterItems = ListBuilders.listOf(new InverterItem(feedInTariffResolver.getTariffKey(remunerationEvolutionFeedInDeactivatedBody.getInverterId()),
                        FeedInTextFormatter.formatFeedInPrice(str, (inverter = FeedInTariffResolver.findInverter(remunerationEvolutionFeedInDeactivatedBody.getInverterId(), list2)) != null ? inverter.getPrice() : null), null, null));
                remunerationItem = new RemunerationItem(str4, r23, inverterItems);
            }
            arrayList.add(remunerationItem);
        }
        // Items reach the view only after every entry has been mapped.
        itemsView.onItemsChanged(arrayList);
    }
}
