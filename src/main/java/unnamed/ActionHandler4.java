/*
 * Routes an activity result to one of two targets, chosen by id. Id 0 passes a selected heating
 * type to the presenter of a commissioning fragment. Any other id treats the target as the main
 * activity and turns a geofencing screen result into navigation or a connection alert. Target and
 * value are untyped, so each branch casts them, and an id paired with the wrong target type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity;
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

/**
 * One callback class serves several result registrations: id picks the branch, and target is the
 * object that branch acts on.
 */
public final class ActionHandler4 implements ActivityResultCallback<Object> {
    public final int id;
    public final Object target;

    public ActionHandler4(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        int id = this.id;
        Object target = this.target;
        switch(id) {
            case 0: {
                PresenterFragment2 fragment = (BaseCommissioningFragment) target;
                HeatingType type = (HeatingType) value;
                // A null result is ignored, so the presenter is only called with a real heating
                // type.
                if(type != null) {
                    ((HeatingTypeView3) fragment.getPresenter()).onHeatingTypeSelected(type);
                }

                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                GeofencingActivity.Result result = (GeofencingActivity.Result) value;
                // Switching on an enum needs a non-null result; a null value throws
                // NullPointerException here.
                switch(result) {
                    case NavigateToUsersScreen: {
                        activity.replaceFragment(UsersFragment.Companion.newFragment(), "UsersFragment");
                        break;
                    }
                    case NavigateToFaq: {
                        String link = activity.getResources().getString(R.string.faq_geofencing_link);
                        // A link that StringUtils.isBlank accepts becomes null, so the FAQ page
                        // only opens when the resource holds a usable link.
                        if(StringUtils.isBlank(link)) {
                            link = null;
                        }

                        if(link != null) {
                            String title = activity.getString(R.string.help_center_faq_title);
                            WebViewData data = new WebViewData(title, link, true, null);
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            // The web view data goes onto the intent under this key, and
                            // WebViewActivity is started with it.
                            intent.putExtra("extra_web_view_data", data);
                            activity.startActivityWithAnimation(intent);
                        }

                        break;
                    }
                    case NavigateToFeedback: {
                        activity.showAppFeedback();
                        break;
                    }
                    case NavigateToHelpCenter: {
                        activity.replaceFragment(HelpCenterFragment.Companion.newFragment(), "HelpCenterFragment");
                        break;
                    }
                    case Error: {
                        // The factory may return null for this status, and then no alert is shown.
                        ConnectionAlert alert = ConnectionAlertFactory.createAlert(ConnectionManager.Status.ServerError, null);
                        if(alert != null) {
                            // MainActivity is used through its ConnectionStatus interface to show
                            // the alert.
                            ConnectionStatus status = activity;
                            if(status != null) {
                                status.showConnectionAlert(alert);
                            }
                        }

                        break;
                    }
                    // A cancelled geofencing screen needs no navigation.
                    case Canceled: {
                        break;
                    }
                    // Any enum constant not handled above is reported as an unexpected branch and
                    // otherwise ignored.
                    default: {
                        ErrorReporter.unexpectedBranch();
                        break;
                    }
                }

                return;
            }
        }
    }
}
