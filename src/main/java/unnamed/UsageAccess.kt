package unnamed

import android.content.Context
import android.widget.Toast

/** Whether the user granted this app usage access (the screen-time widgets read usage stats). */
val Context.accessAllowed: Boolean get() = ScreenTimeSource(this).isAvailable()

/** A short toast of the string [message]. */
fun showToast(context: Context, message: Int) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
