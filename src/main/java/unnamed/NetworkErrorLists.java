/*
 * Defines fixed lists of network error entries for several device families. Each entry pairs a
 * title, a description, a drawable and an empty list. Most entries use plain string resource ids.
 * In every list except s2Errors, the slowly blinking red entry uses locators instead, with its
 * description parameterised by the company name resource. The lists are built once when the class
 * initialises and share one boxed company name id.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NetworkErrorLists {
    /**
     * Built in its field initializer, which runs before the static block below; both entries pass
     * 0 as the drawable.
     */
    public static final List<E3NetworkError> s2Errors = CollectionsKt.listOf(new E3NetworkError[]{
            new E3NetworkError(R.string.e3_s2_error_10_title, R.string.e3_s2_error_10_description, 0, CollectionsKt.emptyList()),
            new E3NetworkError(R.string.e3_s2_error_12_title, R.string.e3_s2_error_12_description, 0, CollectionsKt.emptyList())});

    public static final List<E3NetworkError> vitoAirErrors;

    public static final List<E3NetworkError> vitoAirCtErrors;

    public static final List<E3NetworkError> vitoConnectVErrors;

    public static final List<E3NetworkError> mpkErrors;

    static {
        // Assigned inside the first list's third entry and reused by every later list, so
        // vitoAirErrors must stay first in this block. Moving a later list above it would read the
        // variable before it is definitely assigned, which does not compile.
        Integer companyNameId;
        vitoAirErrors = CollectionsKt.listOf(new E3NetworkError[]{
                new E3NetworkError(R.string.e3_noHmi_error_led2_slowlyBlinking_yellow_title, R.string.e3_noHmi_error_led2_slowlyBlinking_yellow_description, R.drawable.ic_commissioning_vitoair_error, CollectionsKt.emptyList()),
                new E3NetworkError(R.string.e3_noHmi_error_led2_steady_red_title, R.string.e3_noHmi_error_led2_steady_red_description, R.drawable.ic_commissioning_vitoair_error, CollectionsKt.emptyList()),
                new E3NetworkError(new StringResourceLocator(R.string.e3_noHmi_error_led2_slowlyBlinking_red_title), new ParameterisedIntStringResourceLocator(R.string.e3_noHmi_error_led2_slowlyBlinking_red_description_brand_any, Collections.singletonList(companyNameId = Integer.valueOf(R.string.company_name))), R.drawable.ic_commissioning_vitoair_error, CollectionsKt.emptyList())});

        // Same three titles and descriptions as vitoAirErrors. Here the first entry uses a yellow
        // drawable and the two red entries a red one, where vitoAirErrors uses one drawable for
        // all three.
        vitoAirCtErrors = CollectionsKt.listOf(new E3NetworkError[]{
                new E3NetworkError(R.string.e3_noHmi_error_led2_slowlyBlinking_yellow_title, R.string.e3_noHmi_error_led2_slowlyBlinking_yellow_description, R.drawable.ic_commissioning_vitoair_ct_error_yellow, CollectionsKt.emptyList()),
                new E3NetworkError(R.string.e3_noHmi_error_led2_steady_red_title, R.string.e3_noHmi_error_led2_steady_red_description, R.drawable.ic_commissioning_vitoair_ct_error_red, CollectionsKt.emptyList()),
                new E3NetworkError(new StringResourceLocator(R.string.e3_noHmi_error_led2_slowlyBlinking_red_title), new ParameterisedIntStringResourceLocator(R.string.e3_noHmi_error_led2_slowlyBlinking_red_description_brand_any, Collections.singletonList(companyNameId)), R.drawable.ic_commissioning_vitoair_ct_error_red, CollectionsKt.emptyList())});

        // Mirrors vitoAirCtErrors, with this device's yellow and red drawables.
        vitoConnectVErrors = CollectionsKt.listOf(new E3NetworkError[]{
                new E3NetworkError(R.string.e3_noHmi_error_led2_slowlyBlinking_yellow_title, R.string.e3_noHmi_error_led2_slowlyBlinking_yellow_description, R.drawable.ic_commissioning_vitoconnectv_error_yellow, CollectionsKt.emptyList()),
                new E3NetworkError(R.string.e3_noHmi_error_led2_steady_red_title, R.string.e3_noHmi_error_led2_steady_red_description, R.drawable.ic_commissioning_vitoconnectv_error_red, CollectionsKt.emptyList()),
                new E3NetworkError(new StringResourceLocator(R.string.e3_noHmi_error_led2_slowlyBlinking_red_title), new ParameterisedIntStringResourceLocator(R.string.e3_noHmi_error_led2_slowlyBlinking_red_description_brand_any, Collections.singletonList(companyNameId)), R.drawable.ic_commissioning_vitoconnectv_error_red, CollectionsKt.emptyList())});

        // Only two entries, with their own yellow and red strings and one shared drawable; the red
        // entry still takes the company name parameter.
        mpkErrors = CollectionsKt.listOf(new E3NetworkError[]{
                new E3NetworkError(R.string.mpk_error_slowlyBlinking_yellow_title, R.string.mpk_error_yellow_blinking_description, R.drawable.ic_commissioning_mpk_error, CollectionsKt.emptyList()),
                new E3NetworkError(new StringResourceLocator(R.string.mpk_error_slowlyBlinking_red_title), new ParameterisedIntStringResourceLocator(R.string.mpk_error_red_blinking_description_brand_any, Collections.singletonList(companyNameId)), R.drawable.ic_commissioning_mpk_error, CollectionsKt.emptyList())});
    }

}
