/*
 * Runs one of fourteen callback bodies chosen by caseIndex, and each body casts the three captured
 * values and the call arguments to fixed types. Most bodies treat p1 as a composer and forward the
 * captured values, plus a flags value from WidgetSupport.spreadBits, to a single composable call.
 * Cases 1 and 4 read p2 as a changed mask and either emit content or call R. Case 9 treats p1 as a
 * float scroll target. The secondary constructors fix the case number and reorder their arguments
 * into the captured slots.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.BaseConfigViewsKt.ColorPickerDialog
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Several two-argument callbacks sharing one class: [caseIndex] selects the body that
 * [invoke] runs with the captured values [captured0], [captured1] and [captured2].
 */
class LambdaDispatcher : dx1 {

    @JvmField
    val caseIndex: Int

    @JvmField
    val captured0: Any?

    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    constructor(captured0: Any?, captured1: Any?, captured2: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured0 = captured0
        this.captured1 = captured1
        this.captured2 = captured2
    }

    /**
     * The fourth argument is discarded; only caseIndex selects the body.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, ignored: Int, caseIndex: Int) : this(captured0, captured1, captured2, caseIndex)

    /**
     * Puts the Modifier2 in captured0, the ValueCallback in captured1 and the text in captured2,
     * as case 7 reads them; i is unused.
     */
    constructor(t: ValueCallback, s: Modifier2, u: String, i: Int) : this(s, t, u, 7)

    /**
     * The list goes to captured0, the ValueCallback to captured1 and the pw1 to captured2,
     * matching case 11; i is unused.
     */
    constructor(s: ArrayList<*>, u: pw1, t: ValueCallback, i: Int) : this(s, t, u, 11)

