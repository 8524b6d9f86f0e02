/*
 * Ripple node that releases its interaction host when k2() is called. It clears its press state
 * and requests a redraw. It then drops its pairing from both of the registry's maps and returns
 * the host to the holder's free list.
 */
package unnamed;

import androidx.compose.material.ripple.RippleNode;

import java.util.LinkedHashMap;

public final class InteractionRippleNode extends RippleNode implements TouchTriggerListener {
	public CarouselItem pressInteraction;
	public ChildCarouselView interactionHolder;

	public InteractionRippleNode(
		FlowSource2 interactionSource,
		boolean bounded,
		float radius,
		DefaultingLongSource color,
		DispatchFunction3 rippleAlpha
	) {
		super(interactionSource, bounded, radius, color, rippleAlpha);
	}

	@Override
	public final void trigger() {
		this.pressInteraction = null;
		DrawNodes.invalidateDraw(this);
	}

	@Override
	public final void k2() {
		ChildCarouselView holder = this.interactionHolder;
		if (holder != null) {
			// With no holder set, k2() neither clears the press state nor frees a host.
			trigger();
			HostRegistry registry = holder.hostRegistry;
			CarouselItem interaction = (CarouselItem) ((LinkedHashMap) registry.nodeToHost).get(this);
			if (interaction != null) {
				// The host is disposed before it is unmapped and queued in freeHosts for reuse.
				interaction.dispose();
				LinkedHashMap nodeToHost = (LinkedHashMap) registry.nodeToHost;
				CarouselItem mapped = (CarouselItem) nodeToHost.get(this);
				if (mapped != null) {
					// The host lookup runs before nodeToHost.remove(this), because the reverse map
					// is keyed by the host.
					TouchTriggerListener removed = (TouchTriggerListener) ((LinkedHashMap) registry.hostToNode).remove(mapped);
				}
				nodeToHost.remove(this);
				holder.freeHosts.add(interaction);
			}
		}
	}
}
