package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter.E3HmiChoice;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * E3 gateway home-network setup: the error-code screen of the Wi-Fi step (E3NetworkErrorListFragment
 * with E3ErrorCodesPresenter) shows the error list and description of the HMI type chosen in the wizard:
 * ViAir FS, ViAir CT, MPK and Vitovent each have their own list, the S types and Vitoset Aqua share the S2 list,
 * Vitopure, Scu and air conditioning have none; ViAir and Vitovent share one description, Vitopure's names the
 * company, air conditioning uses the S2 text, Scu and a missing type get none (id 0). Only Vitopure enables the
 * button, and only a connected S type shows the success state.
 */
public class E3NetworkErrorCodesRulesTest {

    /** What the screen was given, in order: the list, the message, the button state and "success" when shown. */
    private static List<Object> screenFor(E3HmiChoice type, boolean connected) {
        List<Object> shown = new ArrayList<>();
        Object view = Proxy.newProxyInstance(E3NetworkErrorCodesRulesTest.class.getClassLoader(),
                new Class<?>[]{ComposedContract.class, NetworkErrorView2.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "showErrors":
                        case "showMessage":
                        case "setButtonEnabled":
                            shown.add(args[0]);
                            break;
                        case "showSuccess":
                            shown.add("success");
                            break;
                        default:
                            break;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        NetworkCommissioningPresenter wizard = (NetworkCommissioningPresenter) Proxy.newProxyInstance(
                E3NetworkErrorCodesRulesTest.class.getClassLoader(), new Class<?>[]{NetworkCommissioningPresenter.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSelectedHmiType":
                            return type;
                        case "isConnected":
                            return connected;
                        default:
                            throw new AssertionError("the screen asked the wizard for " + method.getName());
                    }
                });
        new E3ErrorCodesPresenter((ComposedContract) view, wizard).showErrorCodes();
        return shown;
    }

    private static StringResourceLocator text(int id) {
        return new StringResourceLocator(id);
    }

    @Test
    public void eachHmiTypeGetsItsErrorListDescriptionButtonAndSuccessState() {
        StringResourceLocator viAir = text(R.string.screen_vito_air_network_error_codes_description);
        StringResourceLocator s2 = text(R.string.screen_e3_s2_error_codes_description);

        assertEquals(Arrays.asList(NetworkErrorLists.vitoAirErrors, viAir, false), screenFor(E3HmiChoice.ViAirFS, true));
        assertEquals(Arrays.asList(NetworkErrorLists.vitoAirCtErrors, viAir, false), screenFor(E3HmiChoice.ViAirCT, true));
        assertEquals(Arrays.asList(NetworkErrorLists.vitoConnectVErrors, viAir, false), screenFor(E3HmiChoice.Vitovent, true));
        assertEquals(Arrays.asList(NetworkErrorLists.mpkErrors, text(R.string.screen_mpk_network_error_codes_description), false),
                screenFor(E3HmiChoice.MPK, true));
        assertEquals(Arrays.asList(Collections.emptyList(), new ParameterisedIntStringResourceLocator(R.string.e3_vitopure_error_description_brand_any,
                Collections.singletonList(R.string.company_name)), true), screenFor(E3HmiChoice.Vitopure, true));
        assertEquals(Arrays.asList(NetworkErrorLists.s2Errors, s2, false, "success"), screenFor(E3HmiChoice.S2, true));
        assertEquals("no success state without a connection", Arrays.asList(NetworkErrorLists.s2Errors, s2, false),
                screenFor(E3HmiChoice.VitosetAqua, false));
        assertEquals(Arrays.asList(Collections.emptyList(), s2, false), screenFor(E3HmiChoice.AirConditioning, true));
        assertEquals(Arrays.asList(Collections.emptyList(), text(0), false), screenFor(E3HmiChoice.Scu, true));
        assertEquals(Arrays.asList(Collections.emptyList(), text(0), false), screenFor(null, true));
    }
}
