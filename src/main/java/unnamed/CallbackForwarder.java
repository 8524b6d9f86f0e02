/*
 * Store listener that, on each change notification, has the tile re-render from its own room and
 * settings.
 */
package unnamed;

public final class CallbackForwarder implements ListenerStore.StoreListener {
    public final RoomTile tile;

    public CallbackForwarder(final RoomTile tile) {
        this.tile = tile;
    }

    @Override
    public final void onChanged() {
        final RoomTile tile = this.tile;
        tile.updateRoom(tile.room, tile.settings);
    }
}
