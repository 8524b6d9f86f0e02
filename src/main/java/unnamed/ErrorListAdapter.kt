package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError

/**
 * The rows of the E3 network error list: one text row per error, showing its title. items is the
 * list given at construction, indexed by the row position (NetworkErrorItemClickListener reads the
 * tapped error from it).
 */
class ErrorListAdapter(context: Context, val items: List<E3NetworkError>) :
    ArrayAdapter<E3NetworkError>(context, android.R.layout.simple_list_item_1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent) as TextView
        row.text = items[position].title.getString(context.resources)
        return row
    }
}
