package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;

/**
 * Presenter of the info note action screen (InfoNoteActionFragment) for a note without an action of
 * its own: NoteActionFactory kind 0 builds it for the HemsLiteActive and ControlboxRepairAlert
 * entries. It shows the configured note the way InfoNotePresenter (the
 * SubscriptionWillEndSemperTrial entry) does, without that presenter's trial button; nothing in this
 * tree shows a button or a navigation for these notes, so the navigation manager is only held.
 */
public final class InfoNoteActionPresenter extends AbstractScreenPresenter<InfoNoteView> implements Refreshable19 {
    public final InfoNoteActionConfiguration configuration;
    public final NavigationManager navigationManager;
    public final Resources resources;

    public InfoNoteActionPresenter(InfoNoteView view, InfoNoteActionConfiguration configuration,
            NavigationManager navigationManager, Resources resources) {
        super(view);
        this.configuration = configuration;
        this.navigationManager = navigationManager;
        this.resources = resources;
    }

    /**
     * No screen title is supplied.
     */
    @Override
    public final String getTitle() {
        return null;
    }

    /**
     * Shows the note's icon, its title (HTML) and its message from the fixed configuration.
     */
    @Override
    public final void refresh() {
        InfoNoteView infoNoteView = this.view;
        infoNoteView.showIcon(R.drawable.ic_notifications_info);
        infoNoteView.showMessage(CommonUtils3.parseHtml(this.configuration.getTitle()));
        infoNoteView.showTitle(this.configuration.getMessage());
    }
}
