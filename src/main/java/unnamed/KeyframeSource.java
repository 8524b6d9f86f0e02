package unnamed;

import java.util.List;

/**
 * Supplies a start keyframe and the full keyframe list.
 */
public interface KeyframeSource<K, A> {

	public ov0<K, A> getStartKeyframe();

	public List<vc8<K>> getKeyframes();

	public boolean isStatic();

}
