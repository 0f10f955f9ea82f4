/*
 * Binds the app row layout's icon and label views, inflated once and read through fixed ids.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.talvarex.dev.androidtwelvewidgets.R

/** One row of the app list (item_app_info_picker): the app's icon and name. */
class AppInfoItemBinding private constructor(
    private val rootView: View,
    val appIcon: ImageView,
    val appName: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppInfoItemBinding {
            // Inflating with attach false and then adding the view makes root always the row
            // itself, never the parent.
            val root = inflater.inflate(R.layout.item_app_info_picker, parent, false)
            if (attachToParent) parent?.addView(root)
            return AppInfoItemBinding(
                root,
                root.requireViewById<ImageView>(R.id.imageview_icon),
                root.requireViewById<TextView>(R.id.textview_label),
            )
        }
    }
}
