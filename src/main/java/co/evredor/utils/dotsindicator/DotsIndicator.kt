package co.evredor.utils.dotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The walk-through's page indicator; nothing calls into it, so it is a plain horizontal row.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
