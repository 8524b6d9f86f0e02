/*
 * Jackson-mapped response that holds the list of inverters under the inverters key, with equality
 * based on that list alone.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InvertersResponse
{

   @JsonProperty ("inverters")
   private final List<DeviceRecord> inverters;

   public InvertersResponse( ArrayList inverters )
   {
      this.inverters = inverters;
   }

   @Override
   public final boolean equals( Object obj ){
      // The classes must match exactly, so a subclass instance never counts as equal. A null list
      // equals only another null list.
      if( obj == null || this.getClass() != obj.getClass()){
         return false;
      }
      InvertersResponse that = (InvertersResponse) obj;
      return Objects.equals( this.inverters, that.inverters );
   }

   @Override
   public final int hashCode(){
      return Objects.hashCode( this.inverters );
   }
}
