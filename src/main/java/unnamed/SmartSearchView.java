/*
 * Declares what a help-centre smart search screen must show: the query, a message, a loading
 * state, an applied result filter and the details of one result.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultFilter;

public interface SmartSearchView extends BaseScreenView2 {

    void showQuery(String query);
    void showMessage(String message);
    void showLoading();
    void applyFilter(ResultFilter filter);
    void showDetails(ResultDetailsData details);
}
