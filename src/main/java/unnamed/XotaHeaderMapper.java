/*
 * Maps each XotaMode to the string resource id of its header through a static lookup.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;

public final class XotaHeaderMapper {
    
    public final Resources resources;

    public XotaHeaderMapper(Resources resources) {
        this.resources = resources;
    }
    
    /**
     * A null mode throws at getClass. A constant outside the three listed goes to
     * ErrorReporter.throwNoWhenBranch, and 0 is returned only if that call returns.
     */
    public static int getXotaModeHeader(XotaMode xotaMode) {
        xotaMode.getClass();
        switch (xotaMode) {
            case XOTA:
                return R.string.xota_mode_regular_header;
            case XOTASecurity:
                return R.string.xota_mode_security_header;
            case None:
                return R.string.xota_mode_none_header;
            default:
                ErrorReporter.throwNoWhenBranch();
                return 0;
        }
    }
}
