/*
 * Collects unrelated static helpers in the companion of an abstract class whose subclasses receive
 * events through onEvent and failures through onFailure. The helpers cover Android views (animator
 * sets, text-field icon tint and clickability, scale types, dp conversion), composable widget
 * content that drives a composer and records restart lambdas, coroutine start and creation
 * wrappers, reflective accessor selection for properties, constraint chain grouping, resource
 * closing, and device radio state. The companion fields are the only shared state, and
 * loadExpandMoreIcon fills expandMoreIcon lazily. Some helpers call each other:
 * createPropertyAccessor hands field cases to createFieldAccessor, which asks isNotNullable, and
 * getWifiStateInfo calls readWifiName.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.core.widgets.ConstraintWidget
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.talvarex.dev.androidtwelvewidgets.domain.model.WeatherIcon
import com.talvarex.dev.androidtwelvewidgets.domain.model.WifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.enums.WifiState
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import contacts.core.entities.AddressEntity
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

/**
 * Subclasses implement only the two callbacks below. Every helper lives in the companion and none
 * of them calls onEvent or onFailure.
 */
abstract class AppUtils2 {

    abstract fun onEvent(e: EventData)
    abstract fun onFailure(cause: Throwable)

    companion object {
        // Stays null until loadExpandMoreIcon runs. After that, the loader returns early, so the
        // vector is built at most once unless something resets this field to null.
        @JvmField
        var expandMoreIcon: VectorIcon? = null

        @JvmField
        var cachedIcon: VectorIcon? = null

        @JvmField
        val ZERO_KEY = IntKey(0)

        @JvmField
        val ONE_KEY = IntKey(1)

        @JvmField
        val composableLambda = androidx.compose.runtime.internal.a(IndexedLambda(12), -1331954098, false)

        @JvmField
        val unitSize = ScaleDensity(1.0f, 1.0f)

        // A zero-length array, so one instance can be handed out repeatedly without any element
        // ever being shared or changed.
        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement>()

        // Holds 15 long property names.
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
            "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
            "session_number", "session_id"
        )

