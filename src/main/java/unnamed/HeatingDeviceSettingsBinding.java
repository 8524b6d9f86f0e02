/*
 * Gives typed access to the heating device settings layout, a LinearLayout holding twenty-five
 * children. These are texts, menu rows, plain setting views, a device info card with pager and tab
 * indicator, a second ViewPager2, a progress bar, a search field and a toolbar. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks each child up by id in
 * alphabetical field order and builds the binding only when every one is found. The first missing
 * id ends the lookups and is reported in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentCardRowWithoutLabel;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout heating_device_settings.
 */
public final class HeatingDeviceSettingsBinding implements ViewBinding {
    /**
     * The same LinearLayout that getRoot returns; the constructor stores it unchanged.
     */
    public final LinearLayout rootView;
    public final TextView bufferCylinderHeadline;
    /**
     * Fields typed as plain View, such as bufferMode, cascadeMemberId and controlMode, are only
     * checked for existence by bind; their concrete class is not fixed here.
     */
    public final View bufferMode;
    public final View cascadeMemberId;
    /**
     * Custom view types such as MenuItemView are enforced when bind assigns the lookup result, so
     * a view of another class under the id fails with ClassCastException rather than the
     * missing-view error.
     */
    public final MenuItemView comfortEnsuringMode;
    public final View controlMode;
    public final View controlStrategy;
    public final TextView detailsHeader;
    public final ComponentSettingsProductLabel deviceInfoCard;
    /**
     * Two separate ViewPager2 fields exist, deviceInfoPager and viewPager, each bound by its own
     * id; nothing here links either one to deviceInfoPagerIndicator.
     */
    public final ViewPager2 deviceInfoPager;
    public final TabLayout deviceInfoPagerIndicator;
    public final View dhwOperationMode;
    public final ComponentCardRowWithoutLabel diagnosticInformation;
    public final TextView hybridControlDescription;
    public final TextView hybridControlHeadline;
    public final LinearProgressIndicator linearProgress;
    public final View maximumFlowTemperature;
    public final MenuItemView noiseReduction;
    public final HeadlineView optionsHeadline;
    public final View primaryFactors;
    public final TextInputEditText searchInput;
    public final View settings;
    public final MenuItemView switchView;
    public final View tariff;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Twenty-six positional parameters, many of them View. bind must pass them in exactly this
     * order, since a swap between same-typed arguments still compiles.
     */
    public HeatingDeviceSettingsBinding(LinearLayout rootView, TextView bufferCylinderHeadline, View bufferMode, View cascadeMemberId, MenuItemView comfortEnsuringMode, View controlMode, View controlStrategy, TextView detailsHeader, ComponentSettingsProductLabel deviceInfoCard, ViewPager2 deviceInfoPager, TabLayout deviceInfoPagerIndicator, View dhwOperationMode, ComponentCardRowWithoutLabel diagnosticInformation, TextView hybridControlDescription, TextView hybridControlHeadline, LinearProgressIndicator linearProgress, View maximumFlowTemperature, MenuItemView noiseReduction, HeadlineView optionsHeadline, View primaryFactors, TextInputEditText searchInput, View settings, MenuItemView switchView, View tariff, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bufferCylinderHeadline = bufferCylinderHeadline;
        this.bufferMode = bufferMode;
        this.cascadeMemberId = cascadeMemberId;
        this.comfortEnsuringMode = comfortEnsuringMode;
        this.controlMode = controlMode;
        this.controlStrategy = controlStrategy;
        this.detailsHeader = detailsHeader;
        this.deviceInfoCard = deviceInfoCard;
        this.deviceInfoPager = deviceInfoPager;
        this.deviceInfoPagerIndicator = deviceInfoPagerIndicator;
        this.dhwOperationMode = dhwOperationMode;
        this.diagnosticInformation = diagnosticInformation;
        this.hybridControlDescription = hybridControlDescription;
        this.hybridControlHeadline = hybridControlHeadline;
        this.linearProgress = linearProgress;
        this.maximumFlowTemperature = maximumFlowTemperature;
        this.noiseReduction = noiseReduction;
        this.optionsHeadline = optionsHeadline;
        this.primaryFactors = primaryFactors;
        this.searchInput = searchInput;
        this.settings = settings;
        this.switchView = switchView;
        this.tariff = tariff;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingDeviceSettingsBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Shared by both overloads; the one-argument form passes a null parent and false.
     */
    public static HeatingDeviceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so inflate returns the layout's own root, not parent; the
        // root's layout params are still derived from parent when one is given.
        View root = inflater.inflate(R.layout.heating_device_settings, parent, false);
        // Attaching happens only on request and after inflation; attachToParent true with a null
        // parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingDeviceSettingsBinding bind(View view) {
        // Each step first stores the id, then looks it up; a break keeps id on the view that was
        // missing, which the error message then names.
        int id;
        missingId: {
            // Lookups run in alphabetical order of the field names, so with bufferMode and tariff
            // both missing the error names bufferMode.
            id = R.id.bufferCylinderHeadline;
            TextView bufferCylinderHeadline = ViewBindings.findChildViewById(view, id);
            if (bufferCylinderHeadline == null) {
                break missingId;
            }
            id = R.id.bufferMode;
            View bufferMode = ViewBindings.findChildViewById(view, id);
            if (bufferMode == null) {
                break missingId;
            }
            id = R.id.cascadeMemberId;
            View cascadeMemberId = ViewBindings.findChildViewById(view, id);
            if (cascadeMemberId == null) {
                break missingId;
            }
            id = R.id.comfortEnsuringMode;
            MenuItemView comfortEnsuringMode = ViewBindings.findChildViewById(view, id);
            if (comfortEnsuringMode == null) {
                break missingId;
            }
            id = R.id.controlMode;
            View controlMode = ViewBindings.findChildViewById(view, id);
            if (controlMode == null) {
                break missingId;
            }
            id = R.id.controlStrategy;
            View controlStrategy = ViewBindings.findChildViewById(view, id);
            if (controlStrategy == null) {
                break missingId;
            }
            id = R.id.detailsHeader;
            TextView detailsHeader = ViewBindings.findChildViewById(view, id);
            if (detailsHeader == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.deviceInfoPager;
            ViewPager2 deviceInfoPager = ViewBindings.findChildViewById(view, id);
            if (deviceInfoPager == null) {
                break missingId;
            }
            id = R.id.deviceInfoPagerIndicator;
            TabLayout deviceInfoPagerIndicator = ViewBindings.findChildViewById(view, id);
            if (deviceInfoPagerIndicator == null) {
                break missingId;
            }
            id = R.id.dhwOperationMode;
            View dhwOperationMode = ViewBindings.findChildViewById(view, id);
            if (dhwOperationMode == null) {
                break missingId;
            }
            id = R.id.diagnosticInformation;
            ComponentCardRowWithoutLabel diagnosticInformation = ViewBindings.findChildViewById(view, id);
            if (diagnosticInformation == null) {
                break missingId;
            }
            id = R.id.hybridControlDescription;
            TextView hybridControlDescription = ViewBindings.findChildViewById(view, id);
            if (hybridControlDescription == null) {
                break missingId;
            }
            id = R.id.hybridControlHeadline;
            TextView hybridControlHeadline = ViewBindings.findChildViewById(view, id);
            if (hybridControlHeadline == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            // LinearProgressIndicator is checked like the others: it must exist in the layout,
            // whatever its visibility.
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.maximumFlowTemperature;
            View maximumFlowTemperature = ViewBindings.findChildViewById(view, id);
            if (maximumFlowTemperature == null) {
                break missingId;
            }
            id = R.id.noiseReduction;
            MenuItemView noiseReduction = ViewBindings.findChildViewById(view, id);
            if (noiseReduction == null) {
                break missingId;
            }
            id = R.id.optionsHeadline;
            HeadlineView optionsHeadline = ViewBindings.findChildViewById(view, id);
            if (optionsHeadline == null) {
                break missingId;
            }
            id = R.id.primaryFactors;
            View primaryFactors = ViewBindings.findChildViewById(view, id);
            if (primaryFactors == null) {
                break missingId;
            }
            id = R.id.searchInput;
            // searchInput must be a TextInputEditText, so a plain EditText under this id fails
            // here with ClassCastException rather than the missing-view message.
            TextInputEditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.settings;
            View settings = ViewBindings.findChildViewById(view, id);
            if (settings == null) {
                break missingId;
            }
            id = R.id.switchView;
            MenuItemView switchView = ViewBindings.findChildViewById(view, id);
            if (switchView == null) {
                break missingId;
            }
            id = R.id.tariff;
            View tariff = ViewBindings.findChildViewById(view, id);
            if (tariff == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Toolbar here is the androidx.appcompat class, so a MaterialToolbar subclass would
            // also pass while a platform android.widget.Toolbar would not.
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; any other root class throws ClassCastException even
            // when all twenty-five children were found.
            return new HeatingDeviceSettingsBinding((LinearLayout) view, bufferCylinderHeadline, bufferMode, cascadeMemberId, comfortEnsuringMode, controlMode, controlStrategy, detailsHeader, deviceInfoCard, deviceInfoPager, deviceInfoPagerIndicator, dhwOperationMode, diagnosticInformation, hybridControlDescription, hybridControlHeadline, linearProgress, maximumFlowTemperature, noiseReduction, optionsHeadline, primaryFactors, searchInput, settings, switchView, tariff, toolbar, viewPager);
        }
        // getResourceName gives the full package:type/entry name; the id reaching here is the one
        // of the failed lookup, never a found view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
