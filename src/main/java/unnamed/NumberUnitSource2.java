/*
 * Supplies a minimum, maximum and step, each a float NumberUnit, on top of FeatureNamed.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public interface NumberUnitSource2
    extends FeatureNamed {
  public abstract NumberUnit<Float> getMinimum();

  public abstract NumberUnit<Float> getMaximum();

  public abstract NumberUnit<Float> getStep();
}
