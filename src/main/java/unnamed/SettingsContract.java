/*
 * Marker interface joining ComposedContract and MvpView; it adds no members.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface SettingsContract extends ComposedContract, MvpView
{
}
