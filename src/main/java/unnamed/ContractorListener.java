/*
 * Callbacks for a contractor being selected or updated, added to the PresenterView4 contract.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

public interface ContractorListener extends PresenterView4 {
    void onContractorSelected(Contractor contractor);

    void onContractorUpdated(Contractor contractor);
}
