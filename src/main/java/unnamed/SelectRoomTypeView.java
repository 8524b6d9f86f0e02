package unnamed;

/**
 * The room type screen of the room commissioning, as its presenters see it (SelectRoomTypeFragment
 * is one). Its presenter base SelectRoomTypePresenter3 also treats it as a RoomTypeView.
 */
public interface SelectRoomTypeView extends RoomTypeView {
}
