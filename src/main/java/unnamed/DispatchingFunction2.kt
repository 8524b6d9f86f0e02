/*
 * Turns one function object into many different callbacks. Each instance holds a receiver and a
 * case number, and each call casts the receiver and the incoming argument to the types that case
 * needs before running that case's logic. The cases update presenter and view-model state, log
 * errors, build RxJava Single and Completable values, assemble package-detail sections, draw a
 * border for a Compose outline, and act as simple predicates. The result depends on the case: Unit
 * for side effects, a Boolean for filters, and otherwise an Rx source or a computed value. Nothing
 * checks the pairing of case number and receiver type, so a mismatch throws at the first cast.
 */
package unnamed

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.graphics.Path
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsViewModel
import com.zenbetor.vicare.screen.monetization.model.ActiveSubscriptionViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.view.address.impl.AddressViewWidget
import com.zenbetor.vicare.view.chart.part.scale.samples.AbstractSamplesScale
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.ReportType
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager as HeatingCurveFeatureChecker
import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl
import com.zenbetor.viconnect.logic.recommendations.impl.RecommendationsManager
import java.util.Date
import java.util.SortedSet
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import io.reactivex.Completable
import io.reactivex.Single
import androidx.navigation.NavDestination
import unnamed.RxFunctionAdapter as RxFunctionWrapper
import androidx.compose.foundation.ScrollState as ScrollPositionHolder

/**
 * Runs the callback selected by [caseIndex] against the [captured] receiver.
 */
