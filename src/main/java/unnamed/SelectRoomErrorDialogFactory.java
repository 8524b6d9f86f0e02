package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Builds an alert dialog fragment on demand for the select-room fragment, with retry and cancel
 * buttons and the title and message resource ids given at construction.
 */
public final class SelectRoomErrorDialogFactory implements Function0 {
    public final SelectRoomFragment fragment;
    public final int messageResId;
    public final int titleResId;

    public SelectRoomErrorDialogFactory(SelectRoomFragment selectRoomFragment, int i, int i2) {
        this.fragment = selectRoomFragment;
        this.titleResId = i;
        this.messageResId = i2;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = SelectRoomFragment.$$delegatedProperties;
        Logger3 logger3 = AlertDialogFragment.LOG;
        SelectRoomFragment selectRoomFragment = this.fragment;
        // Strings are resolved when invoke runs, so the fragment must be attached to a context by
        // then; the two nulls and 496 are passed to AlertDialogFragmentParams unchanged.
        return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(selectRoomFragment.getString(this.titleResId), selectRoomFragment.getString(this.messageResId), selectRoomFragment.getString(R.string.common_retry), selectRoomFragment.getString(R.string.common_CancelButtonTitle), null, null, 496));
    }
}
