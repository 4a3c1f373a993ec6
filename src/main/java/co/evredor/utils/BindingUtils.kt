/*
 * Data-binding adapters let layouts set an image, a ConstraintLayout background or a view's
 * visibility from expressions holding resource ids or booleans. isEmailValid checks an address
 * against a fixed pattern.
 */
package co.evredor.utils

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import java.util.regex.Pattern

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("android:background")
fun setBackground(layout: ConstraintLayout, resource: Int) {
    layout.setBackgroundResource(resource)
}

/**
 * false uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
@BindingAdapter(value = ["isVisible"])
internal fun setIsVisible(view: View, isVisible: Boolean) {
    if (isVisible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}


@BindingAdapter(value = ["android:src"])
internal fun setNavigationIcon(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)

}

fun isEmailValid(email: String): Boolean {
    val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
    val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(email)
    return matcher.matches()
}
