/*
 * Kotlin function that takes a HeatingCurveState and returns a copy with its first component
 * replaced, keeping components two to nine unchanged. The new value is the presenter's resolved
 * minimum temperature minus offset, rounded by NumberRounder.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;

import kotlin.jvm.functions.Function1;

public final class HeatingCurveOffsetFunction
   implements Function1
{

   public final HeatingCurvePresenter2 heatingCurveModel;
   public final ClampedFloatValue unitFormatter;
   public final float offset;

   public HeatingCurveOffsetFunction( HeatingCurvePresenter2 heatingCurveModel, ClampedFloatValue unitFormatter, float offset )
   {
      this.heatingCurveModel = heatingCurveModel;
      this.unitFormatter = unitFormatter;
      this.offset = offset;
   }

   @Override
   public final Object invoke( Object value )
   {
      HeatingCurveState state = (HeatingCurveState) value;
      float localTemp = heatingCurveModel.resolveMinTemperature( unitFormatter );
      // offset serves both as the amount subtracted and as the rounding step, so changing it
      // shifts and coarsens the result at once.
      return ((HeatingCurveState) state).copy(NumberRounder.roundToStep( localTemp - offset, offset ), ((HeatingCurveState) state).component2(), ((HeatingCurveState) state).component3(), ((HeatingCurveState) state).component4(), ((HeatingCurveState) state).component5(), ((HeatingCurveState) state).component6(), ((HeatingCurveState) state).component7(), ((HeatingCurveState) state).component8(), ((HeatingCurveState) state).component9());
   }
}
