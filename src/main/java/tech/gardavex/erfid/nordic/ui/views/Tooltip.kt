/*
 * Shows a single text popup centered in the anchor view's window and dismisses it on demand or
 * automatically after 20000 ms through a delayed handler message. The popup and its inflated
 * content view are created once per instance and reused, so each showToolTip call replaces the
 * text and restarts the dismissal timer.
 */
package tech.gardavex.erfid.nordic.ui.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import tech.gardavex.erfid.nordic.R

class Tooltip constructor(ctx: Context) {
    private var tipWindow: PopupWindow= PopupWindow(ctx)
    private var inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var contentView: View = inflater.inflate(R.layout.tooltip_layout, null)
    var handler: Handler = object:Handler(){
        override fun handleMessage(msg: Message) {
            // Only message code 100, the one scheduled by showToolTip, closes the popup; any other
            // message is ignored.
            if (msg.what == 100) {
                if (null != tipWindow && tipWindow.isShowing) {
                    tipWindow.dismiss()
                }
            }
        }
    }
    fun showToolTip(anchorView: View, text: String?){
        tipWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tipWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tipWindow.isOutsideTouchable = true
        tipWindow.isTouchable = true
        tipWindow.isFocusable = true
        tipWindow.setBackgroundDrawable(BitmapDrawable())
        tipWindow.contentView = contentView
        contentView.findViewById<TextView>(R.id.tooltip_text).text = text

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tipWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0)
        // Clearing the pending dismissal first lets a tooltip shown again keep its full new period
        // instead of closing at the earlier deadline.
        handler.removeMessages(100)
        handler.sendEmptyMessageDelayed(100, 20000)
    }
    fun isTooltipShown(): Boolean{
        return tipWindow.isShowing
    }
    fun dismissTooltip(){
        if (tipWindow.isShowing) {
            tipWindow.dismiss()
        }
    }
}
