package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * View of the advanced reports data-series configuration screen, driven by
 * DataSeriesConfigurationPresenter (the presenter side is ReportScreen).
 */
public interface DataSeriesConfigurationView extends MvpView {

    /**
     * Shows the category rows, each expanded category followed by its property rows.
     */
    void showItems(List<Object> items);

    /**
     * Enables the save and clear buttons; only enabled while at least one property is picked.
     */
    void setApplyEnabled(boolean enabled);

    /**
     * Rebinds the tag rows at these adapter positions (the newly and the previously selected tag).
     */
    void highlightItems(List<Integer> indexes);

    /**
     * Replaces the tag list and shows or hides it.
     */
    void showTags(ArrayList<ReportTagItem> items, boolean visible);
}
