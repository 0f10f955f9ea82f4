/*
 * Implements a no-argument action whose behaviour is selected by opcode, with receiver and
 * argument holding the two captured values each case casts. Some cases forward a value to a
 * callback or run two actions in sequence; one walks a hash set's slot groups, one builds a class
 * descriptor, case 10 computes where a text magnifier should be centred, and the last branch opens
 * a link with a VIEW intent. Cases 1, 6 and 10 return a placeholder, a descriptor and a packed
 * offset, and every other case returns the unit value.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.text.Handle

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotoWidgetSupport

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwitchingCallback(
    @JvmField val opcode: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Action0<Any?> {
    /**
     * textField is ignored; the link range and the opener become receiver and argument under the
     * fixed opcode 11, which falls into the final branch.
     */
    constructor(
        textField: androidx.compose.foundation.text.g?,
        receiver: AnnotatedRange?,
        argument: UriOpener?
    ) : this(11, receiver, argument)

    override fun invoke(): Any? {
        val unit = UnitValue.INSTANCE
        when (opcode) {
            0 -> {
                (receiver as ValueCallback<Any?>).invoke(argument as EventPayload?)
                return unit
            }
            1 -> {
                val ref = receiver as ObjectRef<Any?>
                val context = argument as Context
                // The ref is written before the placeholder is returned, so any later reader of
                // the same ref sees this text.
                ref.element = "bitmap=none"
                return PhotoWidgetSupport.placeholder(context)
            }
            2 -> {
                (receiver as ValueCallback<Any?>).invoke((argument as FloatValueHolder).currentValue())
                return unit
            }
            3 -> {
                (receiver as androidx.activity.compose.a).d = argument as HandlerFunction
                return unit
            }
            4 -> {
                val first = receiver as Action0<*>
                val second = argument as Action0<*>
                // first always runs before second, and an exception from first keeps second from
                // running.
                first.invoke()
                second.invoke()
                return unit
            }
            5 -> {
                val set = receiver as HashSlotSet
                val sink = argument as ElementSink
                val values = set.elements
                val metadata = set.metadata
                // Each metadata word covers eight slots, and lastIndex is the last group visited,
                // so a metadata array of size 3 visits groups 0 and 1.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var thisIndex = 0
                    while (true) {
                        var bits = metadata[thisIndex]
                        // Skip groups without any occupied slot
                        if ((((bits.inv() shl 7) and bits) and -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before the last scan all 8 slots; when thisIndex equals
                            // lastIndex, 0.inv() ushr 31 is 1, so the last group scans 7 slots and
                            // the walk returns right after it.
                            val slots = 8 - ((thisIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Only process entries where MSB of byte is 0
                                if ((bits and 0xFFL) < 0x80) {
                                    // Slot k of group g maps to element g * 8 + k; group 1, slot 2
                                    // gives index 10.
                                    val ix = (thisIndex shl 3) + slot
                                    sink.accept(values[ix])
                                }
                                bits = bits shr 8
                            }
                            if (slots != 8) return unit
                        }
                        if (thisIndex == lastIndex) return unit
                        thisIndex++
                    }
                }
                return unit
            }
            6 -> return SharedUtils.buildDescriptor(
                receiver as String,
                StructureKinds.classKind,
                emptyArray<TypeDescriptor>(),
                DescriptorBuilder(argument as SerializerSource, 0)
            )
            7 -> {
                val action = receiver as Action0<*>
                (argument as MutableValue<Any?>).value = false
                action.invoke()
                return unit
            }
            8 -> {
                (receiver as ValueCallback<Any?>).invoke((argument as LabeledItem).value)
                return unit
            }
            9 -> {
                ClassificationActions.perform(receiver as Context, argument as TextClassification)
                return unit
            }
            10 -> {
                val manager = receiver as androidx.compose.foundation.text.selection.f
                val size = ((argument as MutableValue<*>).value as PackedSize).packedValue
                // The center is derived from the drag position, the handle being dragged and the
                // text layout; if any of them is missing, the result stays unspecified.
                val dragPosition = manager.h()
                // Unspecified offset unless a position on the current line is found
                var result = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val transformed = manager.l()
                    if (transformed != null && transformed.text.length != 0) {
                        val handle = (manager.q as SnapshotValue<*>).value as Handle?
                        if (handle != null) {
                            val offset = when (handle) {
                                // Cursor and selection-start handles use the selection start from
                                // the high 32 bits, and the end handle uses the low 32 bits.
                                Handle.Cursor, Handle.SelectionStart -> (manager.m().selection shr 32).toInt()
                                Handle.SelectionEnd -> (manager.m().selection and 0xffffffffL).toInt()
                            }
                            val state = manager.d
                            if (state != null) {
                                val layout = state.layoutResult()
                                if (layout != null) {
                                    val state2 = manager.d
                                    if (state2 != null) {
                                        val text = state2.textDelegate.text as StyledText?
                                        if (text != null) {
                                            // The offset is mapped into transformed text and
                                            // clamped to 0..text length before its line is looked
                                            // up.
                                            val clampedOffset = SharedUtils.clampInt(
                                                manager.b_2.mapToTransformed(offset), 0, text.text.length
                                            )
                                            val x = Float.fromBits((layout.translateToLayout(position) shr 32).toInt())
                                            val layoutResult = layout.result
                                            val paragraphs = layoutResult.paragraphs
                                            val line = paragraphs.lineForOffset(clampedOffset)
                                            val left = layoutResult.lineLeft(line)
                                            val right = layoutResult.lineRight(line)
                                            // x is pinned between the line's left and right edges;
                                            // with left 10, right 110 and x 150, clampedX is 110.
                                            val clampedX = SharedUtils.clampFloat(x, min(left, right), max(left, right))
                                            // Hide when the drag moved more than half the magnifier width away from the line
                                            if (PackedSize.equalsPacked(size, 0L)
                                                || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val top = paragraphs.lineTop(line)
                                                // The vertical center is the middle of the line; top
                                                // 20 and bottom 40 give 30.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                                // clampedX goes into the high 32 bits and centerY
                                                // into the low 32 bits, both as raw float bits.
                                                result = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(result)
            }
            else -> {
                val range = receiver as AnnotatedRange
                val opener = argument as UriOpener
                val target = range.item as LinkTarget?
                if (target is UrlLink) {
                    try {
                        val url = target.url
                        try {
                            opener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // A missing handler activity is rethrown as IllegalArgumentException,
                            // which the outer catch absorbs along with any other
                            // IllegalArgumentException from inside the block.
                            throw IllegalArgumentException(StringUtil.concatWithSuffix('.', "Can't open ", url), e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // Links that cannot be opened are ignored
                    }
                }
                return unit
            }
        }
    }
}
