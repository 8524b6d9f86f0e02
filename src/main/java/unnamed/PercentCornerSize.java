/*
 * Corner size expressed as a fraction of the shorter side of the bounds. Instances are compared by
 * exact float equality and printed as a truncated percentage.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
	public final float fraction;

	public PercentCornerSize(float fraction) {
		this.fraction = fraction;
	}

	@Override
	public float a(RectF bounds) {
		// Example: bounds of 200 by 100 with fraction 0.25 give 100 * 0.25 = 25.
		return Math.min(bounds.width(), bounds.height()) * this.fraction;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof PercentCornerSize)) {
			return false;
		} else {
			PercentCornerSize that = (PercentCornerSize) o;
			return this.fraction == that.fraction;
		}
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{this.fraction});
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The int cast truncates: a fraction of 0.125 shows as 12.
		return GeneralUtils2.appendIntAndString((int) (this.fraction * 100.0F), "%", sb);
	}
}
