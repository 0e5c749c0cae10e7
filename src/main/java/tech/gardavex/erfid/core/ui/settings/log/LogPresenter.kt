/*
 * Runs the log screen: start loads settings, reads log entries from the file on the IO scheduler,
 * waits 500 ms and delivers them on the main thread with a loader shown around it. When the load
 * ends, whether it succeeded or failed, a crash report notification may appear if the log file
 * exists and ValidationUtil.isTimeGone accepts the stored report time. updateCrushReportTime
 * writes the current time into those settings, so start must have loaded them first.
 */
package tech.gardavex.erfid.core.ui.settings.log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.io.File
import java.util.concurrent.TimeUnit
import tech.gardavex.erfid.core.analytics.Analytics
import tech.gardavex.erfid.core.domain.SettingsUseCase
import tech.gardavex.erfid.core.domain.database.LogReadUseCase
import tech.gardavex.erfid.core.domain.model.custom.SettingsEntity
import tech.gardavex.erfid.core.ui.base.BasePresenter
import tech.gardavex.erfid.core.util.ValidationUtil

class LogPresenter(
  private val view: LogView,
  private val logReadUseCase: LogReadUseCase,
  private val settingsUseCase: SettingsUseCase,
  private val analytics: Analytics
) : BasePresenter() {

  lateinit var settingsEntity: SettingsEntity

  fun start(logFileExists: Boolean, file: File) {
    disposables += settingsUseCase.getSettings()
      .map { settingsEntity = it }
      .flatMap { logReadUseCase.readLogs(file) }
      .subscribeOn(Schedulers.io())
      .delay(500, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view.onShowLoad() }
      .doAfterTerminate {
        // If getSettings failed, settingsEntity was never assigned, so the guard skips the check
        // while the UI still initializes and the loader hides.
        if (::settingsEntity.isInitialized) showCrushReport(settingsEntity.crushReportTime, logFileExists)
        view.onInitUi()
        view.onHideLoad()
      }
      .subscribe(
        { logs -> view.onSetData(logs) },
        { view.onError(it) }
      )
  }

  fun dropLogs(file: File) {
    disposables += logReadUseCase.dropLogFile(file)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { view.onShowDropLogsSuccessDialog() },
        { view.onError(it) }
      )
  }

  private fun showCrushReport(time: Long, logFileExists: Boolean) {
    if (isTimeGone(time) && logFileExists) view.onShowCrushReportNotification()
  }

  private fun isTimeGone(time: Long): Boolean = ValidationUtil.isTimeGone(time, 7)

  fun updateCrushReportTime(sendReport: Boolean) {
    // Current local time converted to epoch milliseconds, the form crushReportTime holds.
    val millis = LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    settingsEntity.crushReportTime = millis
    // The report is sent only after the save succeeds.
    disposables += settingsUseCase.setSettings(settingsEntity)
      .subscribe(
        { if (sendReport) view.sendReport() },
        { view.onError(it) }
      )
  }


  fun destroy() {
    dispose()
  }
}
