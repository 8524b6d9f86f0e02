package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PivotTransformFunction
   implements Function1
{

   public final float amount;
   public final long offset;

   public PivotTransformFunction( float amount, long offset )
   {
      this.amount = amount;
      this.offset = offset;
   }

   @Override
   public final Object invoke( Object value )
   {
      androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) value;
      float strokeWidth = ComposeJavaInterop.toPx(drawScope, amount);
      // Packed points: x in the high 32 bits, y in the low 32 bits.
      long start = (long) Float.floatToRawIntBits( ComposeJavaInterop.toPx(drawScope, amount) / 2.0F ) << 32 | Float.floatToRawIntBits( 0.0F ) & 4294967295L;
      float centerOffsetX = ComposeJavaInterop.toPx(drawScope, amount) / 2.0F;
      // The low 32 bits of drawScopeSize are read as a float and used as the end's y. Both points share x =
      // D1(amount) / 2, so the segment runs straight down from y = 0.
      float height = Float.intBitsToFloat( (int) ( ComposeJavaInterop.drawScopeSize(drawScope) & 4294967295L ) );
      long end = Float.floatToRawIntBits( height ) & 4294967295L | (long) Float.floatToRawIntBits( centerOffsetX ) << 32;
      ComposeJavaInterop.drawLine(drawScope, this.offset, start, end, strokeWidth);
      return Unit.INSTANCE;
   }
}
