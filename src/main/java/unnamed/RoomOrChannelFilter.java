/*
 * Filters installation items by a fixed kind. Kind 0 accepts only RoomModel items whose type is
 * otherRoom, and any other kind accepts only Channel items of type HeatingCircuit. Items of the
 * wrong class throw ClassCastException rather than being rejected.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.channel.ChannelType;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.function.Predicate;

public final class RoomOrChannelFilter implements Predicate {
	public RoomOrChannelFilter(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(Object item) {
		switch (kind) {
			case 0: {
				RoomModel model = (RoomModel) item;
				RoomType type = model.getType();
				boolean isOther = type == RoomType.otherRoom;
				return isOther;
			}
			default: {
				Channel channelModel = (Channel) item;
				ChannelType ct = channelModel.getType();
				boolean isHeating = ct == ChannelType.HeatingCircuit;
				return isHeating;
			}
		}
	}

	public final int kind;
}
