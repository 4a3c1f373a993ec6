/*
 * Pads a string with trailing spaces so its drawn width reaches at least a target pixel width,
 * leaving longer text untouched.
 */
package co.evredor.utils

import android.graphics.Rect
import android.text.TextPaint
import kotlin.math.ceil

class AlwaysMarqueeText {
    fun padText(text: CharSequence, paint: TextPaint, width: Int): CharSequence {
        val textBounds = Rect()
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        if (textBounds.width() > width) {
            return text
        }
        val spaceBoundWithPadding = Rect()
        val spaceText = "a a"
        paint.getTextBounds(spaceText, 0, spaceText.length, spaceBoundWithPadding)
        val spaceBound = Rect()
        paint.getTextBounds(charArrayOf('a'), 0, 1, spaceBound)
        // width of a single space, measured between two letters
        val paddingWidth =
            spaceBoundWithPadding.width().toFloat() - (2 * spaceBound.width())

        // Example: width 200, text 150 px and paddingWidth 4 give ceil(50 / 4) = 13 spaces; text
        // exactly as wide gives 0 and is returned as is.
        var paddingSpacesCount =
            ceil(((width - textBounds.width()) / paddingWidth).toDouble())
                .toInt()
        if (paddingSpacesCount > 0) {
            return padRight(
                text.toString(),
                text.toString().length + paddingSpacesCount
            )
        }
        return text
    }

    fun padRight(s: String, n: Int): String {
        // %-ns left-justifies s in a field n characters wide, adding spaces on the right.
        return String.format("%1\$-" + n + "s", s)
    }
}
