/*
 * View contract for a legend screen. Its presenter pushes the scale, the selected index, colour
 * buckets, the configuration, legend item state, and sensor details and values into the
 * implementation.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;

import kotlin.collections.builders.ListBuilder;

public interface LegendView5 extends MvpView {
   void setScale(Float scale);
   void setSelectedIndex(int index);
   void showColorBuckets(ListBuilder buckets);
   void showConfiguration(LegendFragment.Configuration configuration);
   void showLegendItems(FunctionalState state);
   void showSensorDetail(UnitlessSensor sensor);
   void showSensorValue(CopyableSensor sensor);
}
