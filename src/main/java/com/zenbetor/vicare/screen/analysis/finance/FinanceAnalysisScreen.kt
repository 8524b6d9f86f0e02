/*
 * Holds the finance screen's restorable view state and parcels it by hand. The filter is written
 * as a Parcelable, the time frame as a Serializable and the notification state by its enum name.
 * ViewStateCreator reads the three fields back in that same order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.zenbetor.vicare.screen.analysis.finance

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.analysis.finance.item.PickedProperty
import com.zenbetor.vicare.view.expandable.ExpandableListWidget
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame

class FinanceAnalysisScreen
{
	enum class NotificationLinkType

	data class ViewState(
		val selectedFilter : PickedProperty = PickedProperty.All,
		val timeFrame : TimeFrame? = null,
		val notificationsState : ExpandableListWidget.State = ExpandableListWidget.State.COLLAPSED
	) : Parcelable
	{
		override fun describeContents() : Int
		{
			return 0
		}

		override fun writeToParcel(
			dest : Parcel,
			flags : Int
		)
		{
			dest.writeParcelable(
				selectedFilter,
				flags
			)
			// A null time frame is written as-is; readSerializable then returns null, which the
			// cast to TimeFrame? accepts.
			dest.writeSerializable(timeFrame)
			// The state is stored by name, so ExpandableListWidget.State.valueOf in the creator
			// throws if the name no longer matches a constant.
			dest.writeString(notificationsState.name)
		}

		companion object
		{
			@JvmField
			val CREATOR : Parcelable.Creator<ViewState> = ViewStateCreator()
		}

		class ViewStateCreator : Parcelable.Creator<ViewState> {
			override fun createFromParcel(`in` : Parcel) : ViewState
			{
				return ViewState(
					`in`.readParcelable<PickedProperty>(ViewState::class.java.classLoader)!!,
					`in`.readSerializable() as TimeFrame?,
					ExpandableListWidget.State.valueOf(`in`.readString()!!)
				)
			}

			override fun newArray(size : Int) : kotlin.Array<ViewState?>
			{
				return kotlin.arrayOfNulls<ViewState>(size)
			}
		}
	}
}
