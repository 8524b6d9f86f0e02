/*
 * Supplies the title, message and buttons of a demo smart-note tip. Its state comes from
 * SmartNoteItemBase, namely resources and installationModelManager. getMessage reads the current
 * gateway model and picks a string resource by the gateway id. The primary action is an
 * IndexedClickListener built around this tip, labelled with the close string, and there is no
 * secondary action.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DemoSmartnoteTip extends SmartNoteItemBase {
    /**
     * Resource id of the primary button label, returned by getPrimaryTextRes and fixed at
     * construction.
     */
    public final int closeTextRes;

    public DemoSmartnoteTip(NavigationManager navigator, SmartNoteStore store, DeviceLabelProvider labelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigator, store, labelProvider, resources, installationModelManager);
        this.closeTextRes = R.string.common_close;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // Returning null leaves this tip without a secondary click action.
        return null;
    }

    @Override
    public final String getMessage() {
        String stringSafe;
        // Without a gateway model the message falls through to the empty string.
        GatewayModel gateway = this.installationModelManager.getGatewayModel();
        if (gateway != null) {
            // The cast assumes the gateway model is an InstallationGatewayModel; any other
            // GatewayModel type throws ClassCastException here.
            String id = ((InstallationGatewayModel) gateway).id;
            Resources resources = this.resources;
            // A Java string switch: hashCode picks a case, then equals confirms the exact id,
            // because different strings can share a hash. An id whose hash matches but whose text
            // differs gets the generic message, as does any id not listed.
            switch (id.hashCode()) {
                case -2125238582:
                    if (id.equals("savings-assistant")) {
                        stringSafe = resources.getString(R.string.tip_smartnote_demo_message_savingsAssistant);
                        break;
                    }
                    stringSafe = resources.getString(R.string.tip_smartnote_demo_message_brand_zenbetor);
                    break;
                case -1100151720:
                    if (id.equals("heatpump")) {
                        stringSafe = resources.getString(R.string.tip_smartnote_demo_message_vitocal200_brand_zenbetor);
                        break;
                    }
                    stringSafe = resources.getString(R.string.tip_smartnote_demo_message_brand_zenbetor);
                    break;
                case -563879333:
                    if (id.equals("heatpump-aquasnap")) {
                        // The shared message template is filled with the carrier-branded heat pump
                        // description through ResourceStrings.getStringSafe.
                        stringSafe = ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_demo_message_template, resources.getString(R.string.demo_selection_heat_pump_description_brand_carrier));
                        break;
                    }
                    stringSafe = resources.getString(R.string.tip_smartnote_demo_message_brand_zenbetor);
                    break;
                case 2213731:
                    if (id.equals("HEMS")) {
                        // The HEMS message is formatted with the app name from AppUtils2.
                        stringSafe = ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_demo_message_hems_brand_any, AppUtils2.getAppName(resources));
                        break;
                    }
                    stringSafe = resources.getString(R.string.tip_smartnote_demo_message_brand_zenbetor);
                    break;
                case 998495224:
                    if (id.equals("vitdens300src")) {
                        stringSafe = resources.getString(R.string.tip_smartnote_demo_message_vitodens300src_brand_zenbetor);
                        break;
                    }
                    stringSafe = resources.getString(R.string.tip_smartnote_demo_message_brand_zenbetor);
                    break;
                default:
                    stringSafe = resources.getString(R.string.tip_smartnote_demo_message_brand_zenbetor);
                    break;
            }
        } else {
            stringSafe = null;
        }
        // Guarantees a non-null return: with no gateway the result is "".
        if (stringSafe == null) {
            stringSafe = "";
        }
        return stringSafe;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // The listener gets this tip and the case index 4.
        return new IndexedClickListener(this, 4);
    }

    public final int getPrimaryTextRes() {
        return this.closeTextRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_demo_title);
        // getClass serves as a null check and throws NullPointerException if getString returned
        // null.
        string.getClass();
        return string;
    }
}
