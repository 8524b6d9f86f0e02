/*
 * Group of expandable layouts in which adding a widget collapses the others once there is more
 * than one. addWidget first collapses the incoming widget, with false, if the group already holds
 * more than one. Then the onWidgetAdded callback collapses every other widget, with true, and
 * calls syncState.
 */
package unnamed

import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup

class ExpandableWidgetGroupImpl: ExpandableWidgetGroup() {
    override fun onWidgetAdded(widget: ExpandableLayout<*, *>) {
      super.onWidgetAdded(widget)
      if (widgets.size > 1) {
        widgets.filter {
          it != widget
        }.forEach {
          it.collapseView(true)
        }
      }
      syncState()
    }

    override fun onWidgetRemoved(widget: ExpandableLayout<*, *>) {
      super.onWidgetRemoved(widget)
      updateState()
    }

    /**
     * Returns false as soon as any widget's canCollapse() is false. Only when all pass, or the
     * group is empty, is the answer left to the base class.
     */
    override fun isAllCollapsed(): Boolean {
      if (widgets.isNotEmpty()) {
        for (widget in widgets) {
          if (!widget.canCollapse()) {
            return false
          }
        }
      }
      return super.isAllCollapsed()
    }

    override fun addWidget(widget: ExpandableLayout<*, *>) {
      //collapse added widgets once the group already holds more than one
      if (widgets.size > 1) {
        widget.collapse(false) }
      super.addWidget(widget)
    }
}
