/*
 * Hosts the daily schedule screen in its time-block mode: it builds a presenter in
 * injectDependencies, creates a ScheduleBlockListAdapter in onCreate and wires both into the
 * schedule widget in onBind. The presenter drives the view through the DailyBlocksView methods,
 * which push block lists and timelines into DailyBlocksScheduleViewCommon or open dialogs. Input
 * flows back by three routes: expand or collapse attempts call showPicker, buttons on alerts
 * tagged with the two companion constants reach onAlertAction and onAlertDismiss, and fragment
 * results under a fixed request key go to onResultFromFragment. The adapter must exist before
 * onBind and the adapter setters run.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import unnamed.AppManagerProvider
import unnamed.AppRepositoryProvider
import unnamed.AppResourceProvider
import unnamed.AppServiceProvider
import unnamed.CachedProvider
import unnamed.ConstantProvider
import unnamed.DailyBlocksPresenterFactory
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksSchedulePresenter
import unnamed.DailyScheduleBinding
import unnamed.ExpandableLayout
import unnamed.InstallationGatewayProvider
import unnamed.InstallationRepositoryProvider
import unnamed.InstallationServiceProvider
import unnamed.SchedulePayloadFactory
import unnamed.buildInfoDialog
import unnamed.buildLoadingDialog
import unnamed.viewLifecycleLazy
import unnamed.navigateTo
import dagger.internal.DoubleCheck

class DailyBlocksScheduleFragment : AbstractDailyScheduleFragment(), DailyBlocksView, AlertResultCallbacks {

    /**
     * Set in onCreate; any method here that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScheduleBlockListAdapter

    /**
     * Builds the shared view helper on the first read of commonViewInteraction, passing this
     * fragment so the helper can reach its views and context.
     */
    private val viewsDelegate = viewLifecycleLazy { DailyBlocksScheduleViewCommon(this@DailyBlocksScheduleFragment) }
    val commonViewInteraction: DailyBlocksScheduleViewCommon by viewsDelegate
    /**
     * Both answers open the picker and still allow the change, so any expand or collapse in the
     * group doubles as a request to edit a block.
     */
    private val groupListener: ExpandableWidgetGroup.CollapseValidator = object : ExpandableWidgetGroup.CollapseValidator {
        override fun canCollapse(): Boolean {
            (presenter as DailyBlocksSchedulePresenter).showPicker()
            return true
        }

        override fun canExpand(): Boolean {
            (presenter as DailyBlocksSchedulePresenter).showPicker()
            return true
        }
    }
    /**
     * Called when the widget refuses an expand or collapse; the refusal is turned into opening the
     * picker, so the tap still leads somewhere.
     */
    private val collapseListener: ExpandableLayout.ExpandCollapseListener = object : ExpandableLayout.ExpandCollapseListener {
        override fun onExpandRejected(expandableLayout: ExpandableLayout<*, *>) {
            (presenter as DailyBlocksSchedulePresenter).showPicker()
        }

        override fun onCollapseRejected(expandableLayout: ExpandableLayout<*, *>) {
            (presenter as DailyBlocksSchedulePresenter).showPicker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for the results of alerts shown under these two tags, which is
        // what routes their buttons to onAlertAction and onAlertDismiss.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(
                TAG_INCORRECT_TIME_ALERT,
                TAG_BLOCKS_LIMIT_EXCEEDED
            )
        )
        // The adapter spans this screen's group and the group shared by all daily schedule
        // fragments; building it here means onBind and the presenter setters find it ready.
        adapter = ScheduleBlockListAdapter(listOf(group, AbstractDailyScheduleFragment.sharedGroup))
    }

    override fun onBind(scheduleBinding: DailyScheduleBinding, savedInstanceState: Bundle?) {
        super.onBind(scheduleBinding, savedInstanceState)
        commonViewInteraction.bind()
        val widget = scheduleBinding.scheduleWidget
        widget.setCollapseListener(collapseListener)
        widget.setAdapter(adapter)
        widget.setContentDescription(getString(R.string.screen_schedule_timePhases_contentDescription))
        widget.setClickable(false)
        // addIfAbsent keeps a repeated onBind from registering the validator twice, which would
        // open the picker twice per gesture; unbindScheduleWidget removes it again.
        group.validators.addIfAbsent(groupListener)
        // The listener sits on the activity's fragment manager but is tied to this fragment's
        // lifecycle, so another screen can post a result under this exact key and it is handed to
        // the presenter while this fragment is at least started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "DailyBlockScheduleFragmentRequestKey",
            this
        ) { key: String, bundle: Bundle ->
            (presenter as DailyBlocksSchedulePresenter).onResultFromFragment(key, bundle)
        }
    }

    /**
     * Dismissing the limit alert discards the pending block; the tag comparison ignores case.
     */
    override fun onAlertDismiss(captionId: String) {
        if (TAG_BLOCKS_LIMIT_EXCEEDED.equals(captionId, ignoreCase = true)) {
            (presenter as DailyBlocksSchedulePresenter).clearBlock()
        }
    }

    /**
     * The in-use alert's button reopens the editor, the limit alert's button only dismisses, and
     * any other tag is ignored.
     */
    override fun onAlertAction(captionId: String) {
        if (TAG_INCORRECT_TIME_ALERT.equals(captionId, ignoreCase = true)) {
            (presenter as DailyBlocksSchedulePresenter).showEditor()
        } else if (TAG_BLOCKS_LIMIT_EXCEEDED.equals(captionId, ignoreCase = true)) {
            (presenter as DailyBlocksSchedulePresenter).dismiss()
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent()
        // requireNotNull throws IllegalArgumentException when no gateway component is present, so
        // the presenter cannot be built without one.
        val installationComponent = requireNotNull(appComponent().sessionGatewayLifecycle.gatewayComponent)
        val configuration = this.configuration
        // DoubleCheck.provider memoises the factory, but get() is called at once, so each
        // injectDependencies call yields one presenter; the configuration values go in as
        // constants read at this moment.
        presenter = DoubleCheck.provider(
            DailyBlocksPresenterFactory(
                ConstantProvider.create(this),
                InstallationServiceProvider(installationComponent, 1),
                AppManagerProvider(component, 7),
                AppRepositoryProvider(component, 3),
                ConstantProvider.create(configuration.day),
                SchedulePayloadFactory(
                    ConstantProvider.create(configuration.payload),
                    InstallationServiceProvider(installationComponent, 2),
                    InstallationRepositoryProvider(installationComponent, 1),
                    0
                ),
                ConstantProvider.create(configuration.analytics),
                ConstantProvider.create(configuration.animated),
                ConstantProvider.create(configuration.showDescription),
                AppResourceProvider(component, 4)
            )
        ).get() as DailyBlocksSchedulePresenter
    }

    override fun showLoading() {
        // Navigating while detached or after state is saved would fail, so the dialog is simply
        // skipped then.
        if (!isAdded || isStateSaved()) {
            return
        }
        // Shown under TAG_INCORRECT_TIME_ALERT, so its button comes back through onAlertAction and
        // calls showEditor.
        navigateTo(this, TAG_INCORRECT_TIME_ALERT, false) {
            buildLoadingDialog {
                negativeInfo {
                    caption(captionOrdinal = R.string.daily_schedule_BlockInUseError_title)
                    text(descriptionOrdinal = R.string.daily_schedule_BlockInUseError_msg)
                    action {
                        negativeCaption(R.string.daily_schedule_edit)
                        positiveCaption(R.string.daily_schedule_cancel)
                    }
                }
            }
        }
    }

    override fun showPreviewBlock(block: ScheduleBlock?) {
        val views = commonViewInteraction
        val fab = views.fab
        // The button shows only for a non-null block; the click handler captures this call's
        // block, so a later call replaces both visibility and target.
        fab.setVisibility(if (block != null) View.VISIBLE else View.GONE)
        fab.setOnClickListener { v: View -> views.onPreviewFabClicked(block) }
    }

    override fun showScheduleChanged() {
        val fragment = commonViewInteraction.fragment
        val context = requireNotNull(fragment.context)
        // Tagged TAG_BLOCKS_LIMIT_EXCEEDED, so dismissing clears the block and the action button
        // just closes the dialog.
        navigateTo(fragment, TAG_BLOCKS_LIMIT_EXCEEDED, false) {
            buildInfoDialog {
                caption(R.string.daily_schedule_maximum_length_title)
                text { context.getString(R.string.daily_schedule_maximum_length_message) }
                action()
            }
        }
    }

    override fun setPresenter(presenter: DailyBlocksPresenter?) {
        adapter.presenter = presenter
    }

    override fun clearPresenter() {
        adapter.listener = null
    }

    override fun setBlockListener(listener: ScheduleBlockListAdapter.BlockListener?) {
        adapter.listener = listener
    }

    override fun showBlockList(
        type: ScheduleType?,
        locators: ScheduleLocators,
        blocks: ArrayList<*>?
    ) {
        // Updates that arrive while the fragment is not added are dropped instead of being pushed
        // into views.
        if (isAdded) {
            commonViewInteraction.updateBlockList(type, locators, blocks)
        }
    }

    override fun showTimeline(
        blocks: List<ScheduleBlock>,
        level: ScheduleLevel,
        locators: ScheduleLocators,
        fillMode: RangedBlocksWidget.FillMode
    ) {
        if (isAdded) {
            commonViewInteraction.updateTimeline(blocks, level, locators, fillMode)
        }
    }

    override fun unbindListeners() {
        adapter.presenter = null
    }

    override fun unbindScheduleWidget(scheduleBinding: DailyScheduleBinding) {
        // Undoes the registration made in onBind; the collapse listener and adapter stay set on
        // the widget.
        group.validators.remove(groupListener)
    }

    override fun clearSaveState() {
        // Only requires the adapter to have been created
        adapter
    }

    override fun showContent() {
        // Collapses every expandable attached to the shared group, not only those of this screen's
        // own group.
        for (expandable in AbstractDailyScheduleFragment.sharedGroup.attachedExpandables) {
            expandable.collapse(true)
        }
    }

    companion object {

        private const val TAG_INCORRECT_TIME_ALERT = "IncorrectTimeDialog"
        private const val TAG_BLOCKS_LIMIT_EXCEEDED = "BlocksLimitExceeded"

        /**
         * The configuration travels in the arguments bundle under this key, so it is still there
         * when the system recreates the fragment.
         */
        fun newInstance(configuration: AbstractDailyScheduleFragment.DailyScheduleConfiguration): DailyBlocksScheduleFragment {
            val fragment = DailyBlocksScheduleFragment()
            fragment.getOrCreateArguments().putParcelable("ARG_DAILY_SCHEDULE_CONFIGURATION", configuration)
            return fragment
        }
    }
}
