/*
 * Holds navigation arguments for a heating type screen in a map with a single boolean key,
 * multiGateway. fromBundle reads the key and defaults it to false. equals compares key presence
 * and then value, while hashCode and toString read the value.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class HeatingTypeArgs
  implements NavArgs
{
  public final HashMap values = new HashMap();
  
  public HeatingTypeArgs() {}
  
  public HeatingTypeArgs(HashMap map)
  {
    values.putAll(map);
  }
  
  
  public static HeatingTypeArgs fromBundle(Bundle bundle)
  {
    HeatingTypeArgs args = new HeatingTypeArgs();
    // Because the absent case also stores FALSE, an instance from fromBundle always holds the key.
    if (ErrorReporter.containsArgument(bundle, "multiGateway", HeatingTypeArgs.class)) {
      args.values.put("multiGateway", Boolean.valueOf(bundle.getBoolean("multiGateway")));
      return args;
    }
    args.values.put("multiGateway", Boolean.FALSE);
    return args;
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o != null) && (HeatingTypeArgs.class == o.getClass()))
    {
      HeatingTypeArgs other = (HeatingTypeArgs)o;
      if (values.containsKey("multiGateway") != other.values.containsKey("multiGateway")) {
        return false;
      }
      return isMultiGateway() == other.isMultiGateway();
    }
    
    return false;
  }
  
  public boolean isMultiGateway()
  {
    // Throws NullPointerException when the key is missing, as after the no-argument constructor;
    // equals, hashCode and toString all depend on it.
    return ((Boolean)values.get("multiGateway")).booleanValue();
  }
  
  public int hashCode()
  {
    // true gives 32 and false gives 31.
    return 31 + (isMultiGateway() ? 1 : 0);
  }
  
  public String toString()
  {
    return new StringBuilder().append("HeatingTypeFragmentArgs{multiGateway=").append(isMultiGateway()).append("}").toString();
  }
}
