/*
 * Shows a blocking alert whose title is the given message.
 */
package co.evredor.utils

import android.app.AlertDialog
import android.content.Context

object CommonUtil {
    fun showMessageDialog(context: Context, msg: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(msg)
        builder.setPositiveButton(
            "OK"
        ) { dialogInterface, i -> }
        val dialog = builder.create()
        // Not cancelable: back press and outside taps are ignored, so only OK closes it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
