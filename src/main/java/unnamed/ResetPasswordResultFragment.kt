package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R

/**
 * Shown after a password reset was requested: names the address the reset went to; back returns
 * to the previous screen.
 */
class ResetPasswordResultFragment : Fragment(R.layout.fragment_reset_password_result) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoginActivity.showPassword puts the address under arg_email.
        val email = arguments?.getString("arg_email").orEmpty()
        view.findViewById<TextView>(R.id.message).text = getString(R.string.resetPasswordResult_message, email)
        view.findViewById<Button>(R.id.buttonBack).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
