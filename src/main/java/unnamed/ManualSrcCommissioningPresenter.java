/*
 * Presenter for typing in a Zigbee ID and an installation code by hand. showMessage receives the
 * ID text and showError receives the installation code text. Each masks and lowercases its input,
 * stores it, and enables confirm only when both stored values match their formats. dismiss hands
 * both values to the commissioning manager as a Zigbee config and refreshes the view.
 */
package unnamed;

import com.zenbetor.common.qrcode.ZigbeeConfig;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.Locale;

public final class ManualSrcCommissioningPresenter extends AbstractScreenPresenter<ManualInputContract> implements OnboardingMessageView {

    public final SrcCommissioningManager srcCommissioningManager;

    public final String screenName;

    public String zigbeeId;

    public String installationCode;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public ManualSrcCommissioningPresenter(ManualInputContract viewManager, SrcCommissioningManager srcCommissioningManager) {
        super(viewManager);
        viewManager.getClass();
        srcCommissioningManager.getClass();
        this.srcCommissioningManager = srcCommissioningManager;
        // Both values start empty, and each input handler revalidates both, so the confirm state
        // always reflects the latest pair.
        this.zigbeeId = "";
        this.installationCode = "";
        this.screenName = "src_commissioning_manual_input";
    }

    @Override
    public final void showMessage(String code) {
        // The ID is masked into dash-separated pairs. Lowercasing with Locale.US keeps the result
        // independent of the device locale, for example Turkish dotted and dotless i.
        String strR = ColorUtils.applyMask(code, "##-##-##-##-##-##-##-##-0#");
        String lowerCase = strR.toLowerCase(Locale.US);
        lowerCase.getClass();
        this.zigbeeId = lowerCase;
        TaggedLogger taggedLogger = ZigbeeQrCodeParserKt.logger;
        boolean validId = ZigbeeQrCodeParserKt.zigbeeIdFormat.matches(lowerCase);
        // The stored installation code is rechecked so that editing the ID alone can switch
        // confirm on or off.
        String str = this.installationCode;
        str.getClass();
        boolean validCode = ZigbeeQrCodeParserKt.installationCodeFormat.matches(str);
        view.setConfirmEnabled(validId && validCode);
    }

    @Override
    public final void showError(String code) {
        // The installation code is masked into space-separated groups of four and lowercased the
        // same way.
        String strR = ColorUtils.applyMask(code, "#### #### #### #### #### #### #### #### ####");
        Locale locale = Locale.US;
        String lowerCase = strR.toLowerCase(locale);
        lowerCase.getClass();
        this.installationCode = lowerCase;
        String id = this.zigbeeId;
        TaggedLogger taggedLogger = ZigbeeQrCodeParserKt.logger;
        id.getClass();
        // Mirrors the ID-side handler: the other field is rechecked so confirm needs both values
        // to be valid.
        boolean validId = ZigbeeQrCodeParserKt.zigbeeIdFormat.matches(id);
        String str = this.installationCode;
        str.getClass();
        boolean validCode = ZigbeeQrCodeParserKt.installationCodeFormat.matches(str);
        view.setConfirmEnabled(validId && validCode);
    }

    @Override
    public final void dismiss() {
        // Only the ID and installation code come from this screen; the first argument is empty and
        // the last two are null.
        this.srcCommissioningManager.setZigbeeConfig(new ZigbeeConfig("", this.zigbeeId, this.installationCode, null, null));
        view.refresh();
    }
}
