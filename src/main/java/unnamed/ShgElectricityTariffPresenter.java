/*
 * Presenter for the secondary heat generator tariff settings screen. setGatewayModel subscribes to
 * the heating feature's temperature-control generator and, when it has one, to its pump
 * connection, through listeners built with this presenter. updateSecondaryHeatList turns a
 * SecondaryHeatGeneratorModel into header, fare, divider, description and schedule rows for the
 * view. Fare clicks are logged to analytics and open a price editor, a week day opens schedule
 * details, and showLegend builds help rows formatted with the currency code. Navigation happens
 * only when the current activity is a MainActivity; otherwise a navigation failure is logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.scheduledetails.shgelectricity.ShgElectricityPriceScheduleDetailsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareSource;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.FareType;
import com.zenbetor.vicare.service.resource.level.list.ShgElectricityPriceLevelListLocator;
import com.zenbetor.vicare.util.branding.ParameterisedStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

public final class ShgElectricityTariffPresenter extends BasePresenter<TariffView> implements ShgElectricityTariffContract {
    public final String tariffAction = "set_tariff";
    public final NavigationManager navigator;
    public final PriceFormatter resources;
    public final ShgElectricityPriceLevelListLocator priceLevelLocator;
    public final FeatureFlagManager featureChecker;

    public ShgElectricityTariffPresenter(TariffView view, InstallationModelManager model, ConnectionManager connectionManager, PriceFormatter resources, NavigationManager navigator, ShgElectricityPriceLevelListLocator priceLevelLocator, FeatureFlagManager featureChecker) {
        super(model, connectionManager, view);
        this.resources = resources;
        this.navigator = navigator;
        this.priceLevelLocator = priceLevelLocator;
        this.featureChecker = featureChecker;
    }

    @Override
    public final String getTariffAction() {
        return this.tariffAction;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // The model is stored before any subscription, so the field is set even when no generator
        // exists and nothing is subscribed.
        this.gatewayModel = gatewayModel;
        FeatureSink heating = gatewayModel.getHeatingFeature();
        // A missing heating feature and a missing temperature control both leave heatGen null,
        // which skips every subscription.
        SecondaryHeatGeneratorFeature heatGen = heating != null ? heating.temperatureControl : null;
        if (heatGen != null) {
            addSubscription(heatGen.createNode(new ListenerDispatcher(this, heatGen, 1)));
            // The pump connection is subscribed only when the generator exposes one; each node is
            // handed to addSubscription.
            ObservableNode node = heatGen.pumpConnection;
            if (node != null) {
                addSubscription(node.createNode(new GatewayModelCallback(this, heatGen, 0)));
            }
        }
    }

    @Override
    public final void onFareClicked(FareItem item) {
        FareType type = item.getFareType();
        FareSource source = item.getFareSource();
        float v = item.getPrice();
        // Fossil always logs the normal-fare event, whatever the type; Electricity accepts only
        // Low and Normal. Any other combination goes to ErrorReporter.unreachable and returns
        // without navigating.
        switch (source) {
            case Fossil:
                AnalyticsTracker.trackNamed("fare_action", "fossil_normal_fare_clicked");
                break;
            case Electricity:
                switch (type) {
                    case Low:
                        AnalyticsTracker.trackNamed("fare_action", "electricity_low_fare_clicked");
                        break;
                    case Normal:
                        AnalyticsTracker.trackNamed("fare_action", "electricity_normal_fare_clicked");
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return;
                }
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }
        NavigationManager navigator = this.navigator;
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        // Editing needs a MainActivity as the current activity; otherwise no fragment is shown and
        // only the failure is logged.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            AppActivity mainActivity = (MainActivity) activity;
            Fragment fragment = new EditFarePriceFragment();
            // The editor receives source, type and price under fare_source, fare_type and
            // fare_price; for example, an Electricity Low fare of 0.25 passes Electricity, Low and
            // 0.25f.
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("fare_source", source);
            pairs[1] = new Pair<>("fare_type", type);
            pairs[2] = new Pair<>("fare_price", v);
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
            mainActivity.showFragment(fragment, "EditFarePrice");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void showLegend() {
        TariffView view = this.view;
        // The currency code is fetched once and reused in every parameterised line; the second
        // bullet line takes it twice.
        String currency = PriceFormatter.getCurrencyCode2();
        ListBuilder builder = (ListBuilder) ListBuilders.newListBuilder();
        // Rows keep build order: an introductory line, three bullet lines, then a closing line.
        // Invisible dividers follow the first bullet and the closing line, and None follows the
        // second and third bullets.
        builder.add(new LegendFragment.LegendItem(0, null, null, new StringResourceLocator(R.string.settings_heating_shg_tariffs_help_first_line), null, 2031));
        builder.add(new LegendFragment.LegendItem(0, null, null, new ParameterisedStringResourceLocator(R.string.settings_heating_shg_tariffs_help_first_bullet_line, ListUtils3.listOf(currency)), LegendFragment.DividerKind.Invisible, 1263));
        builder.add(new LegendFragment.LegendItem(0, null, null, new ParameterisedStringResourceLocator(R.string.settings_heating_shg_tariffs_help_second_bullet_line, java.util.Arrays.asList(new String[]{currency, currency})), LegendFragment.DividerKind.None, 1263));
        builder.add(new LegendFragment.LegendItem(0, null, null, new ParameterisedStringResourceLocator(R.string.settings_heating_shg_tariffs_help_third_bullet_line, ListUtils3.listOf(currency)), LegendFragment.DividerKind.None, 1263));
        builder.add(new LegendFragment.LegendItem(0, null, null, new StringResourceLocator(R.string.settings_heating_shg_tariffs_help_last_line), LegendFragment.DividerKind.Invisible, 1519));
        view.showLegend(builder.build());
    }

    @Override
    public final void openScheduleDetails(WeekDay day) {
        NavigationManager navigator = this.navigator;
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            AppActivity mainActivity = (MainActivity) activity;
            AppFragment fragment = new ShgElectricityPriceScheduleDetailsFragment();
            // The week day is stored as a Serializable under arg_week_day for the details screen
            // to read.
            fragment.getArgumentsBundle().putSerializable("arg_week_day", day);
            mainActivity.showFragment(fragment, "ShgElectricityPriceScheduleDetails");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    /**
     * TariffFragment's options button. ScreenClickListener case 20 shows it opening
     * TariffOptionsFragment (declared nowhere yet) on the fragment's parent manager, tag
     * tariff_options_fragment; left empty until that sheet exists.
     */
    @Override
    public final void onAddFareClicked() {
    }

    /**
     * Builds the whole row list anew on each call and submits it in one go; a section appears only
     * for prices or a schedule the model reports, so an all-null model submits an empty list.
     */
    public final void updateSecondaryHeatList(SecondaryHeatGeneratorModel s) {
        ArrayList items = new ArrayList<>();
        Number f6 = s.getFossilPrice();
        PriceFormatter resources = this.resources;
        // Fossil section: a header, one fare row typed Fossil and Normal with no colour, then a
        // tip.
        if (f6 != null) {
            float price2 = f6.floatValue();
            Context context2 = resources.context;
            Context context3 = resources.context;
            String fossilTitle = context2.getString(R.string.settings_heating_shg_fossil);
            items.add(new HeaderItem(Objects.requireNonNull(fossilTitle)));
            String normalEnergySourceTitle = context3.getString(R.string.settings_heating_shg_second_energy_source);
            String priceText = PriceFormatter.formatDecimal(price2);
            String priceUnit = PriceFormatter.getEnergyPriceUnit();
            FareSource fareSource = FareSource.Fossil;
            FareType fareType = FareType.Normal;
            FareItem fareItem = new FareItem(R.string.settings_heating_shg_second_energy_source, normalEnergySourceTitle, price2, priceText, priceUnit, null, fareSource, fareType);
            items.add(fareItem);
            Object[] objArr = new Object[2];
            // The tip is formatted with two arguments, both the currency code.
            objArr[1] = objArr[0] = PriceFormatter.getCurrencyCode2();
            String fossilDescription = ResourceStrings.getStringSafely(context3, R.string.settings_heating_shg_second_energy_source_fossil_tip, objArr);
            items.add(new DescriptionItem(fossilDescription, R.string.settings_heating_shg_second_energy_source_fossil_tip));
        }
        // The electricity header is added once if either electricity price exists, ahead of both
        // fare rows.
        if (s.getLowFarePrice() != null || s.getNormalFarePrice() != null) {
            String title = resources.context.getString(R.string.settings_heating_shg_electricity);
            items.add(new HeaderItem(Objects.requireNonNull(title)));
        }
        Number f62 = s.getLowFarePrice();
        if (f62 != null) {
            float price4 = f62.floatValue();
            Context context4 = resources.context;
            String lowFareTitle = context4.getString(R.string.settings_heating_shg_low_fare);
            String lowFarePriceText = PriceFormatter.formatDecimal(price4);
            // The low fare row is tinted gas_100; the normal fare row below uses gas_110.
            items.add(new FareItem(R.string.settings_heating_shg_low_fare, lowFareTitle, price4, lowFarePriceText, PriceFormatter.getEnergyPriceUnit(), context4.getColor(R.color.gas_100), FareSource.Electricity, FareType.Low));
        }
        Number f63 = s.getNormalFarePrice();
        if (f63 != null) {
            float price5 = f63.floatValue();
            // A divider separates the two electricity fares only when both exist; for example, low
            // 0.20 and normal 0.30 give header, low row, divider, normal row.
            if (s.getLowFarePrice() != null) {
                items.add(new DividerItem(null));
            }
            Context context4 = resources.context;
            String normalFareTitle = context4.getString(R.string.settings_heating_shg_normal_fare);
            FareItem normalFareItem = new FareItem(R.string.settings_heating_shg_normal_fare, normalFareTitle, price5, PriceFormatter.formatDecimal(price5), PriceFormatter.getEnergyPriceUnit(), context4.getColor(R.color.gas_110), FareSource.Electricity, FareType.Normal);
            items.add(normalFareItem);
        }
        // The only-one-fare note follows whenever a fossil or electricity section added rows; with
        // no prices at all it is skipped.
        if (!items.isEmpty()) {
            Context context5 = resources.context;
            String onlyOneFareText = context5.getString(R.string.settings_heating_shg_only_one_fare);
            Objects.requireNonNull(onlyOneFareText);
            items.add(new DescriptionItem(onlyOneFareText, R.string.settings_heating_shg_only_one_fare));
        }
        // The schedule section does not depend on the prices and always comes last.
        ScheduleParams params = s.getFareSchedule();
        if (params != null) {
            String title = resources.context.getString(R.string.settings_heating_shg_fareschedule_header);
            items.add(new HeaderItem(Objects.requireNonNull(title)));
            Schedule schedule = params.getSchedule();
            ShgElectricityPriceLevelListLocator priceLevelLocator = this.priceLevelLocator;
            items.add(new ScheduleItem(R.string.settings_heating_shg_fareschedule_header, schedule, priceLevelLocator));
        }
        TariffView view = this.view;
        // Called on every rebuild, before submitItems; progress shows only when a fare schedule
        // exists and the SCHEDULE_OPTIONS flag is on, and otherwise is set to false.
        view.setProgressVisible(s.getFareSchedule() != null && this.featureChecker.getBooleanValue(FeatureFlags.ScheduleOptionsFeature.SCHEDULE_OPTIONS));
        view.submitItems(items);
    }
}
