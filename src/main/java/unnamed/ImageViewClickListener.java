/*
 * A click listener that forwards every click to the static com.usercentrics.sdk.ui.components.a.w.
 * It passes the button model, the controller and the image view captured at construction; the
 * clicked View itself is not passed on.
 */
package unnamed;

import android.view.View;

import com.usercentrics.sdk.ui.components.UCImageView;

public final class ImageViewClickListener implements View.OnClickListener {
    public final ButtonModel owner;
    public final com.usercentrics.sdk.ui.components.a controller;
    public final UCImageView imageView;

    public ImageViewClickListener(ButtonModel buttonModel, com.usercentrics.sdk.ui.components.a controller, UCImageView uCImageView) {
        this.owner = buttonModel;
        this.controller = controller;
        this.imageView = uCImageView;
    }

    @Override
    public final void onClick(View view) {
        com.usercentrics.sdk.ui.components.a controller = this.controller;
        UCImageView uCImageView = this.imageView;
        com.usercentrics.sdk.ui.components.a.w(this.owner, controller, uCImageView);
    }
}
