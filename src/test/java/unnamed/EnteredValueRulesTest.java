package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.validator.WiFiPasswordValidator;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.PriceErrorLocator;
import com.zenbetor.vicare.util.formatter.AddressFormatter;
import com.zenbetor.viconnect.logic.user.value.Address;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Values a user enters outside the account. The gateway's Wi-Fi password (enter-password and
 * hidden-network dialogs) must be printable ASCII and 8 to 63 characters long; only the extended limits also take
 * a pre-shared key of 64 hex digits. An address of the location step is shown as "street number, postal-code city"
 * with blank parts left out. A tariff price (DecimalInputValidator's pattern through PriceErrorLocator) is refused
 * when negative, when zero unless it is a price per period, and when it is not a number with at most two
 * decimals after a '.' or ','.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EnteredValueRulesTest {

    private static String repeat(String part, int length) {
        StringBuilder text = new StringBuilder();
        while (text.length() < length) {
            text.append(part);
        }
        return text.substring(0, length);
    }

    @Test
    public void aWiFiPasswordIsPrintableAsciiOfEightToSixtyThreeOrAnExtendedHexKey() {
        WiFiPasswordValidator.LimitMode regular = WiFiPasswordValidator.LimitMode.Regular;
        WiFiPasswordValidator.LimitMode extended = WiFiPasswordValidator.LimitMode.Extended;
        String hexKey = repeat("0123456789abcDEF", 64);

        assertEquals(WiFiPasswordValidator.Result.ContainsUnsupportedCharacters, WiFiPasswordValidator.validate("Wörter", regular));
        assertEquals(WiFiPasswordValidator.Result.TooShort, WiFiPasswordValidator.validate("Pass 12", regular));
        assertEquals(WiFiPasswordValidator.Result.Valid, WiFiPasswordValidator.validate("Pass 12~", regular));
        assertEquals(WiFiPasswordValidator.Result.Valid, WiFiPasswordValidator.validate(repeat("ab ~", 63), regular));
        assertEquals(WiFiPasswordValidator.Result.TooLong, WiFiPasswordValidator.validate(hexKey, regular));
        assertEquals(WiFiPasswordValidator.Result.Valid, WiFiPasswordValidator.validate(hexKey, extended));
        assertEquals(WiFiPasswordValidator.Result.TooLongOrInvalidPsk, WiFiPasswordValidator.validate(repeat("0123456789abcdeg", 64), extended));
    }

    @Test
    public void anAddressShowsStreetAndNumberThenPostalCodeAndCityLeavingBlankPartsOut() {
        assertEquals("Hauptstraße 5, 80331 München", AddressFormatter.format(new Address("Hauptstraße", "5", "80331", "München", "Bayern", "DE")));
        assertEquals("Hauptstraße, München", AddressFormatter.format(new Address("Hauptstraße", " ", "", "München", "", "DE")));
        assertEquals("80331 München", AddressFormatter.format(new Address("", "", "80331", "München", "", "DE")));
        assertEquals("Hauptstraße 5", AddressFormatter.format(new Address("Hauptstraße", "5", "", " ", "", "DE")));
    }

    @Test
    public void aPriceIsRefusedWhenNegativeZeroOrNotADecimalWithTwoPlaces() {
        Context context = RuntimeEnvironment.getApplication();
        PriceErrorLocator locator = new PriceErrorLocator(context, PriceErrorLocator.Type.Tariffs);

        assertEquals(context.getString(R.string.tariff_price_validation_error_negative_number), locator.locateError("-0,5", true));
        assertEquals(context.getString(R.string.tariff_input_value_validation_error_zero_or_negative_number), locator.locateError("0", false));
        assertNull(locator.locateError("0,00", true));
        assertEquals(context.getString(R.string.tariff_price_validation_error_not_a_number), locator.locateError("1.234", true));
        assertEquals(context.getString(R.string.tariff_price_validation_error_not_a_number), locator.locateError("12a", true));
        assertNull(locator.locateError(" 12,5 ", false));
    }
}
