/*
 * State reducer for HeatingCurveState. invoke maps the source value through the mapper and
 * subtracts the offset. It passes that difference, with the same offset as the step, to
 * NumberRounder.roundToStep. It returns a copy of the state in which only the second component is
 * replaced.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;

import kotlin.jvm.functions.Function1;

public final class HeatingCurveOffsetReducer implements Function1 {
   public final HeatingCurvePresenter2 $mapper;
   public final ClampedFloatValue $source;
   public final float $offset;

   public HeatingCurveOffsetReducer(final HeatingCurvePresenter2 mapper, final ClampedFloatValue source, final float n) {
      this.$mapper = mapper;
      this.$source = source;
      this.$offset = n;
   }

   @Override
   public final Object invoke(final Object o) {
      HeatingCurveState obj = (HeatingCurveState) o;
      float value = this.$mapper.mapValue(this.$source);
      float offset = this.$offset;
      // Example: a mapped value of 1.3 with offset 0.1 passes 1.2 and 0.1 to roundToStep, while
      // components 1 and 3 to 9 carry over unchanged.
      return ((HeatingCurveState) obj).copy(((HeatingCurveState) obj).component1(), NumberRounder.roundToStep(value - offset, offset), ((HeatingCurveState) obj).component3(), ((HeatingCurveState) obj).component4(), ((HeatingCurveState) obj).component5(), ((HeatingCurveState) obj).component6(), ((HeatingCurveState) obj).component7(), ((HeatingCurveState) obj).component8(), ((HeatingCurveState) obj).component9());
   }
}
