/*
 * View contract for showing a heating contractor: the full Contractor object, plus its name and
 * summary text set separately.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

public interface ContractorView2 extends ComposedContract, PresenterView2, MvpView {
    void setContractor(Contractor contractor);

    void setName(String str);

    void setSummary(String str);
}
