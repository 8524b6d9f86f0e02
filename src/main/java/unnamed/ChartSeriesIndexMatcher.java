/*
 * A one-argument function whose behaviour is set by variant, with both values fixed at
 * construction. Variant 0 takes stacked-bar series rendering data and returns a Boolean that is
 * true when its seriesIndex equals householdTypeId. Any other variant takes a Compose semantics
 * receiver, stores householdTypeId under IconModifiers.borderColorIdKey, and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ChartSeriesIndexMatcher
  implements Function1
{
  public final int variant;
  public final int householdTypeId;

  /**
   * The argument order is reversed from the field order: the first argument becomes
   * householdTypeId and the second becomes variant.
   */
  public ChartSeriesIndexMatcher(int paramInt1, int paramInt2)
  {
    this.variant = paramInt2;
    this.householdTypeId = paramInt1;
  }

  @Override
  public final Object invoke(Object paramObject)
  {
    int variant = this.variant;
    int householdTypeId = this.householdTypeId;
    switch (variant)
    {
    case 0:
      {
        ChartSeriesStackedBars.SeriesRenderingData localSeriesRenderingData = (ChartSeriesStackedBars.SeriesRenderingData)paramObject;
        int i = ChartSeriesStackedBars.barGap;
        localSeriesRenderingData.getClass();
        // For example, seriesIndex 2 with householdTypeId 2 gives true, and seriesIndex 1 gives
        // false.
        return localSeriesRenderingData.seriesIndex == householdTypeId;
      }
    default:
      {
        SemanticsPropertyReceiver localSemanticsReceiver = (SemanticsPropertyReceiver)paramObject;
        localSemanticsReceiver.getClass();
        androidx.compose.ui.semantics.SemanticsPropertyKey localc = IconModifiers.borderColorIdKey;
        KProperty<Object> localKProperty = IconModifiers.PROPERTIES[4];
        Integer localInteger = householdTypeId;
        localc.getClass();
        localSemanticsReceiver.set(localc, localInteger);
        return Unit.INSTANCE;
      }
    }
  }
}
