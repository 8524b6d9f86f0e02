/*
 * Shows a form where the user enters a password and repeats it, forwarding each edit, the submit
 * tap and the back tap to the injected presenter. The presenter drives the screen back through the
 * view methods: it fills either field, shows or clears each field's error text and enables or
 * disables the submit button. Dependencies are injected before the view is bound, so the presenter
 * is available when the listeners first fire.
 */
package com.zenbetor.vicare.screen.commissioning.userprofile.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.mobile.commissioning.userprofile.di.UserProfileActivityComponent
import com.zenbetor.vicare.screen.commissioning.userprofile.di.DaggerUserProfileComponent
import com.zenbetor.vicare.util.extension.onTextChanged
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import contract.UserPasswordScreen
import unnamed.UserPasswordBinding
import com.zenbetor.vicare.util.systemui.SystemUiController

class UserPasswordFragment : BaseFragment2<UserPasswordScreen.UserPasswordPresenter, UserPasswordBinding>(),
        UserPasswordScreen.UserPasswordView {

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): UserPasswordBinding {
        return UserPasswordBinding.inflate(inflater);
    }

    /**
     * The parent's injection runs first. Then a component is built from the session-wide
     * screenComponent, the activity's UserProfileActivityComponent, the fragment module and this
     * fragment, and it injects this instance.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        DaggerUserProfileComponent
            .builder()
            .appSessionComponent(screenComponent)
            .activityComponent(getActivityComponent(UserProfileActivityComponent::class.java))
            .fragmentModule(fragmentModule)
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * The status bar and the navigation bar both take the commissioning background colour, so the
     * screen reads as one surface.
     */
    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        systemUiController.setStatusBarColor(AppResources.Attrs.commissioningBackgroundColor)
        systemUiController.setNavigationBarColor(AppResources.Attrs.commissioningBackgroundColor)
    }

    override fun onViewBound(binding: UserPasswordBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)

        // Listeners are attached only after the parent has bound the view. Each listener only
        // forwards the event, and the presenter decides what happens next.
        with(getBinding()) {
            toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
            submitButton.setOnClickListener { submit() }
            editPassword.onTextChanged { onPasswordChanged() }
            editPasswordRepeat.onTextChanged { onPasswordRepeatChanged() }
        }
    }

    override fun isBackNavigationSupported() = true

    override fun setPassword(password: String?) = getBinding().editPassword.setText(password)

    override fun setPasswordError(visible: Boolean) {
        // When visible is true, the field shows the password error string. When it is false,
        // assigning null removes the error text from the layout.
        getBinding().passwordLayout.error = when (visible) {
            true -> getString(AppResources.StringIds.passwordError)
            false -> null
        }
    }

    override fun setPasswordRepeat(password: String?) {
        getBinding().editPasswordRepeat.setText(password)
    }

    override fun setPasswordRepeatError(visible: Boolean) {
        getBinding().passwordRepeatLayout.error = when (visible) {
            true -> getString(AppResources.StringIds.passwordRepeatError)
            false -> null
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Unlike the other setters, this one goes through runWhenBound instead of touching the
        // binding directly.
        runWhenBound {
            getBinding().submitButton.isEnabled = enabled
        }
    }

    fun submit() = presenter.submit()

    fun onPasswordChanged() {
        // The whole current text is sent on every change, not just the edited part. The presenter
        // therefore always receives the full password value.
        getBinding().editPassword.text.toString().let(presenter::onPasswordChanged)
    }

    fun onPasswordRepeatChanged() {
        getBinding().editPasswordRepeat.text.toString()
            .let(presenter::onPasswordRepeatChanged)
    }

    companion object {

        /**
         * No arguments are stored, so the fragment needs no Bundle to be recreated.
         */
        @JvmStatic
        fun newInstance(): UserPasswordFragment {
            return UserPasswordFragment()
        }
    }
}
