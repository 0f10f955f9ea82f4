// Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves: only the calls the app
// makes, as plain Android toasts.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts that confirm a success or report an error. */
object Toasty {
    @JvmStatic
    fun success(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun success(context: Context, @StringRes message: Int): Toast = success(context, context.getString(message))

    /**
     * Long here; Toasty's error without a duration shows a short toast.
     */
    @JvmStatic
    fun error(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_LONG)

    @JvmStatic
    fun error(context: Context, @StringRes message: Int): Toast = error(context, context.getString(message))
}
