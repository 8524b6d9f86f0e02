/*
 * Presenter for a note screen. On refresh it fills the view from the note action configuration
 * with an info icon, HTML-parsed text, a plain title and an action button labeled from string
 * resources.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;

public final class InfoNotePresenter extends AbstractScreenPresenter<InfoNoteView> implements Refreshable19 {
    public final InfoNoteActionConfiguration noteConfiguration;
    public final NavigationManager formatter;
    public final Resources resources;

    public InfoNotePresenter(InfoNoteView infoNoteView, InfoNoteActionConfiguration infoNoteActionConfiguration,
			NavigationManager noteFormatter, Resources resources) {
        super(infoNoteView);
        this.noteConfiguration = infoNoteActionConfiguration;
        this.formatter = noteFormatter;
        this.resources = resources;
    }

    @Override
    public final String getTitle() {
        // Returns null, so this presenter supplies no title of its own.
        return null;
    }

    @Override
    public final void refresh() {
        // Every call sets icon, message, title and button again, so refresh can be repeated and
        // the screen is rebuilt each time.
        InfoNoteView infoNoteView = (InfoNoteView) this.view;
        infoNoteView.showIcon(R.drawable.ic_notifications_info);
        infoNoteView.showMessage(CommonUtils3.parseHtml(this.noteConfiguration.getTitle()));
        infoNoteView.showTitle(this.noteConfiguration.getMessage());
        SpannedMessageSink.showActionButton(infoNoteView, this.resources.getString(R.string.smart_Note_free_period_ends_button),
				true, null, new IndexedFunction0(this, 8), 8);
    }
}
