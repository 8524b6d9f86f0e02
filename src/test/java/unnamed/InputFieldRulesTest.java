package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialog;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig.CipherType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Input fields of the layouts as the app's code reads them.
 * Wi-Fi setup of the gateway (HiddenNetworkDialog over hidden_network): the password field is masked while
 * the show-password box is unchecked, from the moment the dialog opens (the code swaps the input type only when the
 * box is toggled); the network name is one line, so the Enter key puts no line break into the name handed to the
 * opener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InputFieldRulesTest {

    private static HiddenNetworkBinding openHiddenNetworkDialog(WifiDialogAndSummaryRulesTest.Host host) {
        HiddenNetworkDialog dialog = HiddenNetworkDialog.newInstance(false);
        dialog.show(host.getSupportFragmentManager(), "HiddenNetworkDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenNetworkBinding b = dialog.getBinding();
        b.cipherPicker.setValues(Arrays.asList(CipherType.None, CipherType.Open, CipherType.WPA2));
        return b;
    }

    @Test
    public void theHiddenNetworkPasswordIsMaskedAsTheDialogOpens() {
        WifiDialogAndSummaryRulesTest.Host host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
        HiddenNetworkBinding b = openHiddenNetworkDialog(host);
        b.cipherPicker.setCurrentIndex(2, true);
        b.editPassword.setText("secret-123");

        assertEquals(false, b.checkPassword.isChecked());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, b.editPassword.getInputType());
        assertTrue(b.editPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void theHiddenNetworkNameTakesNoLineBreak() {
        WifiDialogAndSummaryRulesTest.Host host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
        HiddenNetworkBinding b = openHiddenNetworkDialog(host);
        b.cipherPicker.setCurrentIndex(1, true);
        b.editName.setText("Home");
        b.editName.setSelection(4);
        b.editName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        b.editName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        b.connectButton.performClick();
        assertEquals("Home", ((ReachableWifiConfig) host.submitted.get(0)).getSsid());
        assertEquals("", host.submitted.get(1));
    }
}
