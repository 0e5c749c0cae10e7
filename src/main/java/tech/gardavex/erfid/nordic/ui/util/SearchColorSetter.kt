/*
 * Colors a bar of six views so that a count of them, from the first, take a strong color and the
 * rest a light one, which shows where a value sits on a scale. The count depends on which of six
 * inclusive value bands the value falls in, and the band limits depend on the TypeOfIntRange
 * passed in. The bands are tested in order from first to sixth, and the first match wins. A value
 * outside every band leaves all six views light. For NORDIC_POWER a lower value fills more views;
 * for UROVO_POWER and both search types a higher value does.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.view.View

import androidx.core.content.ContextCompat

import kotlin.ranges.IntRange

class SearchColorSetter {

    /**
     * color and colorLight are color resource ids, each turned into a color through its own view's
     * context. For example, NORDIC_SEARCH with scaledRssi 40 misses 1..16 and 17..34 and falls in
     * 35..50, so views 1 to 3 get color and views 4 to 6 get colorLight.
     */
    fun showProgressBar(
        llWrite1: View,
        llWrite2: View,
        llWrite3: View,
        llWrite4: View,
        llWrite5: View,
        llWrite6: View,
        scaledRssi: Int,
        color: Int,
        colorLight: Int,
        type: TypeOfIntRange
    ) {
        // The bands of each type do not overlap now, but this else-if chain means an edited band
        // that overlaps a later one would win for the shared values, giving fewer strong views.
        if (scaledRssi in getFirstIntRange(type)) {
            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, color))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, colorLight))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, colorLight))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, colorLight))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, colorLight))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, colorLight))

        } else if (scaledRssi in getSecondIntRange(type)) {

            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, color))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, color))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, colorLight))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, colorLight))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, colorLight))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, colorLight))


        } else if (scaledRssi in getThirdIntRange(type)) {

            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, color))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, color))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, color))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, colorLight))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, colorLight))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, colorLight))


        } else if (scaledRssi in getFourthIntRange(type)) {

            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, color))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, color))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, color))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, color))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, colorLight))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, colorLight))


        } else if (scaledRssi in getFiveIntRange(type)) {

            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, color))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, color))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, color))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, color))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, color))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, colorLight))


        } else if (scaledRssi in getSixIntRange(type)) {

            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, color))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, color))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, color))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, color))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, color))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, color))


        } else {

            // Reached for values such as 0 or 101 with a search type, 10 or 27 with UROVO_POWER,
            // or any negative value; the bar then shows empty.
            llWrite1.setBackgroundColor(ContextCompat.getColor(llWrite1.context, colorLight))
            llWrite2.setBackgroundColor(ContextCompat.getColor(llWrite2.context, colorLight))
            llWrite3.setBackgroundColor(ContextCompat.getColor(llWrite3.context, colorLight))
            llWrite4.setBackgroundColor(ContextCompat.getColor(llWrite4.context, colorLight))
            llWrite5.setBackgroundColor(ContextCompat.getColor(llWrite5.context, colorLight))
            llWrite6.setBackgroundColor(ContextCompat.getColor(llWrite6.context, colorLight))

        }
    }

    /**
     * Each `when` below has no else branch and covers every TypeOfIntRange constant, so a new
     * constant will not compile until all six band functions give it a band.
     */
    private fun getFirstIntRange(type: TypeOfIntRange): IntRange {
        return when (type) {
            // NORDIC_POWER counts down: its first band is the top one, 16..18, and its sixth is
            // 0..2.
            TypeOfIntRange.NORDIC_POWER -> IntRange(16, 18)
            // Both search types split 1..100 into six back-to-back bands of 16 to 18 values each.
            TypeOfIntRange.NORDIC_SEARCH -> IntRange(1, 16)
            // UROVO_POWER counts up from 11 to 26, so values below 11 fill no view.
            TypeOfIntRange.UROVO_POWER -> IntRange(11, 13)
            TypeOfIntRange.UROVO_SEARCH -> IntRange(1, 16)
        }
    }

    private fun getSecondIntRange(type: TypeOfIntRange): IntRange {
        return when (type) {
            TypeOfIntRange.NORDIC_POWER -> IntRange(13, 15)
            TypeOfIntRange.NORDIC_SEARCH -> IntRange(17, 34)
            TypeOfIntRange.UROVO_POWER -> IntRange(14, 16)
            TypeOfIntRange.UROVO_SEARCH -> IntRange(17, 34)
        }
    }

    private fun getThirdIntRange(type: TypeOfIntRange): IntRange {
        return when (type) {
            TypeOfIntRange.NORDIC_POWER -> IntRange(10, 12)
            TypeOfIntRange.NORDIC_SEARCH -> IntRange(35, 50)
            TypeOfIntRange.UROVO_POWER -> IntRange(17, 18)
            TypeOfIntRange.UROVO_SEARCH -> IntRange(35, 50)
        }
    }

    private fun getFourthIntRange(type: TypeOfIntRange): IntRange {
        return when (type) {
            TypeOfIntRange.NORDIC_POWER -> IntRange(6, 9)
            TypeOfIntRange.NORDIC_SEARCH -> IntRange(51, 67)
            TypeOfIntRange.UROVO_POWER -> IntRange(19, 21)
            TypeOfIntRange.UROVO_SEARCH -> IntRange(51, 67)
        }
    }

    private fun getFiveIntRange(type: TypeOfIntRange): IntRange {
        return when (type) {
            TypeOfIntRange.NORDIC_POWER -> IntRange(3, 5)
            TypeOfIntRange.NORDIC_SEARCH -> IntRange(68, 84)
            TypeOfIntRange.UROVO_POWER -> IntRange(22, 24)
            TypeOfIntRange.UROVO_SEARCH -> IntRange(68, 84)
        }
    }

    /**
     * The band that fills all six views: 0..2 for NORDIC_POWER, 25..26 for UROVO_POWER and 85..100
     * for the search types.
     */
    private fun getSixIntRange(type: TypeOfIntRange): IntRange {
        return when (type) {
            TypeOfIntRange.NORDIC_POWER -> IntRange(0, 2)
            TypeOfIntRange.NORDIC_SEARCH -> IntRange(85, 100)
            TypeOfIntRange.UROVO_POWER -> IntRange(25, 26)
            TypeOfIntRange.UROVO_SEARCH -> IntRange(85, 100)
        }
    }
}
