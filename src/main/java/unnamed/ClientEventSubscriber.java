package unnamed;

public final class ClientEventSubscriber extends BaseMeasurement implements ClientProvider
{
  // Always fails: the argument throws before the superclass constructor runs.
  public ClientEventSubscriber()
  {
    super( unavailable() );
  }

  /**
   * The only constructor that completes. It passes the value unchanged to BaseMeasurement.
   */
  public ClientEventSubscriber( com.google.android.gms.internal.measurement.f value )
  {
    super( value );
  }

  /**
   * Never returns. Every call throws a NullPointerException.
   */
  private static com.google.android.gms.internal.measurement.f unavailable()
  {
    throw null;
  }
}
