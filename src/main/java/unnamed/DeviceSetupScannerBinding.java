/*
 * Gathers the scanner screen's camera preview, manual-entry button, flashlight button, overlay and
 * crosshair from the inflated layout so the fragment can reach them as fields. bind checks that
 * each one exists; the constructor stores its arguments as given.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MobileVisionPreview;

/**
 * Binds the views of layout fragment_commissioning_device_setup_scanner.
 */
public final class DeviceSetupScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MobileVisionPreview barcodeScanner;
    public final Button buttonEnterManually;
    public final FloatingActionButton flashlight;
    public final FrameLayout overlay;
    public final ImageView scanCrosshair;

    public DeviceSetupScannerBinding(ConstraintLayout rootView, MobileVisionPreview barcodeScanner, Button buttonEnterManually, FloatingActionButton flashlight, FrameLayout overlay, ImageView scanCrosshair) {
        this.rootView = rootView;
        this.barcodeScanner = barcodeScanner;
        this.buttonEnterManually = buttonEnterManually;
        this.flashlight = flashlight;
        this.overlay = overlay;
        this.scanCrosshair = scanCrosshair;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DeviceSetupScannerBinding bind(View view) {
        // Set before every lookup and read only after the labelled block, so an early break still
        // names the view that failed. For example, with the crosshair absent, id is
        // R.id.scanCrosshair and the message carries that resource's name.
        int id;
        missingId: {
            id = R.id.barcodeScanner;
            MobileVisionPreview barcodeScanner = ViewBindings.findChildViewById(view, id);
            if (barcodeScanner == null) {
                break missingId;
            }
            id = R.id.buttonEnterManually;
            Button buttonEnterManually = ViewBindings.findChildViewById(view, id);
            if (buttonEnterManually == null) {
                break missingId;
            }
            id = R.id.flashlight;
            FloatingActionButton flashlight = ViewBindings.findChildViewById(view, id);
            if (flashlight == null) {
                break missingId;
            }
            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(view, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.scanCrosshair;
            ImageView scanCrosshair = ViewBindings.findChildViewById(view, id);
            if (scanCrosshair == null) {
                break missingId;
            }
            // All five views were found; the root is cast to ConstraintLayout, which throws a
            // ClassCastException if the layout's root has another type.
            return new DeviceSetupScannerBinding((ConstraintLayout) view, barcodeScanner, buttonEnterManually, flashlight, overlay, scanCrosshair);
        }
        // getResourceName turns the numeric id into the package:type/entry name shown in the
        // exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
