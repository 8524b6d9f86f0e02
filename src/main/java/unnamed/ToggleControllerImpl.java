package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The gateway component's ToggleController (SessionDependencies.getToggleController): the easter-egg
 * mode switch that the app settings flip (AppSettingsViewModel's easterEggToggle:
 * setEnabled(!isVisible())); scenes (SceneSettingsPresenter), checkable items (CheckableItemBinder) and
 * heating details (HeatingDetailsPresenterImpl) read isVisible(); NewsFeedManagerImpl listens
 * (easterEggStateListener) and refreshes on each change. The state is kept in memory for the
 * component's lifetime; nothing in this tree shows it stored anywhere else. Listeners are told through
 * onClose() when the state changes.
 * easteregg.EasterEggManager (HeatingCircuitDetailsPresenter, isEnabled()) is this switch under an older
 * name.
 */
public final class ToggleControllerImpl implements ToggleController {
    public final CopyOnWriteArraySet<ToggleController.Dismissible> listeners = new CopyOnWriteArraySet<>();
    /**
     * The one listener set through setListener, told besides the added ones; null for none.
     */
    public volatile ToggleController.Dismissible listener;
    public volatile boolean enabled;

    @Override
    public final void addListener(ToggleController.Dismissible dismissible) {
        this.listeners.add(dismissible);
    }

    @Override
    public final void removeListener(ToggleController.Dismissible dismissible) {
        this.listeners.remove(dismissible);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        for (ToggleController.Dismissible dismissible : this.listeners) {
            dismissible.onClose();
        }
        ToggleController.Dismissible single = this.listener;
        if (single != null) {
            single.onClose();
        }
    }

    @Override
    public final void setListener(ToggleController.Dismissible dismissible) {
        this.listener = dismissible;
    }

    @Override
    public final boolean isVisible() {
        return this.enabled;
    }
}
