/*
 * Draws a row of digit cells for PIN entry and drives them from one hidden numeric edit text.
 * Construction builds the edit text first, then the cells, whose text watcher reads that edit
 * text, and last a full-size tap overlay that raises the keyboard. Each text change redraws every
 * cell from the current string: typed positions show their digit, the next position gets the
 * focused look, and the rest show the empty background. Callers read the entered code through
 * etCode and check completeness with isCodeFilled.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import tech.gardavex.erfid.core.base.extension.dp
import tech.gardavex.erfid.core.base.extension.showKeyboard
import tech.gardavex.erfid.nordic.R

class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var etCode: EditText
        private set

    /**
     * Number of cells built during init; isCodeFilled and the watcher also compare against it, so
     * changing it after construction leaves the number of built cells unchanged.
     */
    internal var codeLength = 6

    private val underlineHeight: Int by lazy { 1.dp() }
    /**
     * Height given to the underline view at the focused position, turning it from a thin line into
     * a 40dp box behind the digit.
     */
    private val underlineFocusedHeight: Int by lazy { 40.dp() }
    /**
     * With the default of six, true only once six digits are entered; the length filter stops
     * input from going past the number of built cells.
     */
    val isCodeFilled: Boolean
        get() = codeLength == etCode.text.length

    init {
        init()
    }

    private fun init() {
        // Order matters: setupEditTextWithHolders uses etCode, so etCode must exist before the
        // cells, and the click overlay is added last so it sits above every cell and catches taps.
        setupCodeEditText()
        setupNumberViews()
        setupClick()
    }

    // Invisible edit text that receives the typed digits
    private fun setupCodeEditText() {
        etCode = AppCompatEditText(context)
        addView(etCode)
        etCode.id = ViewCompat.generateViewId()
        etCode.background = null
        etCode.inputType = InputType.TYPE_CLASS_NUMBER
        etCode.setTextColor(ContextCompat.getColor(etCode.context, R.color.transparent))
        etCode.isCursorVisible = false
        // Zero size under ConstraintLayout means match constraints; the constraints set in
        // setupEditTextWithHolders stretch the edit text across the cell row.
        etCode.layoutParams.width = 0
        etCode.layoutParams.height = 0
    }

    private fun setupNumberViews() {
        val list = mutableListOf<ViewHolder>()
        val wViewUnder = 40.dp()
        val hViewUnder = 40.dp()
        val wViewNumber = 10.dp()
        val hwShadow = 40.dp()

        // Each pass adds an underline, a digit text view centred over it and an empty-state
        // overlay, and chains the underline to the previous one so the cells run left to right.
        repeat(codeLength) { position ->
            // underline
            val vUnderline = View(context)
            addView(vUnderline)
            vUnderline.id = ViewCompat.generateViewId()
            vUnderline.layoutParams.width = wViewUnder

            // text view with number
            val tvNumber = AppCompatTextView(context)
            addView(tvNumber)
            tvNumber.id = ViewCompat.generateViewId()
            tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            tvNumber.setBackgroundResource(R.drawable.pin_empty_new)
            tvNumber.width = hwShadow
            tvNumber.height = hwShadow
            tvNumber.typeface = Typeface.SANS_SERIF
            tvNumber.setTextColor(ContextCompat.getColor(tvNumber.context, R.color.colorBalk))
            tvNumber.gravity = Gravity.CENTER

            val num = tvNumber.layoutParams as LayoutParams
            num.topToTop = LayoutParams.PARENT_ID
            num.startToStart = vUnderline.id
            num.endToEnd = vUnderline.id
            num.height = hViewUnder

            // The previous underline belongs to the last holder added; it is null on the first
            // pass, which anchors to the parent start instead.
            val prevUnderline = list.getOrNull(list.size - 1)?.vUnderline
            val line = vUnderline.layoutParams as LayoutParams
            if (prevUnderline == null) {
                line.startToStart = LayoutParams.PARENT_ID
            } else {
                line.startToEnd = prevUnderline.id
                line.marginStart = wViewNumber

                val prevUnderlineLayoutParams = prevUnderline.layoutParams as LayoutParams
                // Back-linking the previous underline to this one makes the underlines a two-way
                // horizontal chain.
                prevUnderlineLayoutParams.endToStart = vUnderline.id
            }

            if (position + 1 == codeLength) {
                line.endToEnd = LayoutParams.PARENT_ID
            }

            line.topToTop = tvNumber.id

            // Set on every link, but ConstraintLayout takes the chain style from the chain head,
            // the first underline, so the cells are packed together.
            line.horizontalChainStyle = LayoutParams.CHAIN_PACKED


            val vEmpty = View(context)
            addView(vEmpty)
            vEmpty.id = ViewCompat.generateViewId()
            val empty = vEmpty.layoutParams as LayoutParams
            empty.width = hwShadow
            empty.height = hwShadow
            empty.topToTop = tvNumber.id
            empty.startToStart = tvNumber.id
            empty.bottomToBottom = tvNumber.id
            empty.endToEnd = tvNumber.id

            val vNotEmpty = View(context)

            // Holders are added in position order, so the watcher can index them by character
            // position.
            list.add(ViewHolder(tvNumber, vNotEmpty, vUnderline, vEmpty))
        }
        setupEditTextWithHolders(list)

    }

    private fun setupEditTextWithHolders(holders: List<ViewHolder>) {
        val codeWidth = etCode.layoutParams as LayoutParams
        holders.firstOrNull()?.let { first ->
            codeWidth.startToStart = first.vUnderline.id
            codeWidth.topToTop = first.tvNumber.id
            codeWidth.bottomToBottom = first.vUnderline.id
        }
        holders.lastOrNull()?.let { last ->
            codeWidth.endToEnd = last.vUnderline.id
        }
        // The filter length comes from the holders actually built, so the edit text never holds
        // more digits than there are cells.
        val lengthFilter = holders.size

        etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(lengthFilter))
        etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {

                    s.toString().apply {
                        for (position in 0 until lengthFilter) {
                            val number = holders[position].tvNumber
                            val vNotEmpty = holders[position].vNotEmpty
                            val vEmpty = holders[position].vEmpty
                            if (position < length) {
                                number.text = this[position].toString()
                                vNotEmpty.visibility = View.VISIBLE
                                vEmpty.visibility = View.GONE
                            } else {
                                number.text = null
                                vNotEmpty.visibility = View.GONE
                                vEmpty.visibility = View.VISIBLE
                            }

                            // Worked example with six cells: for text 123 only position 3 is
                            // focused; for 123456 no position equals the length, so the last cell,
                            // position 5, takes the focus instead.
                            val isFocused =
                                position == length || (position == lengthFilter - 1 && length == lengthFilter)

                            if (isFocused) {
                                number.setBackgroundResource(R.color.transparent)
                            } else {
                                number.setBackgroundResource(R.drawable.pin_empty_new)
                            }
                            // The third argument is true only when every cell is filled.
                            setActiveUnderline(holders[position].vUnderline,
                                isFocused,
                                etCode.text.length == codeLength)
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Runs the watcher once with empty text so the first cell starts focused and the others
        // show the empty background.
        etCode.setText(null)

        if (etCode.isInEditMode) {
            // Layout editor preview only: sample digits so the filled and focused states are
            // visible.
            etCode.setText("58")
        }
    }

    /**
     * When all six cells are filled, position 5 is active with isLast true and gets pin_empty_new;
     * while typing, the active cell gets pin_full_new; every other underline is a 1dp transparent
     * line.
     */
    internal fun setActiveUnderline(view: View, activeCurrent: Boolean, isLast: Boolean) {
        val params = view.layoutParams
        params.height = if (activeCurrent) underlineFocusedHeight else underlineHeight
        view.setBackgroundResource(when {
            activeCurrent && isLast -> R.drawable.pin_empty_new
            activeCurrent -> R.drawable.pin_full_new
            else -> R.color.transparent
        })
    }

    // Transparent overlay that opens the keyboard on tap
    private fun setupClick() {
        val vClick = View(context)
        addView(vClick)
        vClick.id = ViewCompat.generateViewId()
        val empty = vClick.layoutParams as LayoutParams
        empty.width = 0
        empty.height = 0
        empty.topToTop = LayoutParams.PARENT_ID
        empty.bottomToBottom = LayoutParams.PARENT_ID
        empty.startToStart = LayoutParams.PARENT_ID
        empty.endToEnd = LayoutParams.PARENT_ID
        // Every tap on the row lands here rather than on a single cell, so input always goes to
        // the one hidden edit text whichever cell was touched.
        vClick.setOnClickListener { etCode.showKeyboard() }
    }
}
