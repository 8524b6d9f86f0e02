/*
 * Declares operations for reading CCPA data and for setting, revoking or opting out of consent.
 */
package unnamed;

import com.usercentrics.ccpa.CCPAData;

public interface ConsentController {
    CCPAData getCcpaData();

    void revokeConsent();

    void setConsent(Boolean bool);

    void setDoNotSell(boolean z);
}
