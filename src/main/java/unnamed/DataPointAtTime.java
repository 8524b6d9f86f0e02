/*
 * Value holder pairing a long timestamp with a float reading, compared by both fields.
 */
package unnamed;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime point = (DataPointAtTime)other;
         if (this.time != point.time) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // how Float.hashCode hashes the value.
            return Float.compare(this.dataPoint, point.dataPoint) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.time) * 31 + Float.hashCode(this.dataPoint);
   }

   @Override
   public String toString() {
      return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
   }
}
