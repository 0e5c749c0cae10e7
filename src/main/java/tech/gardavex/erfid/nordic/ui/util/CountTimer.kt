/*
 * Reports stepped progress values from a countdown and maps fixed sync keys to percentages. One
 * shared timer lives in the object, so start and cancel act on the same instance.
 */
package tech.gardavex.erfid.nordic.ui.util

import android.os.CountDownTimer

object CountTimer {

    /**
     * Holds only the timer from the most recent start call, so cancel reaches only that one.
     */
    private var countDownTimer: CountDownTimer? = null

    fun start(countTime: Long = 10000L, countStep: Long = 900L, step: (Int) -> Unit) {
        countDownTimer = object : CountDownTimer(countTime, countStep) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division runs before the multiply, so progress moves in steps of 10.
                // With the defaults, about 1800 ms elapsed gives 1800 / 900 = 2, and 2 * 10 = 20.
                val progress = (countTime - millisUntilFinished) / countStep * 10
                // The first tick fires with almost no time elapsed and yields 0, which is skipped.
                if (progress != 0L) {
                    step(progress.toInt())
                }
            }

            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    fun cancel() {
        countDownTimer?.cancel()
    }

    /**
     * Only the listed keys call setProgress. Any other string, including an empty one, does
     * nothing.
     */
    fun onSetProgress(value: String, setProgress: (Int) -> Unit) {
        when (value) {
            "sync_10" -> setProgress(10)
            "sync_20" -> setProgress(20)
            "sync_30" -> setProgress(30)
            "sync_40" -> setProgress(40)
            "sync_50" -> setProgress(50)
            "sync_55" -> setProgress(55)
            "sync_60" -> setProgress(60)
            "sync_65" -> setProgress(65)
            "sync_70" -> setProgress(70)
            "sync_75" -> setProgress(75)
            "sync_80" -> setProgress(80)
            "sync_85" -> setProgress(85)
            "sync_90" -> setProgress(90)
            "sync_92" -> setProgress(92)
            "sync_94" -> setProgress(94)
            "sync_95" -> setProgress(95)
            "sync_97" -> setProgress(97)
            "sync_99" -> setProgress(99)
            "sync_100" -> setProgress(100)
        }
    }
}
