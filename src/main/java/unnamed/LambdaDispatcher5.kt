/*
 * Runs one of 29 small actions, chosen by the integer kind, against a single stored target and
 * returns that action's value or Unit. Each branch first casts target to the type its action
 * needs, so a target that does not match its kind fails with a ClassCastException only when invoke
 * runs. Most branches forward one call to a method, presenter or property of the target. Kind 3
 * decodes a bitmap in two passes over one source, using EXIF orientation, sampling and density
 * scaling, and kind 17 attaches a navigation controller to a fragment's lifecycle, view-model
 * store and saved state. Any kind not matched, including negative values or values above 28, falls
 * through to the TariffSummaryFragment branch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.dataStoreFile
import androidx.navigation.fragment.NavHostFragment

import androidx.viewbinding.ViewBindings
import unnamed.ConsumerAdapter10 as ErrorHandler2
import coil3.decode.BitmapFactoryDecoder
import coil3.getExtra
import coil3.size.Precision
import coil3.size.Scale

import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesignedDetailsFragment
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection.AirConditioningPowerSelection
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.SubscribersKt
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import kotlin.math.roundToInt
import okio.BufferedSource
import okio.buffer

/**
 * A zero-argument function object whose target is untyped. The pairing of target and kind is only
 * checked by the casts inside invoke, so building an instance never fails.
 */
