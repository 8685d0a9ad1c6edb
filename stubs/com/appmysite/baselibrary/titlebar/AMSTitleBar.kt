// Stand-in for the maker's title bar library, which can't be had here: a plain bar that shows
// the name of its left button.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

class AMSTitleBar(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    /** The kinds of left button. */
    enum class LeftButton { BACK, MENU }

    var leftButton: LeftButton? = null
        set(value) {
            field = value
            text = value?.name.orEmpty()
        }

    init {
        setBackgroundColor(Color.rgb(33, 66, 120))
        setTextColor(Color.WHITE)
        minHeight = (48 * resources.displayMetrics.density).toInt()
    }
}