class DispatchingFunction2(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The meaning and type of result differ by case. Any caseIndex outside 0 to 28, negative
     * values included, falls through to the final recommendations branch and is treated as a
     * RecommendationsManager receiver.
     */
    override fun invoke(result: Any?): Any? {
        // The when is used as an expression, so the last value of the chosen branch becomes the
        // return value. Branches that only cause side effects end with Unit so every branch still
        // yields a value.
        return when (caseIndex) {
            // Case 0 ignores its argument and only tells the presenter that a subscription has
            // started.
            0 -> {
                (captured as AbstractScreenPresenter<*>)
                    .onSubscribed()
                Unit
            }
            // Case 1 passes the address field's new text to the field binder's presenter. A
            // non-String argument throws at the cast.
            1 -> {
                (captured as AddressViewWidget.AddressFieldBinder)
                    .presenter.onInputChanged(result as String)
                Unit
            }
            // Case 2 receives the loaded report categories and may push up to two new view states
            // into viewStateSubject. One emission changes the selected category and the other
            // forces the Bar chart type.
            2 -> {
                (captured as AdvancedReportsPresenter)
                    .let { presenter ->
                        with(presenter.viewStateSubject) {
                            (result as List<PickedReportCategory>).also {
                                // The selection changes only when the current category is missing
                                // from the new list. It then moves to the first category, or to
                                // null when the list is empty.
                                if (!it.contains(presenter.currentState().selectedCategory)) {
                                    val pickedReportCategory = it.firstOrNull()
                                    // The new state is emitted before the report source is told,
                                    // so subscribers to the subject see the new selection first.
                                    this.onNext(
                                        presenter.currentState().copy(
                                            selectedCategory = pickedReportCategory
                                        )
                                    )
                                    // selectCategory runs only when the list has a first element.
                                    // An empty list therefore clears the selection in the view
                                    // state but does not touch the report source.
                                    pickedReportCategory?.let { category ->
                                        presenter.reportSource.selectCategory(category)
                                    }
                                }
                                // The view is told the categories are loaded whether or not the
                                // selection changed.
                                presenter.view.onCategoriesLoaded()
                                // takeUnless gives null when any category has a Bar report, so Bar
                                // is forced only when no category is of Bar type. For example, a
                                // list holding only line reports, or an empty list where any is
                                // false, leads to a second emission that selects Bar.
                                it.takeUnless { list ->
                                    list.any { pickedReportCategory ->
                                        pickedReportCategory.report().type() == ReportType.Bar
                                    }
                                }?.also {
                                    // currentState() is read again instead of reusing the state
                                    // built above, so this copy starts from whatever the presenter
                                    // reports now.
                                    this.onNext(
                                        presenter.currentState().copy(
                                            selectedChartType = ChartTypeSelection.Bar
                                        )
                                    )
                                }
                            }
                        }
                    }
                Unit
            }
            // Case 3 handles a failed remote-controller assignment. It emits a state with loading
            // off and the error flag on, then logs the failure.
            3 -> {
                (captured as AssignVentilationUnitViewModel)
                    .let { stateViewModel ->
                        synchronized(stateViewModel) {
                            // The read of viewState, the copy and the emission all happen while
                            // holding the view model's monitor. This keeps the step from
                            // interleaving with other code that synchronizes on the same object.
                            stateViewModel.stateProcessor.onNext(
                                (stateViewModel.viewState as AssignVentilationUnit.ViewState)
                                    .copy(isLoading = false, showError = true)
                            )
                        }
                        // Logging happens after the lock is released. The argument must be a
                        // Throwable or the cast throws before anything is logged.
                        stateViewModel.log.error(
                            "Failed to assign remote controller",
                            result as Throwable
                        )
                    }
                Unit
            }
            // Case 4 treats the receiver as a callback that takes a String. It drops that
            // callback's return value and returns Unit instead.
            4 -> {
                (captured as (String) -> Any?)
                    .invoke(result as String)
                Unit
            }
            // Case 5 builds a border for a shape from the receiver's width, shape and brush, with
            // the argument as the CacheDrawScope. It returns the value of whichever d call runs,
            // or null for an unexpected outline type.
            5 -> {
                // Starts true and is cleared only when a cached bitmap exists with a config that
                // does not suit this pass, or when no bitmap exists. When cleared, a new bitmap is
                // created further down.
                var bitmapConfigCompatible = true
                (captured as CachedBorderNode).let { cachedBorderNode ->
                    with(result as androidx.compose.ui.draw.CacheDrawScope) {
                        // The width is in dp. Here it is scaled by density only for the sign check
                        // that follows.
                        val radius = cachedBorderNode.width
                        // Border work happens only when the scaled width is not negative and
                        // SizeValue.getMinDimension of c.b() is above zero. Otherwise the final
                        // else branch passes DrawLambdas(6) to d.
                        if (density * radius >= 0.0f && SizeValue.getMinDimension(c.b()) > 0.0f) {
                            // A width of exactly 0 dp still gives a stroke of 1. Any other width
                            // is converted with density and rounded up: 1.5 dp at density 2.0
                            // gives ceil(3.0) = 3, and 1.2 dp at density 2.0 gives ceil(2.4) = 3.
                            val unclampedStroke = if ((Dp(cachedBorderNode.width) == Dp(0.0f))) {
                                1.0f
                            } else {
                                ceil(density * cachedBorderNode.width)
                            }
                            // The stroke is capped at half the minimum dimension, rounded up. For
                            // example, a stroke of 3 against a minimum dimension of 4 is capped at
                            // ceil(2.0) = 2, and against 5 it stays at ceil(2.5) = 3.
                            val strokeWidth = min(unclampedStroke, ceil(SizeValue.getMinDimension(c.b()) / 2.0f))
                            // halfStroke is the inset at which a stroke of strokeWidth, drawn
                            // centred on a line, stays inside the outer edge.
                            val halfStroke = strokeWidth / 2.0f
                            // Offsets and sizes are two floats packed into one long (x high, y low)
                            val outerImageOffset = (halfStroke.toRawBits().toLong() shl 32) or
                                (halfStroke.toRawBits().toLong() and 0xffffffffL)
                            // The inner width and height subtract one full stroke from the two
                            // floats unpacked from c.b(). For 100 by 40 with a stroke of 4,
                            // outerImageOffset is (2, 2) and outerImageSize is (96, 36).
                            val innerWidth = Float.fromBits((c.b() shr 32).toInt()) - strokeWidth
                            val innerHeight = Float.fromBits((c.b() and 0xffffffffL).toInt()) - strokeWidth
                            val outerImageSize = (innerWidth.toRawBits().toLong() shl 32) or
                                (innerHeight.toRawBits().toLong() and 0xffffffffL)
                            // doubleStroke is the stroke width for the offscreen outline drawing
                            // in the generic branch, and also the threshold for the test below.
                            val doubleStroke = strokeWidth * 2.0f
                            // stroked is true when two strokes are wider than the minimum
                            // dimension. For example, a stroke of 3 against a minimum of 5 gives 6
                            // > 5, which is true. Every branch below then takes a different,
                            // simpler path.
                            val stroked = doubleStroke > SizeValue.getMinDimension(c.b())
                            // The result of shape.a, given c.b(), c.layoutDirection and this
                            // scope, is matched by Outline subtype. Each subtype builds its own
                            // kind of border.
                            when (val outline =
                                cachedBorderNode.shape.a(c.b(), c.layoutDirection, this)) {
                                is androidx.compose.ui.graphics.Outline.Generic -> {
                                    // For a generic outline, the brush and the outline's path are
                                    // read once and used by both the overlapping and the normal
                                    // case.
                                    val brush = cachedBorderNode.brush
                                    val outlinePath = outline.a
                                    // When the strokes overlap, the generic outline and brush go
                                    // to DispatchFunction and no offscreen bitmap is used.
                                    if (stroked) {
                                        d(
                                            DispatchFunction(2, outline, brush)
                                        )
                                    } else {
                                        // A SolidColor brush gets a TintColorFilter built from its
                                        // color with alpha set to 1.0, and bitmapConfig 1. Every
                                        // other brush gets config 0 and no filter.
                                        val bitmapConfig: Int
                                        val colorFilter: TintColorFilter?
                                        if (brush is SolidColor) {
                                            val opaqueColor = ColorValue.withAlpha(1.0f, brush.color)
                                            colorFilter = TintColorFilter(5, opaqueColor)
                                            bitmapConfig = 1
                                        } else {
                                            bitmapConfig = 0
                                            colorFilter = null
                                        }
                                        // The offscreen image is sized from the bounds of the
                                        // outline path, not from the full values of c.b().
                                        val bounds = outlinePath.getBounds()
                                        // The cache is created on first use and then kept on the
                                        // node, so later passes reuse its path, bitmap, canvas and
                                        // draw scope instead of allocating them again.
                                        if (cachedBorderNode.drawCache == null) {
                                            cachedBorderNode.drawCache = BorderCache(0)
                                        }
                                        val cache = cachedBorderNode.drawCache!!
                                        var borderPath = cache.borderPath
                                        if (borderPath == null) {
                                            borderPath = androidx.compose.ui.graphics.Path()
                                            cache.borderPath = borderPath
                                        }
                                        // The cached path is reset before it is rebuilt, so
                                        // nothing from an earlier pass stays in it.
                                        borderPath.reset()
                                        Path.h(borderPath, bounds)
                                        borderPath.s(borderPath, outlinePath, 0)
                                        // The bitmap reaches CachedImageDrawer through this
                                        // ObjectRef holder. The holder is filled only after all
                                        // offscreen drawing has finished.
                                        val imageRef = Ref.ObjectRef<Any?>()
                                        val right = bounds.right
                                        val top = bounds.top
                                        val left = bounds.left
                                        // Bounds are rounded up to whole pixels and packed with
                                        // width in the high half and height in the low half. For
                                        // example, a width of 10.2 and a height of 4.0 give 11 and
                                        // 4.
                                        val imageWidth = ceil(right - left).toInt()
                                        val imageSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                            (imageWidth.toLong() shl 32)
                                        val borderCache = cachedBorderNode.drawCache!!
                                        var imageBitmap = borderCache.imageBitmap
                                        var canvas = borderCache.canvas
                                        // Compatibility works like this. A cached bitmap whose
                                        // config value is 0 is always kept. A bitmap with any
                                        // other config is kept only if it equals bitmapConfig. No
                                        // bitmap at all counts as incompatible.
                                        val currentConfig = if (imageBitmap != null) {
                                            BitmapConfig(imageBitmap.config())
                                        } else {
                                            null
                                        }
                                        if (currentConfig == null || currentConfig.value != 0) {
                                            val existingConfig = if (imageBitmap != null) {
                                                BitmapConfig(imageBitmap.config())
                                            } else {
                                                null
                                            }
                                            if (existingConfig == null || bitmapConfig != existingConfig.value) {
                                                bitmapConfigCompatible = false
                                            }
                                        }
                                        // The cached bitmap is reused only while it is large enough and its config fits
                                        if (imageBitmap == null || canvas == null ||
                                            Float.fromBits((c.b() shr 32).toInt()) > imageBitmap.bitmap.width ||
                                            Float.fromBits((c.b() and 0xffffffffL).toInt()) > imageBitmap.bitmap.height ||
                                            !bitmapConfigCompatible
                                        ) {
                                            // A new bitmap takes the rounded image size and the
                                            // chosen config, and gets a fresh canvas over it. Both
                                            // replace the cached pair together, so the canvas
                                            // always matches the bitmap it draws into.
                                            imageBitmap = ImageBitmapFactory.create(
                                                (imageSize shr 32).toInt(),
                                                (imageSize and 0xffffffffL).toInt(),
                                                bitmapConfig
                                            )
                                            borderCache.imageBitmap = imageBitmap
                                            canvas = CanvasFactory.create(imageBitmap)
                                            borderCache.canvas = canvas
                                        }
                                        var drawScope = borderCache.drawScope
                                        // The offscreen draw scope is created once and then reused
                                        // from the cache, like the path and the bitmap.
                                        if (drawScope == null) {
                                            drawScope = OffscreenDrawScope()
                                            borderCache.drawScope = drawScope
                                        }
                                        val drawContext = drawScope.drawContext
                                        val drawParams = drawScope.drawParams
                                        val imageSizeF = SizeConversions.toSize(imageSize)
                                        val layoutDirection = c.layoutDirection
                                        // The scope's density, layout direction, canvas and size
                                        // are saved here. They are put back after drawing, so the
                                        // cached scope keeps its earlier settings between passes.
                                        val previousDensity = drawParams.density
                                        val previousLayoutDirection = drawParams.layoutDirection
                                        val previousCanvas = drawParams.canvas
                                        val previousSize = drawParams.size
                                        // this is the CacheDrawScope, which stands in as the
                                        // density for offscreen drawing.
                                        drawParams.density = this
                                        drawParams.layoutDirection = layoutDirection
                                        drawParams.canvas = canvas
                                        drawParams.size = imageSizeF
                                        // This canvas save is matched by the restore that follows
                                        // once the translation has been undone.
                                        canvas.save()
                                        val offscreenScope: DrawScopeApi = drawScope
                                        // The whole image area is first covered with
                                        // ColorValue.fillColor, so a reused bitmap starts each
                                        // pass from the same fill.
                                        DrawScopeApi.drawRectDefault(
                                            offscreenScope, ColorValue.fillColor, 0L, imageSizeF, 0.0f, null, 58
                                        )
                                        // Translating by the negated bounds origin moves the
                                        // outline's top-left corner to the image origin. For
                                        // example, bounds starting at (5, 3) are drawn from (0,
                                        // 0).
                                        val translateX = -left
                                        val translateY = -top
                                        drawContext.transform.translate(translateX, translateY)
                                        // The finally block undoes the translation even if drawing
                                        // throws, so the shared scope's transform is not left
                                        // shifted.
                                        try {
                                            // The outline path is drawn with the brush and a
                                            // Stroke of doubleStroke.
                                            DrawScopeApi.drawPathDefault(
                                                offscreenScope, outline.a, brush, 0.0f,
                                                Stroke(doubleStroke), null, 52
                                            )
                                            // Each scale factor enlarges its axis by one pixel
                                            // relative to the scope size. A width of 20 gives 21 /
                                            // 20 = 1.05, and a height of 10 gives 1.1.
                                            val scaleX = (Float.fromBits((offscreenScope.size() shr 32).toInt()) + 1.0f) /
                                                Float.fromBits((offscreenScope.size() shr 32).toInt())
                                            val scaleY = (Float.fromBits((offscreenScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                                Float.fromBits((offscreenScope.size() and 0xffffffffL).toInt())
                                            val center = offscreenScope.center()
                                            // The size is saved along with a canvas save, so the
                                            // scale about the center affects only the borderPath
                                            // drawing and is fully undone in the finally block.
                                            val savedSize = drawContext.size()
                                            drawContext.canvas().save()
                                            try {
                                                drawContext.transform.scale(scaleX, scaleY, center)
                                                // borderPath is drawn with the same brush while the
                                                // scale about the scope's center is in effect.
                                                DrawScopeApi.drawPathDefault(
                                                    offscreenScope, borderPath, brush, 0.0f, null, null, 28
                                                )
                                            } finally {
                                                drawContext.canvas().restore()
                                                drawContext.setSize(savedSize)
                                            }
                                        } finally {
                                            // The transform is translated back by the same
                                            // amounts, which returns it to its state before this
                                            // pass.
                                            drawContext.transform.translate(-translateX, -translateY)
                                        }
                                        canvas.restore()
                                        // The four drawParams values saved before drawing are put
                                        // back, so the cached scope no longer points at this
                                        // pass's canvas.
                                        drawParams.density = previousDensity
                                        drawParams.layoutDirection = previousLayoutDirection
                                        drawParams.canvas = previousCanvas
                                        drawParams.size = previousSize
                                        // prepareToDraw is called only after all drawing into the
                                        // bitmap is done. The bitmap is then published through
                                        // imageRef.
                                        imageBitmap.prepareToDraw()
                                        imageRef.element = imageBitmap
                                        // The drawer receives the path bounds, the bitmap holder,
                                        // the whole-pixel image size and the optional tint filter.
                                        d(CachedImageDrawer(bounds, imageRef, imageSize, colorFilter))
                                    }
                                }
                                is androidx.compose.ui.graphics.Outline.Rounded -> {
                                    val brush = cachedBorderNode.brush
                                    val roundRect = outline.a
                                    // When ScheduleHelper.isSimple accepts the rounded rect, only
                                    // its top-left radius is passed on. It goes together with the
                                    // precomputed insets, the packed offset and size, and a Stroke
                                    // of strokeWidth.
                                    if (ScheduleHelper.isSimple(roundRect)) {
                                        val cornerRadius = roundRect.topLeftRadius
                                        val borderStroke = Stroke(strokeWidth)
                                        // The stroked flag goes along too, so
                                        // RoundRectBorderDrawer receives the overlap decision
                                        // instead of computing it again.
                                        d(
                                            RoundRectBorderDrawer(
                                                stroked,
                                                brush,
                                                cornerRadius,
                                                halfStroke,
                                                strokeWidth,
                                                outerImageOffset,
                                                outerImageSize,
                                                borderStroke
                                            )
                                        )
                                    } else {
                                        // Rounded rects that isSimple does not accept reuse the
                                        // cached path in the same way as the generic branch.
                                        if (cachedBorderNode.drawCache == null) {
                                            cachedBorderNode.drawCache = BorderCache(0)
                                        }
                                        val cache = cachedBorderNode.drawCache!!
                                        var borderPath = cache.borderPath
                                        if (borderPath == null) {
                                            borderPath = androidx.compose.ui.graphics.Path()
                                            cache.borderPath = borderPath
                                        }
                                        borderPath.reset()
                                        Path.g(borderPath, roundRect)
                                        // An inner rounded rect is built only when the strokes do
                                        // not overlap. When they do overlap, borderPath holds just
                                        // the outer rounded rect from Path.g.
                                        if (!stroked) {
                                            val innerPath = androidx.compose.ui.graphics.Path()
                                            // The inner rect starts at strokeWidth on both axes
                                            // and ends at the width and height minus strokeWidth.
                                            // A 100 by 40 rect with a stroke of 4 gives an inner
                                            // rect from (4, 4) to (96, 36).
                                            val innerRight = roundRect.width() - strokeWidth
                                            val innerBottom = roundRect.height() - strokeWidth
                                            // Each of the four corners is passed through
                                            // CornerRadiusHelper.shrink on its own. RoundRectValue
                                            // then takes them in the order top-left, top-right,
                                            // bottom-right, bottom-left.
                                            val topLeft = CornerRadiusHelper.shrink(strokeWidth, roundRect.topLeftRadius)
                                            val topRight = CornerRadiusHelper.shrink(strokeWidth, roundRect.topRightRadius)
                                            val bottomLeft = CornerRadiusHelper.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                            val bottomRight = CornerRadiusHelper.shrink(strokeWidth, roundRect.bottomRightRadius)
                                            Path.g(
                                                innerPath,
                                                RoundRectValue(
                                                    strokeWidth, strokeWidth, innerRight, innerBottom,
                                                    topLeft, topRight, bottomRight, bottomLeft
                                                )
                                            )
                                            borderPath.s(borderPath, innerPath, 0)
                                        }
                                        // PathDrawLambdas receives the finished path and the
                                        // brush. This happens whether or not an inner rect was
                                        // added.
                                        d(PathDrawLambdas(2, borderPath, brush))
                                    }
                                }
                                is androidx.compose.ui.graphics.Outline.Rectangle -> {
                                    val brush = cachedBorderNode.brush
                                    // With overlapping strokes, the values from c.b() are drawn
                                    // from the origin with DefaultStroke. Otherwise the rect is
                                    // inset by halfStroke and drawn with a Stroke of strokeWidth,
                                    // for example at offset (2, 2) with size 96 by 36 for 100 by
                                    // 40 and a stroke of 4.
                                    val topLeft = if (stroked) 0L else outerImageOffset
                                    val borderSize = if (stroked) c.b() else outerImageSize
                                    val style: DrawStyleValue =
                                        if (stroked) DefaultStroke else Stroke(strokeWidth)
                                    d(
                                        DrawPainterAction(
                                            brush,
                                            topLeft,
                                            borderSize,
                                            style
                                        )
                                    )
                                }
                                else -> {
                                    // Any other outline type is reported through ErrorReporter,
                                    // and this branch yields null.
                                    ErrorReporter.unexpectedBranch()
                                    null
                                }
                            }
                        } else {
                            // Reached when the scaled width is negative or the minimum dimension
                            // is not positive. No border work is done.
                            d(DrawLambdas(6))
                        }
                    }
                }
            }
            // Case 6 is a filter. It returns true when the label's sampleId is not yet in the
            // sorted set, and the set is only read here.
            6 -> {
                (captured as SortedSet<Any?>).let { strings ->
                    (result as AbstractSamplesScale.Label).let { label ->
                        !strings.contains(label.sampleId)
                    }
                }
            }
            // Case 7 reports the error first and then navigates to the discovery channel item, in
            // that order.
            7 -> {
                (captured as NavigationManager)
                    .let { navigationManager ->
                        ErrorLogging.instance.report(result as Throwable)
                        navigationManager.navigateInstallationItem(
                            InstallationMainScreen.NavigationItem.DiscoveryChannel
                        )
                    }
                Unit
            }
            8 -> {
                (captured as GatewaySetupPresenter)
                    .also {
                        // Case 8 saves the verified gateway group and firmware under two separate
                        // preference keys. also returns the presenter, but the branch itself
                        // yields Unit.
                        val verification = result as GatewayVerification
                        val gatewayStore = it.gatewayStore
                        val type = verification.gatewayGroup
                        (gatewayStore.preferences as PreferenceStore).put("key_verified_gateway_type", type)
                        val firmware = verification.firmware
                        (gatewayStore.preferences as PreferenceStore).put("gateway_firmware", firmware)
                    }
                Unit
            }
            9 -> {
                (captured as CommissioningPresenter)
                    .let { commissioningPresenter ->
                        val verification = result as GatewayVerification
                        // The gateway group is stored before the status is checked, so it is kept
                        // even though every path below ends in an error.
                        commissioningPresenter.dataManager.gatewayGroup = verification.group
                        // Both outcomes return a Completable that fails at once. An invalid
                        // password or serial gives GatewayCredentialsException carrying the
                        // status, and any other status gives GatewayOfflineException.
                        when (val verificationStatus = verification.status) {
                            GatewayVerification.GatewayCredentialsStatus.InvalidPassword, GatewayVerification.GatewayCredentialsStatus.InvalidSerial -> {
                                Completable.error(
                                    GatewayCredentialsException(verificationStatus)
                                )
                            }
                            else -> {
                                Completable.error(
                                    GatewayOfflineException("Fake offline boiler.")
                                )
                            }
                        }
                    }
            }
            10 -> {
                (captured as DoIpWifiSetupPresenter)
                    .let { doIpWifiSetupPresenter ->
                        val gatewayFirmware = result as GatewayFirmware
                        // The firmware version decides whether the minimum-firmware check runs at
                        // all.
                        val newProtocolFirmwareVersion = gatewayFirmware.version
                        val commissioningPresenter = doIpWifiSetupPresenter.commissioningPresenter2
                        when {
                            // At version 500 or above, an update is flagged only when a minimum
                            // exists and the firmware is below it. If the firmware meets the
                            // minimum, or no minimum exists, the flag is not touched. Below 500
                            // the flag is always cleared, so 480 gives false.
                            newProtocolFirmwareVersion >= 500 -> {
                                val csuFirmware = commissioningPresenter.minimumFirmware()
                                if (csuFirmware != null && gatewayFirmware < csuFirmware) {
                                    commissioningPresenter.setFirmwareUpdateRequired(true)
                                }
                            }
                            else -> {
                                commissioningPresenter.setFirmwareUpdateRequired(false)
                            }
                        }
                    }
                // CompletableDone.instance is returned no matter which way the firmware check
                // went.
                CompletableDone.instance
            }
            // Case 11 builds the ordered section list for the dynamic assistant pro package detail
            // screen and returns it paired with the plan.
            11 -> {
                (captured as DynamicAssistantProViewStateDataSource)
                    .let { dataSource ->
                        result as DynamicAssistantProViewStateDataSource.ContentCreationParams
                        // The nested with blocks let members of the creation params and the data
                        // source be used without qualification. If a name exists in both, Kotlin
                        // resolves it to dataSource, the inner receiver.
                        with(result) {
                            with(dataSource) {
                                val displayItems = PackageDetailsSections.headerSections(
                                    packageInformation,
                                    resources
                                )
                                // Most sections below branch on the same test: a known
                                // subscription together with an active plan.
                                val subscription = plan.lastKnownSubscription
                                val isActive = plan.isActive

                                // An active subscription gets at most one message card. A missing
                                // dynamic or time-based tariff takes priority over financial
                                // optimization being off, and when both are in place the list is
                                // empty.
                                val infoItemsBssEvs: List<Any?> =
                                    if (subscription != null && isActive) {
                                        if (!hasAnyActiveDynamicOrTimeBasedTariff) {
                                            // The resolved title is also substituted into the
                                            // description through StringFormatter.format. The
                                            // missing-optimization card does the same.
                                            val title = resources.getString(R.string.hems_tariffs_configuration_note_dynamic_tariff_missing_title)
                                            listOf(
                                                PackageDetails.DataSection.MessageCard(
                                                    title,
                                                    StringFormatter.format(
                                                        R.string.hems_tariffs_configuration_note_dynamic_tariff_missing_description,
                                                        resources,
                                                        title
                                                    ),
                                                    resources.getString(R.string.tariffs_add),
                                                    PackageDetails.DataSection.MessageCard.ActionType.SETUP_TARIFF
                                                )
                                            )
                                        } else if (!hasFinancialOptimizationEnabled) {
                                            val title = resources.getString(R.string.hems_tariffs_configuration_note_optimization_off_title)
                                            listOf(
                                                PackageDetails.DataSection.MessageCard(
                                                    title,
                                                    StringFormatter.format(
                                                        R.string.hems_tariffs_configuration_note_optimization_off_description,
                                                        resources,
                                                        title
                                                    ),
                                                    resources.getString(R.string.common_go_to_settings),
                                                    PackageDetails.DataSection.MessageCard.ActionType.SETTINGS
                                                )
                                            )
                                        } else {
                                            emptyList()
                                        }
                                    } else {
                                        emptyList()
                                    }

                                // An active subscription shows the subscription details. Anyone
                                // else sees a marketing top section with a hero image and a
                                // subtitle.
                                val topSection: List<Any?> =
                                    if (subscription != null && isActive) {
                                        val title = resources.getString(R.string.monetization_package_dynamicAssistantPro_title)
                                        val detailedSource = subscription.detailedSource
                                        // isBundle and isOtherSource each test one value of
                                        // detailedSource, so both are false for any other source.
                                        val isBundle = detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle
                                        val isOtherSource = detailedSource == ActiveSubscriptionViewModel.DetailedSource.Other
                                        // PackageDetailsSections.reactivateButton builds the
                                        // reactivation action from the plan, the package
                                        // information, the monetization plan and the reactivation
                                        // source.
                                        val reactivateButton = PackageDetailsSections.reactivateButton(
                                            plan,
                                            packageInformation,
                                            monetizationPlan,
                                            reactivationSource
                                        )
                                        listOf(
                                            PackageDetails.DataSection.SubscriptionDetails(
                                                title,
                                                subscription.displayName,
                                                subscription.statusText,
                                                subscription.renewalText,
                                                isOtherSource,
                                                reactivateButton,
                                                isBundle
                                            )
                                        )
                                    } else {
                                        // A bundle subscription counts as valid only when its
                                        // expiration date is known and later than now. A null date
                                        // counts as not valid.
                                        val hasValidBundle =
                                            if (subscription != null && subscription.detailedSource == ActiveSubscriptionViewModel.DetailedSource.Bundle) {
                                                subscription.expirationDate?.after(Date()) ?: false
                                            } else {
                                                false
                                            }
                                        // With no bundle offer and no valid bundle, the subtitle
                                        // is the free-trial text when a trial period exists and
                                        // trials are available, and the generic header subtitle
                                        // otherwise. A bundle offer or a valid bundle gives the
                                        // cancel-anytime text.
                                        val subtitle = if (plan.bundleOffer == null && !hasValidBundle) {
                                            plan.freeTrialCyclePeriod?.takeIf { plan.isFreeTrialAvailable }
                                                ?.let {
                                                    ScheduleHelper.formatString(
                                                        resources,
                                                        R.string.discovery_channel_try_for_free,
                                                        it
                                                    )
                                                }
                                                ?: resources.getString(R.string.vicareplus_header_subtitle)
                                        } else {
                                            resources.getString(
                                                R.string.common_cancel_anytime
                                            )
                                        }
                                        // The header resource is kept only when isStandalone is
                                        // true. Otherwise the top section gets a null header.
                                        val headerRes = R.string.monetization_package_dynamicAssistantPro_title.takeIf {
                                            isStandalone
                                        }
                                        val monetizationPackageHeader = headerRes?.let { StringResourceLocator(it) }
                                        val description = StringResourceLocator(R.string.dynamic_assistant_pro_plan_description)
                                        listOf(
                                            PackageDetails.DataSection.TopSection(
                                                monetizationPackageHeader,
                                                R.drawable.ic_discover_dynamic_tariff_hero,
                                                description,
                                                subtitle = subtitle
                                            )
                                        )
                                    }

                                // The savings activation card becomes a list of zero or one item,
                                // so it can be flattened with the other sections.
                                val savingsActivationCard = when {
                                    canShowSavingsActivationCard -> PackageDetails.DataSection.DynamicAssistantSavingsActivationCard
                                    else -> null
                                }.let { section ->
                                    listOfNotNull(section)
                                }

                                // The feature sections come from the plan alone and appear
                                // whatever the subscription state.
                                val packageFeaturesSection = PackageDetailsSections.featureSections(
                                    plan
                                )

                                // The who-is-it-for headline and text appear only without an
                                // active subscription. The text fills in the company and app names
                                // from string resources.
                                val whenItOfferedSection: List<Any?> =
                                    when (subscription != null && isActive) {
                                        false -> listOf(
                                            PackageDetails
                                                .DataSection
                                                .Headline(
                                                    R.string.dynamic_assistant_who_is_it_for_title,
                                                    R.drawable.ic_customer_inquiry,
                                                    false
                                                ),
                                            PackageDetails.DataSection.TextSection(
                                                ScheduleHelper.formatString(
                                                    resources,
                                                    R.string.dynamic_assistant_pro_who_is_it_for_description_brand_any,
                                                    resources.getString(R.string.company_name),
                                                    resources.getString(R.string.app_name)
                                                )
                                            )
                                        )
                                        true -> emptyList()
                                    }

                                // The how-it-works headline and description follow the same rule
                                // as the section above.
                                val howItWorksSection: List<Any?> = when (
                                    subscription != null && isActive
                                ) {
                                    false -> listOf(
                                        PackageDetails
                                            .DataSection
                                            .Headline(
                                                R.string.dynamic_assistant_how_it_works_title,
                                                R.drawable.ic_help,
                                                false
                                            ),
                                        PackageDetails
                                            .DataSection
                                            .TextSection(
                                                ScheduleHelper.formatString(
                                                    resources,
                                                    R.string.dynamic_assistant_how_it_works_description
                                                )
                                            )
                                    )
                                    true -> emptyList()
                                }

                                // The learn-more entry also appears only without an active
                                // subscription.
                                val learnMoreSection: List<Any?> =
                                    when (subscription != null && isActive) {
                                        true -> emptyList()
                                        false -> listOf(
                                            PackageDetails.DataSection.LearnMore
                                        )
                                    }

                                // The purchase and disclaimer sections come from the feature set
                                // and the plan, without checking the subscription test.
                                val purchaseFlowSection = PackageDetailsSections.purchaseSections(
                                    monetizationDynamicAssistantPlusFeatures,
                                    plan
                                )

                                val disclaimerSection =
                                    PackageDetailsSections.disclaimerSections(
                                        monetizationDynamicAssistantPlusFeatures,
                                        plan
                                    )

                                // The FAQ link string is passed to the platform fee sections as
                                // their learn-more URL.
                                val learnMoreUrl = resources.getString(
                                    R.string.faq_link_dynamic_assistant
                                )

                                // The list order is the display order. flatten joins the sublists,
                                // so empty ones drop out. For example, an active subscriber with
                                // everything configured gets no message card and none of the three
                                // marketing blocks.
                                plan to listOf(
                                    displayItems,
                                    infoItemsBssEvs,
                                    topSection,
                                    savingsActivationCard,
                                    packageFeaturesSection,
                                    whenItOfferedSection,
                                    howItWorksSection,
                                    learnMoreSection,
                                    purchaseFlowSection,
                                    disclaimerSection,
                                    PackageDetailsSections.platformFeeSections(
                                        plan,
                                        learnMoreUrl,
                                        additionalInformation
                                    ),
                                    PackageDetailsSections.gridFeeSections(
                                        plan,
                                        hasMoreThanOnePackageAvailable
                                    )
                                ).flatten()
                            }
                        }
                    }
            }
            // Case 12 ignores its argument and turns on the progress indicator under the view
            // model's lock.
            12 -> {
                (captured as EditEmailViewModel).let { editEmailViewModel ->
                    synchronized(editEmailViewModel) {
                        // The read, copy and emission happen together while holding the monitor,
                        // in the same pattern as cases 3 and 17.
                        editEmailViewModel.stateProcessor.onNext(
                            (editEmailViewModel.viewState as EditEmail.ScreenState)
                                .copy(showProgress = true)
                        )
                    }
                }
                Unit
            }
            // Case 13 replaces the selected heating circuits with the list it receives.
            13 -> {
                (captured as GeofencingAssistantCircuitListPresenter)
                    .let { geofencingAssistantCircuitListPresenter ->
                        val selectedCircuits = geofencingAssistantCircuitListPresenter.selectedHeatingCircuits
                        // Clearing first makes this a replacement rather than a merge, so circuits
                        // missing from the new list are dropped.
                        selectedCircuits.clear()
                        selectedCircuits.addAll(result as List<Nothing>)
                    }
                Unit
            }
            // Case 14 returns whatever refreshFences().forDevice yields for the given device.
            14 -> {
                (captured as GeofencingManagerImpl)
                    .let { geofencingManagerImpl ->
                        geofencingManagerImpl.refreshFences()
                            .forDevice(result as GeofencingDevice)
                    }
            }
            15 -> {
                (captured as GeofencingPhoneSettingsManager)
                    .let { manager ->
                        val isEnabled = (result as Pair<*, *>).first as Boolean
                        val settings = manager.loadSettings()
                        val mapper = CapturedValueFunction(isEnabled, 29)
                        val rxMapper = RxFunctionWrapper(mapper, 4)
                        // SingleMap applies the wrapped mapper to the loaded settings when that
                        // Single succeeds, and this new Single is returned.
                        io.reactivex.internal.operators.single.SingleMap(settings, rxMapper)
                    }
            }
            // Case 16 passes the high 32 bits of the packed value, taken as an Int, to applyIndex.
            // The low half is ignored.
            16 -> {
                (captured as IndexSelectable)
                    .applyIndex(((result as LayoutNode2).packedValue() shr 32).toInt())
                Unit
            }
            17 -> {
                (captured as GeofencingStatusViewModel)
                    .let { geofencingStatusViewModel ->
                        geofencingStatusViewModel.log.error(
                            "Failed to switch to Home mode manually",
                            result as Throwable
                        )
                        // Unlike case 3, the error is logged before the lock is taken. The emitted
                        // copy clears the switching flag.
                        synchronized(geofencingStatusViewModel) {
                            val subject =
                                geofencingStatusViewModel.stateProcessor
                            val currentState = geofencingStatusViewModel.viewState
                            subject.onNext(
                                (currentState as GeofencingStatus.ScreenState)
                                    .copy(isSwitching = false)
                            )
                        }
                    }
                Unit
            }
            18 -> {
                (captured as HeatingCurveDiyCircuitPresenter).let { heatingCurveDiyCircuitPresenter ->
                    val circuits = (result as List<HeatingCurveCircuitViewModel>)
                    // The new circuit list is stored in the view state first, so the selection
                    // step below copies a state that already holds it.
                    heatingCurveDiyCircuitPresenter.viewState =
                        heatingCurveDiyCircuitPresenter.viewState.copy(
                            circuits = circuits
                        )
                    // With exactly one circuit, that circuit is selected by its own index, so a
                    // lone circuit with index 2 sets selectedCircuitIndex to 2. With zero or
                    // several, the selection is left unchanged.
                    if (circuits.size == 1) {
                        heatingCurveDiyCircuitPresenter.viewState =
                            heatingCurveDiyCircuitPresenter.viewState.copy(
                                selectedCircuitIndex = circuits.first().index
                            )
                    }
                }
                Unit
            }
            // Case 19 returns true only when the argument is true and the HEATING_CURVE_DIY flag
            // is on. With a false argument, && skips reading the flag.
            19 -> {
                (captured as HeatingCurveFeatureChecker)
                    .let { checker ->
                        result as Boolean && checker.featureFlagManager.getBooleanValue(
                            Feature2.HeatingCurveDiyFeature.HEATING_CURVE_DIY
                        )
                    }
            }
            20 -> {
                (captured as InsetsHelper)
                    .let { insetsHelper ->
                        // x stays 0, y is the negated scroll value in the low 32 bits
                        val offsetY = (-(insetsHelper.scrollState as ScrollPositionHolder).value).toLong() and
                            0xffffffffL
                        // For example, a scroll value of 120 gives a y of -120, kept in the low 32
                        // bits with the high bits at 0, so x reads as 0.
                        IntSize(offsetY)
                    }
            }
            21 -> {
                (captured as InstallationSettingsTabViewModel)
                    .log.warn("Error occurred during fetching installation switch state")
                Unit
            }
            22 -> {
                // place is called inside the argument's PlacementScope, which Compose requires for
                // placing a Placeable. The position is always (0, 0).
                with(result as androidx.compose.ui.layout.Placeable.PlacementScope) {
                    (captured as androidx.compose.ui.layout.Placeable).place(0, 0)
                }
                Unit
            }
            23 -> {
                (captured as MonetizationFeatureDetailsViewModel)
                    .let { viewModel ->
                        val navigator = viewModel.navigator
                        // The web view title is always the learn-more banner string, whatever the
                        // argument is.
                        val title = viewModel.resources.getString(
                            R.string.vicare_plus_banner_learn_more
                        )
                        // The String argument is turned into a URL by urlResolver before the web
                        // view opens.
                        val url = viewModel.urlResolver.resolve(result as String)
                        navigator.openWebView(
                            WebViewData(title, url)
                        )
                    }
                Unit
            }
            24 -> {
                (captured as MonetizationPackageBundleDetailsArgsFactory)
                    .let { monetizationPackageBundleDetailsArgsFactory ->
                        val (bundleEntries, packageInformationList) = result as Pair<
                            List<BundleEntry>, List<MonetizationPackageInformation>
                        >

                        // Only the first bundle that is unclaimed and expires after the current
                        // time is used. Any later matches are ignored.
                        val unclaimedAndNotExpiredBundle =
                            bundleEntries.firstOrNull { bundleEntry ->
                                bundleEntry.status == BundleStatus.Unclaimed && bundleEntry.expiresAt.after(Date())
                            }

                        if (unclaimedAndNotExpiredBundle == null) {
                            // With no such bundle, the branch returns MultiFunctionAdapter2.error
                            // with this message instead of throwing.
                            MultiFunctionAdapter2.error(
                                "No unclaimed and not expired bundle found for user"
                            )
                        } else {
                            val packages = unclaimedAndNotExpiredBundle.plans

                            // Base plan ids are collected from every metadata entry of every
                            // package in the bundle, in order, and may repeat.
                            val bundleBasePlans = packages.flatMap { packageEntry ->
                                packageEntry.metadata.entries.flatMap { entry -> entry.basePlanIds }
                            }

                            val allAvailableBasePlans = packageInformationList.flatMap { packageInfo ->
                                packageInfo.availableBasePlans
                            }

                            // Ids with no available base plan are dropped, and distinctBy keeps
                            // only the first entry per id, so a plan listed twice is priced once.
                            val bundleBasePlansWithPrices = bundleBasePlans.mapNotNull { basePlanId ->
                                allAvailableBasePlans.find { it.basePlanId == basePlanId }
                            }.distinctBy { it.basePlanId }

                            if (bundleBasePlansWithPrices.isEmpty()) {
                                // When no bundle plan matches an available base plan, the branch
                                // returns an error in the same way as a missing bundle.
                                MultiFunctionAdapter2.error(
                                    "No matching base plans found for bundle"
                                )
                            } else {
                                // Each price in micros is multiplied by 12 and divided by one
                                // million. For example, two plans at 4,990,000 micros give 4.99 ×
                                // 12 × 2 = 119.76.
                                val totalPrice = bundleBasePlansWithPrices.sumOf { basePlan ->
                                    basePlan.priceMicros() * 12.0 / 1_000_000.0
                                }

                                // The currency comes from the first matched plan. orEmpty turns a
                                // null code into an empty string.
                                val currencyCode = bundleBasePlansWithPrices.firstOrNull()?.currencyCode().orEmpty()

                                Single.just(
                                    MonetizationPackageBundleDetailsArgsFactory.Args(
                                        unclaimedAndNotExpiredBundle.name,
                                        unclaimedAndNotExpiredBundle.discount,
                                        unclaimedAndNotExpiredBundle.expiresAt,
                                        packages.map {
                                            // The total is formatted to two decimals in the bundle
                                            // source's locale, followed by a space and the
                                            // currency code. For example, 119.76 becomes "119.76
                                            // EUR" or "119,76 EUR" depending on the locale.
                                            it.packageName
                                        },
                                        "${String.format(
                                            monetizationPackageBundleDetailsArgsFactory.bundleSource.getLocale(),
                                            "%.2f",
                                            totalPrice
                                        )} $currencyCode"
                                    )
                                )
                            }
                        }
                    }
            }
            // Case 25 wraps in a Single whether any package qualifies. A package qualifies through
            // its own plan being in the bundle arguments, or through any related package that
            // passes the same availability and expiry test.
            25 -> {
                (captured as BundleDetailsViewModel)
                    .let { bundleDetailsViewModel ->
                        Single.just(
                            (result as List<MonetizationPackageInformation>).any { packageInfo ->
                                val args = bundleDetailsViewModel.args2
                                val manager = bundleDetailsViewModel.monetizationManager
                                val monetizationPackage = packageInfo.monetizationPackage

                                // A package's own subscription counts only when its plan appears
                                // in args.plans. It must also be available and have a subscription
                                // that is not expired.
                                val hasActivePlan = if (monetizationPackage.plan in args.plans) {
                                    // The value of purchaseState() is dereferenced with !!, so a
                                    // missing value throws a NullPointerException here. The result
                                    // itself is not used.
                                    manager.purchaseState().value()!!
                                    val subscription = monetizationPackage.subscription
                                    monetizationPackage.isAvailable &&
                                        subscription != null &&
                                        !subscription.status.isExpired
                                } else {
                                    false
                                }

                                // || short-circuits, so related packages are checked only when the
                                // package itself has no active plan. Related packages are not
                                // checked against args.plans.
                                hasActivePlan || monetizationPackage.relatedPackages.any { relatedPackage ->
                                    manager.purchaseState().value()!!
                                    val subscription = relatedPackage.subscription
                                    relatedPackage.isAvailable &&
                                        subscription != null &&
                                        !subscription.status.isExpired
                                }
                            }
                        )
                    }
            }
            26 -> {
                // Case 26 returns true when the destination's route key is not among the
                // dispatcher's item keys.
                !(captured as ItemDispatcher)
                    .items.containsKey((result as NavDestination).route.key)
            }
            // Case 27 ignores its argument, empties the news feed and sets the Error state in a
            // single updateState call.
            27 -> {
                (captured as NewsFeedManagerImpl)
                    .updateState(
                        emptyList(),
                        NewsFeedManager.State.Error
                    )
                Unit
            }
            28 -> {
                (captured as ObservableSourceProvider)
                    .provider.let { sliderDisplayWidget ->
                        val sensor: Sensor = result as CopyableSensor
                        val value = sensor.value
                        val status = sensor.status
                        when {
                            // A Disconnected status or a missing value is checked before Error, so
                            // an Error status with a null value shows as disconnected. A value is
                            // shown only when it is present and the status is neither Disconnected
                            // nor Error.
                            status == Sensor.Status.Disconnected || value == null -> {
                                sliderDisplayWidget.showDisconnected()
                            }
                            status == Sensor.Status.Error -> {
                                sliderDisplayWidget.showError()
                            }
                            else -> {
                                sliderDisplayWidget.showValue(value)
                            }
                        }
                    }
                Unit
            }
            else -> {
                (captured as RecommendationsManager).let { recommendationsManager ->
                    val gatewayModel = result as GatewayModel
                    // The default case fetches recommendations for the gateway's id and country
                    // code. The unit string is "metric" or "imperial".
                    recommendationsManager.eventSource.fetchRecommendations(
                        gatewayModel.getId(),
                        gatewayModel.installationInfo().countryCode,
                        when (recommendationsManager.settings.measurementSystem()) {
                            MeasurementSystem.Metric -> "metric"
                            MeasurementSystem.Imperial -> "imperial"
                            else -> {
                                // Any other measurement system is reported. Because return exits
                                // invoke itself, the whole call returns null and nothing is
                                // fetched.
                                ErrorReporter.unexpectedBranch()
                                return null
                            }
                        }
                    )
                }
            }
        }
    }
}
