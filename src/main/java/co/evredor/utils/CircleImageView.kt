package co.evredor.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The round image view of de.hdodenhof.circleimageview under the app's own name.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
