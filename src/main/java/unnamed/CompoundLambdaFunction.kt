/*
 * A single function object that runs one of four unrelated bodies, chosen by superClassId. Each
 * body casts the three captured values and the call argument to the types it needs. Case 0
 * rebuilds a stacked-line chart series' path from its visible timestamps and can set a vertical
 * gradient shader. Case 1 adds the list items of an insights screen in a fixed order that depends
 * on the loading, no-data and warning state. Case 2 builds a ManagedSession from an access token,
 * and any other id clips content drawing to a horizontal band around an aligned element. The
 * captured values must match the chosen branch's casts, or invoke fails with a cast exception.
 */
package unnamed

import android.graphics.LinearGradient
import androidx.compose.ui.Alignment as LayoutAlignment
import android.graphics.Shader


import com.zenbetor.platform.Environment
import com.zenbetor.platform.api.iam.protocol.IamAccessToken
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.DetailedAnalysis
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.ScreenState
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights.Warning
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.InsightsActions
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.InsightsContentItem
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.InsightsFooterItem
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines

import kotlin.jvm.internal.MutablePropertyReference0
import androidx.compose.runtime.internal.composableLambdaInstance
// The last branch's receiver is the draw-with-content scope of a drawWithContent modifier.
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawContentScope

/**
 * first, second and third have no fixed meaning: the branch selected by superClassId decides how
 * each is cast and used. Cases 0, 1 and the else branch return Unit, and case 2 returns the new
 * session.
 */
