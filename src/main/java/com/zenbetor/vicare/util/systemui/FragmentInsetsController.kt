/*
 * Pads a fragment's top and bottom views by the system insets from a SystemUiContainer, following
 * the lifecycle it joins at construction. The setters record each view's starting padding, and
 * every inset emission sets padding to that base plus the inset, so insets never pile up. onStart
 * subscribes to changed insets and tells the SystemUiController which insets are consumed. onStop
 * releases them and disposes the subscriptions, and onDestroy drops the views. All inset work runs
 * only on API O_MR1 and above.
 */
package com.zenbetor.vicare.util.systemui

import android.os.Build
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import com.zenbetor.common.rxobserver.SafeObservableObserver
import androidx.core.graphics.Insets
import com.zenbetor.vicare.util.systemui.SystemUiController

class FragmentInsetsController(
    private val systemUiContainer: SystemUiContainer,
    lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {
    /**
     * Base padding captured when a view is registered; each emission adds the inset to this, not
     * to the current padding.
     */
    private var topPadding: Int = 0
    private var bottomPadding: Int = 0
    private var topView: View? = null
    private var bottomView: View? = null

    private val disposables = CompositeDisposable()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Used by distinctUntilChanged so an emission equal to the previous insets is skipped and
     * padding is not set again.
     */
    private fun areInsetsEqual(old: Insets, new: Insets): Boolean {
        return old == new
    }

    override fun onStart(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            systemUiContainer.observeInsets().distinctUntilChanged(this::areInsetsEqual).onTerminateDetach()
                .subscribe(
                    SafeObservableObserver<Insets>().apply {
                    addNextConsumer { insets ->
                        val top = insets.top
                        val bottom = insets.bottom

                        // Example: starting top padding 8 with an inset of 24 gives 32; a later
                        // inset of 0 returns it to 8.
                        topView?.apply {
                            setPadding(
                                paddingLeft,
                                topPadding + top,
                                paddingRight,
                                paddingBottom
                            )
                        }
                        bottomView?.apply {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight, bottomPadding + bottom
                            )
                        }

                    }
                    addDisposableConsumer {
                        disposables.add(it)
                    }
                    }
                )
        }
        // Only views registered before onStart are reported as consuming an inset, so setTopView
        // or setBottomView must come first.
        systemUiContainer.systemUiController()?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                topView?.let {
                    consumeTopInset(this@FragmentInsetsController)
                }
                bottomView?.let {
                    consumeBottomInset(this@FragmentInsetsController)
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        systemUiContainer.systemUiController()?.also { systemUiController ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                topView?.let { view ->
                    notifyTopInset(view, systemUiController)
                }
                bottomView?.let { view ->
                    notifyBottomInset(view, systemUiController)
                }
            }
        }
        // clear disposes the current subscriptions but leaves the composite usable for the next
        // onStart.
        disposables.clear()
    }

    /**
     * Applies just the first emitted insets once. Its subscription also goes into disposables, so
     * onStop disposes it if it is still pending.
     */
    fun applyInitialInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            systemUiContainer.observeInsets()
                .take(1)
                .subscribe(
                    SafeObservableObserver<Insets>().apply {
                    addNextConsumer { insets ->
                        val top = insets.top
                        val bottom = insets.bottom
                        topView?.apply {
                            setPadding(
                                paddingLeft, topPadding + top, paddingRight,
                                paddingBottom
                            )
                        }
                        bottomView?.apply {
                            setPadding(
                                paddingLeft, paddingTop, paddingRight,
                                bottomPadding + bottom
                            )
                        }
                    }
                    addDisposableConsumer {
                        disposables.add(it)
                    }
                    }
                )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        topView = null
        bottomView = null
    }

    private fun notifyBottomInset(it: View, controller: SystemUiController) {
        // Releases only when the view's bottom padding is above zero after inset padding was
        // applied.
        if (it.paddingBottom > 0) controller.releaseBottomInset(this)
    }

    private fun notifyTopInset(it: View, controller: SystemUiController) {
        if (it.paddingTop > 0) controller.releaseTopInset(this)
    }

    fun setBottomView(viewToAdjust: View) {
        // Registering the same view again keeps the first base, so padding already raised by an
        // inset is not taken as the new base.
        if (bottomView != viewToAdjust) {
            bottomPadding = viewToAdjust.paddingBottom
            bottomView = viewToAdjust
        }
    }

    /**
     * The view takes both the top and the bottom insets as padding: it is registered as the top
     * view and as the bottom view.
     */
    fun padWithSystemInsets(view: View) {
        setTopView(view)
        setBottomView(view)
    }

    fun setTopView(viewToAdjust: View) {
        if (topView != viewToAdjust) {
            topPadding = viewToAdjust.paddingTop
            topView = viewToAdjust
        }
    }
}
