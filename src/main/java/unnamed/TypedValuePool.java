/*
 * Keeps TypedValue objects in an int-keyed map; clearAll empties it while holding this pool's
 * lock.
 */
package unnamed;

import android.util.TypedValue;

/**
 * Holds cached TypedValue instances.
 */
public final class TypedValuePool
{
  public final androidx.collection.MutableIntObjectMap<TypedValue> typedValues;

  public TypedValuePool() { typedValues = new androidx.collection.MutableIntObjectMap<>(); }

  public final void clearAll() { synchronized (this) { typedValues.clear(); } }
}
