/*
 * Runs many unrelated two-argument callbacks through one class: the integer chosen at construction
 * selects which branch of invoke runs, and target holds the captured object that branch casts and
 * uses. Most branches are Compose group bodies or restart callbacks that receive a composer and a
 * changed-flags Int, and either emit content or skip to the group end. Others do rect hit tests,
 * saveable-list checks, bottom-sheet anchors, snapshot-change notifications, flow context checks
 * and delimiter searches. The class holds no state beyond its two fields, and a wrong target or
 * argument type fails at the cast with a ClassCastException.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Recomposer
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsScreenContent
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerViewModel
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSearchContent
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidgetActivity
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.SafeCollector
import java.util.concurrent.atomic.AtomicReference

/**
 * Both fields are fixed at construction. Here arity does not count parameters; it picks the
 * branch, and every value outside 0 to 28 falls to the subscriptions screen branch.
 */
class ComposeLambdaWrapper(
    @JvmField val arity: Int,
    @JvmField val target: Any?
) : BinaryFunction {

    /**
     * Secondary constructor that drops its first argument and passes the other two on unchanged.
     */
    constructor(ignored: Int, arity: Int, target: Any?) : this(arity, target)

    /**
     * Each branch casts p1 and p2 to the types it expects and returns either UnitValue.INSTANCE or
     * a computed value. Branches 13, 16, 25, 27 and 28 can return null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val rule = target as RectRule
                val firstRect = p1 as RectF
                val secondRect = p2 as RectF
                // Both RectF values are converted by UiHelpers.toBoundsRect first, so the test
                // runs on the converted bounds rather than on the raw floats.
                val first = UiHelpers.toBoundsRect(firstRect)
                val second = UiHelpers.toBoundsRect(secondRect)
                // Mode 4 tests for any overlap. Every other mode only asks whether the first
                // rect's center lies inside the second. For example, first (0,0,10,10) and second
                // (6,6,20,20) overlap, but the center (5,5) is outside the second, so only mode 4
                // returns true.
                val matches = when (rule.mode) {
                    4 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
                return matches
            }

            1 -> {
                val activity = target as BaseComposeConfigurationActivity
                val composer = p1 as ComposerApi
                val changed = p2 as Int
                val impl = composer as ComposerCore

                // shouldExecute gets the low bit of changed and whether the low two bits differ
                // from 2. For changed = 2 that is (0, false); for changed = 3 it is (1, true).
                // When it returns false the footer is not emitted, and skipToGroupEnd keeps the
                // composer's group position in step.
                if (impl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    activity.FooterContent(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            2 -> {
                val manager = target as RememberManager
                p1 as Int

                // The three type checks are independent. An object that implements more than one
                // of these types is recorded as a pending node, then forgotten, then released, in
                // that order.
                if (p2 is NodeLifecycleCallback) {
                    // pendingNodes is created on the first node and stored back on the manager, so
                    // later calls add to the same set. Each node is also added to nodeSet.
                    var nodes = manager.pendingNodes as MutableElementSet?
                    if (nodes == null) {
                        nodes = MutableElementSet()
                        manager.pendingNodes = nodes
                    }
                    nodes.addElement(p2)
                    (manager.nodeSet as NodeCollection).add(p2)
                }

                if (p2 is ObserverHolder) {
                    manager.forget(p2)
                }

                if (p2 is ScopeHandle) {
                    p2.release()
                }
                return UnitValue.INSTANCE
            }

            3 -> {
                val activity = target as ContactsPickerActivity
                // The viewModel delegate is read once here, and getValue is then called on it for
                // each of the two fields.
                val viewModel = activity.viewModel
                val composer = p1 as ComposerApi
                val changed = p2 as Int
                val impl = composer as ComposerCore

                // Same skip test as branch 1. Both lists are read on every run of the group and
                // handed to ContactsSearchContent, which rememberComposableLambda wraps under a
                // fixed key before ContactsScreenScaffold receives it.
                if (impl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val contacts = androidx.compose.runtime.l.b(
                        (viewModel.getValue() as ContactsPickerViewModel).allContacts,
                        impl
                    )
                    val selectedContacts = androidx.compose.runtime.l.b(
                        (viewModel.getValue() as ContactsPickerViewModel).selectedContacts,
                        impl
                    )
                    ScreenScaffoldKt.ContactsScreenScaffold(
                        false,
                        false,
                        ComposableLambdas.rememberComposableLambda(
                            1139378386,
                            ContactsSearchContent(activity, selectedContacts, contacts),
                            impl
                        ),
                        impl,
                        384,
                        3
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            4 -> {
                val activity = target as ContactsSingleWidgetConfigureActivity
                val composer = p1 as ComposerApi
                p2 as Int

                // Restart callback: it calls PlaceholderContent again with the same composer and
                // the flags from ComposeFlags.updateChangedFlags(1). Branches 5, 7, 10, 11, 15,
                // 18, 23 and 26 follow the same pattern for their own targets.
                activity.PlaceholderContent(composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            5 -> {
                val container = target as androidx.compose.foundation.text.selection.f
                val composer = p1 as ComposerApi
                p2 as Int

                androidx.compose.foundation.text.c.d(container, composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            6 -> {
                val holder = target as LabelHolder
                val composer = p1 as ComposerApi
                p2 as Int
                val impl = composer as ComposerCore
                // The read of holder.text sits inside a replace group that is opened and closed
                // right here, so the group structure stays balanced. This branch returns the text
                // itself, not UnitValue.
                impl.startReplaceGroup(666084174)
                val text = holder.text
                impl.endGroup(false)
                return text
            }

            7 -> {
                val state = target as NavHostState
                val composer = p1 as ComposerApi
                p2 as Int

                androidx.navigation.compose.a.a(state, composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            8 -> {
                val sheetState = target as SheetContentState
                val composer = p1 as ComposerApi
                val changed = p2 as Int
                val impl = composer as ComposerCore

                if (impl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    androidx.compose.material3.d0.j(0, impl, null, null, sheetState)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }

            9 -> {
                val composer = p1 as ComposerApi
                val changed = p2 as Int
                val impl = composer as ComposerCore

                // When the group would run, this branch throws NullPointerException, so only the
                // skip path returns normally.
                if (impl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    throw NullPointerException()
                }
                impl.skipToGroupEnd()
                return UnitValue.INSTANCE
            }

            10 -> {
                val state = target as SectionLabelState
                val composer = p1 as ComposerApi
                p2 as Int

                SectionLabelKt.SectionLabel(state, composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            11 -> {
                val content = target as androidx.compose.animation.core.c
                val composer = p1 as ComposerApi
                p2 as Int

                content.a(composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            12 -> {
                val contentEmitter = target as TernaryFunction
                val composer = p1 as ComposerApi
                val changed = p2 as Int

                // Content is skipped only when the low two bits of changed equal 2 and the
                // composer reports it is skipping. For example, changed = 6 while skipping skips
                // the content. changed = 3 always invokes contentEmitter with a new
                // ComposeEmptyPlaceholder and flags 0.
                if (changed and 3 == 2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    contentEmitter.invoke(ComposeEmptyPlaceholder(), composer, 0)
                }
                return UnitValue.INSTANCE
            }

            13 -> {
                val save = target as BinaryFunction
                val scope = p1 as SaveScope
                // The wrapped save function builds the list first; the registry checks run on its
                // result.
                val list = save.invoke(scope, p2) as List<*>

                // check only one level deep
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.registry
                        // A null registry or a null item skips the check, so an item is rejected
                        // only when a registry exists and refuses it. The first refused index
                        // stops the loop with its position and value.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }

                // An empty list becomes null. Any other list is copied into a new ArrayList, so
                // later changes to the list from save do not reach the returned copy.
                return if (!list.isEmpty()) ArrayList(list) else null
            }

            14 -> {
                val callbacks = target as ActionCallbacks
                p1 as ActionScope
                // Only the value of the ActionResult reaches callbacks; the ActionScope is cast
                // but not passed on.
                callbacks.invoke((p2 as ActionResult).value)
                return UnitValue.INSTANCE
            }

            15 -> {
                val holder = target as WidgetHolder
                val composer = p1 as ComposerApi
                p2 as Int
                holder.Content(composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            16 -> {
                val sheet = target as androidx.compose.material3.u
                val size = p1 as IntSizeValue
                // sheetHeight is the maximum height of the incoming constraints. It is used as the
                // Hidden anchor, which is always present.
                val sheetHeight = LayoutConstraints.maxHeight((p2 as LayoutConstraints).value).toFloat()

                val anchors = LinkedHashMap<SheetValue, Float>()
                var value = SheetValue.Hidden
                anchors[value] = sheetHeight
                // The content height is taken from the low 32 bits of the packed size.
                val contentHeight = (size.packed and 0xffffffffL).toInt().toFloat()
                val halfHeight = sheetHeight / 2.0f
                // Example with sheetHeight = 1000. Content height 700 gives Hidden 1000,
                // PartiallyExpanded 500 (since 700 > 500 and sheet.a is false) and Expanded 300.
                // Content height 400 gives only Hidden 1000 and Expanded 600.
                if (contentHeight > halfHeight && !sheet.a) {
                    anchors[SheetValue.PartiallyExpanded] = halfHeight
                }
                val height = (size.packed and 0xffffffffL).toInt()
                if (height != 0) {
                    // The Expanded offset is clamped at 0, so height 1200 in a 1000 sheet gives
                    // Expanded 0 rather than -200. A zero height adds no Expanded anchor.
                    anchors[SheetValue.Expanded] = Math.max(0.0f, sheetHeight - height)
                }
                val anchorMap = AnchorMap(anchors)

                // The target starts at Hidden and only moves to the current sheet value if that
                // value has an anchor. A PartiallyExpanded sheet without its anchor moves on to
                // Expanded, and stays Hidden if neither anchor exists.
                when (sheet.d.h.getValue() as SheetValue) {
                    SheetValue.Hidden -> {
                    }

                    SheetValue.PartiallyExpanded -> {
                        if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                            value = SheetValue.PartiallyExpanded
                        } else if (anchors.containsKey(SheetValue.Expanded)) {
                            value = SheetValue.Expanded
                        }
                    }

                    SheetValue.Expanded -> {
                        if (anchors.containsKey(SheetValue.Expanded)) {
                            value = SheetValue.Expanded
                        }
                    }

                    else -> {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                return Pair(anchorMap, value)
            }

            17 -> {
                val state = target as SnapshotObserverState
                val changed = p1 as Set<Any?>
                p2 as SnapshotHandle
                // Both passes and the final clear run under state.lock, so observers and waiters
                // cannot change between notifying and clearing.
                synchronized(state.lock) {
                    val observers = state.observers
                    // A single action built from the changed set and the state is reused for every
                    // observer.
                    val action = CapturingLambda(7, changed, state)

                    // Visit every occupied slot of the observers hash set
                    val elements = observers.elements
                    val metadata = observers.metadata
                    // Metadata is scanned one long at a time, and each long holds eight slot
                    // bytes. The element index is (i shl 3) + j, and a byte below 128 marks a slot
                    // whose element is passed to the action.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = metadata[i]
                            // Words that fail this group test are passed over without checking
                            // their bytes one by one.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. With lastIndex = 2: i = 0 gives (-2).inv() = 1, ushr
                                // 31 = 0, so count is 8. i = 2 gives (0).inv() = -1, ushr 31 = 1,
                                // so count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        action.invoke(elements[(i shl 3) + j])
                                    }
                                    word = word shr 8
                                }
                                // A word with fewer than eight slots is the last one, so the scan
                                // ends there.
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

                    // Resume every pending waiter
                    val waiters = state.waiters
                    val waiterElements = waiters.elements
                    val waiterMetadata = waiters.metadata
                    val lastWaiterIndex = waiterMetadata.size - 2
                    if (lastWaiterIndex >= 0) {
                        var i = 0
                        while (true) {
                            var word = waiterMetadata[i]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastWaiterIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        (waiterElements[(i shl 3) + j] as Waiter).resume(UnitValue.INSTANCE)
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastWaiterIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Waiters are cleared only after all of them have been resumed, so a waiter is
                    // not resumed by a later call unless it is added back.
                    state.waiters.clear()
                }
                return UnitValue.INSTANCE
            }

            18 -> {
                val activity = target as QuotesWidgetActivity
                val composer = p1 as ComposerApi
                p2 as Int

                activity.FooterContent(composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            19 -> {
                val recomposer = target as androidx.compose.runtime.i
                val changed = p1 as Set<Any?>
                p2 as SnapshotHandle
                var continuation: Any? = null

                synchronized(recomposer.d_2) {
                    // Changes are recorded only while the state compares at or above Idle. Below
                    // that, the set is ignored and nothing is resumed.
                    if ((recomposer.v.getValue() as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val invalidations = recomposer.i
                        // When changed is a collection.a, its backing set r is scanned slot by
                        // slot with the same metadata walk as branch 17. Any other Set is iterated
                        // normally. Both paths apply the same filter.
                        if (changed is androidx.compose.runtime.collection.a) {
                            val set = changed.r
                            val elements = set.elements
                            val metadata = set.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var word = metadata[i]
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Elements that are not TrackedStateObject are
                                                // always added. Tracked ones are added only when
                                                // isReadIn(1) returns true.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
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
                            for (element in changed) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // y is called only inside the lock and only after the state check passed.
                        // A non-null result is resumed after the lock is released, so it does not
                        // run while d_2 is held.
                        continuation = recomposer.y()
                    }
                }
                if (continuation != null) {
                    (continuation as ResumableContinuation).resumeWith(UnitValue.INSTANCE)
                }
                return UnitValue.INSTANCE
            }

            20 -> {
                val collector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as ContextElement

                // Works as one step of a fold over the emission context. count builds up across
                // elements, and each element is compared with the entry for its key in
                // collectContext.
                val key = element.getKey()
                val collected = collector.collectContext.get(key)

                if (key === CoroutineJob.KEY) {
                    // For the Job key, the walk climbs from the emitting job through parent
                    // handles read with a volatile Unsafe load. It stops at expectedParent or at
                    // the first job that is not a ScopedCoroutine.
                    val expectedParent = collected as JobHandle?
                    var job = element as JobHandle?
                    var parent: JobHandle? = null
                    // Skip scoped coroutines up to the first job that is not one
                    while (job != null) {
                        if (job === expectedParent || job !is ScopedCoroutine) {
                            parent = job
                            break
                        }
                        val handle = UnsafeAccess.UNSAFE.getObjectVolatile(
                            job,
                            JobSupportImpl.PARENT_HANDLE_OFFSET
                        ) as ParentHandle?
                        job = handle?.getParent()
                    }

                    // If the job reached differs from the collector's job, the emission came from
                    // another coroutine and is rejected with this message.
                    if (parent !== expectedParent) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                parent + ", expected child of " + expectedParent +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // The Job element adds to count only when collectContext holds a job.
                    if (expectedParent != null) {
                        count++
                    }
                } else if (element !== collected) {
                    // Any other element that differs by identity sets count to Int.MIN_VALUE, and
                    // later increments leave it negative. For example, MIN_VALUE plus 3 matches is
                    // -2147483645, so one mismatch stays distinguishable from any number of
                    // matches.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            21 -> {
                val holder = target as TextHolder
                val composer = p1 as ComposerApi
                p2 as Int
                // Unlike the other restart branches, this one passes updateChangedFlags(7).
                holder.Content(composer, ComposeFlags.updateChangedFlags(7))
                return UnitValue.INSTANCE
            }

            22 -> {
                val result = target as Ref.LongRef
                val scope = p1 as ActionScope
                val actionResult = p2 as ActionResult
                // The scope is consumed before the value is copied into the LongRef, which is the
                // only output of this branch.
                scope.consume()
                result.element = actionResult.value
                return UnitValue.INSTANCE
            }

            23 -> {
                val section = target as PremiumSection
                val composer = p1 as ComposerApi
                p2 as Int
                UiHelpers.PremiumBadge(section, composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            24 -> {
                val watcher = target as ChangeWatcher
                val keys = p1 as Set<Any?>
                p2 as SnapshotHandle
                var waiter: Waiter? = null

                // Matching happens under watcher.lock, but the chosen waiter is resumed only after
                // the lock is released.
                synchronized(watcher.lock) {
                    val cache = watcher.cache
                    if (cache == null) {
                        // Without a cache, keys and watcher.values are checked together through
                        // s0. With a cache, the scan below looks for the first cached element that
                        // keys contains and stops there.
                        if (kotlin.collections.a.s0(keys as Iterable<*>, watcher.values)) {
                            waiter = watcher.instance
                        }
                    } else {
                        val elements = cache.elements
                        val metadata = cache.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            search@ while (true) {
                                var word = metadata[i]
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // break@search leaves both loops at the first hit, because
                                        // one match is enough to pick watcher.instance.
                                        if ((word and 0xffL) < 128L && keys.contains(elements[(i shl 3) + j])) {
                                            waiter = watcher.instance
                                            break@search
                                        }
                                        word = word shr 8
                                    }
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
                    }
                }
                // Nothing is resumed if no key matched or if instance is null.
                waiter?.resume(UnitValue.INSTANCE)
                return UnitValue.INSTANCE
            }

            25 -> {
                val notification = target as NotificationHolder
                val changed = p1 as Set<Any?>
                p2 as SnapshotHandle
                val ref: AtomicReference<Any?> = notification.ref

                // Builds up change sets in ref without a lock. The first notification stores
                // changed itself, and a second turns the stored Set into a list of both sets.
                // Later ones combine the stored List with a one-element list holding changed
                // through R0. For sets S1 then S2, the stored value goes S1, then [S1, S2].
                outer@ while (true) {
                    val previous = ref.get()
                    val collection: Collection<*> = if (previous == null) {
                        changed
                    } else if (previous is Set<*>) {
                        CollectionBuilders.listOfAll(arrayOf<Set<*>>(previous, changed))
                    } else if (previous is List<*>) {
                        kotlin.collections.a.R0(previous as Collection<*>, CollectionBuilders.listOfSingle(changed))
                    } else {
                        RuntimeErrors.runtimeError("Unexpected notification")
                        NothingErrors.nothingValue()
                        return null
                    }

                    // If compareAndSet fails but ref still holds previous, the same swap is tried
                    // again. If another thread stored something else, the outer loop rebuilds the
                    // collection from the new value.
                    while (!ref.compareAndSet(previous, collection)) {
                        if (ref.get() !== previous) {
                            continue@outer
                        }
                    }

                    // onChange is called only after the swap succeeds, and only while isActive()
                    // is true. An inactive holder keeps building up sets without calling it.
                    if (notification.isActive()) {
                        notification.onChange.invoke(HolderLambda(2, notification))
                    }
                    return UnitValue.INSTANCE
                }
            }

            26 -> {
                val modifier = target as Modifier2
                val composer = p1 as ComposerApi
                p2 as Int
                androidx.glance.layout.a.d(modifier, composer, ComposeFlags.updateChangedFlags(1))
                return UnitValue.INSTANCE
            }

            27 -> {
                val chars = target as CharArray
                val string = p1 as CharSequence
                val startIndex = p2 as Int

                val index = StringSearch.indexOfAny(string, chars, startIndex, false)
                // Each match is one char, so the length is always 1. The -1 that indexOfAny
                // returns when nothing is found becomes null.
                return if (index >= 0) Pair(index, 1) else null
            }

            28 -> {
                val strings = target as List<*>
                val string = p1 as CharSequence
                var startIndex = p2 as Int

                val match: Pair<Int, String>? = run {
                    // A single delimiter uses indexOf directly. With several, they are tried at
                    // each position in list order, so the first listed delimiter that fits wins
                    // even if a longer one also fits there.
                    if (strings.size == 1) {
                        val delimiter = kotlin.collections.a.a1(strings) as String
                        val index = StringSearch.indexOf(string, delimiter, startIndex, false, 4)
                        if (index >= 0) Pair(index, delimiter) else null
                    } else {
                        // A negative start is raised to 0. The range runs up to and including
                        // length, so the position just past the last char is tried too.
                        if (startIndex < 0) {
                            startIndex = 0
                        }
                        val length = string.length
                        val indices: IntStepRange = IntClosedRange(startIndex, length, 1)
                        val step = indices.step
                        val last = indices.last
                        // A String uses String.regionMatches. Any other CharSequence goes through
                        // regionMatchesImpl with ignoreCase false, in an otherwise identical loop.
                        if (string is String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    var found: Any? = null
                                    // Example: strings ["ab", "a"] in "xab" from 0 find nothing at
                                    // 0 and "ab" at 1, returning (1, 2). With ["a", "ab"] the
                                    // result is (1, 1).
                                    for (candidate in strings) {
                                        val delimiter = candidate as String
                                        if (delimiter.regionMatches(0, string, startIndex, delimiter.length)) {
                                            found = candidate
                                            break
                                        }
                                    }
                                    val delimiter = found as String?
                                    if (delimiter != null) {
                                        return@run Pair(startIndex, delimiter)
                                    }
                                    if (startIndex == last) {
                                        break
                                    }
                                    startIndex += step
                                }
                                null
                            } else {
                                null
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                var found: Any? = null
                                for (candidate in strings) {
                                    val delimiter = candidate as String
                                    if (StringSearch.regionMatchesImpl(delimiter, 0, string, startIndex, delimiter.length, false)) {
                                        found = candidate
                                        break
                                    }
                                }
                                val delimiter = found as String?
                                if (delimiter != null) {
                                    return@run Pair(startIndex, delimiter)
                                }
                                if (startIndex == last) {
                                    break
                                }
                                startIndex += step
                            }
                            null
                        } else {
                            null
                        }
                    }
                }

                // The delimiter is reduced to its length, so the result has the same (index,
                // length) shape as branch 27.
                return if (match != null) Pair(match.first, match.second.length) else null
            }

            else -> {
                val activity = target as SubscriptionsActivity
                val composer = p1 as ComposerApi
                val changed = p2 as Int
                val impl = composer as ComposerCore

                // Branch for every other arity value. It uses the same skip test as branch 1 and
                // wraps SubscriptionsScreenContent(activity) for ContactsScreenScaffold.
                if (impl.shouldExecute(changed and 1, changed and 3 != 2)) {
                    ScreenScaffoldKt.ContactsScreenScaffold(
                        false,
                        false,
                        ComposableLambdas.rememberComposableLambda(
                            -826831378,
                            SubscriptionsScreenContent(activity),
                            impl
                        ),
                        impl,
                        384,
                        3
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
