/*
 * Runs a database sync as a foreground service and reports each stage to the app through
 * broadcasts. onStartCommand posts the notification, reads the first-sync flag and calls start,
 * which checks for changes and branches to changesSync or noChangesSync. Every chain works on the
 * IO scheduler, returns to the main thread and is kept in disposables until onDestroy. Each chain
 * ends by broadcasting success or error and leaving the foreground state.
 */
package tech.gardavex.erfid.nordic.services.sync

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import tech.gardavex.erfid.core.domain.database.IsChangedUseCase
import tech.gardavex.erfid.core.domain.database.RemoveAllTablesUseCase
import tech.gardavex.erfid.nordic.App
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.util.LoggerHandler

class SyncService : Service() {


    @Inject
    lateinit var isChangedUseCase: IsChangedUseCase

    @Inject
    lateinit var removeAllTablesUseCase: RemoveAllTablesUseCase

    @Inject
    lateinit var syncServiceUseCase: SyncServiceUseCase

    private lateinit var disposables: CompositeDisposable

    /**
     * Set from the start intent; when true, a successful no-changes sync broadcasts authFragment
     * instead of dialogSuccess.
     */
    private var isFirstSync = false

    override fun onCreate() {
        super.onCreate()
        disposables = CompositeDisposable()
        // Android calls onCreate before onStartCommand, so the use cases and disposables are ready
        // before start uses them.
        App.instance.createSyncServiceComponent().inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val desc = getString(R.string.sync_subtitle)
        showNotification(desc)
        intent?.let {
            // With no intent the flag keeps its current value, which is false on a new instance.
            isFirstSync = it.getBooleanExtra(IS_FIRST_SYNC, false)
        }
        start()
        // If the process is killed, the system does not recreate the service until a new start
        // request arrives.
        return (START_NOT_STICKY)
    }

    private fun showNotification(desc: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).also {
                // On API 26 and later a notification must name an existing channel; creating one
                // whose id already exists does not add a second channel.
                it.createNotificationChannel(
                    NotificationChannel(
                        EXTRA_CHANNEL_ID, EXTRA_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }

            val builder = Notification.Builder(this, EXTRA_CHANNEL_ID)
                .setContentTitle(getString(R.string.sync_title))
                .setContentText(desc)
                .setGroup(GROUP_SERVICE)
                .setSmallIcon(R.drawable.ic_sync)

            // Both branches use notification id 1, so a repeated start replaces the same
            // notification.
            startForeground(1, builder.build())
        } else {
            val mBuilder = NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.sync_title))
                .setContentText(desc)
                .setGroup(GROUP_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

            startForeground(1, mBuilder.build())
        }
    }

    private fun start() {
        // The change check runs off the main thread; observeOn brings the result back so
        // broadcasts and stopForeground run on the main thread.
        disposables += isChangedUseCase.isChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Sent once the check succeeds, before either sync branch starts.
                sendBroadcast("sync_10")
                if (it) {
                    changesSync()
                } else {
                    noChangesSync()
                }
            }, {
                LoggerHandler().log(Log.ERROR, it)
                sendBroadcast("dialogError")
                stopForeground(true)
            })
    }

    private fun noChangesSync() {
        // toSingle turns the finished deletion into a one-item Single so flatMapCompletable starts
        // the sync only after the tables are cleared; a failed deletion skips the sync.
        disposables += removeAllTablesUseCase.deleteAllTables()
            .toSingle { }
            .flatMapCompletable { syncServiceUseCase.execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isFirstSync) {
                    sendBroadcast("authFragment")
                } else {
                    sendBroadcast("dialogSuccess")
                }
                stopForeground(true)
            }, {
                LoggerHandler().log(Log.ERROR, it)
                sendBroadcast("dialogError")
                stopForeground(true)
            })
    }

    private fun changesSync() {
        // Sync, clear every table, then sync again, each step waiting for the previous one; the
        // first failure ends the chain at the error handler.
        disposables += syncServiceUseCase.execute()
            .toSingle { }
            .flatMapCompletable { removeAllTablesUseCase.deleteAllTables() }
            .toSingle { }
            .flatMapCompletable { syncServiceUseCase.execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sendBroadcast("dialogSuccess")
                stopForeground(true)
            }, {
                LoggerHandler().log(Log.ERROR, it)
                sendBroadcast("dialogError")
                stopForeground(true)
            })
    }

    private fun sendBroadcast(value: String) {
        // The message travels as the receiver_message extra on an intent with action receiver.
        val broadcastIntent = Intent("receiver")
        broadcastIntent.putExtra("receiver_message", value)
        applicationContext.sendBroadcast(broadcastIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any chain still running, so no broadcast or stopForeground call follows
        // destruction.
        disposables.dispose()
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    private val mBinder = LocalBinder()

    /**
     * Lets a client bound in the same process reach this service instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): SyncService {
            return this@SyncService
        }
    }

    // Always adds to the service's own disposables, whatever the receiver is
    operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        disposables.add(disposable)
    }

    companion object {

        private const val IS_FIRST_SYNC = "FirstSync"

        const val EXTRA_CHANNEL_ID = "task_channel"
        const val EXTRA_CHANNEL_NAME = "task_name"

        const val GROUP_SERVICE = "SyncService"
    }
}
