/*
 * Runs one of twenty-nine numbered bodies or a fallback body, chosen by the integer kind fixed at
 * construction, and casts the two captured values to whatever that body expects. Most bodies
 * follow the Compose restartable-lambda shape: p1 is the composer and p2 a changed-flags int, and
 * each body either skips to the group end or calls a composable with the captured values. Other
 * kinds serve as measure policies, where p1 is a scope or density and p2 the constraints, or as a
 * slot-release callback, a float accumulator and a context-menu builder. Kind 1 creates a kind-2
 * dispatcher and subcomposes it, so those two run as a pair. The casts are not checked against
 * kind, so a kind paired with values of the wrong types fails with ClassCastException only when
 * invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle

import androidx.compose.ui.unit.LayoutDirection

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridConfigActivity

import kotlin.jvm.internal.Ref.FloatRef

/**
 * Two-argument lambda whose body is picked by [kind]; [argOne] and [argTwo] are the captured values.
 */
class ComposeLambdaDispatcher(@JvmField val kind: Int, @JvmField val argOne: Any?, @JvmField val argTwo: Any?) :
    Function2Like
{
    // The third argument is not used.
    constructor(argOne: Any?, argTwo: Any?, unused: Int, kind: Int) : this(kind, argOne, argTwo)

    // The result is UnitResult for every body except kinds 1, 12 and 14, which return a measure
    // result or a MultiValue, and kind 15, which can return null.
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // These singletons are read once, before the branch, so every case shares them. empty is
        // compared by identity against rememberedValue in the remember blocks below, to detect a
        // slot that has nothing stored yet.
        val em = EmptyModifier.INSTANCE
        val empty = ComposerConstants.EMPTY
        val unit = UnitResult.INSTANCE
        val och = argTwo
        val shr = argOne
        // Any kind outside 0..28 goes to the else branch, so a wrong kind runs the preferences
        // body and fails on its casts.
        when (kind)
        {
            0 ->
            {
                val context = shr as Context
                val session = och as androidx.glance.appwidget.b
                val composer = p1 as Composer

                // When the low two bits of p2 equal 2 and the composer also reports it is
                // skipping, the whole group is skipped and no locals are provided. Any other bit
                // pattern, for example 0 or 3, always runs the body.
                if (((p2 as Int) and 3) == 2)
                {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping())
                    {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                // Four locals are provided at once: the context, the id read from session.f, the
                // options and the state. If the observable holds a null Bundle, the options fall
                // back to Bundle.EMPTY, so consumers of the options local never see null.
                val contextValue: ProvidedValue = GlanceLocals.localContext.provides(context)
                val idValue: ProvidedValue = GlanceLocals.localGlanceId.provides(session.f)
                val optionsLocal: ProvidableLocal = AppWidgetLocals.localOptions
                val options = (session.k as ObservableValue).getValue() as Bundle?
                CompositionLocals.provide(
                    arrayOf(
                        contextValue,
                        idValue,
                        optionsLocal.provides(options ?: Bundle.EMPTY),
                        GlanceLocals.localState.provides((session.j as ObservableValue).getValue()),
                    ),
                    ComposableLambdas.rememberLambda(-1811403166, androidx.glance.appwidget.a(session, context), composer),
                    composer, 56
                )
                return unit
            }
            1 ->
            {
                val measurer = shr as SubcomposeMeasurer
                val composer = och as androidx.compose.runtime.internal.a
                val stat = p1 as SubcomposeScope
                val nor = p2 as Constraints
                // The packed constraint value is wrapped together with the subcompose scope. The
                // new kind-2 dispatcher captures the composable and this scope, so the content can
                // read the constraints during subcomposition. The same packed value is then passed
                // on to measure.
                val constrainedScope = ConstrainedScope(stat, nor.value)
                val tAB = ComposeLambdaDispatcher(2, composer, constrainedScope)
                val measurables = stat.subcompose(androidx.compose.runtime.internal.a(tAB, -431986394, true), unit)
                return measurer.measure(stat, measurables, nor.value)
            }
            2 ->
            {
                val composer = shr as androidx.compose.runtime.internal.a
                val constrainedScope = och as ConstrainedScope
                val changed = p2 as Int
                val composer1 = p1 as ComposerImpl

                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2; a false result skips the group. The inner composable is always called
                // with 0 as its own changed flags.
                if (composer1.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    composer.invoke(constrainedScope, composer1, 0)
                }
                else
                {
                    composer1.skipToGroupEnd()
                }
                return unit
            }
            3 ->
            {
                val query = shr as ReadableValue
                val contactsPickerActivity = och as ContactsPickerActivity
                val changed = p2 as Int
                val stableFlags = ContactsPickerActivity.STABLE_FLAGS
                val composer = p1 as ComposerImpl

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    // visible is true only for a non-empty query string. It is passed, along with
                    // both transitions and the remembered content lambda, to the call below.
                    val visible = (query.getValue() as String).length > 0
                    val enterTransition = androidx.compose.animation.h.d(null, 3)
                    val exitTransition = androidx.compose.animation.h.e(null, 3)
                    val composer1 = ComposableLambdas.rememberLambda(-785022809, ActivityContentLambda(1, contactsPickerActivity), composer)
                    androidx.compose.animation.a.d(ColumnScopes.INSTANCE, visible, null, enterTransition, exitTransition, null, composer1, composer, 1600512, 18)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 ->
            {
                val itemContent = shr as ItemContent
                val itemScope = och as ItemScope
                val composer = p1 as Composer
                // p2 is ignored here. The composable is re-invoked with flags computed from the
                // constant 1, the same pattern used by kinds 5 to 8, 11, 18 to 20, 22, 23 and 25
                // to 27 and by the else branch, each with its own constant.
                itemContent.render(itemScope, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            5 ->
            {
                val matchContent = shr as RegexMatchContent
                val regexMatch = och as RegexMatch
                val composer = p1 as Composer
                matchContent.render(regexMatch, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            6 ->
            {
                val scope = shr as CloseableScope
                val entry = och as ScopeEntry
                val composer = p1 as Composer
                ScopeComposables.render(scope, entry, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            7 ->
            {
                val material = shr as androidx.compose.material3.i
                val contentScope = och as ContentScope
                val composer = p1 as Composer
                material.a(contentScope, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            8 ->
            {
                val list = shr as List<*>
                val colNav = och as Collection<*>
                val composer = p1 as Composer
                androidx.navigation.compose.a.d(list, colNav, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            9 ->
            {
                val activity = shr as FoundryGlyphGridConfigActivity
                val configState = och as ConfigState
                val changed = p2 as Int
                val stableFlags = FoundryGlyphGridConfigActivity.STABLE_FLAGS
                val composer1 = p1 as ComposerImpl

                if (composer1.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    // Horizontal padding is 24 and vertical padding is 12. All four strings are
                    // read from the activity's resources every time this body runs rather than
                    // being remembered.
                    val padding = PaddingModifiers.paddingSymmetric(em, 24.0F, 12.0F)
                    val title = activity.getString(StringResources.widget_foundry_glyph_grid)
                    val text = activity.getString(StringResources.widget_foundry_glyph_grid_text)
                    val done = activity.getString(StringResources.done)
                    val cancel = activity.getString(StringResources.cancel)
                    // The ActionLambda is rebuilt and stored only when the activity instance
                    // differs from the one the composer last saw, or when the slot is still empty.
                    // Otherwise the stored lambda is reused, so configDialog receives the same
                    // callback across recompositions.
                    val activityChanged = composer1.changedInstance(activity)
                    var y = composer1.rememberedValue()

                    if (activityChanged || y === empty)
                    {
                        y = ActionLambda(18, activity)
                        composer1.updateRememberedValue(y)
                    }

                    val unit1 = y as Function1Like
                    // This second remember reads the next slot in order, because remembered values
                    // are positional. Reordering these two blocks or inserting a remember between
                    // them would hand each one the other's stored object.
                    val activityChanged1 = composer1.changedInstance(activity)
                    var y1 = composer1.rememberedValue()

                    if (activityChanged1 || y1 === empty)
                    {
                        y1 = ActivityCallback(activity, 1)
                        composer1.updateRememberedValue(y1)
                    }

                    val y2 = y1 as Function0Like
                    val opt = 12582912
                    ConfigComposables.configDialog(configState, unit1, title, text, done, cancel, y2, padding, composer1, opt)
                }
                else
                {
                    composer1.skipToGroupEnd()
                }

                return unit
            }
            10 ->
            {
                val manager = shr as RememberManager
                val writer = och as SlotWriter
                val arg1 = p1 as Int
                val arg2 = p2

                // p1 is a slot index and p2 the value stored there. NodeLifecycleCallback values
                // are only collected into the releasingSet. IgnoredSlot values are left untouched,
                // and any other type not matched below is also ignored.
                when (arg2)
                {
                    is NodeLifecycleCallback -> (manager.releasingSet as ObjectSet).add(arg2)
                    !is IgnoredSlot ->
                    {
                        when (arg2)
                        {
                            is ObserverHolder ->
                            {
                                // The slot at arg1 is cleared in the writer before the holder is
                                // forgotten, so the table no longer refers to it while it is being
                                // forgotten.
                                SlotTables.clearSlot(writer, arg1, arg2)
                                manager.forgetting(arg2)
                            }
                            is RecomposeScope ->
                            {
                                // A RecomposeScope follows the same order: its slot is cleared
                                // first, and only then is the scope released.
                                SlotTables.clearSlot(writer, arg1, arg2)
                                arg2.release()
                            }
                        }
                    }
                }

                return unit
            }
            11 ->
            {
                val titles = shr as Set<*>
                val selected = och as Function1Like
                val composer = p1 as Composer
                ConfigComposables.selectionList(titles, selected, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            12 ->
            {
                val gridCells = shr as GridCells
                val arrangement = och as HorizontalArrangement
                val density = p1 as Density
                val constraints = p2 as Constraints

                // An unbounded maximum width (Int.MAX_VALUE) is reported through
                // Preconditions.illegalArgument, because the width is passed directly to
                // calculateSizes and arrange below.
                if (Constraints.maxWidth(constraints.value) == Int.MAX_VALUE)
                {
                    Preconditions.illegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }

                val width = Constraints.maxWidth(constraints.value)
                // Cell sizes are computed for the full maximum width, with the arrangement's
                // spacing converted to whole pixels by the density. For example, a spacing of 8 at
                // density 2 gives 16 px.
                val sizes = kotlin.collections.a.k1(
                    gridCells.calculateSizes(
                        density,
                        width,
                        density.roundToPx(arrangement.spacing()),
                    )
                )

                // arrange fills positions in place, one entry per cell, and always lays cells out
                // left to right whatever the ambient direction. The sizes and positions are then
                // returned together in MultiValue tag 12.
                val positions = IntArray(sizes.size)
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions)
                return MultiValue(
                    12,
                    sizes,
                    positions,
                    false
                )
            }
            13 ->
            {
                val factory = shr as LazyItemContentFactory
                val cached = och as CachedItemContent
                val changed = p2 as Int
                val composer1 = p1 as ComposerImpl

                if (composer1.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    val provider = factory.itemProvider.invoke() as LazyItemProvider
                    var index = cached.lastKnownIndex
                    val key = cached.key

                    // The cached index is trusted only if it is still in range and the key at that
                    // index still matches. Example: cached index 5 with key k, and one earlier
                    // item is removed; getKey(5) no longer equals k, so getIndex returns 4 and the
                    // cache is updated. When the key is gone, getIndex gives -1 and the cache is
                    // left as it was.
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key))
                    {
                        index = provider.getIndex(key)

                        if (index != -1)
                        {
                            cached.lastKnownIndex = index
                        }
                    }

                    if (index != -1)
                    {
                        // Found and missing items open replace groups with different keys. The
                        // missing case still opens and closes an empty group, so the remember that
                        // follows sits at the same depth in both cases.
                        composer1.startReplaceGroup(-1664741271)
                        ComposeHelpers.itemContent(provider, factory.stateHolder, index, cached.key, composer1, 0)
                        composer1.endGroup(false)
                    }
                    else
                    {
                        composer1.startReplaceGroup(-1664505826)
                        composer1.endGroup(false)
                    }

                    val cachedChanged = composer1.changedInstance(cached)
                    var y1 = composer1.rememberedValue()

                    // The ActionLambda is rebuilt only when the cached instance changes. It is
                    // then passed together with the item key to keyedEffect.
                    if (cachedChanged || y1 === empty)
                    {
                        y1 = ActionLambda(24, cached)
                        composer1.updateRememberedValue(y1)
                    }

                    val unit1 = y1 as Function1Like
                    ComposeHelpers.keyedEffect(key, unit1, composer1)
                }
                else
                {
                    composer1.skipToGroupEnd()
                }

                return unit
            }
            // Kind 14 pairs the item factory with the subcompose scope in a new measure scope. It
            // then delegates to the policy, passing the packed constraint value.
            14 -> return (och as LazyMeasurePolicy).measure(LazyMeasureScope(shr as LazyItemContentFactory, p1 as SubcomposeScope), (p2 as Constraints).value)
            15 ->
            {
                val items = shr as ArrayList<*>
                val scope = och as GlanceListScope
                val composer1 = p1 as Composer

                if (((p2 as Int) and 3) == 2)
                {
                    val composerImpl = composer1 as ComposerImpl
                    if (composerImpl.isSkipping())
                    {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }

                var num = 0
                for (obj in items)
                {
                    val intC = num + 1
                    // num goes negative only after the Int counter overflows, which is reported
                    // through throwIndexOverflow. The NullPointerException on the next line is
                    // reached only if that call returns.
                    if (num < 0)
                    {
                        SharedLambdas.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    else
                    {
                        val pair = obj as Pair<*, *>
                        var key = pair.first as Long?
                        val composable = pair.second as Function3Like
                        // An explicit key of Long.MIN_VALUE is treated as if no key were given.
                        if (key != null && key == Long.MIN_VALUE)
                        {
                            key = null
                        }
                        // Items without an explicit key get an id counted down from a fixed base
                        // by their position. For example, num 0 gives -4611686018427387904 and num
                        // 3 gives -4611686018427387907.
                        val id = key ?: (-4611686018427387904L - num)

                        if (id == Long.MIN_VALUE)
                        {
                            Errors.illegalState("Implicit list item ids exhausted.")
                            return null
                        }

                        // Each item's Function3Like is wrapped in ItemContentLambda kind 12 and
                        // remembered under a fixed key. The wrapped lambda is then emitted with
                        // the item's id and the list scope.
                        val composer2 = ComposableLambdas.rememberLambda(1419565165, ItemContentLambda(12, composable), composer1)
                        androidx.glance.appwidget.lazy.a.b(id, scope, composer2, composer1, 384)
                        num = intC
                        continue
                    }
                }

                return unit
            }
            16 ->
            {
                val composable = shr as androidx.compose.runtime.internal.a
                val scopeInfo = och as ScopeInfo
                val changed = p2 as Int
                val composer = p1 as ComposerImpl

                // Kind 16 has the same shape as kind 2, except that ScopeInfo is the first
                // argument passed to the composable.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    composable.invoke(scopeInfo, composer, 0)
                }
                else
                {
                    composer.skipToGroupEnd()
                }

                return unit
            }
            17 ->
            {
                val blob = shr as String
                val stringConsumer = och as Function1Like
                val changed = p2 as Int
                val composer = p1 as ComposerImpl

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    // The button is emitted only for a non-empty blob. Each branch opens a replace
                    // group with its own key, so switching between empty and non-empty replaces
                    // the group's content.
                    if (blob.length > 0)
                    {
                        composer.startReplaceGroup(-191141392)
                        // changed compares the consumer by equality, whereas changedInstance in
                        // other kinds compares by identity. The CallbackLambda is rebuilt only
                        // when that comparison reports a change or the slot is empty.
                        val consumerChanged = composer.changed(stringConsumer)
                        var y2 = composer.rememberedValue()

                        if (consumerChanged || y2 === empty)
                        {
                            y2 = CallbackLambda(stringConsumer, 3)
                            composer.updateRememberedValue(y2)
                        }

                        val y1 = y2 as Function0Like
                        val opt = 1572864
                        IconButtons.iconButton(opt, composer, y1, null, null, null, SharedLambdas.iconContent, false)
                        composer.endGroup(false)
                    }
                    else
                    {
                        composer.startReplaceGroup(-1630261133)
                        composer.endGroup(false)
                    }
                }
                else
                {
                    composer.skipToGroupEnd()
                }

                return unit
            }
            18 ->
            {
                val iq = shr as SliderHost
                val composer = och as androidx.compose.runtime.internal.a
                val composer1 = p1 as Composer
                val flags = WidgetSupport.updateChangedFlags(1)
                LayoutHelpers.sliderHost(iq, composer, composer1, flags)
                return unit
            }
            19 ->
            {
                val onClick = shr as Function1Like
                val modifier = och as Modifier
                val composer = p1 as Composer
                ActionRows.actionRow(WidgetSupport.updateChangedFlags(1), composer, onClick, modifier)
                return unit
            }
            20 ->
            {
                val onSelect = shr as Function1Like
                val onDismiss = och as Function0Like
                val composer = p1 as Composer
                ActionRows.actionButtons(onSelect, onDismiss, composer, WidgetSupport.updateChangedFlags(55))
                return unit
            }
            21 ->
            {
                val ref = shr as FloatRef
                val transform = och as FloatTransform
                val value = p1 as Float
                val enRef = ref.element
                // The transform is applied to the change relative to the stored value, and the
                // stored value is then added back. Example: stored 10, input 16, and a transform
                // that halves its input; 10 + (6 / 2) gives 13, which becomes the new element.
                ref.element = transform.apply(value - enRef) + enRef
                return unit
            }
            22 ->
            {
                val label = shr as String
                val composable = och as androidx.compose.runtime.internal.a
                val stat = p1 as Composer
                val opt = WidgetSupport.updateChangedFlags(49)
                UiUtils.section(label, composable, stat, opt)
                return unit
            }
            23 ->
            {
                val modifier = shr as Modifier
                val composable = och as androidx.compose.runtime.internal.a
                val stat = p1 as Composer
                val opt = WidgetSupport.updateChangedFlags(49)
                CardContainers.card(modifier, composable, stat, opt)
                return unit
            }
            24 ->
            {
                val titles = shr as ArrayList<*>
                val selected = och as Function1Like
                val changed = p2 as Int
                val composer1 = p1 as ComposerImpl

                if (composer1.shouldExecute(changed and 1, (changed and 3) != 2))
                {
                    // The outer modifier fills half the width and pads by 24. It then draws the
                    // surface colour with 24-rounded corners and pads by 24 again inside that.
                    val y9 = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(em, 0.5F), 24.0F)
                    val pz = ColorSchemes.localColorScheme
                    val y10 = PaddingModifiers.paddingAll(
                        ComposeHelpers.background(y9, (composer1.consume(pz) as ColorScheme).surfaceColor, Shapes.rounded(24.0F)),
                        24.0F
                    )
                    // Children are stacked with spacing 14 and aligned to the start.
                    val p = ColumnLayouts.measurePolicy(
                        SpacedArrangement(14.0F, AlignmentLambda(26)), Alignments.start, composer1, 6
                    )
                    // The Long compound key hash is folded to an Int. That Int is compared with
                    // the remembered value below and stored on the node.
                    val keyHash = java.lang.Long.hashCode(composer1.compoundKeyHash)
                    val z = composer1.currentLocalMap()
                    val cj4 = androidx.compose.ui.b.c(composer1, y10)

                    val nodeFactory = androidx.compose.ui.node.b.b
                    // The node is created only while inserting; otherwise the existing node is
                    // reused. The setters that follow must run in this order, because each
                    // ComposeNodes.set reads the composer's next slot.
                    composer1.startReusableNode()

                    if (composer1.inserting)
                    {
                        composer1.createNode(nodeFactory)
                    }
                    else
                    {
                        composer1.useNode()
                    }

                    ComposeNodes.set(composer1, androidx.compose.ui.node.b.f_2, p)
                    ComposeNodes.set(composer1, androidx.compose.ui.node.b.e, z)
                    val setKeyHash = androidx.compose.ui.node.b.g

                    // The composite key hash is written only when inserting or when the remembered
                    // value no longer equals the current hash.
                    if (composer1.inserting || !LayoutHelpers.valueEquals(composer1.rememberedValue(), keyHash))
                    {
                        NodeUpdaters.setCompositeKeyHash(keyHash, composer1, keyHash, setKeyHash)
                    }

                    ComposeNodes.set(composer1, androidx.compose.ui.node.b.d, cj4)
                    val colour = (composer1.consume(pz) as ColorScheme).onSurfaceColor
                    val x9 = FontWeight.SEMI_BOLD
                    Texts.text(
                        "Messaging app", null, colour, TextUnits.sp(16), x9, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer1, 1597440, 0, 262058
                    )
                    val y11 = SizeModifiers.height(em, 4.0F)
                    ComposeNodes.spacer(composer1, y11)
                    // The title rows sit inside their own replace group, which is closed by
                    // endGroup(false). The final endGroup(true) closes the reusable node opened
                    // above.
                    composer1.startReplaceGroup(-1329691818)
                    var num = 0
                    for (obj in titles)
                    {
                        val intValue = num + 1
                        if (num < 0)
                        {
                            SharedLambdas.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        else
                        {
                            val stringCable = obj as String
                            val colour1 = (composer1.consume(ColorSchemes.localColorScheme) as ColorScheme).onSurfaceColor
                            val weight = FontWeight.MEDIUM
                            val y2 = TextUnits.sp(14)
                            val y3 = SizeModifiers.fillMaxWidth(em, 1.0F)
                            // The non-short-circuit or guarantees that both changed and changedInt
                            // run on every pass, so both slots are always consumed. The
                            // IndexedCallback is rebuilt when either the selection callback or the
                            // row index changes.
                            val clickChanged = composer1.changed(selected) or composer1.changedInt(num)
                            var y5 = composer1.rememberedValue()
                            if (clickChanged || y5 === empty)
                            {
                                y5 = IndexedCallback(selected, num, 1)
                                composer1.updateRememberedValue(y5)
                            }
                            val y4 = y5 as Function0Like
                            // Each row fills the full width and is clickable through its own
                            // remembered callback. That callback captures selected and the row
                            // index.
                            val y6 = ClickModifiers.clickable(y3, y4)
                            Texts.text(
                                stringCable, y6, colour1, y2, weight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer1, 1597440, 0, 262056
                            )
                            num = intValue
                        }
                    }

                    composer1.endGroup(false)
                    composer1.endGroup(true)
                }
                else
                {
                    composer1.skipToGroupEnd()
                }

                return unit
            }
            25 ->
            {
                val billingViewModel = shr as BillingViewModel
                val productCart = och as Function1Like
                val composer = p1 as Composer
                // The flags are computed from 9 here, unlike the 1 used by most of the simple
                // re-invoking kinds.
                val changed = WidgetSupport.updateChangedFlags(9)
                UiUtils.purchaseScreen(billingViewModel, productCart, composer, changed)
                return unit
            }
            26 ->
            {
                val productUiModel = shr as ProductUiModel
                val restingPurchased = och as Function0Like
                val composer = p1 as Composer
                UiUtils.productItem(productUiModel, restingPurchased, composer, WidgetSupport.updateChangedFlags(1))
                return unit
            }
            27 ->
            {
                val renderer = shr as DrawableRenderer
                val drawable = och as Drawable
                val composer1 = p1 as Composer
                val opt = WidgetSupport.updateChangedFlags(49)
                renderer.render(drawable, composer1, opt)
                return unit
            }
            28 ->
            {
                val manager = shr as androidx.compose.foundation.text.selection.f
                val scope = och as LaunchScope
                val keyHolder = p1 as KeyHolder
                val ctx = p2 as Context
                val editable = manager.i()
                val annotated = manager.l()
                // s stays null when no annotated text is available, and in that case no items are
                // appended in either branch below.
                var s: String? = null
                if (annotated != null)
                {
                    s = annotated.text
                }
                var range: TextSelectionRange? = null
                val selection = manager.v
                if (selection != null)
                {
                    // The packed selection holds its start in the high 32 bits and its end in the
                    // low 32 bits. Both are mapped through mapOffset and repacked. Example: a
                    // packed value with 3 high and 7 low yields start 3 and end 7 before mapping.
                    val a = selection.packedValue
                    val mapping = manager.b_2
                    val start = mapping.mapOffset((a shr 32).toInt())
                    val end = mapping.mapOffset((a and 0xffffffffL).toInt())
                    range = TextSelectionRange(TextRanges.packRange(start, end))
                }
                val behaviors = manager.i
                val onDefault = androidx.compose.foundation.text.selection.h(manager, scope, ctx)
                val platformLocal = SelectionLocals.localPlatform

                // The behaviors path runs only on API 28 or higher, and only when text, a range
                // and behaviors of that exact type are all present. That path hands onDefault to
                // behaviors rather than invoking it directly here.
                if (Build.VERSION.SDK_INT >= 28 && s != null && range != null && behaviors != null
                    && behaviors is androidx.compose.foundation.text.selection.a)
                {
                    behaviors.a(keyHolder, s, range.packedValue, onDefault)
                    TextContextMenus.appendItems(keyHolder, ctx, editable, s, range.packedValue)
                }
                else
                {
                    // In every other case the default builder is invoked first. Items are appended
                    // after it only when both the text and the range exist.
                    onDefault.invoke(keyHolder)

                    if (!(s == null || range == null))
                    {
                        TextContextMenus.appendItems(keyHolder, ctx, editable, s, range.packedValue)
                    }
                }

                return unit
            }
            else ->
            {
                // This branch takes every kind not matched above, including negative kinds and
                // kinds 29 and higher. It calls the target with flags computed from 3511.
                val modifier = shr as Modifier
                val data = och as PreferencesData
                val composer = p1 as Composer
                val r = WidgetSupport.updateChangedFlags(3511)
                androidx.glance.appwidget.protobuf.p.g(modifier, data, composer, r)
                return unit
            }
        }
    }
}
