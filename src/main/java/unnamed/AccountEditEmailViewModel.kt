/*
 * Holds the edit-email screen state and changes it only through updateViewState copies.
 * showMessage stores the typed address and its EmailValidator result. refreshList sends a valid
 * address, with the user's other profile fields, to registerUser. The subscription's callbacks
 * then set showProgress, close the navigator on completion, or store an error text on failure. The
 * remaining overrides toggle the confirmation and error dialog flags or close the screen.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail

internal class AccountEditEmailViewModel(
    initialState: AccountEditEmail.ViewState,
    private val navigatorRef: NavigationManager,
    private val emailUseCase: UserRepository2,
    private val resourceHolderRef: ResourcesHolder2,
) :
    StateViewModel<AccountEditEmail.ViewState>(initialState, ViewIntent.NoopIntent.INSTANCE), SimpleActionView {
    /**
     * showProgress copies the current newEmailIsValid, so it is true only when the last stored
     * address passed validation; the confirmation dialog is hidden either way.
     */
    override fun showPermissionRationale() = updateViewState {
        it.copy(
            showProgress = viewState.newEmailIsValid,
            showConfirmationDialog = false,
        )
    }

    override fun dismiss() {
        navigatorRef.close()
    }

    override fun onCancel() = updateViewState {
        it.copy(
            showProgress = false,
            showConfirmationDialog = true,
        )
    }

    /**
     * Does nothing unless the stored address passed validation and is non-null; firstname,
     * lastname, address, phone and mobilePhone are read unchanged from the state's user through
     * with(user).
     */
    override fun refreshList() {
        if (viewState.newEmailIsValid) {
            val newEmail = viewState.newEmail
            if (newEmail != null) {
                val user = viewState.user

                val completable = with(user) {
                    emailUseCase.registerUser(newEmail, firstname, lastname, address, phone, mobilePhone)
                }
                completable.subscribe(SafeCompletableObserver().apply {
                    addSubscribeAction {
                        updateViewState {
                            it.copy(showProgress = true)
                        }
                    }

                    addCompleteAction {
                        navigatorRef.close()
                    }

                    addCompleteAction {
                        updateViewState {
                            it.copy(showProgress = false)
                        }
                    }
                    addErrorConsumer {
                        updateViewState {
                            it.copy(showProgress = false)
                        }
                    }

                    // Runs alongside the consumer above, clearing progress again and turning the
                    // throwable into changeEmailErrorText through RequestError.asErrorString.
                    addErrorConsumer(::onEmailChangeError)
                })
            }
        }
    }

    private fun onEmailChangeError(e: Throwable) {
        updateViewState {
            it.copy(
                showProgress = false,
                changeEmailErrorText = RequestError.asErrorString(resourceHolderRef, e)
            )
        }
    }

    /**
     * Every call clears both error texts and both dialogs, and showProgress mirrors the validation
     * result: an address EmailValidator accepts sets both flags true, and one it rejects sets both
     * false.
     */
    override fun showMessage(email: String) = updateViewState {
        it.copy(
            newEmail = email,
            newEmailIsValid = EmailValidator.isValid(email),
            newEmailErrorText = null,
            changeEmailErrorText = null,
            showProgress = EmailValidator.isValid(email),
            showConfirmationDialog = false,
            showErrorDialog = false,
        )
    }

    override fun onRetry() = updateViewState {
        it.copy(
            showErrorDialog = false
        )
    }
}
