/*
 * Immutable hourly weather forecast entry that Jackson builds from JSON keys such as DateTime and
 * WeatherCode. The constructor takes boxed numbers, which are null when a key is absent or null,
 * and stores each one as a primitive, turning null into zero. equals, hashCode and toString cover
 * all eight fields, so entries with identical values compare equal and hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.weather.EverestWindDirection;

import java.util.Date;
import java.util.Objects;

public final class HourlyForecast2
{

   public final Date dateTime;
   public final int weatherCode;
   public final float currentTemperature;
   public final float chanceOfRain;
   public final double precipitation;
   public final float windAngle;
   public final double windSpeed;
   public final EverestWindDirection windDirection;

   /**
    * A null date or wind direction is kept as null, while each null numeric argument becomes 0.
    * For example, a missing WeatherCode gives weatherCode 0, which this object can't tell apart
    * from a real code of 0.
    */
   @JsonCreator
   public HourlyForecast2(@JsonProperty ("DateTime") final Date dateTime, @JsonProperty ("WeatherCode") final Integer weatherCode,
                          @JsonProperty ("CurrentTemperature") final Float currentTemperature, @JsonProperty ("ChanceOfRain") final Float chanceOfRain,
                          @JsonProperty ("Precipitation") final Double precipitation, @JsonProperty ("WindAngle") final Float windAngle,
                          @JsonProperty ("WindSpeed") final Double windSpeed, @JsonProperty ("WindDirection") EverestWindDirection windDirection )
   {
      super();
      this.dateTime = dateTime;
      int intValue;
      if ( weatherCode != null )
      {
         intValue = weatherCode.intValue();
      }
      else
      {
         intValue = 0;
      }
      this.weatherCode = intValue;
      float floatValue;
      if ( currentTemperature != null )
      {
         floatValue = currentTemperature.floatValue();
      }
      else
      {
         floatValue = 0.0F;
      }
      this.currentTemperature = floatValue;
      if ( chanceOfRain != null )
      {
         floatValue = chanceOfRain.floatValue();
      }
      else
      {
         floatValue = 0.0F;
      }
      this.chanceOfRain = floatValue;
      double doubleValue;
      if ( precipitation != null )
      {
         doubleValue = precipitation.doubleValue();
      }
      else
      {
         doubleValue = 0.0D;
      }
      this.precipitation = doubleValue;
      if ( windAngle != null )
      {
         floatValue = windAngle.floatValue();
      }
      else
      {
         floatValue = 0.0F;
      }
      this.windAngle = floatValue;
      if ( windSpeed != null )
      {
         doubleValue = windSpeed.doubleValue();
      }
      else
      {
         doubleValue = 0.0D;
      }
      this.windSpeed = doubleValue;
      this.windDirection = windDirection;
   }

   @Override
   public final boolean equals( Object other )
   {
      if ( other != null )
      {
         Class otherClass = other.getClass();
         if ( HourlyForecast2.class == otherClass)
         {
            HourlyForecast2 that = (HourlyForecast2) other;
            // Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as different from
            // -0.0, which matches the hashes of the boxed values. windDirection is compared by
            // identity.
            if ( this.weatherCode == that.weatherCode && Float.compare(this.currentTemperature, that.currentTemperature ) == 0 && Float.compare(this.chanceOfRain, that.chanceOfRain ) == 0 && Double.compare(this.precipitation, that.precipitation ) == 0 && Float.compare(this.windAngle, that.windAngle ) == 0 && Double.compare(this.windSpeed, that.windSpeed ) == 0 && Objects.equals(this.dateTime, that.dateTime ) && this.windDirection == that.windDirection )
            {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode()
   {
      // The primitives are boxed into the array, and the order of the values determines the hash,
      // so reordering them changes every hash code.
      Object[] values = new Object[8];
      values[0] = this.dateTime;
      values[1] = this.weatherCode;
      values[2] = this.currentTemperature;
      values[3] = this.chanceOfRain;
      values[4] = this.precipitation;
      values[5] = this.windAngle;
      values[6] = this.windSpeed;
      values[7] = this.windDirection;
      return Objects.hash( values );
   }

   @Override
   public final String toString()
   {
      String dateTime = String.valueOf( this.dateTime );
      String windDirection = String.valueOf( this.windDirection );
      // The label reads EverestHourlyForecast and the date key is date, which differ from the
      // class and field names. A null date or direction prints as null through String.valueOf.
      StringBuilder builder = new StringBuilder( "EverestHourlyForecast(date=" ).append( dateTime ).append( ", weatherCode=" ).append( weatherCode ).append( ", currentTemperature=" );
      builder.append( currentTemperature ).append( ", chanceOfRain=" ).append( chanceOfRain ).append( ", precipitation=" );
      builder.append( precipitation );
      builder.append( ", windAngle=" );
      builder.append( windAngle );
      builder.append( ", windSpeed=" );
      builder.append( windSpeed );
      builder.append( ", windDirection=" );
      return builder.append( windDirection ).append( ")" ).toString();
   }
}
