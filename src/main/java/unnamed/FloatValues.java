/*
 * Holds optional start, end, min, max and step floats for a task; getValue4 returns the object
 * itself.
 */
package unnamed;

public final class FloatValues extends InstallationFeatureTask<Object>
{
    public Float startValue;
    public Float endValue;
    public Float minValue;
    public Float maxValue;
    public Float stepValue;
    
    @Override
    public final Object getValue4() {
        return this;
    }
    
    public FloatValues(final InstallationFeatureTask installationFeatureTask) {
        super(installationFeatureTask);
    }
}
