/*
 * Contract for the main screen: attaching and detaching a MainPresenter, reporting readiness,
 * setting two boolean flags, and a listener for changes.
 */
package unnamed;

import com.zenbetor.vicare.mobile.main.MainPresenter;

public interface MainScreen
{
    void attachPresenter(final MainPresenter attachPresenter);

    void detachPresenter(final MainPresenter detachPresenter);

    boolean isReady();

    void setState(final boolean b, final boolean b2);

    public interface MainScreenListener
    {
        void onChanged(final boolean p0);
    }
}
