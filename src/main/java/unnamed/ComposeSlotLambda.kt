/*
 * Implements one three-argument callable whose behaviour is picked by opcode, with receiver
 * holding the captured object that each case casts to its own type. Cases 1, 4, 5 and 10 are
 * composable slots that run their body only when the composer asks and otherwise skip their group.
 * Case 2 applies a requested text selection, case 9 is a measure step, and the last branch builds
 * a modifier from remembered state. The remaining cases forward their arguments to a handler, a
 * logger or a mutex, so callers must pass the argument shapes each branch casts to.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.HandleState

import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotoWidgetProvider

import kotlin.Pair
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.max
import kotlin.math.min

class ComposeSlotLambda(
    @JvmField val opcode: Int,
    @JvmField val receiver: Any?
) : ComposableFunction3<Any?, Any?, Any?, Any?> {

    /**
     * The owner argument is ignored; the mutex becomes the receiver under the fixed opcode 6.
     */
    constructor(mutex: kotlinx.coroutines.sync.a, owner: LockOwner?) : this(6, mutex)

    /**
     * Most cases return the unit value, but case 2 returns a Boolean, case 9 a layout result and
     * the last branch a modifier, so callers must know which opcode they built.
     */
    override fun invoke(param1: Any?, param2: Any?, paramInt: Any?): Any? {
        val empty = ComposerDefaults.EMPTY
        val unit = UnitValue.INSTANCE
        when (opcode) {
            0 -> {
                (receiver as ErrorHandler).invoke(param1 as Throwable?)
                return unit
            }
            1 -> {
                val activity = receiver as ContactsPickerActivity
                val changed = paramInt as Int
                val composer = param2 as SlotComposer
                // Both flags come from the low bits of changed: changed = 16 gives (16 and 0x11)
                // == 16, so the second argument is false, while changed = 17 gives 17 != 16, so it
                // is true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val painter = Painters.painterResource(DrawableIds.ic_close_circle, composer, 0)
                    val modifier = SizeModifiers.size(ModifierRoot.INSTANCE, 18.0f)
                    // The click action captures the activity, so it is rebuilt when the composer
                    // sees a different activity instance; otherwise the stored action is reused
                    // across recompositions.
                    val activityChanged = composer.changedInstance(activity)
                    var onClick = composer.rememberedValue()
                    if (activityChanged || onClick === empty) {
                        onClick = SwitchingAction(15, activity)
                        composer.updateRememberedValue(onClick)
                    }
                    IconComposables.icon(
                        painter,
                        null,
                        Clickables.clickable(modifier, onClick as Action0<*>),
                        (composer.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).contentColor,
                        composer,
                        56,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val fieldState = receiver as TextFieldModifierState
                // start and end arrive either already in original-text coordinates or, when the
                // flag is false, in transformed coordinates that are mapped back first.
                var start = param1 as Int
                var end = param2 as Int
                val relativeToOriginal = paramInt as Boolean
                if (!relativeToOriginal) {
                    start = fieldState.offsetMapping.mapToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = fieldState.offsetMapping.mapToOriginal(end)
                }
                var handled = true
                if (fieldState.enabled) {
                    val selection = fieldState.value.selection
                    // The current selection packs start in the high 32 bits and end in the low 32;
                    // for (3 shl 32) or 7, a request for 3..7 matches it and returns false without
                    // any change.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both bounds must lie within 0..text length; with a text of length 5, a
                        // request for 2..9 fails because 9 > 5.
                        if (min(start, end) >= 0 && max(start, end) <= fieldState.value.text.text.length) {
                            // A non-empty range given in transformed coordinates takes the first
                            // path; a collapsed range, or one already in original coordinates,
                            // takes the second.
                            if (!relativeToOriginal && start != end) {
                                fieldState.selectionManager.e(true)
                            } else {
                                val manager = fieldState.selectionManager
                                manager.v(false)
                                manager.s(HandleState.None)
                            }
                            // The new value keeps the current text and replaces only the
                            // selection, and it is delivered through onValueChange rather than
                            // written into fieldState.
                            fieldState.callbacks.onValueChange.invoke(
                                EditorValue(fieldState.value.text, TextRanges.packRange(start, end), null)
                            )
                        } else {
                            val manager = fieldState.selectionManager
                            manager.v(false)
                            manager.s(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                val callback = receiver as ValueCallback<Any?>
                val change = param2 as PointerSample
                // Only the pointer's position is passed on, wrapped as a packed offset; param1 is
                // never read.
                callback.invoke(PackedOffset(change.position))
                return unit
            }
            4 -> {
                val context: Context = receiver as FoundryGlyphGridConfigActivity
                val changed = paramInt as Int
                val composer = param2 as SlotComposer
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val title = context.getString(StringIds.widget_foundry_create_glyph_grid)
                    TextComposables.text(
                        title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val bitmap = receiver as Bitmap
                val changed = paramInt as Int
                val composer = param2 as SlotComposer
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = GlanceModifiers.fillMaxSize(GlanceModifierRoot.INSTANCE)
                    androidx.glance.a.a(BitmapImageSource(bitmap), null, modifier, 1, null, composer, 48, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val mutex = receiver as kotlinx.coroutines.sync.a
                kotlinx.coroutines.sync.a.z.set(mutex, null)
                mutex.j(null)
                return unit
            }
            7 -> {
                val ref = receiver as ObjectRef<Any?>
                // ref.element supplies the third argument, so whatever was stored in the ref
                // before this call is what gets logged; SwitchingCallback case 1 shows one way
                // such a ref is filled.
                PhotoWidgetProvider.support.logLoad(
                    param1 as String?,
                    param2 as Long?,
                    ref.element as String?,
                    paramInt as Exception?
                )
                return unit
            }
            8 -> {
                (receiver as kotlinx.coroutines.sync.b).c()
                return unit
            }
            9 -> {
                val slider = receiver as androidx.compose.material3.y
                val scope = param1 as MeasureScopeHandle
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes exactly the child's width and height.
                val placeable = (param2 as MeasurableHandle).measure((paramInt as ConstraintsValue).value)
                // Without an explicit offset, half of the cross-axis size is used
                val offset = if (DpUtil.equalsDp(Float.NaN, Float.NaN)) {
                    // A vertical orientation uses half the width, any other uses half the height;
                    // a 40 by 24 placeable gives 20 vertically and 12 horizontally.
                    if (slider.k == Orientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    scope.roundToPx(Float.NaN)
                }
                // The computed offset travels in a single pair next to a PlaceableAction that
                // wraps the measured placeable.
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    kotlin.collections.b.s0(Pair(androidx.compose.material3.x.f_2, offset)),
                    PlaceableAction(placeable, 9)
                )
            }
            10 -> {
                val item = receiver as LabeledItem
                val changed = paramInt as Int
                val composer = param2 as SlotComposer
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val label = item.label
                    val style = (composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE) as TypeScale).bodyStyle
                    TextComposables.text(
                        label, null, 0L, 0L, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 1572864, 0, 131006
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val manager = receiver as androidx.compose.foundation.text.selection.f
                val modifier = param1 as UiModifier
                val composer = param2 as SlotComposer
                // The replace group must be closed by endGroup before returning; each
                // rememberedValue call in between reads the next slot in order, so adding or
                // reordering remember steps would hand stored values to the wrong step.
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(androidx.compose.ui.platform.l.h) as DensityInfo
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    // A mutable state holding a zero packed size is created once and then shared
                    // by both callbacks below.
                    remembered = androidx.compose.runtime.l.g(PackedSize(0L))
                    composer.updateRememberedValue(remembered)
                }
                val sizeState = remembered as MutableValue<Any?>
                val managerChanged = composer.changedInstance(manager)
                var center = composer.rememberedValue()
                // The center callback is SwitchingCallback opcode 10, which reads the manager and
                // the shared size, so it is rebuilt only when the manager instance changes.
                if (managerChanged || center === empty) {
                    center = SwitchingCallback(10, manager, sizeState)
                    composer.updateRememberedValue(center)
                }
                val sourceCenter = center as Action0<*>
                val densityChanged = composer.changed(density)
                var onSizeChanged = composer.rememberedValue()
                // The size callback depends on density, so a density change replaces it while the
                // size state itself is kept.
                if (densityChanged || onSizeChanged === empty) {
                    onSizeChanged = SizeStateUpdater(density, sizeState, 0)
                    composer.updateRememberedValue(onSizeChanged)
                }
                val sizeCallback = onSizeChanged as ValueCallback<*>
                val magnifier = androidx.compose.foundation.text.selection.d(sourceCenter, sizeCallback)
                val result = androidx.compose.ui.b.a(modifier, magnifier)
                composer.endGroup(false)
                return result
            }
        }
    }
}
