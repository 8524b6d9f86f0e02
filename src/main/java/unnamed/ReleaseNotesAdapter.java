/*
 * Shows each string of notes as one row holding a single text view. onCreateViewHolder inflates
 * the row and binds its content view into a NoteViewHolder, and onBindViewHolder writes the note
 * at the row's position into it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

import java.util.ArrayList;

public final class ReleaseNotesAdapter extends RecyclerView.Adapter {

    public final ArrayList<String> notes;

    /**
     * Keeps the caller's list itself, so changes to that list need a matching notify call before
     * RecyclerView shows them.
     */
    public ReleaseNotesAdapter(ArrayList<String> notes) {
        this.notes = notes;
    }

    @Override
    public final int getItemCount() {
        return notes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteHolder = (NoteViewHolder) holder;
        noteHolder.getClass();
        noteHolder.binding.label.setText((CharSequence) notes.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View view = DispatcherAdapter.inflate(parent, R.layout.item_release_note, parent, false);
        TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        // The row layout must contain R.id.content; otherwise the resource name of that id is
        // passed to ErrorReporter.fail.
        if (content != null) {
            LinearLayout root = (LinearLayout) view;
            ViewHolderRoot binding = new ViewHolderRoot(root, content, 1);
            return new NoteViewHolder(binding);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
        return null;
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {

        public final ViewHolderRoot binding;

        public NoteViewHolder(ViewHolderRoot binding) {
            // The binding root becomes the holder's itemView and must be a LinearLayout.
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
