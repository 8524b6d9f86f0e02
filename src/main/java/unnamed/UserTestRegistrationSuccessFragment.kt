/*
 * Fragment that shows a title and a description taken from its arguments and passes taps on the
 * next button to the presenter's onNext. Its dependencies are injected through a Dagger component
 * built from appComponent.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.databinding.FragmentUserTestRegistrationSuccessBinding
import com.zenbetor.vicare.util.branding.StringLocator

class UserTestRegistrationSuccessFragment : BindingFragment<FragmentUserTestRegistrationSuccessBinding>(), UserTestRegistrationSuccessView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        DaggerUserTestRegistrationSuccessComponent.builder().appComponent(appComponent).build().inject(this)
    }

    /**
     * Inflates with attachToParent set to false, so the view is returned unattached.
     */
    override fun inflateBinding(inflater: LayoutInflater, rootValue: View?, viewGroup: ViewGroup?, savedInstanceState: Bundle?) = FragmentUserTestRegistrationSuccessBinding.inflate(inflater, viewGroup, false)

    override fun onViewCreated(binding: FragmentUserTestRegistrationSuccessBinding, savedInstanceState: Bundle?) {
        with(binding) {
            next.setOnClickListener {
                (presenter as UserTestRegistrationSuccessPresenter).onNext()
            }

            // requireArguments throws when the fragment has no arguments, and a missing title key
            // reads as 0.
            title.setText(requireArguments().getInt("arg_title_id"))
            // A missing description fails in requireNotNull. The StringLocator resolves its text
            // against this fragment's resources.
            description.text = requireNotNull(requireArguments().getParcelable<StringLocator>("arg_description_id")).getString(resources)
        }
    }
}
