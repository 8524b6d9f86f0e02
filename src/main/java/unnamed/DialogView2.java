/*
 * MVP dialog view that sets its title, shows an Integer-and-String result, and dismisses.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface DialogView2 extends ComposedContract, MvpView {
    void dismiss();

    void setTitle(String str);

    void showResult(Integer num, String str);
}
