/*
 * Exposes a Lottie keyframe animation's starting animation, its keyframe list, and whether it is
 * static.
 */
package unnamed;

import java.util.List;

public interface KeyframeSource<K, A> {

	public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> getStartKeyframe();

	public List<com.airbnb.lottie.value.Keyframe<K>> getKeyframes();

	public boolean isStatic();

}
