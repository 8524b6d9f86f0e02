/*
 * Shows a user's addresses as list rows. onCreateViewHolder inflates the address row layout, looks
 * up each required child view and wraps them in a binding kept by the view holder.
 * onBindViewHolder fills those views from the AddressItem at that position. The header label and
 * the phone lines that appear depend on the address type and on whether each phone string is
 * empty. The listener given to the constructor is handed to every view holder. ListAdapter uses
 * AddressItemDiffCallback to diff list updates.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;
import com.zenbetor.vicare.util.formatter.AddressFormatter;
import com.zenbetor.viconnect.logic.user.value.Address;

public final class AddressAdapter extends ListAdapter {
    /**
     * Passed unchanged into every AddressViewHolder created in onCreateViewHolder.
     */
    public final StateUpdateLambda listener;

    public AddressAdapter(final StateUpdateLambda stateUpdateLambda) {
        super(new AddressItemDiffCallback());
        this.listener = stateUpdateLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both casts assume the holder came from onCreateViewHolder and the submitted list holds
        // only AddressItem objects; anything else throws ClassCastException here.
        final AddressViewHolder holder = (AddressViewHolder) viewHolder;
        final AddressItem addressItem = (AddressItem) getItem(i);
        final StatusCardBinding binding = holder.binding;
        final TextView headerView = (TextView) binding.iconView;
        final MaterialCardView container = (MaterialCardView) binding.container;
        final TextView subtitleText = binding.subtitleText;
        final TextView actionButton = binding.actionButton;
        final TextView valueText = binding.valueText;

        final Context context = headerView.getContext();
        final AddressItem.AddressType type = addressItem.getAddressType();
        final String label;
        if (type == AddressItem.AddressType.Private) {
            label = context.getString(R.string.screen_settings_option_label_private_address);
        } else if (type == AddressItem.AddressType.Installation) {
            label = context.getString(R.string.screen_settings_userProfile_installationAddress_label);
        } else {
            // Any address type other than Private or Installation ends binding with an exception,
            // so a new type must be handled here before such an item is submitted.
            throw new UnsupportedCaseException(addressItem.getAddressType());
        }
        headerView.setText(label);
        final Address address = addressItem.getAddress();
        // A null address leaves the title untouched, so a recycled holder keeps the formatted
        // address of the row it showed before.
        if (address != null) {
            binding.titleText.setText(AddressFormatter.format(address));
        }
        // Each branch sets the visibility of all three phone views, so a recycled holder never
        // keeps a phone line from another row type.
        if (addressItem.getAddressType() == AddressItem.AddressType.Installation) {
            valueText.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            // Null and empty phone strings are treated alike: either hides the subtitle instead of
            // showing a blank line.
            if (addressItem.getInstallationPhone() == null || addressItem.getInstallationPhone().length() == 0) {
                subtitleText.setVisibility(View.GONE);
            } else {
                subtitleText.setVisibility(View.VISIBLE);
                subtitleText.setText(addressItem.getInstallationPhone());
            }
        } else if (addressItem.getAddressType() == AddressItem.AddressType.Private) {
            // Private rows never use the subtitle: the primary phone goes to the value text and
            // the secondary phone to the action view, and each is hidden when null or empty.
            subtitleText.setVisibility(View.GONE);

            if (addressItem.getPhone() == null || addressItem.getPhone().length() == 0) {
                valueText.setVisibility(View.GONE);
            } else {
                valueText.setVisibility(View.VISIBLE);
                valueText.setText(addressItem.getPhone());
            }

            if (addressItem.getSecondaryPhone() == null || addressItem.getSecondaryPhone().length() == 0) {
                actionButton.setVisibility(View.GONE);
            } else {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(addressItem.getSecondaryPhone());
            }
        }
        // Only editable items show the edit card. The click listener is still attached, but a GONE
        // view receives no clicks.
        container.setVisibility(addressItem.isEditable() ? View.VISIBLE : View.GONE);
        // A new listener is created on every bind and captures this item and holder, so a click
        // acts on the item most recently bound to the row.
        container.setOnClickListener(new SettingsClickListener(0, addressItem, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = DispatcherAdapter.inflate(viewGroup, R.layout.item_address, viewGroup, false);
        // Holds the id of the view currently being looked up. Each successful lookup advances it
        // to the next id, so after a failed lookup it names the first child missing from the
        // layout.
        int missingId = R.id.editAddressButton;
        MaterialCardView editAddressButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.editAddressButton);
        if (editAddressButton != null) {
            missingId = R.id.formattedAddress;
            TextView formattedAddress = (TextView) ViewBindings.findChildViewById(view, R.id.formattedAddress);
            if (formattedAddress != null) {
                missingId = R.id.mobilePhone;
                TextView mobilePhone = (TextView) ViewBindings.findChildViewById(view, R.id.mobilePhone);
                if (mobilePhone != null) {
                    missingId = R.id.phone;
                    TextView phone = (TextView) ViewBindings.findChildViewById(view, R.id.phone);
                    if (phone != null) {
                        missingId = R.id.secondaryPhone;
                        TextView secondaryPhone = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryPhone);
                        if (secondaryPhone != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The layout root must be a ConstraintLayout, otherwise this cast
                                // throws.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                StatusCardBinding binding = new StatusCardBinding(layout, editAddressButton, formattedAddress, mobilePhone, phone, secondaryPhone, title);
                                return new AddressViewHolder(binding, this.listener);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if R.id.phone is absent, the
        // message ends with that id's full resource name.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Reached only if the helper returns without throwing.
        return null;
    }
}
