/*
 * Binds one installation row in a RecyclerView: a header with title, icon and expand arrow, and a
 * container listing the installation's gateways. Collapsed and expanded layouts are two
 * ConstraintSets captured in the constructor, and bind applies the one matching the item's
 * expanded flag. A header tap on a collapsed item animates toward the expanded layout, and every
 * accepted header tap hands the item and position to the ChooserListener. Gateway taps pass the
 * tapped gateway to the same listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.installations.list.GatewayChooserItem;
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem;

import java.util.ArrayList;
import java.util.Objects;

public final class InstallationChooserViewHolder extends RecyclerView.ViewHolder {
    public final InstallationChooserBinding binding;
    public final ConstraintSet collapsedConstraints;
    public final ConstraintSet expandedConstraints;
    public final ChooserListener listener;
    public final AutoTransition transition;

    public interface ChooserListener {
        void onGatewaySelected(GatewayChooserItem installationGatewayItem);

        void onInstallationSelected(InstallationChooserItem installationChooserItem, int i);
    }

    public final void bind(InstallationChooserItem installationChooserItem) {
        InstallationChooserBinding binding = this.binding;
        binding.container.setTag(installationChooserItem.getInstallationId());
        InstallationChooserViewHolder holder = this;
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // -1 is RecyclerView.NO_POSITION: the holder currently has no adapter position, so
                // the tap is ignored.
                if (InstallationChooserViewHolder.this.getAdapterPosition() != -1) {
                    AutoTransition transition = holder.transition;
                    InstallationChooserItem item = installationChooserItem;
                    boolean expanded = item.isExpanded();
                    InstallationChooserBinding itemBinding = holder.binding;
                    // An expanded item only starts a transition over the whole row; no constraints
                    // change in this branch, so the row's layout follows whatever a later bind
                    // applies.
                    if (expanded) {
                        TransitionManager.beginDelayedTransition(itemBinding.getRoot(), transition);
                    } else {
                        // Collapsed item: the expanded constraints are applied inside the delayed
                        // transition so the change animates.
                        TransitionManager.beginDelayedTransition(itemBinding.container, transition);
                        holder.expandedConstraints.applyTo(itemBinding.container);
                        ImageView expandIcon = itemBinding.expandIcon;
                        boolean isExpanded = item.isExpanded();
                        // The flag is still false here, so the arrow animation receives 0 and then
                        // 180 before it starts.
                        AnimationsKt.animateRotation(expandIcon, isExpanded ? 180.0F : 0.0F, !isExpanded ? 180.0F : 0.0F).start();
                    }
                    // Reached in both branches, with the position read at tap time rather than at
                    // bind time.
                    holder.listener.onInstallationSelected(item, holder.getAdapterPosition());
                }
            }
        });
        binding.title.setText(installationChooserItem.getDescription());
        binding.gatewayImageIcon.setImageResource(installationChooserItem.getIconId());
        ImageView imageView = binding.gatewayImageIcon;
        // The icon's accessibility description repeats the title text just set.
        imageView.setContentDescription(binding.title.getText());
        // The arrow sits at 180 degrees when expanded and at 0 when collapsed.
        binding.expandIcon.setRotation(installationChooserItem.isExpanded() ? 180.0f : 0.0f);
        // Gateway rows are rebuilt on every bind, so rows from a previously bound item never
        // remain after recycling.
        binding.gatewayContainer.removeAllViews();
        for (GatewayChooserItem gatewayChooserItem : (ArrayList<GatewayChooserItem>) installationChooserItem.getGateways()) {
            GatewayChooserItem2 gatewayChooserItem2 = new GatewayChooserItem2(Objects.requireNonNull(binding.getRoot().getContext()));
            gatewayChooserItem2.setTag(gatewayChooserItem.getGatewayId());
            gatewayChooserItem2.setText(gatewayChooserItem.getDescription());
            gatewayChooserItem2.setIcon(gatewayChooserItem.getIconId());
            gatewayChooserItem2.setError(gatewayChooserItem.getError());
            gatewayChooserItem2.setActive(gatewayChooserItem.isActive());
            // Each listener captures its own gateway item, so a tap reports exactly that gateway.
            gatewayChooserItem2.setListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    holder.listener.onGatewaySelected(gatewayChooserItem);
                }
            });
            binding.gatewayContainer.addView(gatewayChooserItem2);
        }
        // The layout is reset to match the flag on every bind, since a recycled holder may still
        // carry the other constraint set.
        if (installationChooserItem.isExpanded()) {
            this.expandedConstraints.applyTo(binding.container);
        } else {
            this.collapsedConstraints.applyTo(binding.container);
        }
    }

    public InstallationChooserViewHolder(InstallationChooserBinding binding, ChooserListener chooserListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = chooserListener;
        this.collapsedConstraints = new ConstraintSet();
        this.expandedConstraints = new ConstraintSet();
        this.transition = new AutoTransition();
        // Cloned from the inflated container before any expanded constraints are applied, so it
        // holds the collapsed layout.
        this.collapsedConstraints.clone(binding.container);
        this.expandedConstraints.clone(binding.getRoot().getContext(), R.layout.view_installation_chooser_expanded);
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the auto transition's fade and move
        // parts run at once; the duration is the platform's short animation time.
        this.transition.setOrdering(0);
        this.transition.setDuration(binding.getRoot().getResources().getInteger(android.R.integer.config_shortAnimTime));
    }
}