class CompoundLambdaFunction(public val first : Any?, public val second : Any?, public val third : Any?, public val superClassId : Int) : (Any?) -> Any?
{
    override fun invoke(p1 : Any?) : Any?
    {
        return when(this.superClassId)
        {
            0 ->
            {
                val transformer = this.first as ChartTransformer?
                val dataSet = this.second as ChartDataSet?
                val lines = this.third as ChartSeriesStackedLines
                val state = p1 as ChartSeriesStackedLines.LineDrawState

                val spec = state.spec
                val key = spec.key

                // Both paths are cleared first, so that when transformer or dataSet is null, or
                // nothing is visible, the state keeps no path from an earlier draw.
                state.path = null
                state.secondaryPath = null

                if(transformer != null && dataSet != null)
                {
                    // Timestamps keep the order returned by dataSet.timestamps(); only those the
                    // transformer reports visible are kept.
                    val visible = dataSet.timestamps().filter { transformer.isVisible(it, 1.0) }

                    val points = visible.map { timestamp ->
                        val x = transformer.xFor(timestamp, lines)
                        val value = dataSet.valueAt(key, timestamp)
                        val resolver = lines.valueResolver
                        // y comes from the series' valueResolver when one is set, otherwise from
                        // the raw value, and is 0 when there is no value, so gap points still get
                        // a coordinate.
                        val y = transformer.yFor(lines, if(resolver != null) resolver.resolve(dataSet, key, timestamp) else value?.value ?: 0.0f)

                        // a point without a value is a gap in the line
                        LinePathBuilder.Point(x, y, value == null)
                    }

                    var linePoints : List<LinePathBuilder.Point> = points

                    // a single visible point is expanded so that it can still be drawn
                    if(points.filter { !it.isGap }.size == 1)
                    {
                        // The index passed is that of the only non-gap point. For example, [gap,
                        // P, gap] passes index 1, together with the transformer's point width.
                        linePoints = LinePathBuilder.expandSinglePoint(points, points.indexOfFirst { !it.isGap }, transformer.pointWidth())
                    }

                    // The list is empty when no timestamp is visible; then path stays null and the
                    // borders are not touched.
                    if(linePoints.isNotEmpty())
                    {
                        state.path = LinePathBuilder.buildPath(linePoints).path

                        // The same points are appended to the shared top or bottom border list on
                        // lines, so several series drawing into one lines object accumulate there.
                        // Nothing here clears those lists, and a null borders object skips this
                        // step.
                        when(spec.gradientBorderPosition)
                        {
                            ChartSeriesStackedLines.GradientBorderPosition.Top ->
                            {
                                lines.borders?.top?.addAll(linePoints)
                            }
                            ChartSeriesStackedLines.GradientBorderPosition.Bottom ->
                            {
                                lines.borders?.bottom?.addAll(linePoints)
                            }
                            ChartSeriesStackedLines.GradientBorderPosition.None ->
                            {
                            }
                        }
                    }
                }

                val gradientColors = spec.gradientColors

                // The gradient is set whether or not a path was built. It runs vertically from 0
                // to lines.height, and CLAMP repeats the end colours outside that range.
                if(spec.gradientEnabled && gradientColors != null)
                {
                    state.paint.shader = LinearGradient(0.0f, 0.0f, 0.0f, lines.height.toFloat(), gradientColors.colors(), gradientColors.positions(), Shader.TileMode.CLAMP)
                }

                Unit
            }
            1 ->
            {
                val u = this.first as ScreenState
                val t = this.second as InsightsActions
                val s = this.third as StateHolder
                val ta = p1 as ListItemScope

                val c : Warning? = u.warning
                val loading = u.isLoading

                // The warning item is shown only when a warning exists and the screen is not
                // loading, and it always comes first.
                if(c != null && !loading)
                {
                    val lambda = InsightsItemLambda(u, t, s, 0)
                    val l1 = composableLambdaInstance(-1781805934, true, lambda)
                    ListItemScope.item(ta, null, l1, 3)
                }

                // The state item is added in every state, right after the optional warning.
                var lambda : Any = StateItemLambda(u, 3)
                var l1 = composableLambdaInstance(609354637, true, lambda)
                ListItemScope.item(ta, null, l1, 3)

                // Exactly one of three follows: the loading placeholder, the no-data placeholder
                // or the content group. Loading takes precedence over noData.
                if(loading)
                {
                    ListItemScope.item(ta, null, InsightsComposableSingletons.loadingItem, 3)
                }
                else if(u.noData)
                {
                    ListItemScope.item(ta, null, InsightsComposableSingletons.noDataItem, 3)
                }
                else
                {
                    lambda = ActionItemLambda(3, u, t)
                    l1 = composableLambdaInstance(-894635347, true, lambda)
                    ListItemScope.item(ta, null, l1, 3)

                    lambda = InsightsContentItem(u, t)
                    l1 = composableLambdaInstance(-1459354602, true, lambda)
                    ListItemScope.item(ta, null, l1, 3)

                    lambda = StateContentLambda(u, 4)
                    l1 = composableLambdaInstance(1973308533, true, lambda)
                    ListItemScope.item(ta, null, l1, 3)

                    if(u.showTrailingItem)
                    {
                        ListItemScope.item(ta, null, InsightsComposableSingletons.trailingItem, 3)
                    }
                }

                // The analysis item is added in every state, even when detailedAnalysis is null;
                // its lambda receives the nullable value.
                val ui : DetailedAnalysis? = u.detailedAnalysis

                lambda = AnalysisItemLambda(1, ui, t)
                l1 = composableLambdaInstance(-14166456, true, lambda)
                ListItemScope.item(ta, null, l1, 3)

                // hasText is true only for non-empty input text. The footer item is always the
                // last item added.
                val hasText = u.inputText.length > 0
                val footerVisible = u.footerVisible
                val footerEnabled = u.footerEnabled

                lambda = InsightsFooterItem(hasText, t, footerVisible, footerEnabled)
                l1 = composableLambdaInstance(-313322021, true, lambda)
                ListItemScope.item(ta, null, l1, 3)

                Unit
            }
            2 ->
            {
                val ua = this.first as SessionCreator

                val environment = this.second as Environment
                val l2 = this.third as Session.Lifespan
                val at = p1 as IamAccessToken

                val handler = ua.handler
                // handler and clock are read from ua when invoke runs, and clock.current() stamps
                // the session at that moment, not when this function object was created.
                val clock = ua.clock

                // This branch returns the session from invoke directly instead of Unit.
                return ManagedSession(handler, at, clock.current(), environment, l2)
            }
            else ->
            {
                val function = first as Function0<*>
                val padding = second as PaddingSpec
                val alignment = third as LayoutAlignment.Horizontal
                val d1 = p1 as DrawContentScope

                // packed size: width in the upper 32 bits, height in the lower 32 bits
                val packedSize = ((function as MutablePropertyReference0).get() as SizeBox).packedValue

                val width = Float.fromBits((packedSize shr 32).toInt())

                // A width of zero or less, or NaN, skips clipping and draws the content unchanged.
                if(width > 0.0f)
                {
                    val touchExtraSpace = d1.toPx(4.0f)
                    val startPadding = d1.toPx(padding.leftPadding(d1.layoutDirection))
                    val endPadding = d1.toPx(padding.rightPadding(d1.layoutDirection))

                    // alignment places the rounded width inside the scope width minus both
                    // paddings, and startPadding shifts the result into scope coordinates. For
                    // example, scope 300, paddings 16 each, width 100 and centre alignment give
                    // align((300-32-100)/2) = 84, so offset = 100.
                    val offset = alignment.align(RoundingMath.roundToInt(width), RoundingMath.roundToInt(Float.fromBits((d1.size() shr 32).toInt()) - startPadding - endPadding), d1.layoutDirection) + startPadding

                    val halfWidth = width / 2.0f
                    val center = offset + halfWidth
                    // Continuing the example with touchExtraSpace 4: center = 150, leftEdge = 96
                    // and rightEdge = 204.
                    val leftEdge = center - halfWidth - touchExtraSpace
                    val left : Float = if(leftEdge < 0.0f) 0.0f else leftEdge
                    val rightEdge = center + halfWidth + touchExtraSpace
                    val scopeWidth = Float.fromBits((d1.size() shr 32).toInt())
                    // The horizontal edges are clamped to [0, scope width], so the clip never
                    // reaches past the draw area sideways.
                    val right : Float = if(rightEdge > scopeWidth) scopeWidth else rightEdge
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The vertical band is centred on y = 0, the scope's top edge, and spans the
                    // stored height.
                    val top = -height / 2.0f
                    val end = height / 2.0f

                    val graphicsLayer = d1.drawContext()
                    val previousSize = graphicsLayer.size()
                    // The canvas is saved before clipping and restored in finally, so the clip and
                    // the previous size are undone even when drawContent throws.
                    graphicsLayer.canvas().save()

                    try
                    {
                        graphicsLayer.transform.clipRect(left, top, right, end, 0)

                        d1.drawContent()
                    }
                    finally
                    {
                        DrawHelpers.restoreCanvas(graphicsLayer, previousSize)
                    }
                }
                else
                {
                    d1.drawContent()
                }

                return Unit
            }
        }
    }
}
