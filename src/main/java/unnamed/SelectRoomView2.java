/*
 * View contract for a room-selection screen. It covers the title and room name, the room list or
 * an empty state, enabling save, loading, progress and refresh indicators, success and error
 * feedback, and leaving the screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel;

import java.util.ArrayList;

public interface SelectRoomView2 extends ProgressView4 {
    void navigateBack();

    void showTitle(String title);

    void showRoomName(String roomName);

    void showEmptyState();

    void setSaveEnabled(boolean enabled);

    void showRooms(SelectRoomModel model);

    void finishScreen();

    void showError();

    void showSuccess3();

    void showStatus(String status);

    void hideLoading();

    void setLoading(boolean loading);

    void showProgress();

    void setRefreshing(boolean refreshing);

    void dismiss5();

    /**
     * The selectable flag travels alongside the raw room list.
     */
    void showRoomList(ArrayList rooms, boolean selectable);
}
