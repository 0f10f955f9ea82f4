package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The dialog of a push message: its "title" and "message" arguments; when "action" is a link, the
 * positive button opens it.
 */
class GenericDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val action = args.getString("action").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (action.isNotBlank()) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this action; the dialog just closes.
                    }
                }
            }
            .create()
    }
}
