package com.wireguard.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.wireguard.android.R

/**
 * A row of page dots; the dot of the current page shows indicator_selected, the others
 * indicator_unselected.
 */
class IndicatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout)
        setIndicatorCount(array.getInt(R.styleable.IndicatorLayout_indicatorCount, 0))
        array.recycle()
    }

    fun setIndicatorCount(count: Int) {
        removeAllViews()
        val size = (10 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                setBackgroundResource(R.drawable.indicator_unselected)
            })
        }
    }

    fun selectCurrentPosition(position: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).setBackgroundResource(
                if (index == position) R.drawable.indicator_selected else R.drawable.indicator_unselected
            )
        }
    }
}
