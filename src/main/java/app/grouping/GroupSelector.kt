/*
 * A function object that returns GroupingMode.Grouped for any LayoutMetrics it receives.
 */
package app.grouping

import ig.LayoutMetrics
import eg.GroupingMode

object GroupSelector : (LayoutMetrics) -> GroupingMode {
    override fun invoke(viewport: LayoutMetrics): GroupingMode = GroupingMode.Grouped
}