class LambdaDispatcher5(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Only kind 3 assigns result; every other branch returns directly from inside the when.
        var result: Any? = null
        when (kind) {
            0 -> {
                // Kind 0 turns the view state's constraints into an inclusive range. For example,
                // minimum 1 and maximum 5 give 1..5, and a minimum above the maximum gives an
                // empty range.
                val state = (target as AirConditioningPowerSelection.ViewState)
                val constraints = state.constraints
                return IntRange(
                    constraints.minimum(),
                    constraints.maximum()
                )
            }

            // The mask clears the top bit of each 32-bit half before the comparison, so a set sign
            // bit on either packed float does not change the result.
            1 -> {
                // True unless both packed floats hold the "unspecified" NaN marker
                return ((target as DurationValue).packedValue() and 0x7fffffff7fffffffL) != 9205357640488583168L
            }

            2 -> {
                val activity = (target as AppActivity)
                // Kind 2 builds a new container around the activity on every call; nothing is
                // cached between invocations.
                return ActivitySnackbarContainer(
                    activity
                )
            }

            3 -> {
                // Kind 3 decodes an image in two passes over one buffered source. A peeked first
                // pass reads only the bounds and the mime type. Those values, the request options
                // and the EXIF orientation then set the sample size, the density scaling and the
                // config for the full decode.
                val decoder = (target as BitmapFactoryDecoder)
                val options = BitmapFactory.Options()
                val options2: Options = decoder.options
                val source: BufferedSource = decoder.source.source()
                // Read errors raised inside the wrapped source are stored on source2.exception.
                // That field is checked and rethrown after each read, so a failed read surfaces as
                // an exception.
                val source2 = BitmapFactoryDecoder.ExceptionCatchingSource(source)
                val bufferedSourceReader = source2.buffer()
                // First pass on a peeked copy only reads the bounds and the mime type
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming the buffer, so the full decode later still
                // starts at the first byte.
                val inputStream: BufferedSource = bufferedSourceReader.peek()
                BitmapFactory.decodeStream(
                    inputStream.inputStream(),
                    null,
                    options
                )
                // A read failure in the bounds pass is rethrown before any choice is made from out
                // fields that may be incomplete.
                val error = source2.exception
                if (error != null) {
                    throw error
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val flags: DefaultFlags
                // When the orientation strategy does not cover this mime type, EXIF data is never
                // read and the default flags apply.
                if (!decoder.exifOrientationStrategy.supports(mimeType)) {
                    flags = DefaultFlags.DEFAULT
                } else {
                    // A second peek, so reading EXIF also leaves the main buffer unconsumed for
                    // the full decode.
                    val inputStream2 = bufferedSourceReader.peek()
                    val exifReader =
                        ExifReader(BoundedInputStream(inputStream2.inputStream()))
                    val orientation =
                        exifReader.orientation()
                    // Orientation values 2, 4, 5 and 7 set isFlipped, which leads to a horizontal
                    // mirror later on.
                    val isFlipped =
                        orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val orientation2 =
                        exifReader.orientation()
                    // The rotation mapping is: 3 and 4 give 180, 5 and 8 give 270, 6 and 7 give
                    // 90, and any other value gives 0. For example, orientation 7 is flipped and
                    // turned 90 degrees, and orientation 2 is flipped with no rotation.
                    val rotationDegrees = when {
                        orientation2 != 3 && orientation2 != 4 -> {
                            if (orientation2 != 5 && orientation2 != 8) {
                                if (orientation2 == 6 || orientation2 == 7) {
                                    90
                                } else {
                                    0
                                }
                            } else {
                                270
                            }
                        }

                        else -> 180
                    }
                    flags = DefaultFlags(rotationDegrees, isFlipped)
                }
                // From here on, count is used as the rotation in degrees and enabled as the
                // horizontal flip.
                val rotation = flags.count
                val enabled = flags.enabled
                // This check runs again after the EXIF pass, because that pass also read through
                // the wrapped source.
                val error2 = source2.exception
                if (error2 != null) {
                    throw error2
                }
                options.inMutable = false
                val key =
                    DecodeOptionKeys.colorSpace
                val colorSpace =
                    options2.getExtra(key)
                val context =
                    options2.context
                // A colour space is set only when the request carries one; otherwise BitmapFactory
                // keeps its own default.
                if (colorSpace != null) {
                    options.inPreferredColorSpace =
                        options2.getExtra(key)
                }
                options.inPremultiplied =
                    options2.getExtra(DecodeOptionKeys.premultiplied)
                // The config is chosen in order. The requested config comes first. ARGB_8888 is
                // forced when a flip or rotation is pending and the request gave none or HARDWARE,
                // because the decoded bitmap is then drawn with a Canvas and a Matrix. Next comes
                // RGB_565 for JPEGs when allowed. Last, RGBA_F16 is kept when the source is F16
                // and HARDWARE was not chosen.
                var config: Bitmap.Config? =
                    options2.getExtra(DecodeOptionKeys.config)
                if ((enabled || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                if (options2.getExtra(DecodeOptionKeys.rgb565ForJpeg) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    config = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = config
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Non-positive bounds mean the first pass found no size, so the full decode runs
                // without sampling or density scaling.
                if (outWidth <= 0 || outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For 90 and 270 degrees the sides are swapped, so the target is compared with
                    // the image as it will be shown. For example, a 4000 by 3000 source becomes
                    // 3000 by 4000.
                    val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                    val srcHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight
                    val size = options2.size
                    val scale = options2.scale
                    val maxSizeKey = SizeResolverKeys.maxBitmapSize
                    // computeTargetSize returns both target sides packed into one Long, which the
                    // next two lines split apart.
                    val dstSize = SizeResolver.computeTargetSize(
                        srcWidth,
                        srcHeight,
                        size,
                        scale,
                        options2.getExtra(maxSizeKey)
                    )
                    // Width and height are packed into the high and low 32 bits
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xFFFFFFFF).toInt()
                    // Each sample size is the highest power of two not above the integer ratio. A
                    // 4000-pixel side into 1000 gives 4, into 1500 gives 2, and a side smaller
                    // than the target gives 0.
                    val widthSampleSize =
                        Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize =
                        Integer.highestOneBit(srcHeight / dstHeight)
                    // FILL takes the smaller sample so that both sides still cover the target, and
                    // FIT takes the larger so that the image fits inside it. For example, width 4
                    // and height 2 sample by 2 under FILL and by 4 under FIT.
                    val sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthSampleSize, heightSampleSize)
                        Scale.FIT -> Math.max(widthSampleSize, heightSampleSize)
                    }
                    // A 0 sample, which comes from a source smaller than the target, is raised to
                    // 1, meaning no subsampling.
                    val inSampleSize = if (sampleSize < 1) 1 else sampleSize
                    options.inSampleSize = inSampleSize
                    // The sizes after subsampling are kept as doubles, so the remaining fractional
                    // scale can be computed from them.
                    val sampledWidth = srcWidth / inSampleSize.toDouble()
                    val sampledHeight = srcHeight / inSampleSize.toDouble()
                    val maxSize = options2.getExtra(maxSizeKey)
                    val widthPercent = dstWidth / sampledWidth
                    val heightPercent = dstHeight / sampledHeight
                    // multiplier is the scale still needed after sampling. For example, a target
                    // of 1000 over a sampled side of 2000 gives 0.5. FILL takes the larger ratio
                    // and FIT the smaller one.
                    var multiplier = when (scale) {
                        Scale.FILL -> maxOf(widthPercent, heightPercent)
                        Scale.FIT -> minOf(widthPercent, heightPercent)
                    }
                    // When maxBitmapSize gives pixel limits, the multiplier is capped so that the
                    // scaled width and height stay within them. For example, a 3000-pixel sampled
                    // width with a 2000-pixel limit caps the multiplier at about 0.67. Other
                    // dimension kinds set no cap.
                    val maxWidth = maxSize.width
                    if (maxWidth is Dimension.Pixels) {
                        val limit = maxWidth.px / sampledWidth
                        if (multiplier > limit) {
                            multiplier = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is Dimension.Pixels) {
                        val limit = maxHeight.px / sampledHeight
                        if (multiplier > limit) {
                            multiplier = limit
                        }
                    }
                    // With INEXACT precision the image is never enlarged past its sampled size, so
                    // only downscaling remains.
                    if (options2.precision == Precision.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val isOriginalSize = multiplier == 1.0
                    options.inScaled = !isOriginalSize
                    if (!isOriginalSize) {
                        // Scaling is expressed as a density ratio against Int.MAX_VALUE
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity divided by inDensity. A
                            // multiplier of 2 sets inDensity near half of Int.MAX_VALUE against
                            // the full target density. A multiplier of 0.5 keeps inDensity at the
                            // maximum and halves inTargetDensity.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                }
                // This second pass consumes the buffer from its start, and use closes the source
                // afterwards even if decoding throws.
                var bitmap: Bitmap? =
                    bufferedSourceReader.use { inputStream3 ->
                        @Suppress("NewApi")
                        BitmapFactory.decodeStream(
                            inputStream3.inputStream(), null, options
                        )
                    }
                // A read failure during the full decode is rethrown instead of returning a partial
                // bitmap.
                val error3 = source2.exception
                if (error3 != null) {
                    throw error3
                }
                if (bitmap != null) {
                    // The bitmap takes the display density from the request context, replacing the
                    // large density values used only to drive scaling.
                    bitmap.density =
                        context.resources.displayMetrics.densityDpi
                    if (enabled || rotation > 0) {
                        // Both transforms pivot on the bitmap centre, with the flip applied before
                        // the rotation. The result can then lie partly at negative coordinates.
                        val matrix = Matrix()
                        val centerX = (bitmap.width / 2.0f)
                        val centerY = (bitmap.height / 2.0f)
                        if (enabled) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val rectF = RectF(
                            0.0f,
                            0.0f,
                            bitmap.width.toFloat(),
                            bitmap.height.toFloat()
                        )
                        // mapRect gives the bounds after the transform. Translating by the
                        // negative top-left corner moves the image back to the origin, so it lands
                        // inside the new bitmap.
                        matrix.mapRect(rectF)
                        val left = rectF.left
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top)
                        }
                        // A quarter or three-quarter turn swaps the output dimensions, so a 300 by
                        // 200 bitmap gets a 200 by 300 target. The source config is reused, with
                        // ARGB_8888 when it has none.
                        val transformed = if (rotation == 90 || rotation == 270) {
                            val height: Int = bitmap.height
                            val width: Int = bitmap.width
                            val config2: Bitmap.Config? = bitmap.config
                            Bitmap.createBitmap(
                                height,
                                width,
                                config2 ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            val width2: Int = bitmap.width
                            val height2: Int = bitmap.height
                            val config3: Bitmap.Config? = bitmap.config
                            Bitmap.createBitmap(
                                width2,
                                height2,
                                config3 ?: Bitmap.Config.ARGB_8888
                            )
                        }
                        val canvas = Canvas(transformed)
                        canvas.drawBitmap(bitmap, matrix, PaintHolder.paint)
                        // The decoded bitmap is recycled once it has been drawn, and only the
                        // transformed copy is used after this point.
                        bitmap.recycle()
                        bitmap = transformed
                    }
                    // The second DecodeResult value is true when the image was subsampled or
                    // density-scaled, meaning it is not at the source's full resolution.
                    result = DecodeResult(
                        ImageDrawables.asImage(
                            BitmapDrawable(
                                context.resources,
                                bitmap
                            )
                        ), options.inSampleSize > 1 || options.inScaled
                    )
                } else {
                    // A null bitmap from BitmapFactory ends in an illegal-state error and never in
                    // an empty result.
                    CrashlyticsBuildIdParser.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                return result
            }

            4 -> {
                return (target as ViewModelStateHolder).initialState()
            }

            5 -> {
                // Kind 5 acts on the layout node's owner only when layoutNode.Q is false, and in
                // every case returns Unit.
                val layoutNode =
                    LayoutNodeAccess.requireLayoutNode(
                        target as TextFieldSemanticsModifier
                    )
                if (!layoutNode.Q) {
                    LayoutNodeUtils.requireOwner(
                        layoutNode
                    )
                        .m(layoutNode)
                }
                return Unit
            }

            6 -> {
                // Kind 6 needs the fragment's presenter to be a TimePickerPresenter; any other
                // presenter type throws a ClassCastException.
                val deviceDateTimeFragment = (target as DeviceDateTimeFragment)
                (deviceDateTimeFragment
                    .getPresenter() as TimePickerPresenter).onConfirmClicked()
                return Unit
            }

            7 -> {
                val devicePreparationFragment = (target as DevicePreparationFragment)
                val requireView = devicePreparationFragment.requireView()
                // Kind 7 needs the fragment's view to exist; requireView throws when no view has
                // been created or the view has been destroyed.
                return ViewFinder2.from(requireView)
            }

            8 -> {
                return (target as EnergyManagementDescriptions)
                    .stringProvider
                    .getString(R.string.energy_management_no_active_tariff_description)
            }

            9 -> {
                return (target as SmartNoteState).smartNoteDetails
                    .type
                    .name
            }

            10 -> {
                // Kind 10 resolves the named file in the context's DataStore directory and makes
                // sure its parent directory exists before returning it.
                val file = (Context::dataStoreFile)(
                    target as Context,
                    "firebaseSessions/sessionConfigsDataStore.data"
                )
                FileUtils.ensureParentDirectory(file)
                return file
            }

            11 -> {
                val gaugeDescriptionBottomSheetFragment =
                    (target as GaugeDescriptionBottomSheetFragment)
                // Kinds 11 and 24 read a required Parcelable argument. A missing value is passed
                // to the illegal-argument reporter, and null is returned only if that call comes
                // back.
                return gaugeDescriptionBottomSheetFragment
                    .getArgumentsOrCreate()
                    .getParcelable<GaugeDescription>("GAUGE_ARGS")
                    ?: run {
                        ErrorReporter.illegalArgument("Required value was null.")
                        null
                    }
            }

            12 -> {
                val geofencingStatusViewModel = (target as GeofencingStatusViewModel)
                // Kind 12 clears the message while holding the view model's monitor. Reading
                // viewState and emitting the copy therefore happen together with respect to any
                // other code that locks the same object.
                synchronized(geofencingStatusViewModel) {
                    geofencingStatusViewModel.stateProcessor.onNext(
                        geofencingStatusViewModel.viewState.copy(message = null)
                    )
                }
                return Unit
            }

            13 -> {
                // Kind 13 looks up the item view's children in a fixed order: card, icon,
                // info_container, label, then value. The first one missing supplies the ID named
                // in the error.
                val view = (target as EnergyItemViewHolder2).itemView
                val card = (ViewBindings.findChildViewById(
                    view,
                    R.id.card
                ) as MaterialCardView?)
                // For example, if the card exists but the icon does not, the message carries the
                // resource name of R.id.icon, and no later views are looked up.
                return if (card != null) {
                    val icon = (ViewBindings.findChildViewById(
                        view,
                        R.id.icon
                    ) as ImageView?)
                    if (icon != null) {
                        val info_container =
                            (ViewBindings.findChildViewById(
                                view,
                                R.id.info_container
                            ) as ConstraintLayout?)
                        if (info_container != null) {
                            val label = (ViewBindings.findChildViewById(
                                view,
                                R.id.label
                            ) as TextView?)
                            if (label != null) {
                                val value = (ViewBindings.findChildViewById(
                                    view,
                                    R.id.value
                                ) as TextView?)
                                if (value != null) {
                                    // The root item view is cast to ConstraintLayout, so any other
                                    // root type throws even when all five children are present.
                                    return EnergyItemBinding(
                                        view as ConstraintLayout,
                                        card,
                                        icon,
                                        info_container,
                                        label,
                                        value
                                    )
                                } else {
                                    R.id.value
                                }
                            } else {
                                R.id.label
                            }
                        } else {
                            R.id.info_container
                        }
                    } else {
                        R.id.icon
                    }
                } else {
                    R.id.card
                }.let { id ->
                    CommonHelpers2.throwNullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                    null
                }
            }

            14 -> {
                (target as TextSelectionCallbacks).onCancel()
                return Unit
            }

            15 -> {
                (target as RoomPickerView).clearPreselectionRoom()
                return Unit
            }

            16 -> {
                (target as MessageCardConfiguration).cta!!
                    .action
                    .invoke()
                return Unit
            }

            17 -> {
                // Kind 17 builds a controller holder for the fragment. It then attaches the
                // lifecycle, binds the view-model store, adds two navigators, restores and
                // registers saved state, and finally sets the graph. The store must be bound
                // before setGraph fills the back stack.
                val navHostFragment = (target as NavHostFragment)
                val context = navHostFragment.getContext()
                // A fragment that is not attached has no context, so no controller is built and an
                // illegal-state error follows.
                if (context != null) {
                    val contextHolderView = ContextHolderView(context)
                    val navController = contextHolderView.controller
                    val observer = navController.lifecycleObserver
                    val navigatorProvider = navController.navigatorProvider
                    // The observer moves from the previous owner to this fragment, so only one
                    // lifecycle drives the controller at a time.
                    if (navHostFragment != navController.lifecycleOwner) {
                        val previousOwner = navController.lifecycleOwner
                        if (previousOwner != null) {
                            previousOwner.getLifecycle()
                                ?.removeObserver(observer)
                        }
                        navController.lifecycleOwner = navHostFragment
                        navHostFragment.getLifecycle()
                            .addObserver(observer)
                    }
                    val viewModelStore2 = navHostFragment.getViewModelStore()
                    // A different store is accepted only while the back stack is empty. Once a
                    // graph has put entries on the stack, the switch is rejected with an error.
                    if (navController.viewModel != ViewModelStoreHelper.getInstance(viewModelStore2)) {
                        if (!navController.backQueue.isEmpty()) {
                            CrashlyticsBuildIdParser.throwIllegalState("ViewModelStore should be set before setGraph call")
                            return null
                        } else {
                            navController.viewModel =
                                ViewModelStoreHelper.getInstance(
                                    viewModelStore2
                                )
                        }
                    }
                    navigatorProvider.addNavigator(
                        FragmentNavigatorAdapter(
                            navHostFragment.requireContext(),
                            navHostFragment.getChildFragmentManager()
                        )
                    )
                    // The second navigator gets the fragment's id as its container. When that id
                    // is 0 or -1, R.id.nav_host_fragment_container is used instead.
                    navigatorProvider.addNavigator(
                        androidx.navigation.fragment.a(
                            navHostFragment.requireContext(),
                            navHostFragment.getChildFragmentManager(),
                            navHostFragment.getId()
                                .takeIf { id -> (id != 0 && id != -1) }
                                ?: R.id.nav_host_fragment_container
                        )
                    )
                    // Saved controller state is consumed and applied before the provider for the
                    // same key is registered, so it is restored once and written again on the next
                    // save.
                    val registry = navHostFragment.savedStateRegistry
                    val navState =
                        registry.consumeRestoredStateForKey(
                            "android-support-nav:fragment:navControllerState"
                        )
                    if (navState != null) {
                        contextHolderView.restoreState(
                            navState
                        )
                    }
                    registry.registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        StateBundleProvider(
                            contextHolderView
                        )
                    )
                    // A restored graph id overrides the one already on the fragment, which matters
                    // after recreation.
                    val graphState = navHostFragment.savedStateRegistry
                        .consumeRestoredStateForKey(
                            "android-support-nav:fragment:graphId"
                        )
                    if (graphState != null) {
                        navHostFragment.graphId =
                            graphState.getInt("android-support-nav:fragment:graphId")
                    }
                    navHostFragment.savedStateRegistry
                        .registerSavedStateProvider(
                            "android-support-nav:fragment:graphId",
                            GraphIdSaver(
                                navHostFragment
                            )
                        )
                    // The graph is chosen in order. First comes the fragment's graphId, with no
                    // start arguments. Failing that, the graph id and start-destination arguments
                    // come from the fragment arguments. When neither gives a non-zero id, no graph
                    // is set.
                    if (navHostFragment.graphId != 0) {
                        navController.setGraph(
                            contextHolderView.navInflater.inflate(navHostFragment.graphId),
                            null
                        )
                    } else {
                        val arguments = navHostFragment.getArguments()
                        val graphId: Int = arguments?.getInt("android-support-nav:fragment:graphId")
                            ?: 0
                        val startDestinationArgs: Bundle? =
                            arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphId != 0) {
                            navController.setGraph(
                                contextHolderView.navInflater.inflate(graphId),
                                startDestinationArgs
                            )
                        }
                    }
                    // The holder owning the configured controller is returned. Its graph may still
                    // be unset when no id was found.
                    return contextHolderView
                } else {
                    CrashlyticsBuildIdParser.throwIllegalState("NavController cannot be created before the fragment is attached")
                    return null
                }
            }

            18 -> {
                (target as PairingStatusHandler).controller.cancel()
                return Unit
            }

            19 -> {
                val purchasePackageViewModel = (target as PurchasePackageViewModel)
                val monetizationManager =
                    purchasePackageViewModel.monetizationManager
                val savedSubscription =
                    monetizationManager.savedSubscription
                // Kind 19 syncs the saved subscription when there is one and otherwise uses
                // FeatureValue.INSTANCE as the completable. That completable, wrapped with error
                // handling, goes to SubscribersKt.d along with two handlers bound to the view
                // model, and that call's result is returned.
                val completable = if (savedSubscription != null) {
                    monetizationManager.syncSubscription(
                        savedSubscription
                    )
                } else {
                    FeatureValue.INSTANCE
                }
                return SubscribersKt.d(
                    LifecycleCompletable(
                        completable,
                        ErrorHandler2(
                            7,
                            ActionDispatcher4(purchasePackageViewModel, 22)
                        ),
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION
                    ), SwitchLambda5(
                        purchasePackageViewModel,
                        21
                    ), ViewModelActionHandler(
                        purchasePackageViewModel,
                        0
                    )
                )
            }

            20 -> {
                (target as RecommendationSourceFactory)
                    .scheduler
                    .refresh()
                return Unit
            }

            21 -> {
                val roomDetailsFragment = (target as RoomDetailsFragment)
                (roomDetailsFragment
                    .getPresenter() as DurationPresenter).onConfirmClicked()
                return Unit
            }

            22 -> {
                ((target as SavingsOverviewRedesignedDetailsFragment)
                    .getPresenter() as SavingsDetailsPresenter).dismiss()
                return Unit
            }

            23 -> {
                // Kind 23 needs the fragment to be attached to an activity; requireActivity throws
                // otherwise.
                val presenterFragment = (target as PresenterFragment<*>)
                return presenterFragment.requireActivity().getOnBackPressedDispatcher()
            }

            24 -> {
                val smartNoteFragment = (target as SmartNoteFragment)
                return smartNoteFragment.getOrCreateArguments()
                    .getParcelable<SmartNoteGenericPushContent>("arg_smart_note_content")
                    ?: run {
                        ErrorReporter.illegalArgument("Required value was null.")
                        null
                    }
            }

            25 -> {
                val pluginGeneratedSerialDescriptor2 =
                    (target as PluginGeneratedSerialDescriptor2)
                // Kind 25 computes the hash from the descriptor together with its type parameter
                // descriptors.
                return AnalysisCache.computeHashCode(
                    pluginGeneratedSerialDescriptor2,
                    pluginGeneratedSerialDescriptor2.typeParameterDescriptors
                )
            }

            26 -> {
                val softwareUpdateConsentFragment = (target as SoftwareUpdateConsentFragment)
                // Kinds 26 and 28 only build the dialog, passing title, message, confirming text
                // and dismissing text in that order. Showing it and handling the answer happen
                // elsewhere.
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        softwareUpdateConsentFragment.getString(R.string.common_are_you_sure_question_title),
                        softwareUpdateConsentFragment.getString(R.string.settings_remote_software_update_turn_off_question_alert_message),
                        softwareUpdateConsentFragment.getString(R.string.common_yes),
                        softwareUpdateConsentFragment.getString(
                            R.string.common_CancelButtonTitle
                        )
                    )
                )
            }

            27 -> {
                val promotionalBannerProvider = (target as PromotionalBannerProvider)
                // Kind 27 records the analytics event before opening the web view. The page title
                // is formatted with the brand name from the provider's resources, and the link
                // comes from a string resource.
                AnalyticsTracker.trackEvent("src_cross_selling_banner_go_to_shop")
                promotionalBannerProvider.settingsRepository.openWebView(
                        WebViewData(
                            ScheduleHelper.formatString(
                                promotionalBannerProvider.resources,
                                R.string.promotion_banner_link_to_shop_src_title_brand_any,
                                AppUtils2.getBrandName(
                                    promotionalBannerProvider.resources
                                )
                            ),
                            promotionalBannerProvider.resources.getString(R.string.components_url_pl)
                        )
                    )
                return Unit
            }

            28 -> {
                val systemSettingsFragment = (target as SystemSettingsFragment)
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        systemSettingsFragment.getString(R.string.common_time_program_reset_title),
                        systemSettingsFragment.getString(R.string.common_time_program_reset_description),
                        systemSettingsFragment.getString(R.string.common_yes),
                        systemSettingsFragment.getString(R.string.common_no)
                    )
                )
            }

            else -> {
                // Every kind not matched above lands here, so an out-of-range kind runs onDelete
                // when the target is a TariffSummaryFragment and throws a ClassCastException
                // otherwise.
                val tariffSummaryFragment = (target as TariffSummaryFragment)
                (tariffSummaryFragment.getPresenter() as TariffSummaryView4).onDelete()
                return Unit
            }
        }
    }
}
