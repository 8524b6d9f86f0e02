package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.viewpager2.widget.ViewPager2

/**
 * The accessibility delegate PromotionalBannerView puts on its banner pager: a screen reader is told
 * that the pager is a row of as many pages as the adapter holds, and which of them is shown.
 */
class PageAccessibilityDelegate(private val viewPager: ViewPager2) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val pageCount = viewPager.adapter?.itemCount ?: 0
        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(1, pageCount, false)
    }

    override fun onInitializeAccessibilityEvent(host: View, event: android.view.accessibility.AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        event.itemCount = viewPager.adapter?.itemCount ?: 0
        event.currentItemIndex = viewPager.currentItem
    }
}
