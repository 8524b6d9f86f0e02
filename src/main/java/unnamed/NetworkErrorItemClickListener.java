/*
 * Turns a tap on a row of the network error list into a presenter call. The clicked position is
 * looked up in the fragment's adapter items, and the error found there is passed to
 * onErrorSelected. Nothing happens while the adapter is null or when the entry is null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.E3NetworkErrorListFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;

public final class NetworkErrorItemClickListener implements AdapterView.OnItemClickListener {

    public final E3NetworkErrorListFragment fragment;

    public NetworkErrorItemClickListener(E3NetworkErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ErrorListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // position indexes adapter.items directly, so that list must match the rows shown.
            E3NetworkError error = adapter.items.get(position);
            if (error != null) {
                ((NetworkErrorListPresenter) fragment.getPresenter()).onErrorSelected(error);
            }
        }
    }
}
