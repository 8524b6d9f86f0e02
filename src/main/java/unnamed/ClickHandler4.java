/*
 * Routes a view click to one of four actions picked by the variant fixed at construction. Each
 * branch casts the stored target and argument to the types that branch expects.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder;
import com.zenbetor.viconnect.logic.invitation.Invitation;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 opens an invitation, 1 forwards a switch state, 2 toggles a
     * pump item, and any other value submits the registration form.
     */
    public final int variant;
    public final Object target;
    public final Object argument;

    public ClickHandler4(int n, Object object, Object object2) {
        this.variant = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void onClick(View view) {
        int n = this.variant;
        Object object = this.argument;
        Object object2 = this.target;
        // Target and argument must match the casts of the chosen variant, or the click throws
        // ClassCastException; for example, variant 2 needs an ItemActionListener target and a
        // SystemSettingsItem argument.
        switch (n) {
            default: {
                PresenterFragment fragment = (UserTestRegistrationFragment)object2;
                InputFields inputFields = (InputFields)object;
                int initMarker = UserTestRegistrationFragment.initMarker;
                ((UserTestRegistrationPresenter)fragment.getPresenter()).onSubmit(String.valueOf(inputFields.primaryField.getText()), String.valueOf(inputFields.secondaryField.getText()));
                break;
            }
            case 2: {
                ((SettingsItemViewHolder.ItemActionListener)object2).onPumpToggled((SystemSettingsItem)object);
                break;
            }
            case 1: {
                PresenterFragment fragment = (HeatingDeviceSettingsFragment)object2;
                HeatingDeviceSettingsBinding binding = (HeatingDeviceSettingsBinding)object;
                int initMarker = HeatingDeviceSettingsFragment.initMarker;
                ((HeatingDeviceSettingsPresenter)fragment.getPresenter()).onSwitchChanged(binding.switchView.getSwitchStatus());
                break;
            }
            case 0: {
                AlertListLoader alertListLoader = (AlertListLoader)object2;
                Invitation invitation = (Invitation)object;
                // The second argument is true on every call from this branch.
                alertListLoader.listener.openInvitation(invitation.getId(), true);
            }
        }
    }
}
