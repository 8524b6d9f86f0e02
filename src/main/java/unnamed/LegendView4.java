package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

/**
 * View contract for a legend screen, which receives a title, a subtitle and the legend items to
 * display.
 */
public interface LegendView4 extends ComposedContract {
    
    void showTitle(String title);
    
    void showSubtitle(String subtitle);
    
    void showLegendItems(List<LegendFragment.LegendItem> items);
}
