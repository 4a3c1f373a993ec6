/*
 * Copies a picked image out of its content provider into a private cache file and returns that
 * file's path.
 */
package co.evredor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Turns a picked image (an activity result holding a content uri) into a file in the cache
 * folder, which the FileProvider can share with the cropper.
 */
object ImagePicker {
    fun getImagePathFromResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): String? {
        val uri = data?.data
        // Cancelled results and results with no uri return null, as does a provider that gives no
        // stream.
        if (resultCode != Activity.RESULT_OK || uri == null) return null
        // The file name comes from the request code, so a later pick with the same code overwrites
        // the earlier copy. Code 7 gives picked_7.jpg.
        val file = File(context.cacheDir, "picked_$requestCode.jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
