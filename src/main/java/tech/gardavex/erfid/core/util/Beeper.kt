package tech.gardavex.erfid.core.util

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Reader feedback sounds. beep takes a length in ms, or FAIL for the error tone.
 */
class Beeper {
    val BEEP_40MS = 40
    val BEEP_100MS = 100
    val BEEP_300MS = 300
    val FAIL = -1

    var isEnabled = false

    private var toneGenerator: ToneGenerator? = null

    fun init(context: Context) {
        toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
    }

    fun beep(type: Int) {
        if (!isEnabled) return
        if (type == FAIL) toneGenerator?.startTone(ToneGenerator.TONE_PROP_NACK, BEEP_300MS)
        else toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, type)
    }
}
