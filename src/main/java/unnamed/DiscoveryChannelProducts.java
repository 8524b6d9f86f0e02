/*
 * Supplies the sections of a product discovery list. Each static getter returns one section: a
 * Header followed by ProductDetails entries, each holding an image, brand and title strings, a
 * description locator, a web link and a key. loadProducts loads installation data from the
 * repository and maps it into a Maybe. It then flat-maps that value through a function bound to
 * this instance and ends in a Single, passing an empty list to that last step. getHeatSourceItems
 * is the only getter whose result depends on an argument.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.DiscoveryChannelItem;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.DiscoveryChannelItem.Header;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel.DiscoveryChannelItem.ProductDetails;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.maybe.MaybeFlatten;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import io.reactivex.Single;

public final class DiscoveryChannelProducts {
    public static final List<String> COUNTRY_CODES = ListBuilders.singletonList("AT");
    public final InstallationModelManager installationModelManager;
    /**
     * The installation data source that loadProducts starts from. It is called each time
     * loadProducts runs.
     */
    public final InstallationRepository repository;

    public DiscoveryChannelProducts(InstallationModelManager installationModelManager, InstallationRepository installationRepository) {
        this.installationModelManager = installationModelManager;
        this.repository = installationRepository;
    }

    public final Single loadProducts() {
        Single source = this.repository.load();
        MappingFunction6 mappingFunction6 = new MappingFunction6(6);
        RxFunctionAdapter mapper = new RxFunctionAdapter(mappingFunction6, 13);
        // Turns the loaded Single and the first mapper into a Maybe stage, which MaybeFlatten
        // needs as its source.
        SingleMaybeOperator maybe = new SingleMaybeOperator<>(source, mapper);
        // This instance is passed in so the flattening step can reach its fields and methods.
        DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(this, 7);
        RxMaybeFunctionAdapter flattenMapper = new RxMaybeFunctionAdapter(dispatchingFunction1, 10);
        // MaybeFlatten is RxJava's Maybe flatMap: for the value the first stage yields, the mapper
        // supplies an inner Maybe whose result is emitted downstream.
        return new MaybeFlatten<>(maybe, flattenMapper).n(EmptyList.INSTANCE);
    }

    public static List getSolarItems() {
        // Three items: the section header, then two products. Each description is a plain string
        // resource, and each link carries campaign tracking parameters.
        return ListUtils3.listOf(new DiscoveryChannelItem[]{new Header(new StringResourceLocator(R.string.discovery_channel_products_group_solar)), new ProductDetails(R.drawable.ic_discovery_channel_vitovolt, R.string.discovery_channel_products_vitovolt_brand_zenbetor, R.string.discovery_channel_products_vitovolt_title, new StringResourceLocator(R.string.discovery_channel_products_vitovolt_description), "https://www.vendor.example/de/wissen/technologie-und-systeme/photovoltaik/module.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitovolt", "vitovolt"), new ProductDetails(R.drawable.ic_discovery_channel_vitosol, R.string.discovery_channel_products_vitosol_brand_zenbetor, R.string.discovery_channel_products_vitosol_title, new StringResourceLocator(R.string.discovery_channel_products_vitosol_description), "https://www.vendor.example/de/produkte/solar/vitosol-familie.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitosol", "vitosol")});
    }

    public static List getWaterItems() {
        // Two items: a header and a single product.
        return ListUtils3.listOf(new DiscoveryChannelItem[]{new Header(new StringResourceLocator(R.string.discovery_channel_products_group_water_q)), new ProductDetails(R.drawable.ic_discovery_channel_vitoset_aqua, R.string.discovery_channel_products_aqua_brand_zenbetor, R.string.discovery_channel_products_aqua_title, new StringResourceLocator(R.string.discovery_channel_products_aqua_description), "https://www.vendor.example/de/produkte/water-softeners-and-purifiers/vitoset-aqua.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitoset", "vitoset_aqua")});
    }

    public static List getAccessoriesItems() {
        // Two items: a header and a single product, built the same way as the other sections.
        return ListUtils3.listOf(new DiscoveryChannelItem[]{new Header(new StringResourceLocator(R.string.discovery_channel_products_group_accessories)), new ProductDetails(R.drawable.ic_discovery_channel_vitoset, R.string.discovery_channel_products_vitoset_brand_zenbetor, R.string.discovery_channel_products_vitoset_title, new StringResourceLocator(R.string.discovery_channel_products_vitoset_description), "https://www.vendor.example/de/produkte/waermepumpe/vitoset-eis-energiespeicher.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitosetice", "vitoset")});
    }

    /**
     * Returns three items: the header, then two products whose order depends on gasFirst.
     */
    public static ArrayList getHeatSourceItems(boolean gasFirst) {
        List listSingletonList = ListBuilders.singletonList(new Header(new StringResourceLocator(R.string.discovery_channel_products_group_heat_source)));

        ProductDetails productDetails = new ProductDetails(R.drawable.ic_discovery_channel_vitocal, R.string.discovery_channel_products_vitocal_brand_zenbetor, R.string.discovery_channel_products_vitocal_title, new StringResourceLocator(R.string.discovery_channel_products_vitocal_description_brand_zenbetor), "https://www.vendor.example/de/produkte/waermepumpe/vitocal-familie.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitocal", "vitocal");

        ProductDetails productDetails2 = new ProductDetails(R.drawable.ic_discovery_channel_vitodens, R.string.discovery_channel_products_vitodens_brand_zenbetor, R.string.discovery_channel_products_vitodens_title, new StringResourceLocator(R.string.discovery_channel_products_vitodens_description_brand_zenbetor), "https://www.vendor.example/de/produkte/gas-heizung/vitodens-familie.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitodens", "vitodens");

        List list;
        if (gasFirst) {
            // When gasFirst is true, productDetails2 comes first. Each product is wrapped in its
            // own one-element list so the two can be flattened in order.
            list = ListUtils3.listOf(new List[]{ListBuilders.singletonList(productDetails2),ListBuilders.singletonList(productDetails)});
        } else {
            list = ListUtils3.listOf(new List[]{ListBuilders.singletonList(productDetails),ListBuilders.singletonList(productDetails2)});
        }
        // Kotlin's plus on a collection builds a new ArrayList, which is why the cast holds. For
        // example, gasFirst false yields [header, productDetails, productDetails2].
        return (ArrayList) kotlin.collections.CollectionsKt.plus(listSingletonList, CollectionUtils.flatten(list));
    }
