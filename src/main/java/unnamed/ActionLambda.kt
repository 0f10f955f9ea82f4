/*
 * Bundles many small callbacks into one class: the caseIndex chosen at construction selects a
 * branch in invoke, which casts the two captured values and the incoming argument to the types
 * that branch expects. The branches cover navigation to a route, serializer descriptor building,
 * DAO inserts through a connection, layer and clip drawing, semantics, state-read tracking,
 * recording a recomposer close cause, back-callback registration, scroll dispatch and link
 * styling. Cases 25 and 26 chain: case 25 builds a new ActionLambda with index 26, which draws
 * later. A caller must pair each index with captured values of the matching types, or the casts
 * throw ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.Time

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Ref

/**
 * capturedA and capturedB have no fixed type; each case reads them as its own pair, for example a
 * DAO and the row to insert in case 2.
 */
class ActionLambda(
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : ValueCallback {

    // Takes the captured values in reverse order.
    constructor(caseIndex: Int, capturedB: Any?, capturedA: Any?, swapped: Boolean) : this(caseIndex, capturedA, capturedB)

    // The first argument is ignored.
    constructor(unused: Any?, capturedA: Any?, capturedB: Any?, caseIndex: Int) : this(caseIndex, capturedA, capturedB)

    /**
     * Most cases return Unit. Cases 9, 10, 17 and 27 return effect-result objects, case 25 returns
     * whatever b.a yields, and the failure paths in cases 0 and 17 return null after reporting.
     */
    override fun invoke(value: Any?): Any? {
        when (this.caseIndex) {

            0 -> {
                val holder = this.capturedA as NavControllerHolder
                val state: LazyHolder = this.capturedB as MutableStateHolder
                val r = value as NavRouteHolder
                val current = state.value as String?
                val route = r.route
                // Navigation is skipped entirely when the state already holds this route, so
                // selecting the current route again does nothing.
                if (current != route) {
                    val optionsLambda = NavOptionsLambda(1, holder)
                    val navController = holder.graph
                    val navOptions = NavHelpers.buildNavOptions(optionsLambda)
                    // Without a graph no destination can be matched, so the branch reports the
                    // error and returns null instead of Unit.
                    if (navController.navGraph == null) {
                        MessageErrors.failWithMessage(
                            "Cannot navigate to ",
                            route,
                            ". Navigation graph has not been set for NavController ",
                            navController,
                            46
                        )
                        return null
                    }
                    val graph = navController.currentGraph()
                    val match = graph.findDestination(route, true, graph)
                    if (match == null) {
                        Errors.failWith(
                            TextHelpers.concat(
                                "Navigation destination that matches route ",
                                route,
                                " cannot be found in the navigation graph "
                            ),
                            navController.navGraph
                        )
                        return null
                    }
                    val destination = match.destination
                    var bundle: Bundle? = destination.mergeArguments(match.matchingArgs)
                    // An empty bundle replaces a null merge result because the deep-link intent
                    // must be stored in it below.
                    if (bundle == null) {
                        bundle = BundleHelpers.bundleOf(*arrayOf<Pair<String, Any?>>())
                    }
                    // The intent's data URI is the fixed prefix followed by the destination's
                    // route, or an empty string when the route is null.
                    val destinationRoute = destination.routeInfo.route as String?
                    val uri = Uri.parse(
                        if (destinationRoute != null) "android-app://androidx.navigation/" + destinationRoute else ""
                    )
                    val intent = Intent()
                    intent.setDataAndType(uri, null)
                    intent.setAction(null)
                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                    navController.navigate(destination, bundle, navOptions)
                }
                return Unit
            }

            1 -> {
                val keySerializer = this.capturedA as EnumSerializer
                val valueSerializer = this.capturedB as EnumSerializer
                val b = value as AttributeWriter
                // The key element is added before the value element, so their order in the
                // descriptor follows these two calls.
                AttributeWriter.addElement(b, "key", keySerializer.descriptor())
                AttributeWriter.addElement(b, "value", valueSerializer.descriptor())
                return Unit
            }

            2 -> {
                val dao = this.capturedA as MediaMetadataDao
                val metadata = this.capturedB as MediaMetadata
                val connection = value as DbConnection
                // The insert runs on the connection passed in by the caller; cases 14, 16 and 18
                // follow the same pattern with a list or a purchase.
                dao.insertAdapter.insert(connection, metadata)
                return Unit
            }

            3 -> {
                val h = this.capturedA as androidx.compose.material3.u
                val animatable = this.capturedB as androidx.compose.animation.core.a
                val a = value as LayerScope
                val measure = h.d.i.n()
                // The height is the low 32 bits of size, reinterpreted as a float.
                val height = Float.fromBits((a.size and 0xffffffffL).toInt())
                // The guard skips a NaN value and a zero height, since height is the divisor
                // below.
                if (!measure.isNaN() && !height.isNaN() && height != 0.0f) {
                    val f = (animatable.d() as Number).toFloat()
                    a.setScaleX(androidx.compose.material3.q.d(a, f))
                    a.setScaleY(androidx.compose.material3.q.e(a, f))
                    // The origin's y fraction is (measure + height) / height; for example, measure
                    // 20 and height 100 give 1.2.
                    a.setTransformOrigin(TransformOrigins.of(0.5f, (measure + height) / height))
                }
                return Unit
            }

            4 -> {
                val label = this.capturedA as String
                val fallback = this.capturedB as NoArgCallback
                val receiver = value as SemanticsReceiver
                androidx.compose.ui.semantics.e.i(receiver, 1.0f)
                androidx.compose.ui.semantics.e.c(receiver, label)
                // The semantics action stores a case-7 CallbackLambda over fallback, wrapped in an
                // ActionHolder whose first argument is null.
                val callback = CallbackLambda(7, fallback)
                receiver.set(
                    androidx.compose.ui.semantics.a.b,
                    ActionHolder(null, callback)
                )
                return Unit
            }

            5 -> {
                val drawContent = this.capturedA as FloatRect
                val clipMode = this.capturedB as ClipMode
                val b = value as androidx.compose.ui.node.g
                val canvas = b.r.s.w()
                // The save and restore calls bracket the clip, so it applies only to the b.a()
                // call in between.
                canvas.save()
                canvas.clipPath(drawContent, clipMode)
                b.a()
                canvas.restore()
                return Unit
            }

            6 -> {
                val tracker = this.capturedA as StateReadTracker
                val scope = this.capturedB as TrackedScope
                // Each read is only queued as a value-and-scope pair; nothing is invalidated here,
                // unlike case 7.
                tracker.pendingReads.add(ReadRecord(value, scope))
                return Unit
            }

            7 -> {
                val keys = this.capturedA as Set<*>
                val tracker = this.capturedB as StateReadTracker
                // Only values present in keys are looked up. An entry is either a single
                // TrackedScope or an ObjectHashSet of them, and every scope found goes into
                // invalidated.
                if (keys.contains(value)) {
                    val readsByObject = tracker.readsByObject
                    val invalidated = tracker.invalidated
                    val entry = readsByObject.get(value)
                    if (entry != null) {
                        if (entry is ObjectHashSet) {
                            // Walks the set's metadata words; a byte below 0x80 marks an occupied slot.
                            val elements = entry.elements
                            val metadata = entry.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex: when i equals lastIndex, (0).inv() is
                                        // -1, and its top bit shifted down gives 1.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Word i holds slots i*8 to i*8+7, so slot 3 of word
                                                // 2 maps to element 19.
                                                invalidated.add(elements[(i shl 3) + j] as TrackedScope)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A word with fewer than 8 slots can only be the last one,
                                        // so the loop ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            invalidated.add(entry as TrackedScope)
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val destination = this.capturedB as NavDestinationNode
                val graph = (this.capturedA as NavControllerHolder).graph
                val b = value as NodeHolder
                val transition = b.transition
                // Enter and exit animations are cleared before the pop target is decided, whatever
                // kind of destination follows.
                transition.enterAnim = 0
                transition.exitAnim = 0
                if (destination is NavGraphNode) {
                    // The loop walks the destination's hierarchy looking for the current
                    // destination's parent. Finding it leaves the pop settings untouched. Running
                    // out of nodes instead sets popUpToId from the node picked out of the graph's
                    // destination sequence and makes the pop inclusive.
                    val iterator = NavHierarchy.hierarchy(destination).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            b.popUpToId = (kotlin.sequences.a.F(
                                kotlin.sequences.a.D(graph.destinationSequence(), NavLambda(5))
                            ) as NavDestinationNode).routeInfo.id
                            b.popUpToInclusive = true
                            break
                        }
                        val candidate = iterator.next() as NavDestinationNode
                        val current = graph.currentDestination()
                        if (candidate == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val cursor = this.capturedA as LazyHolder
                val query = this.capturedB as ScopeContext
                return DisposableResult(4, cursor, query)
            }

            10 -> {
                val holder = this.capturedA as NavControllerHolder
                val owner = this.capturedB as LifecycleHolder
                val graph = holder.graph
                val observer = graph.lifecycleObserver
                // The observer moves only when the owner changes. It is first removed from the
                // previous owner's lifecycle so it is not left attached to two lifecycles; then
                // the new owner is stored and observed.
                if (owner != graph.lifecycleOwner) {
                    val previous = graph.lifecycleOwner
                    if (previous != null) {
                        val lifecycle = previous.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    graph.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return SimpleEffectResult(3)
            }

            11 -> {
                val activity: BaseComposeConfigurationActivity =
                    this.capturedA as NotificationWidgetConfigureActivity
                val local: LazyHolder = this.capturedB as MutableStateHolder
                val checked = value as Boolean
                // true selects "rounded-square" and false selects "rounded"; copy keeps every
                // other field of the current WidgetStyle.
                val shape = if (checked) "rounded-square" else "rounded"
                activity.getViewModel().updateSettings(
                    (local.value as WidgetStyle).copy(
                        shape = shape
                    )
                )
                return Unit
            }

            12 -> {
                val node = this.capturedA as OffsetModifierNode
                val placeable = this.capturedB as PlaceableItem
                val scope = value as androidx.compose.ui.layout.i
                val rtlAware = node.rtlAware
                val x = node.x
                // rtlAware picks between the two placement calls, and only the non-RTL call takes
                // the extra 0.0f argument.
                if (rtlAware) {
                    androidx.compose.ui.layout.i.i(
                        scope,
                        placeable,
                        scope.m0(x),
                        scope.m0(node.y)
                    )
                } else {
                    scope.e(
                        placeable,
                        scope.m0(x),
                        scope.m0(node.y),
                        0.0f
                    )
                }
                return Unit
            }

            13 -> {
                val node = this.capturedA as PositionNode
                val placeable = this.capturedB as PlaceableItem
                val scope = value as androidx.compose.ui.layout.i
                val rtlAware = node.rtlAware
                val x = node.offsetX
                // This case places the child the same way as case 12, reading offsetX and offsetY
                // instead.
                if (rtlAware) {
                    androidx.compose.ui.layout.i.i(
                        scope,
                        placeable,
                        scope.m0(x),
                        scope.m0(node.offsetY)
                    )
                } else {
                    scope.e(
                        placeable,
                        scope.m0(x),
                        scope.m0(node.offsetY),
                        0.0f
                    )
                }
                return Unit
            }

            14 -> {
                val dao = this.capturedA as PhotoAlbumDao
                val items = this.capturedB as List<*>
                val connection = value as DbConnection
                dao.insertAdapter.insertAll(connection, items)
                return Unit
            }

            15 -> {
                val filterTarget = this.capturedA as SnapshotStateList<Time>
                val coreWidgetSettings = this.capturedB as MutableStateHolder
                val selection = value as TimeSelection
                val time = Time(selection.hour(), selection.minute())
                // The contains check keeps the list free of duplicate times; the holder is set to
                // false whether or not a time was added.
                if (!filterTarget.contains(time)) {
                    filterTarget.add(time)
                }
                coreWidgetSettings.value = false
                return Unit
            }

            16 -> {
                val repository = this.capturedA as WreatherRepository
                val params = this.capturedB as List<*>
                val connection = value as DbConnection
                repository.insertAdapter.insertAll(connection, params)
                return Unit
            }

            17 -> {
                val state = this.capturedA as BackHandlerState
                val handler = this.capturedB as androidx.activity.compose.a
                val registry = state.registry
                // With a registry, the handler's b is registered directly. Otherwise a new
                // BackCallbackEntry is added to host.callbacks and registered with the owner's
                // registry. If there is neither a registry nor an owner, the error is reported and
                // the case returns null.
                if (registry != null) {
                    CallbackRegistry.register(registry, handler.b)
                } else {
                    val owner = state.owner
                    if (owner == null) {
                        Errors.fail("Unreachable")
                        return null
                    }
                    val host = handler.a
                    val callbackLambda = BackCallbackLambda(null, host)
                    val entry = BackCallbackEntry(host, callbackLambda)
                    host.callbacks.add(entry)
                    CallbackRegistry.register(owner.registryHolder().registry, entry)
                }
                return DisposableResult(5, state, handler)
            }

            18 -> {
                val purge = this.capturedA as PurchasesDao
                val purchase = this.capturedB as CachedPurchase
                val connection = value as DbConnection
                purge.insertAdapter.insert(connection, purchase)
                return Unit
            }

            19 -> {
                val cache = this.capturedA as ConfigCache
                val reads = this.capturedB as ObjectHashSet?
                cache.recordRead(value)
                reads?.add(value)
                return Unit
            }

            20 -> {
                val recomposer = this.capturedA as androidx.compose.runtime.i
                val cause = this.capturedB as Throwable?
                val closeCause = value as Throwable?
                synchronized(recomposer.d) {
                    var error: Throwable? = null
                    // error is cause, with closeCause attached as suppressed unless closeCause is
                    // a CancellationException. With no cause, error stays null even when
                    // closeCause is set.
                    if (cause != null) {
                        if (closeCause != null) {
                            var suppressed: Throwable? = null
                            if (closeCause !is CancellationException) {
                                suppressed = closeCause
                            }
                            if (suppressed != null) {
                                ThrowableHelpers.addSuppressed(cause, suppressed)
                            }
                        }
                        error = cause
                    }
                    recomposer.f = error
                    recomposer.v.i(Recomposer.State.ShutDown)
                }
                return Unit
            }

            21 -> {
                val box = this.capturedA as StateBox
                val previous = this.capturedB as TransitionValue
                val current = value as TransitionValue
                // The stored state holds both the previous and the new value, replacing whatever
                // was there before.
                val transition = ValueTransition(previous, current)
                (box.state as SnapshotValue).value = transition
                return Unit
            }

            22 -> {
                val consumer = this.capturedA as ScrollConsumer
                val state = this.capturedB as androidx.compose.foundation.gestures.q
                val delta = value as DragDelta
                // A reversed delta is scaled by -1 and a normal one by 1. Orientation picks the
                // second argument to Offsets.copy before scaling: 1 for Horizontal, 2 otherwise.
                val sign = if (delta.reversed) -1.0f else 1.0f
                val offset = delta.offset
                consumer.dispatch(
                    1,
                    Offsets.scale(
                        sign,
                        if (state.d == Orientation.Horizontal) Offsets.copy(0.0f, 1, offset)
                        else Offsets.copy(0.0f, 2, offset)
                    )
                )
                return Unit
            }

            23 -> {
                val onClick = this.capturedA as ValueCallback
                val density = this.capturedB as DensityScope
                val layout = value as LayoutInfo
                // Only the low 32 bits of the layout size are used, read as an Int and converted
                // to dp.
                val height = density.toDp((layout.size() and 0xffffffffL).toInt())
                onClick.invoke(DpValue(height))
                return Unit
            }

            24 -> {
                val intensity = this.capturedA as LazyHolder
                val intensity2 = this.capturedB as MutableStateHolder
                val size = value as PackedSize
                val scale = (intensity.value as Number).toFloat()
                // Width sits in the high 32 bits and height in the low 32 bits, each as raw float
                // bits; for example, 100x50 with scale 0.5 becomes 50x25.
                val scaledWidth = Float.fromBits((size.packed shr 32).toInt()) * scale
                val scaledHeight = Float.fromBits((size.packed and 0xffffffffL).toInt()) * scale
                // The holder is written only when a scaled dimension differs, so an unchanged size
                // causes no state write.
                if (Float.fromBits(((intensity2.value as PackedSize).packed shr 32).toInt()) != scaledWidth ||
                    Float.fromBits(((intensity2.value as PackedSize).packed and 0xffffffffL).toInt()) != scaledHeight
                ) {
                    val packed = (scaledWidth.toRawBits().toLong() shl 32) or
                        (scaledHeight.toRawBits().toLong() and 0xffffffffL)
                    intensity2.value = PackedSize(packed)
                }
                return Unit
            }

            25 -> {
                val shape = this.capturedA as OutlineShape
                val color = this.capturedB as PropertyColor
                val b = value as androidx.compose.ui.draw.c
                val outline = shape.createOutline(b.r.f(), b.r.layoutDirection, b)
                // The outline is built once here and captured by case 26, which reads the colour
                // from the property reference each time it runs.
                return b.a(ActionLambda(26, outline, color))
            }

            26 -> {
                val outline = this.capturedA as ShapeOutline
                val color = this.capturedB as PropertyColor
                OutlineDrawing.drawOutline(
                    value as androidx.compose.ui.graphics.drawscope.a,
                    outline,
                    ((color.property as PropertyReference0).get() as ColorValue).value
                )
                return Unit
            }

            27 -> {
                val stateHolder = this.capturedB as MutableStateHolder
                val source = this.capturedA as FlingBehavior
                return DisposableResult(6, stateHolder, source)
            }

            28 -> {
                val action = this.capturedA as NoArgCallback
                val condition = this.capturedB as NoArgCallback?
                val it2 = value as CloseableScope
                action.invoke()
                // action always runs first; the scope is closed when condition is null or returns
                // true.
                if (if (condition != null) condition.invoke() as Boolean else true) {
                    it2.close()
                }
                return Unit
            }

            else -> {
                // This branch covers every caseIndex outside 0 to 28. It merges link styles in the
                // order base, focused, hovered, pressed, and takes each state's style only when
                // its bit (1, 2 or 4) is set; for example, state 5 brings in focused and pressed
                // but not hovered.
                val range = this.capturedA as StyledRange
                val interactionState = (this.capturedB as LinkStateHolder).interactionState
                val holder = value as AnnotatedTextHolder
                val link = range.item as LinkAnnotation
                val styles = link.styles()
                val baseStyle: SpanStyleData? = if (styles != null) styles.style else null
                var focusedStyle: SpanStyleData? = null
                if ((interactionState.state() and 1) != 0) {
                    val focusedStyles = link.styles()
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.focusedStyle
                    }
                }
                if (baseStyle != null) {
                    // Each merge result becomes the base for the next step; when a step's base is
                    // null, the later style is used alone.
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: SpanStyleData? = null
                if ((interactionState.state() and 2) != 0) {
                    val hoveredStyles = link.styles()
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.hoveredStyle
                    }
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: SpanStyleData? = null
                if ((interactionState.state() and 4) != 0) {
                    val pressedStyles = link.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val changed = Ref.BooleanRef()
                val text = holder.text
                val mapper = RangeMapper(changed, range, mergedStyle, 27)
                val builder = AnnotatedTextBuilder(text)
                val ranges = builder.ranges
                val size = ranges.size
                // Each range is mapped through RangeMapper with the merged style and written back
                // in place before the text is rebuilt into holder.result.
                for (i in 0 until size) {
                    val mapped = mapper.invoke((ranges[i] as MutableRange).toRange(Int.MIN_VALUE)) as StyledRange
                    ranges.set(i, MutableRange(mapped.start, mapped.end, mapped.item, mapped.tag))
                }
                holder.result = builder.build()
                return Unit
            }

        }
    }
}
