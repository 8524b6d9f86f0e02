/*
 * Holds a single non-null TariffsContractDataStrings value.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataStrings;

public final class ContractDataWrapper {
    public final TariffsContractDataStrings contractData;

    public ContractDataWrapper(TariffsContractDataStrings tariffsContractDataStrings) {
        // A null argument fails right away with NullPointerException, so contractData is never
        // null.
        if (tariffsContractDataStrings == null) {
            throw new NullPointerException();
        }
        this.contractData = tariffsContractDataStrings;
    }
}
