/*
 * RecyclerView adapter that shows a list of device instruction steps, one row per step.
 * onCreateViewHolder inflates the row layout and builds a binding from its four child views.
 * onBindViewHolder fills those views from the step at the given position, resolving the step's
 * drawable and string resources through the binding's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;

import java.util.List;

public final class InstructionStepAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and on every count. The list is held as given, so changes to it need a
     * RecyclerView notify call before they show.
     */
    public final List<DeviceInstructionStep> steps;

    public static final class StepViewHolder extends RecyclerView.ViewHolder {
        public final ItemCommissioningInstructionStepBinding binding;

        public StepViewHolder(ItemCommissioningInstructionStepBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public InstructionStepAdapter(List<DeviceInstructionStep> steps) {
        this.steps = steps;
    }

    @Override
    public final int getItemCount() {
        return this.steps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StepViewHolder stepViewHolder = (StepViewHolder) holder;
        DeviceInstructionStep step = this.steps.get(position);
        ItemCommissioningInstructionStepBinding binding = stepViewHolder.binding;
        ((ImageView) binding.image).setImageDrawable(NodeUtils.getContext2(binding).getDrawable(step.getImage()));
        ((TextItemBinding) binding.number).secondaryText.setText(String.valueOf(position + 1));
        ((TextView) binding.title).setText(NodeUtils.getContext2(binding).getString(step.getTitle()));
        ((TextView) binding.description).setText(NodeUtils.getContext2(binding).getString(step.getDescription()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commissioning_instruction_step, parent, false);
        // missingId is set to each view's ID just before that view is looked up, so on failure it
        // names the first missing one. For example, if description and image are found but number
        // is not, the report names R.id.number.
        int missingId = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = R.id.number;
                View numberView = ViewBindings.findChildViewById(view, R.id.number);
                if (numberView != null) {
                    TextView numberText = (TextView) numberView;
                    // The number view is one TextView that serves as both the root and the
                    // secondaryText of its own binding.
                    TextItemBinding number = new TextItemBinding(numberText, numberText);
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        ItemCommissioningInstructionStepBinding binding = new ItemCommissioningInstructionStepBinding((ConstraintLayout) view, description, image, number, title, 1);
                        return new StepViewHolder(binding);
                    }
                }
            }
        }
        // Failures.report is called with the missing view's resource name, and null is then
        // returned instead of a holder.
        Failures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
