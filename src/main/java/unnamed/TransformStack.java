/*
 * Holds a list of TrimPathContent entries and trims a Path by each visible one, from the last
 * entry to the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class TransformStack {
	public ArrayList transforms;

	public TransformStack(int field) {
		switch(field) {
			case 1: {
				transforms = new ArrayList();
				return;
			}
			default: {
				transforms = new ArrayList();
			}
		}
	}

	public void applyTransforms(Path path) {
		ArrayList list = this.transforms;
		for(int i = list.size() - 1; i >= 0; --i) {
			TrimPathContent element = (TrimPathContent) list.get(i);
			Matrix matrix = LottieUtils.tempMatrix;
			// Null entries and hidden entries leave the path unchanged.
			if(element == null) continue;
			if(element.hidden) continue;
			// Start and end are divided by 100 and offset by 360 before trimming, e.g. start 25
			// gives 0.25 and offset 90 gives 0.25.
			float start = element.startAnim.getCurrentValue() / 100.0f;
			float end = element.endAnim.getCurrentValue() / 100.0f;
			float offset = element.offsetAnim.getCurrentValue() / 360.0f;
			LottieUtils.trimPath(path,start,end,offset);
		}
	}
}