    /**
     * s goes to captured0, the String t to captured1 and u to captured2, matching case 8; i is
     * unused.
     */
    constructor(u: pw1, s: pw1, t: String, i: Int) : this(s, t, u, 8)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This value is compared by identity with what L returns; a match makes cases 1 and 4
        // build a new value and store it with i0.
        val emptySlot = NullValue.value
        // Every branch returns this same value, so callers get no per-case result.
        val result = mt5.a
        return when (caseIndex) {
            0 -> {
                val reference = captured0 as kw2
                val callback = captured1 as ValueCallback
                val action = captured2 as pw1
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(1)
                ContextUtils.ReferenceItem(reference, callback, action, composer, flags)
                result
            }

            1 -> {
                val modifier = captured0 as Modifier2
                val stateHolder = captured1 as MutableStateHolder
                val content = captured2 as androidx.compose.runtime.internal.a
                val composer = p1 as bl0
                val changed = p2 as Int
                // shouldCompose is false only when the low two bits of changed are 2. For example,
                // changed 2 or 6 gives false, while 0, 1 or 3 gives true. skipBit is bit 0. When O
                // returns false, the body is skipped through R.
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as my1
                if (composerImpl.O(skipBit, shouldCompose)) {
                    var remembered = composerImpl.L()
                    // The ComposerEntry is created only when the slot is empty, so later passes
                    // reuse the stored instance and its stateHolder.
                    if (remembered === emptySlot) {
                        remembered = ComposerEntry(stateHolder, 0)
                        composerImpl.i0(remembered)
                    }
                    val valueCallback = remembered as ValueCallback
                    val callbackModifier = mi0.r0(modifier, valueCallback)
                    val measurePolicy = LayoutPolicies.alignedPolicy(CalendarWidgetHelper.TOP_LEFT, true)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = androidx.compose.ui.b.c(composerImpl, callbackModifier)
                    composerImpl.c0()
                    // S chooses whether k or l0 runs before the values below are applied.
                    if (composerImpl.S) {
                        composerImpl.k(androidx.compose.ui.node.b.b)
                    }
                    else {
                        composerImpl.l0()
                    }
                    AppUtils.applyValue(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy)
                    AppUtils.applyValue(composerImpl, androidx.compose.ui.node.b.e, locals)
                    AppUtils.applyValue(composerImpl, androidx.compose.ui.node.b.g, keyHash)
                    AppUtils.applyUpdate(composerImpl, androidx.compose.ui.node.b.h)
                    AppUtils.applyValue(composerImpl, androidx.compose.ui.node.b.d, materialized)
                    // content runs after the applyValue calls and before p(true).
                    content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                }
                else {
                    composerImpl.R()
                }
                result
            }

            2 -> {
                val section = captured0 as ConfigSection
                val callback = captured1 as ValueCallback
                val action = captured2 as pw1
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(385)
                ColorPickerDialog(section, callback, action, composer, flags)
                result
            }

            3 -> {
                val modifier = captured0 as Modifier2
                val selection = captured1 as androidx.compose.foundation.text.selection.f
                val content = captured2 as androidx.compose.runtime.internal.a
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(385)
                androidx.compose.foundation.text.c.b(modifier, selection, content, composer, flags)
                result
            }

            4 -> {
                val time = captured0 as TimeState
                val activity = captured1 as FoundryRemainingScreenTimeProgressConfigActivity
                val stateHolder = captured2 as MutableStateHolder
                val composer = p1 as bl0
                val changed = p2 as Int
                val noId = FoundryRemainingScreenTimeProgressConfigActivity.NO_ID
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as my1
                if (composerImpl.O(skipBit, shouldCompose)) {
                    // Duration in minutes. For example, 1 hour 30 gives 90 and enables the button,
                    // while 0:00 gives 0 and 24:00 gives 1440, both disabled; only 1 to 1439
                    // minutes pass.
                    val hourMinutes = time.hour() * 60
                    val totalMinutes = time.minute() + hourMinutes
                    val enabled = 1 <= totalMinutes && totalMinutes < 1440
                    // or does not short-circuit, so both h checks run on every pass. A change in
                    // either input, or an empty slot, rebuilds the ConfigAction.
                    val inputsChanged = composerImpl.h(activity) or composerImpl.h(time)
                    var remembered = composerImpl.L()
                    if (inputsChanged || remembered === emptySlot) {
                        remembered = ConfigAction(activity, time, stateHolder, 6)
                        composerImpl.i0(remembered)
                    }
                    val onClick = remembered as pw1
                    androidx.compose.material3.b.h(onClick, null, enabled, null, null, null, null, ButtonContents.label, composerImpl, 805306368, 506)
                }
                else {
                    composerImpl.R()
                }
                result
            }

            5 -> {
                val state = captured0 as eg3
                val host = captured1 as SliderHost
                val content = captured2 as androidx.compose.runtime.internal.a
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(385)
                WidgetUtils2.ProvideLocalProviders(state, host, content, composer, flags)
                result
            }

            6 -> {
                val mode = captured0 as PhotoWidgetCycleMode
                val callback = captured1 as ValueCallback
                val modifier = captured2 as Modifier2
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(1)
                PhotoWidgetCycleModeKt.CycleModeSelector(mode, callback, modifier, composer, flags)
                result
            }

            7 -> {
                val callback = captured1 as ValueCallback
                val modifier = captured0 as Modifier2
                val text = captured2 as String
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(1)
                // The ValueCallback from captured1 is passed before the modifier from captured0.
                ComposeWidgetHelper.shapedText(callback, modifier, text, composer, flags)
                result
            }

            8 -> {
                val action = captured2 as pw1
                val secondAction = captured0 as pw1
                val text = captured1 as String
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(7)
                // captured2 is passed first and captured0 second, the reverse of their slot order.
                androidx.glance.appwidget.protobuf.p.b(action, secondAction, text, composer, flags)
                result
            }

            9 -> {
                val consumed = captured0 as FloatRef
                val scrollLogic = captured1 as androidx.compose.foundation.gestures.q
                val handler = captured2 as OverscrollFlingHandler
                val floatValue = p1 as Float
                val target = floatValue
                val previous = consumed.element
                // The gap between the new target and the amount applied so far goes through d and
                // then h. For example, a target of 10 with 4 already applied passes 6.
                val delta = scrollLogic.h(scrollLogic.d(target - previous))
                val scrollState = handler.scrollState
                val applied = scrollLogic.d(scrollLogic.g(scrollState.c(scrollState.k, delta, 1)))
                // Adding only the amount actually applied means the next call sends just the
                // remaining gap.
                consumed.element = consumed.element + applied
                result
            }

            10 -> {
                val callback = captured0 as dx1
                val content = captured1 as androidx.compose.runtime.internal.a
                val colors = captured2 as qt3
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(1)
                androidx.compose.material3.b.f(callback, content, colors, composer, flags)
                result
            }

            11 -> {
                val list = captured0 as ArrayList<*>
                val callback = captured1 as ValueCallback
                val action = captured2 as pw1
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(7)
                // The call takes the action before the callback, the reverse of their captured
                // slots.
                WindowInsetsLookup.OptionList(list, action, callback, composer, flags)
                result
            }

            12 -> {
                val product = captured0 as ProductUiModel
                val text = captured1 as String
                val action = captured2 as pw1
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(1)
                UiUtils.ShimmerHero(product, text, action, composer, flags)
                result
            }

            else -> {
                // Any caseIndex above 12 or below 0 ends up here.
                val time = captured0 as TimeState
                val modifier = captured1 as Modifier2
                val holder = captured2 as StringHolder
                val composer = p1 as bl0
                val flags = WidgetSupport.spreadBits(1)
                // Arguments go in reverse order, with flags first and time last.
                androidx.compose.material3.d0.j(flags, composer, modifier, holder, time)
                result
            }
        }
    }
}
