package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * Adds progress, level and quality setters plus reset on top of MvpView.
 */
public interface DeviceCommandListener extends MvpView {
    void setProgress(int level);
    void reset();
    void setLevel(int level);
    void setQuality(int quality);
}
