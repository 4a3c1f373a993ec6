/*
 * Gives the app's fragments a progress toggle that goes through the host activity, and a shared
 * password transformation.
 */
package co.evredor.fragments

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import co.evredor.activity.AppBaseActivity

/**
 * Base of the app's fragments: the progress dialog of the host AppBaseActivity.
 */
open class BaseFragment : Fragment() {

    /**
     * Does nothing when the fragment has no host or the host is not an AppBaseActivity, because of
     * the safe cast.
     */
    fun showProgress(show: Boolean) {
        (activity as? AppBaseActivity)?.showProgress(show)
    }

    fun hideProgress() = showProgress(false)

    companion object {
        /** Hides a password behind bigger dots than the platform's. */
        val biggerDotTransformation = object : PasswordTransformationMethod() {
            // Emits one mask character per source character, so a 6-character password shows 6
            // marks.
            override fun getTransformation(source: CharSequence, view: View): CharSequence =
                "\u25CF".repeat(source.length)
        }
    }
}
