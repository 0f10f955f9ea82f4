/*
 * Four collector adapters that react to each emitted value. FlowCollectorAdapter and
 * FlowCollectorAdapter2 write into state holders given at construction, while
 * FlowCollectorAdapter3 and FlowCollectorAdapter4 forward a derived value to another collector,
 * suspending until it accepts it.
 */
package unnamed

import androidx.room.RoomDatabase
import com.talvarex.dev.widgetfoundry.runtime.WidgetRuntimeContext

internal class FlowCollectorAdapter(
    @JvmField val features: MutableStateHolder,
    @JvmField val screen: MutableStateHolder,
    @JvmField val homeScreen: FloatValueHolder,
) : FlowCollectorHandle<ChangeEvent> {
    override suspend fun emit(value: ChangeEvent) {
        // Acts only when the features list has two or more entries; with zero or one entry the
        // event is dropped and neither holder changes.
        if ((features.getValue() as List<*>).size > 1) {
            screen.setValue(true)
            homeScreen.update(value.value)
        }
    }
}

internal class FlowCollectorAdapter3(
    @JvmField val currentWidgetHolder: FlowCollectorHandle<Any?>,
    @JvmField val settingsEntity: RoomDatabase,
    @JvmField val defaultWidgetHolder: ValueCallback,
) : FlowCollectorHandle<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        // The emitted set's contents are never read; each emission only triggers building a new
        // value from the callback and database, which is then forwarded.
        val prefs =
            androidx.room.util.a.d(
                defaultWidgetHolder,
                settingsEntity,
                true,
                false,
            )
        currentWidgetHolder.emit(prefs)
    }
}

internal class FlowCollectorAdapter2(
    @JvmField val content: SettableValue,
    @JvmField val usePrefs: KeyHolder,
    @JvmField val accountMenuService: MutableStateHolder,
) : FlowCollectorHandle<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False short-circuits to false without reading the function holder; true calls the stored
        // function with the owner's current value and the selection, so a function returning false
        // still writes false.
        val enabled = if (value) {
            val theme = accountMenuService.getValue() as BinaryFunction
            theme.invoke(
                usePrefs.owner.currentValue(),
                (usePrefs.selection as ReadableState).getValue(),
            ) as Boolean
        } else {
            false
        }
        content.setValue(enabled)
    }
}

internal class FlowCollectorAdapter4(
    @JvmField val downstream: FlowCollectorHandle<Any?>,
    @JvmField val fallback: WidgetSnapshot?,
    @JvmField val runtime: WidgetRuntimeContext,
) : FlowCollectorHandle<WidgetSnapshot?> {
    override suspend fun emit(value: WidgetSnapshot?) {
        // A missing snapshot, or one for another id than the runtime's, is replaced by the fallback
        val snapshot = if (value != null && value.widgetId == runtime.currentWidgetId()) value else fallback
        // The fallback may itself be null, so downstream can receive null.
        downstream.emit(snapshot)
    }
}
