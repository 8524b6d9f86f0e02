/*
 * Piecewise distribution whose density and cumulative functions switch formulas at skew, with
 * sharpness shaping both sides. With sharpness 1, the density is 1 and the cumulative value equals
 * x.
 */
package unnamed;

public final class SkewedDistribution extends Distribution {
   public double sharpness;
   public double skew;

   @Override
   public final double density(double x) {
      double left;
      double top;
      if (x < this.skew) {
         top = this.skew * this.skew * this.sharpness;
         left = this.skew * this.sharpness + x * (1.0D - this.sharpness);
         return top / (left * left);
      } else {
         top = (1.0D - this.skew) * (1.0D - this.skew) * this.sharpness;
         left = 1.0D - this.sharpness * this.skew - x * (1.0D - this.sharpness);
         return top / (left * left);
      }
   }

   @Override
   public final double cumulative(double x) {
      double top;
      double bot;
      if (x < this.skew) {
         top = this.skew * x;
         bot = x * (1.0D - this.sharpness) + this.skew * this.sharpness;
      } else {
         top = (1.0D - this.skew) * (x - 1.0D);
         bot = 1.0D - this.skew * this.sharpness - x * (1.0D - this.sharpness);
         // Adding bot makes this branch reach exactly 1 at x = 1.
         top += bot;
      }

      return top / bot;
   }
}
