/*
 * Immutable set of four long color components with value equality; copy builds a changed instance
 * and keeps any component passed as 16L.
 */
package unnamed;

public final class ColorQuad
{
  public ColorQuad( long red , long green , long blue , long alpha )
  {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }


  public final long red;


  public final long green;


  public final long blue;


  public final long alpha;


  // 16L marks an unspecified value, which keeps the current one.
  public final ColorQuad copy( long red , long green , long blue , long alpha )
  {
    // On (1, 2, 3, 4), copy(16L, 5L, 16L, 16L) gives (1, 5, 3, 4); a component cannot be set to 16
    // through copy.
    return new ColorQuad( ( red != 16L ) ? red : this.red,
                          ( green != 16L ) ? green : this.green,
                          ( blue != 16L ) ? blue : this.blue,
                          ( alpha != 16L ) ? alpha : this.alpha );
  }


  @Override
  public final int hashCode()
  {
    // Red, green and blue are folded with multiplier 31 through FunctionalHelper.hashLong, and
    // alpha's hash is added last.
    return Long.hashCode( this.alpha ) + ( FunctionalHelper.hashLong( FunctionalHelper.hashLong( ( Long.hashCode( this.red ) ) * 31 , 31 , this.green ) , 31 , this.blue ) );
  }


  @Override
  public final boolean equals( Object other )
  {
    if ( this == other )
      return true;
    if ( ( other != null ) && ( other instanceof ColorQuad ) )
    {
      var otherValueBase = other;
      // Components are compared with ColorValue.areEqual, and the comparison stops at the first
      // mismatch.
      return ColorValue.areEqual( this.red , ( ( ColorQuad ) otherValueBase ).red ) && ( ColorValue.areEqual( this.green , ( ( ColorQuad ) otherValueBase ).green ) && ( ColorValue.areEqual( this.blue , ( ( ColorQuad ) otherValueBase ).blue ) && ( ColorValue.areEqual( this.alpha , ( ( ColorQuad ) otherValueBase ).alpha ) ) ) );
    }
    else
    {
      return false;
    }
  }
}
