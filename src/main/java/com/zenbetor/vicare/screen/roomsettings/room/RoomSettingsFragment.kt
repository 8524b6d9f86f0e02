/*
 * Fragment that shows one room's temperature levels and daily schedule. A presenter pushes content
 * in through the view methods, and clicks and value changes go back to it. newInstance stores the
 * room id as a serializable argument. injectDependencies reads it to build the dependency
 * component, and the options button reads it again on click. The temperature adapter is created in
 * onCreateBinding, before onBind attaches it to the recycler. It shares one expandable group,
 * which allows at most one expanded widget, with whatever obtains that group through
 * getExpandableWidgetGroup.
 */
package com.zenbetor.vicare.screen.roomsettings.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK
import androidx.core.view.isVisible
import accessibility.AccessibilityHelper
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.roomsettings.room.options.RoomOptionsFragment
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.timeline.TimelineWidget
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.RoomTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleValue
import unnamed.RoomSettingsBinding
import events.TemperatureChangeListener
import scroll.ScrollHeaderController
import com.zenbetor.vicare.util.systemui.SystemUiController
import temperatures.TemperatureAdapter
import temperatures.TemperatureItem
import timeline.ScheduleItemAdapter

class RoomSettingsFragment :
    BaseFragment2<RoomSettingsContract.RoomSettingsPresenter, RoomSettingsBinding>(),
    RoomSettingsContract.RoomSettingsView,
    AbstractDailyScheduleFragment.Callbacks {

    /**
     * One instance is passed to the temperature adapter and also returned by
     * getExpandableWidgetGroup, so expanding a widget in either place collapses any other expanded
     * one.
     */
    private val expandableGroup = ExpandableWidgetGroup.withBehavior(
            ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded
    )

    /**
     * Assigned in onCreateBinding; because it is lateinit, reading it earlier throws.
     */
    private lateinit var temperaturesAdapter: TemperatureAdapter

    override fun injectDependencies() {
        super.injectDependencies()

        // newInstance puts this argument; a fragment created without it fails at roomId!! below
        // with a NullPointerException.
        val roomId = getOrCreateArguments().getSerializable("arg_room_id") as RoomId?

        DaggerRoomComponent.builder()
            .appSessionComponent(screenComponent)
            .fragment(this)
            .roomId(roomId!!)
            .build()
            .inject(this)
    }

    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        super.setupSystemUi(systemUiController, insetsController)
        systemUiController.apply {
            applyStyle(AppResources.Attrs.SYSTEM_UI_STYLE)
        }
        // requireView throws if the fragment's view has not been created yet, so this must run
        // after the view exists.
        insetsController.setBottomView(requireView())
    }

    override fun onBind(binding: RoomSettingsBinding, savedInstanceState: Bundle?) {
        setupOptionsButton()
        requireBinding().apply {
            toolbar.setNavigationOnClickListener {
                presenter.onBackPressed()
            }
            temperaturesRecycler.apply {
                adapter = temperaturesAdapter
                // The divider decoration is added only when the fragment view is present, and it
                // uses that view's context.
                this@RoomSettingsFragment.view?.let {
                    addItemDecoration(ItemDecorations.defaultDecoration(it.context))
                }
                // With no item animator, list updates from submitList are applied without change
                // animations.
                itemAnimator = null
            }

            ScrollHeaderController(
                isHideOneScrollComplete = {
                    optionsButton.H()
                },
                isHideTwoScrollComplete = {
                    optionsButton.z
                }
            ).attach(scrollView)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RoomSettingsBinding {
        // temperatureListener is a property initialized during construction, so it is already set
        // when this runs; the adapter must exist before onBind assigns it to the recycler.
        temperaturesAdapter = TemperatureAdapter(
            listener = temperatureListener,
            expandableGroups = listOf(expandableGroup)
        )

        // attachToParent is false, so the returned root view is not added to the container here.
        return RoomSettingsBinding.inflate(inflater, container, false)
    }

    override fun showTitle(title: String) {
        requireBinding().apply {
            toolbar.title = title
            // Announcing the title lets screen-reader users hear the room name when it is set.
            toolbar.announceForAccessibility(title)
        }
    }

    override fun submitTemperatureItems(items: List<TemperatureItem>) {
        temperaturesAdapter.submitList(items)
    }

    override fun setTemperaturesHeadlineVisible(visible: Boolean) {
        requireBinding().temperaturesHeadline.isVisible = visible
    }

    override fun setCoolingNoteVisible(visible: Boolean) {
        requireBinding().coolingNote.isVisible = visible
    }

    override fun setGeofencingNoteVisible(visible: Boolean) {
        requireBinding().geofencingNote.isVisible = visible
    }

    override fun showSchedule(schedule: ScheduleValue?, levelLocators: LevelListLocator) {
        requireBinding().apply {
            // A null schedule hides the headline, options button and widget together. The adapter
            // and click listener below are then left unchanged from any earlier call.
            scheduleHeadline.isVisible = schedule != null
            optionsButton.isVisible = schedule != null
            scheduleWidget.isVisible = schedule != null

            schedule?.let {
                // A new adapter is built on every call with a non-null schedule, and tapping an
                // item sends that item's level to the presenter.
                scheduleWidget.adapter =  ScheduleItemAdapter(
                    schedule = schedule,
                    levelLocators = levelLocators,
                    onItemClicked = {
                        presenter.onScheduleItemClick(it.level())
                    },
                    fillMode = TimelineWidget.FillMode.FilledWithIcons
                )

                // The room id is read again from the arguments at click time, and no dialog opens
                // if it is absent.
                optionsButton.setOnClickListener {
                    (getOrCreateArguments().getSerializable("arg_room_id") as RoomId?)?.let {
                        RoomOptionsFragment
                            .newInstance(it)
                            .showDialog(parentFragmentManager, "room_settings_options_fragment")
                    }
                }
            }
        }
    }

    override fun getExpandableWidgetGroup() = expandableGroup

    override fun useBackNavigation(): Boolean {
        return true
    }

    private val temperatureListener = object : TemperatureAdapter.Listener {
        override fun onLevelClicked(level: TemperatureLevel) {
            // The cast expects the adapter to report only room levels; any other TemperatureLevel
            // subtype would throw ClassCastException here.
            presenter.onLevelClick(level as RoomTemperatureLevel)
        }

        override fun onLevelChanged(level: TemperatureLevel, value: Float) {
            presenter.onLevelChanged(level as RoomTemperatureLevel, value)
        }

        override fun onSubscribe(listener: TemperatureChangeListener) {
        }
    }

    /**
     * Besides labelling the options button's click action for accessibility services, this marks
     * both headlines as headings so screen readers can navigate between them.
     */
    private fun setupOptionsButton() {
        requireBinding().temperaturesHeadline.markAsHeading()
        requireBinding().scheduleHeadline.markAsHeading()
        AccessibilityHelper.setupAction(
            requireBinding().optionsButton,
            ACTION_CLICK,
            getString(AppResources.StringIds.ACCESSIBILITY_ACTION_MORE_OPTIONS)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(roomId: RoomId): RoomSettingsFragment =
            RoomSettingsFragment().apply {
                // The room id is stored under the same key that injectDependencies and the options
                // button read.
                getOrCreateArguments().putSerializable("arg_room_id", roomId)
            }
    }
}