//Vitocharge, charging station
    public static List getElectrificationItems() {
        // Three items. The second product's description is a parameterised resource filled with
        // the company name string, and its link has no tracking parameters.
        return ListUtils3.listOf(new DiscoveryChannelItem[]{new Header(new StringResourceLocator(R.string.discovery_channel_products_group_electrification)), new ProductDetails(R.drawable.ic_discovery_channel_vitocharge, R.string.discovery_channel_products_vitocharge_brand_zenbetor, R.string.discovery_channel_products_vitocharge_title, new StringResourceLocator(R.string.discovery_channel_products_vitocharge_description), "https://www.vendor.example/de/produkte/energie-management/vitocharge-vx3.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vx3", "vitocharge"), new ProductDetails(R.drawable.ic_discovery_channel_wallbox, R.string.discovery_channel_products_chrg_station, R.string.discovery_channel_products_chrg_station_title, new ParameterisedIntStringResourceLocator(R.string.discovery_channel_products_chrg_station_description_brand_any, ListBuilders.singletonList(R.string.company_name)), "https://www.vendor.example/de/produkte/energie-management/chargingstation.ext.html", "wallbox")});
    }
//AirQ Systems, Vitovent
    public static List getAirQualityItems() {
        // Two items: a header and a single product.
        return ListUtils3.listOf(new DiscoveryChannelItem[]{new DiscoveryChannelItem.Header(new StringResourceLocator(R.string.discovery_channel_products_group_air_q)), new ProductDetails(R.drawable.ic_discovery_channel_vitovent, R.string.discovery_channel_products_vitovent_brand_zenbetor, R.string.discovery_channel_products_vitovent_title, new StringResourceLocator(R.string.discovery_channel_products_vitovent_description), "https://www.vendor.example/de/produkte/lueftung/vitovent-famile.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_vitovent", "vitovent")});
    }

    public static List getComponentsItems() {
        // The header text here is parameterised with the app name resource, unlike the other
        // sections whose headers use plain string resources.
        return ListUtils3.listOf(new DiscoveryChannelItem[]{new Header(new ParameterisedIntStringResourceLocator(R.string.discovery_channel_products_group_components_brand_any, ListBuilders.singletonList(R.string.app_name))), new ProductDetails(R.drawable.ic_discovery_channel_vicare_smart_climate, R.string.app_name_smart_climate, R.string.discovery_channel_products_src_title, new StringResourceLocator(R.string.discovery_channel_products_src_description), "https://www.vendor.example/de/produkte/smart-und-connect/vicare-app/komponenten.ext.html?utm_source=vicare&utm_medium=in_app&utm_campaign=dc_src", "vicare_smart_climate")});
    }
}
