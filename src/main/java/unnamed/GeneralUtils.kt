package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The Compose runtime's Updater.set for the decompiled Java, which cannot name Updater's mangled
 * static methods (set-impl): the layout node's (ComposeUiNode's) property is written while inserting or when it
 * differs from the remembered value.
 */
object GeneralUtils {
    /** Writes the composite key hash [value] ([hash] is the same number) through [block]. */
    @JvmStatic
    fun <T> bindInt(hash: Int, composer: Composer, value: Int, block: Function2<T, Int, Unit>) =
        Updater<T>(composer).set(value, block)

    /** Writes [value] (measure policy, composition locals, modifier) through [block]. */
    @JvmStatic
    fun <T, V> setIfChanged(composer: Composer, block: Function2<T, V, Unit>, value: V) =
        Updater<T>(composer).set(value, block)
}
