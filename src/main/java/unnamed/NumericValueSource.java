/*
 * Value source that reports a number with its unit and builds a Completable command that sets a
 * new float value.
 */
package unnamed;

import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface NumericValueSource extends ValueSource5 {
  Number getValue();

  Unit getUnit();

  Completable buildCommand(Float valueToSet);
}