        // Holds 15 short names, the same count as userPropertyNames.
        @JvmField
        val userPropertyShortNames = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
            "_lgclid", "_sno", "_sid"
        )

        // Makes the set last as long as its longest child by adding a do-nothing animator whose
        // duration covers every child's delay plus duration.
        @JvmStatic
        fun playAnimatorsTogether(
            animatorSet: AnimatorSet,
            animators: ArrayList<Animator>
        ) {
            val numAnimatorsToAdd = animators.size

            // For example, a child with delay 100 and duration 300 and another with delay 0 and
            // duration 350 give 400. An empty list leaves the duration at 0.
            var duration = 0L
            for (i in 0 until numAnimatorsToAdd) {
                val anim = animators.get(i)
                duration = maxOf(duration, anim.getStartDelay() + anim.getDuration())
            }
            // Now animate an empty object for this duration
            val anim = ValueAnimator.ofInt(0, 0)
            // The 0-to-0 animator changes nothing visible but runs for the whole computed span, so
            // the set cannot end before its slowest child.
            anim.setDuration(duration)
            // Inserting at index 0 changes the caller's list in place. Calling this again on the
            // same list adds a second placeholder and counts the first one in the maximum.
            animators.add(0, anim)
            animatorSet.playTogether(animators)
        }

        // Gives the end icon a single fixed color chosen from the combined states of the text
        // field and the button. The color is recomputed only when this is called again.
        @JvmStatic
        fun refreshIconTint(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
            val drawable = button.drawable
            // A missing drawable, a null tint list or a list that is not stateful leaves the
            // button untouched.
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                // Layout states come first and button states are appended after them. For example,
                // layout [a, b] and button [c] give [a, b, c], so the tint list sees the states of
                // both views at once.
                val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                // If no entry of the tint list matches the merged states, its default color is
                // used.
                val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
                // mutate() gives this drawable its own state, so tinting it does not recolor other
                // drawables loaded from the same resource.
                val mutated = drawable.mutate()
                mutated.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(mutated)
            }
        }

        // The listener is not attached here. Only whether it is null is used, together with
        // whether the button already has click listeners.
        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            // Example: with no click listeners and a non-null long-click listener, the button
            // becomes focusable and long-clickable but not clickable or pressable, and it stays
            // important for accessibility.
            val focusable = hasOnClickListeners || hasLongClickListener
            button.setFocusable(focusable)
            button.setClickable(hasOnClickListeners)
            button.setPressable(hasOnClickListeners)
            button.setLongClickable(hasLongClickListener)
            button.setImportantForAccessibility(
                if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }

        // Wraps the two-argument block in a modifier element. The block is stored, not called
        // here.
        @JvmStatic
        fun lambdaModifier(block: Function2<Any?, Any?, Any?>): Modifier2 {
            return LambdaModifierElement(block)
        }

        // Calendar.MONTH is zero-based, so month here ranges 0–11. For example, the fifth day of
        // the third month gives DateParts(2, 5, year). The arguments go in month, day, year order.
        @JvmStatic
        fun fromCalendar(calendar: Calendar): DateParts {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            return DateParts(month, day, year)
        }

        @JvmStatic
        fun hasFlexibleDimension(
            kind0: ConstraintWidget.DimensionBehaviour,
            kind1: ConstraintWidget.DimensionBehaviour,
            horizontalKind: ConstraintWidget.DimensionBehaviour,
            verticalKind: ConstraintWidget.DimensionBehaviour
        ): Boolean {
            // kind0 qualifies the horizontal axis and kind1 the vertical one. Because && binds
            // tighter than ||, FIXED or WRAP_CONTENT on an axis always counts, while MATCH_PARENT
            // counts only when its paired kind is not WRAP_CONTENT. For example, horizontal
            // MATCH_PARENT with kind0 WRAP_CONTENT, plus vertical MATCH_CONSTRAINT, gives false.
            val horizontalDim =
                horizontalKind == ConstraintWidget.DimensionBehaviour.FIXED || horizontalKind == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || horizontalKind == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && kind0 != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
            val verticalDim =
                verticalKind == ConstraintWidget.DimensionBehaviour.FIXED || verticalKind == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || verticalKind == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && kind1 != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
            return horizontalDim || verticalDim
        }

        // Runs dx right away with a wrapper continuation in place of completion. It returns
        // whatever dx returns, so the caller may get either a value or the suspension marker.
        @JvmStatic
        fun startSuspendFunction(
            dx: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            // RestrictedContinuationImpl can only be used with EmptyCoroutineContext. Any other
            // context needs ContinuationImpl, which carries the context so that interception and
            // context elements still reach dx.
            val wrapperCompletion: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(completion) {
                    /**
                     * When dx later resumes the wrapper, getOrThrow either passes the value on or
                     * rethrows the failure. The base continuation then forwards that outcome to
                     * completion.
                     */
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            } else {
                object : ContinuationImpl(completion, context) {
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            }
            return dx.invoke(receiver, wrapperCompletion)
        }

        @JvmStatic
        fun DateContent(
            theme: WidgetTheme,
            width: Float,
            height: Float,
            colors: WidgetColors,
            composer: UiComposer,
            changedFlags: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(2036156151)
            // Each of the four parameters adds one of a pair of bits, depending on whether the
            // composer reports it as changed since the last composition. For example, if only
            // width changed, dirty becomes changedFlags or 2 or 32 or 128 or 1024.
            val dirty = changedFlags or (if (composerImpl.changed(theme)) 4 else 2) or
                (if (composerImpl.changedFloat(width)) 32 else 16) or
                (if (composerImpl.changedFloat(height)) 256 else 128) or
                (if (composerImpl.changed(colors)) 2048 else 1024)
            // When the composer allows skipping, the else branch jumps to the group end and
            // nothing below is recomposed.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Example: width 200 and height 160 give (160 − 12) / 2 = 74 for the day digits.
                // The labels then get round(74 / 4.5) = round(16.44) = 16.
                val daySize = ModifierUtils.roundToInt((Math.min(width, height) - 12.0f) / 2.0f)
                val labelSize = ModifierUtils.roundToInt(daySize / 4.5f)
                // The clock is read on each composition, so the shown date changes only when this
                // group recomposes.
                val time = LocalDateTime.now()
                val dayOfWeek = time.dayOfWeek
                val style = TextStyle.FULL
                val dayName = dayOfWeek.getDisplayName(style, Locale.getDefault())
                val day = time.dayOfMonth.toString()
                // Pads single-digit days, so "7" becomes "07". Two-digit days pass through
                // unchanged.
                val paddedDay = if (day.length == 1) "0$day" else day
                val monthName = time.month.getDisplayName(style, Locale.getDefault())
                val empty = EmptyModifier.instance
                // The rounded background fills the full width by height box, and the column
                // content is inset by 12 inside it.
                val modifier = Paddings.padding(
                    ModifierUtils.background(
                        SizeModifiers.size(empty, width, height),
                        colors.background,
                        CornerShapes.rounded(20.0f)
                    ),
                    12.0f
                )
                val alignment = Alignments.centerHorizontally
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, alignment, composerImpl, 54)
                val hashCode = composerImpl.compositeKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = androidx.compose.ui.b.c(composerImpl, modifier)
                val constructor = androidx.compose.ui.node.b.b
                // A new node is created only while the composer is inserting, as on first
                // composition. Otherwise the existing node is reused, and the setters below update
                // its measure policy, locals, hash and modifier.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy)
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.e, locals)
                val setCompositeKeyHash = androidx.compose.ui.node.b.g
                // The composite key hash is written on insertion or when the remembered value
                // differs, so unchanged nodes skip the update.
                if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                    MiscUtils.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash)
                }
                NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.d, materialized)
                val dayNameModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                val secondaryColor = theme.secondaryColor(colors)
                val labelFontSize = TextUnits.sp(labelSize)
                val centered = TextAlignment(3)
                val family = FontFamilies.primary
                // Three centered full-width texts stack in the column: the localized weekday name,
                // the two-digit day in the primary color and strong weight, and the localized
                // month name. Both labels use the secondary color and labelSize.
                Texts.text(
                    dayName, dayNameModifier, secondaryColor, labelFontSize, null, family, 0L, null, centered, 0L,
                    0, false, 0, 0, null, null, composerImpl, 48, 0, 260968
                )
                Texts.text(
                    paddedDay, SizeModifiers.fillMaxWidth(empty, 1.0f), theme.primaryColor(colors),
                    TextUnits.sp(daySize), FontWeights.strong, family, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                    0, null, null, composerImpl, 1572912, 0, 260904
                )
                val monthModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                Texts.text(
                    monthName, monthModifier, theme.secondaryColor(colors), TextUnits.sp(labelSize), null, family,
                    0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 260968
                )
                // Closes the node opened by startNode above. It must pair with that call, or the
                // composer's group structure breaks.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // When a scope comes back, its block is set so that recomposition calls this function
            // again with the same four arguments and the original changedFlags.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = DateRestartLambda(theme, width, height, colors, changedFlags, 1)
            }
        }

        @JvmStatic
        fun RainPreview(
            width: Float,
            height: Float,
            preview: PreviewConfig?,
            f: MigrationRecord?,
            composer: UiComposer,
            changedFlags: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1793110735)
            var dirty: Int
            // If the caller's flags already carry a width state (bits 6), width is not compared
            // again. The same rule applies to height with bits 0x30 just below.
            if ((changedFlags and 6) == 0) {
                dirty = changedFlags or (if (composerImpl.changedFloat(width)) 4 else 2)
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(height)) 32 else 16)
            }
            var previewArgs = preview
            // A preview counts as changed only when it was passed explicitly (bit 4 of defaults
            // clear) and the instance differs. A defaulted preview always contributes 128.
            val previewFlags = if ((defaults and 4) == 0 && composerImpl.changedInstance(preview)) 256 else 128
            dirty = dirty or previewFlags or (if (composerImpl.changedInstance(f)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.startDefaults()
                // When the caller signals bit 1 and the defaults are still valid, the defaults
                // group is skipped. The preview's state bits 0x380 are cleared if the preview was
                // defaulted.
                if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else if ((defaults and 4) != 0) {
                    val sizeKey = PreviewSizes.defaultSize.key
                    previewArgs = PreviewConfig.create(0, sizeKey)
                    dirty = dirty and 0x380.inv()
                }
                composerImpl.endDefaults()
                // Reads the Android Context from the composition locals. The context supplies the
                // default record and the rain drawable.
                val context = composerImpl.consume(androidx.compose.ui.platform.d.b) as Context
                // Starts from f, or from the context's default record when f is null, and copies
                // it with the thin monospace font.
                val formattedFuture = MigrationRecord.copyWith(
                    f ?: ContextHelper.defaultRecord(context), false, 0L, 0L, 0L,
                    FontIds.roboto_mono_thin, 0L, 959
                )
                val eventTitle = ComposeStrings.stringResource(composerImpl, StringResources.foundry_dashboard_rainy)
                val eventSubtitle = ComposeStrings.stringResource(composerImpl, StringResources.foundry_dashboard_preview_event)
                val eventStarting = ComposeStrings.stringResource(composerImpl, StringResources.foundry_dashboard_starting)
                val eventMins = ComposeStrings.stringResource(composerImpl, StringResources.foundry_dashboard_minutes)
                val eventIcon = WeatherIcon.Rain.asDrawable(context)
                val eventDrawableRes = DrawableIds.ic_calendar_month_black_24dp
                // Builds a sample event from fixed values: a constant date and time, "21°C", the
                // rain icon, and "8" followed by the localized minutes string.
                val eventText = FuturePreviewText(
                    Objects.requireNonNull<LocalDateTime?>(LocalDateTime.of(2026, 8, 8, 10, 20)),
                    true,
                    "21" + "°C",
                    eventTitle,
                    eventIcon,
                    eventSubtitle,
                    "8" + eventMins,
                    eventStarting,
                    eventDrawableRes
                )
                // Width and height bits pass through via 0x7e. The preview bits 0x380 shifted left
                // by 6 land exactly on 0xe000, which is the slot of the previewArgs argument.
                CommonUtils.dashboard(
                    width, height, formattedFuture, eventText, previewArgs, composerImpl,
                    ((dirty shl 6) and 0xe000) or ((dirty and 0x7e) or 0x1200)
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures previewArgs after defaulting, along with the
                // original changedFlags and defaults, so a recomposition repeats the same
                // defaulting decision.
                scope.block = PreviewRestartLambda(width, height, previewArgs, f, changedFlags, defaults, 0)
            }
        }

        // Unlike refreshIconTint, this also applies a null or non-stateful tint list as it is, and
        // sets the tint mode when one is given.
        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                // Mutating first keeps the tint and mode from spreading to other drawables that
                // share this drawable's state.
                drawable = drawable.mutate()
                // A stateful list is collapsed to one color for the merged layout-then-button
                // states. A non-stateful list, or null, is handed straight to setTintList.
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    drawable.setTintList(
                        ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor))
                    )
                } else {
                    drawable.setTintList(tintList)
                }
                if (mode != null) {
                    drawable.setTintMode(mode)
                }
            }
            // mutate() may return the same instance. The image is reset only when a different
            // drawable came back, which avoids a redundant setImageDrawable.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        // With a pending cause, a failure while closing is attached to that cause as suppressed
        // and never thrown. Without a cause, the resource is released by type, and a failure from
        // that release propagates.
        @JvmStatic
        fun closeQuietly(
            resource: SqliteStatement?,
            cause: Throwable?
        ) {
            if (resource == null) return
            if (cause != null) {
                try {
                    MiscUtils.closeResource(resource)
                } catch (suppressed: Throwable) {
                    ExceptionUtils.addSuppressed(cause, suppressed)
                }
                return
            }
            // Branch order matters: a resource that is AutoCloseable takes the first branch even
            // if it is also one of the later types.
            when (resource) {
                is AutoCloseable -> {
                    resource.close()
                }
                is ExecutorService -> {
                    // Restore interrupted state of the current thread after closing payload
                    if (resource !== ForkJoinPool.commonPool()) {
                        // The shared common pool is never shut down. Other executors get
                        // shutdown() and are then awaited until they terminate.
                        var terminated = resource.isTerminated
                        if (!terminated) {
                            resource.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    // Waits in one-day slices until termination. The first
                                    // interrupt escalates to shutdownNow, and later interrupts
                                    // only keep the loop waiting.
                                    terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        resource.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }

                            // Restores the interrupt flag that was consumed by the
                            // InterruptedException, so callers further up can still see it.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                is TypedArray -> {
                    resource.recycle()
                }
                is MediaMetadataRetriever -> {
                    resource.release()
                }
                is MediaDrm -> {
                    resource.release()
                }
                else -> {
                    // Any type not matched above is passed to ResourceErrors.unsupportedType().
                    ResourceErrors.unsupportedType()
                }
            }
        }

        // Chooses a reflective caller for a property's getter or setter (isGetter selects which)
        // from the property's mapped JVM signature. It returns null after reporting through
        // ReflectErrors when no method or field can back the accessor.
        @JvmStatic
        fun createPropertyAccessor(
            bm: PropertyHolder,
            isGetter: Boolean
        ): PropertyAccessor? {
            val getter: PropertyAccessor
            // Local properties get ThrowingAccessor straight away, before any signature mapping or
            // lookup.
            if (DeclarationContainer.localPropertySignature.matches(bm.property().signature)) {
                return ThrowingAccessor.instance
            }
            // The mapped signature takes one of four known shapes. Any other shape reaches
            // Checks.fail() and returns null.
            val propertyDescriptor = SignatureMapper.mapPropertySignature(bm.property().descriptor())
            if (propertyDescriptor is KotlinPropertySignature) {
                val nameResolver = propertyDescriptor.nameTable
                val signature = propertyDescriptor.proto
                val jvmSignature: JvmProtoBuf.JvmMethodSignature?
                if (isGetter) {
                    // Bit 4 of s gates reading v as the getter signature, and bit 8 gates reading
                    // w as the setter signature. A clear bit leaves jvmSignature null, which leads
                    // to the field fallback below.
                    jvmSignature = if ((signature.s and 4) == 4) signature.v else null
                } else {
                    jvmSignature = if ((signature.s and 8) == 8) signature.w else null
                }
                // Looks up a method by the name and descriptor strings resolved through the name
                // table. Without a signature, method stays null.
                val method: Method? = if (jvmSignature != null) bm.property().container.findMethodBySignature(
                    nameResolver.getString(jvmSignature.t),
                    nameResolver.getString(jvmSignature.u)
                ) else null
                if (method == null) {
                    // An inline class's underlying property with the underlying visibility is read
                    // through the getter method found on its Java class. A missing Java class
                    // throws KotlinReflectionInternalError.
                    if (InlineClasses.isUnderlyingProperty(bm.property().descriptor()) &&
                        CommonUtils.areEqual(bm.property().descriptor().visibility, Visibilities.underlyingVisibility)
                    ) {
                        val inlineClass = ReflectionUtils.toJavaClass(bm.property().descriptor().containingDeclaration())
                            ?: throw KotlinReflectionInternalError("Underlying property of inline class " + bm.property() + " should have a field")
                        val getterMethod = ReflectionUtils.findGetterMethod(inlineClass, bm.property().descriptor())
                        getter = if (bm.isBound()) BoundUnderlyingGetter(
                            getterMethod,
                            bm.property().boundReceiver()
                        ) else UnderlyingGetter(
                            getterMethod,
                            CollectionUtils.singleton(getterMethod.declaringClass)
                        )
                    } else {
                        // Otherwise the backing field is used. With no field, the property is
                        // reported as having no accessors and the result is null.
                        val field = bm.property().javaField.value as Field?
                        if (field == null) {
                            ReflectErrors.reportMissing(bm.property(), "No accessors or field is found for property ")
                            return null
                        }
                        getter = createFieldAccessor(bm, isGetter, field)
                    }
                } else {
                    // The caller depends on three things: whether the method is static, whether
                    // the property carries @JvmStatic, and whether it is bound. Although named
                    // getter, the variable also holds setter callers.
                    getter = if (!Modifier.isStatic(method.modifiers))
                        if (bm.isBound()) BoundInstanceMethodCaller(
                            method,
                            bm.property().boundReceiver()
                        ) else MethodCaller(6, 0, method, false)
                    else if (bm.property().descriptor().annotations.hasAnnotation(JvmNames.jvmStatic))
                        if (bm.isBound()) BoundJvmStaticMethodCaller(
                            method,
                            false,
                            4
                        ) else MethodCaller(4, 1, method, true)
                    else
                        if (bm.isBound()) BoundStaticMethodCaller(
                            method,
                            bm.property().boundReceiver()
                        ) else MethodCaller(6, 2, method, false)
                }
            } else if (propertyDescriptor is JavaFieldSignature) {
                getter = createFieldAccessor(bm, isGetter, propertyDescriptor.field)
            } else if (propertyDescriptor is JavaMethodPropertySignature) {
                val method: Method
                if (isGetter) {
                    method = propertyDescriptor.getterMethod
                } else {
                    val setterMethod = propertyDescriptor.setterMethod
                    // A Java method property without a setter is reported against its getter
                    // method, and null is returned.
                    if (setterMethod == null) {
                        ReflectErrors.reportMissing(propertyDescriptor.getterMethod, "No source found for setter of Java method property: ")
                        return null
                    }
                    method = setterMethod
                }
                getter = if (bm.isBound()) BoundInstanceMethodCaller(
                    method,
                    bm.property().boundReceiver()
                ) else MethodCaller(6, 0, method, false)
            } else if (propertyDescriptor is MappedPropertySignature) {
                // A mapped signature with no setter is reported and yields null when a setter is
                // requested.
                val accessorSignature = if (isGetter) {
                    propertyDescriptor.getterSignature
                } else {
                    val setterSignature = propertyDescriptor.setterSignature
                    if (setterSignature == null) {
                        ReflectErrors.reportMissing(bm.property(), "No setter found for property ")
                        return null
                    }
                    setterSignature
                }
                val container = bm.property().container
                val methodSignature = accessorSignature.method
                val method = container.findMethodBySignature(methodSignature.name, methodSignature.descriptor)
                // This branch returns its caller directly, without the inline-class wrapping at
                // the end of the method.
                if (method != null) {
                    Modifier.isStatic(method.modifiers)
                    if (bm.isBound()) {
                        return BoundInstanceMethodCaller(method, bm.property().boundReceiver())
                    }
                    return MethodCaller(6, 0, method, false)
                }
                ReflectErrors.reportMissing(bm.property(), "No accessor found for property ")
                return null
            } else {
                Checks.fail()
                return null
            }
            // Each successful path above, except the mapped-signature branch, ends here. The
            // caller is wrapped according to the accessor descriptor.
            return ReflectionUtils.wrapInlineClassAware(bm.accessorDescriptor(), getter, false)
        }

        // Picks a field getter or setter, bound or unbound, static or instance. Setters also
        // receive whether the property's declared type is non-nullable.
        @JvmStatic
        fun createFieldAccessor(
            bm: PropertyHolder,
            isGetter: Boolean,
            field: Field
        ): FieldAccessor {
            val descriptor = bm.property().descriptor()
            val containingClass = descriptor.containingDeclaration()
            // Companion fields skip the static path unless the companion's owner is an interface
            // or annotation and the field was not moved
            val skipsStaticPath = Descriptors.isCompanion(containingClass) && run {
                val outerClass = containingClass.containingDeclaration()
                !Descriptors.isKind(outerClass, ClassKind.INTERFACE) &&
                    !Descriptors.isKind(outerClass, ClassKind.ANNOTATION_CLASS) ||
                    descriptor is DeserializedProperty && ProtoFlags.isMovedField(descriptor.proto)
            }
            // The static path needs a static field that is not skipped. Only @JvmStatic properties
            // have bound variants here; other static fields get unbound accessors even when bm is
            // bound.
            if (!skipsStaticPath && Modifier.isStatic(field.modifiers)) {
                if (bm.property().descriptor().annotations.hasAnnotation(JvmNames.jvmStatic)) {
                    if (isGetter) {
                        if (bm.isBound()) {
                            return BoundJvmStaticFieldGetter(field, false)
                        }
                        return FieldGetter(field, true, 1)
                    }
                    if (bm.isBound()) {
                        return BoundJvmStaticFieldSetter(field, isNotNullable(bm), false)
                    }
                    return FieldSetter(field, isNotNullable(bm), true, 1)
                }
                if (isGetter) {
                    return FieldGetter(field, false, 2)
                }
                return FieldSetter(field, isNotNullable(bm), false, 2)
            }
            // Instance fields read or write through the bound receiver when there is one.
            // Otherwise the unbound accessor takes the receiver at call time.
            if (isGetter) {
                if (bm.isBound()) {
                    return BoundFieldGetter(field, bm.property().boundReceiver())
                }
                return FieldGetter(field, true, 0)
            }
            if (bm.isBound()) {
                return BoundFieldSetter(field, isNotNullable(bm), bm.property().boundReceiver())
            }
            return FieldSetter(field, isNotNullable(bm), true, 0)
        }

        // Returns the negation of TypeChecks.isNullable on the property's declared type.
        @JvmStatic
        fun isNotNullable(bm: PropertyHolder): Boolean {
            return !TypeChecks.isNullable(bm.property().descriptor().type())
        }

        // Bits of defaults select the default style, mask filter and flags
        @JvmStatic
        fun applyBlurMask(
            paint: PaintWrapper,
            style: Int,
            blurMask: BlurMaskFilter?,
            defaults: Int
        ): PaintWrapper {
            // The color is always the default color, whatever the arguments are. Example: defaults
            // 6 sets bits 2 and 4, giving style 3 and no mask filter while flags stay 1.
            val color = ColorValues.defaultColor
            val resolvedStyle = if ((defaults and 2) != 0) 3 else style
            val resolvedMask = if ((defaults and 4) != 0) null else blurMask
            val flags = if ((defaults and 8) != 0) 0 else 1
            paint.setColor(color)
            paint.setStyle(resolvedStyle)
            paint.setFlags(flags)
            // The mask filter goes on the underlying framework paint, since the wrapper exposes no
            // setter for it. The same wrapper instance is returned.
            PaintUtils.asFrameworkPaint(paint).setMaskFilter(resolvedMask)
            return paint
        }

        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            // Value 4, and any value outside 0–6, falls through to CENTER. No input produces
            // MATRIX.
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // Unlike startSuspendFunction, this does not run dx. The returned continuation must be
        // resumed before dx executes.
        @JvmStatic
        fun createCoroutine(
            dx: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<*> {
            // dx is taken to be a suspend lambda when it is a BaseContinuationImpl, and its own
            // create builds the continuation.
            if (dx is BaseContinuationImpl) {
                return dx.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return object : RestrictedContinuationImpl(completion) {
                    private var label = 0

                    /**
                     * Runs as a small state machine. The first resume (label 0) rethrows a failed
                     * result or runs dx with this wrapper, passing on dx's value or suspension
                     * marker. The second resume (label 1) returns the result that dx resumed with.
                     * Any later resume throws.
                     */
                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            0 -> {
                                label = 1
                                result.getOrThrow()
                                dx.invoke(receiver, this)
                            }
                            1 -> {
                                label = 2
                                result.getOrThrow()
                            }
                            else -> throw IllegalStateException("This coroutine had already completed")
                        }
                }
            }
            // This does the same as the branch above, but for a non-empty context, which
            // ContinuationImpl keeps so that dispatchers can intercept it.
            return object : ContinuationImpl(completion, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            dx.invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            }
        }

        @JvmStatic
        fun dpToPx(layout: DialogLayout, n: Int): Float {
            val resources = layout.getResources()
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. On a display with density 2.0, n = 8 gives
            // 16.0 pixels.
            return TypedValue.applyDimension(1, n.toFloat(), resources.getDisplayMetrics())
        }

        // Puts widget o into a chain for one axis (chainId 0 horizontal, 1 vertical) and returns
        // that chain. It first merges or reuses existing chains, then adds o and spreads the chain
        // through o's anchors.
        @JvmStatic
        fun findOrCreateChain(
            o: GraphNode,
            chainId: Int,
            chains: ArrayList<TraversalState>,
            chain: TraversalState?
        ): TraversalState {
            var currentChain = chain
            // A group value of -1 means o has no chain on this axis yet.
            val mode = if (chainId == 0) o.horizontalGroup else o.verticalGroup

            // When o already belongs to a chain other than the one passed in, the passed chain's
            // widgets move into o's chain and the passed chain leaves the list. If o's chain is
            // not in the list, currentChain stays as passed.
            if (mode != -1 && (currentChain == null || mode != currentChain.id)) {
                // The widget belongs to another chain: look it up and merge into it
                for (i in 0 until chains.size) {
                    val c = chains.get(i)
                    if (c.id == mode) {
                        if (currentChain != null) {
                            currentChain.moveTo(chainId, c)
                            chains.remove(currentChain)
                        }
                        currentChain = c
                        break
                    }
                }
            } else if (mode != -1) {
                // o already belongs to the passed chain, so nothing changes and there is no
                // recursion.
                return currentChain!!
            }
            if (currentChain == null) {
                // No chain yet: look for one among the children
                if (o is ChildNode) {
                    // Takes the first child with a group on this axis. Its chain is reused only if
                    // a chain with that id is already in the list.
                    var childGroup = -1
                    for (i in 0 until o.childCount) {
                        val child = o.children[i]
                        if (chainId == 0 && child.horizontalGroup != -1) {
                            childGroup = child.horizontalGroup
                            break
                        }
                        if (chainId == 1 && child.verticalGroup != -1) {
                            childGroup = child.verticalGroup
                            break
                        }
                    }
                    if (childGroup != -1) {
                        for (i in 0 until chains.size) {
                            val c = chains.get(i)
                            if (c.id == childGroup) {
                                currentChain = c
                                break
                            }
                        }
                    }
                }
                if (currentChain == null) {
                    // Create our own chain if no chain has been found
                    currentChain = TraversalState()
                    currentChain.widgets = ArrayList()
                    currentChain.results = null
                    currentChain.position = -1
                    currentChain.id = TraversalState.nextId++
                    currentChain.orientation = chainId
                }
                chains.add(currentChain)
            }

            val state = currentChain

            // Stops the recursion: anchors lead back to widgets already visited, and a widget
            // already in the chain returns immediately.
            if (state.widgets.contains(o)) {
                return state
            }
            state.widgets.add(o)

            // Add ourselves to the chain and fall down recursively the hierarchy
            // of widgets that are part of this chain
            if (o is GuideNode) {
                // A GuideNode also walks its anchor on the opposite axis: orientation 0 uses axis
                // 1, and any other orientation uses axis 0.
                o.anchor.addToChain(if (o.orientation == 0) 1 else 0, state, chains)
            }
            val id = state.id

            // The horizontal axis follows the left and right anchors. The vertical axis follows
            // top, baseline and bottom. Both follow the center anchor.
            if (chainId == 0) {
                o.horizontalGroup = id
                o.leftAnchor.addToChain(chainId, state, chains)
                o.rightAnchor.addToChain(chainId, state, chains)
            } else {
                o.verticalGroup = id
                o.topAnchor.addToChain(chainId, state, chains)
                o.baselineAnchor.addToChain(chainId, state, chains)
                o.bottomAnchor.addToChain(chainId, state, chains)
            }
            o.centerAnchor.addToChain(chainId, state, chains)

            return state
        }

        @JvmStatic
        fun loadExpandMoreIcon() {
            if (expandMoreIcon != null) return
            // Builds the rounded expand-more vector once, as a single closed path with a solid
            // fill in the default color.
            val builder = VectorIconBuilder("Rounded.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.defaultColor)
            val path = PathCommands(2)
            path.moveTo(15.88f, 9.29f)
            path.lineTo(12.0f, 13.17f)
            path.lineTo(8.12f, 9.29f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.lineToRelative(4.59f, 4.59f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineToRelative(4.59f, -4.59f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.curveToRelative(-0.39f, -0.38f, -1.03f, -0.39f, -1.42f, 0.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            expandMoreIcon = builder.build()
        }

        @JvmStatic
        fun getResultValue(p: MeasuredChild): Any? {
            // Returns the tag when the parent data is a TagData, and null for any other parent
            // data, including null.
            return (p.parentData() as? TagData)?.tag
        }

        @JvmStatic
        fun readWifiName(context: Context) {
            try {
                // Any exception thrown while reading Wi-Fi info is caught, so this call never lets
                // an Exception escape.
                val manager = context.getSystemService("wifi") as? WifiManager
                if (manager != null) {
                    val connectionInfo: WifiInfo? = manager.connectionInfo
                    // The SSID is only looked at once the supplicant state is COMPLETED. The
                    // "<unknown ssid>" placeholder is compared ignoring case.
                    if (connectionInfo != null && connectionInfo.supplicantState == SupplicantState.COMPLETED) {
                        val ssid: String = connectionInfo.ssid
                        if (!StringUtils.equals(ssid, "<unknown ssid>", true)) {
                            val ssid1: String? = connectionInfo.ssid
                            if (ssid1 != null && !StringUtils.isBlank(ssid1)) {
                                connectionInfo.ssid
                                return
                            }
                        }
                        context.getString(StringResources.enabled)
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun getWifiStateInfo(context: Context): WifiStateInfo {
            // The state depends only on whether Wi-Fi is enabled. A missing service, a disabled
            // radio and any exception all give OFF.
            val state: WifiState = try {
                val manager = context.getSystemService("wifi") as? WifiManager
                if (manager != null && manager.isWifiEnabled) WifiState.CONNECTED else WifiState.OFF
            } catch (e: Exception) {
                WifiState.OFF
            }
            readWifiName(context)
            // The second field of the result is always null.
            return WifiStateInfo(state, null)
        }

        // Gives each registered handler a chance to handle the exception.
        // ExceptionSuccessfullyProcessed from any handler ends everything at once. Otherwise the
        // exception goes to the current thread's uncaught-exception handler at the end.
        @JvmStatic
        fun handleUncaughtException(context: CoroutineContext, cause: Throwable) {
            for (machine in AtomicHandlers.list as List<ExceptionHandlerService>) {
                try {
                    machine.handleException(context, cause)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    // If a handler throws something other than cause, that error is wrapped with
                    // cause added as suppressed and reported right away. The loop then continues
                    // with the next handler.
                    val result = if (cause === t) cause else RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                        ExceptionUtils.addSuppressed(this, cause)
                    }
                    with(Thread.currentThread()) {
                        uncaughtExceptionHandler.uncaughtException(this, result)
                    }
                }
            }
            try {
                // Adds the coroutine context as a suppressed diagnostic. A failure while adding it
                // is ignored, so the final report always happens.
                ExceptionUtils.addSuppressed(cause, DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) { /* Ignore */ }
            with(Thread.currentThread()) {
                uncaughtExceptionHandler.uncaughtException(this, cause)
            }
        }

        @JvmStatic
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            // Only ContinuationImpl can be intercepted. Any other continuation is returned
            // unchanged.
            return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
        }

        @JvmStatic
        fun failureDescription(
            check: DescriptorCheck,
            descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a
        ): String? {
            // Returns null when the check accepts the descriptor, and the check's description
            // otherwise.
            if (!check.accepts(descriptor)) {
                return check.description()
            }
            return null
        }

        @JvmStatic
        fun isAddressBlank(companyEntity: AddressEntity): Boolean {
            return contacts.core.entities.e.b(
                companyEntity.q(),
                companyEntity.y(),
                companyEntity.B(),
                companyEntity.z(),
                companyEntity.A(),
                companyEntity.getRegion(),
                companyEntity.R(),
                companyEntity.getCountry())
        }

        @JvmStatic
        fun isBluetoothEnabled(): Boolean {
            // A device with no Bluetooth adapter reports false rather than throwing.
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            if (defaultAdapter != null) {
                return defaultAdapter.isEnabled
            }
            return false
        }

        @JvmStatic
        fun withData(
            fb: Modifier2,
            data: Any?
        ): Modifier2 {
            // Appends the tag after the existing chain, so it comes last. getResultValue reads a
            // tag back from a child's TagData parent data.
            return fb.then(TagElement(data))
        }

        @JvmStatic
        fun filterKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<String>? {
            val collected = LinkedHashMap<String, Any?>()
            val iterator = map.entries.iterator()
            // An empty map gives an empty list, because collected has no keys for the predicate to
            // test.
            if (!iterator.hasNext()) {
                val list = ArrayList<String>()
                for (key in collected.keys) {
                    if (predicate.invoke(key)) {
                        list.add(key)
                    }
                }
                return list
            }
            iterator.next().value!!
            Failures.raise()
            return null
        }
    }
}
