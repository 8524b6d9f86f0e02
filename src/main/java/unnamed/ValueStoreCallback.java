/*
 * Stores the label of the given value, which must be a DataResponse, under the fixed key in the
 * store's labels, then has the store rebuild its measurements so the rebuild sees the new label.
 */
package unnamed;

public final class ValueStoreCallback implements FeatureInitializer
{
  public ValueStoreCallback( PhotovoltaicFeatureModel store , int key )
  {
    this.store = store;
    this.key = key;
  }

  public final PhotovoltaicFeatureModel store;

  public final int key;

  @Override
  public final void initialize( ScheduledItem value )
  {
    this.store.labels.put( this.key , ( ( DataResponse ) value ).getLabel() );
    this.store.rebuildMeasurements();
  }
}
