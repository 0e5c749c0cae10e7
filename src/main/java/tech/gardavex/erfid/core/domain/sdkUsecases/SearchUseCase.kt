/*
 * Runs RFID inventory and barcode reads on one of two reader SDKs and collects unique SearchEntity
 * results in one shared list that a Listener receives. The Nordic path is a NurApiListener built
 * by initNurApiListener: it routes trigger I/O events to RFID or barcode handlers, and it reads
 * newly added tags from nurApi storage. The Urovo path registers an RXObserver on RFIDReaderHelper
 * and keeps polling through mLoopRunnable, which end-of-round and command-status callbacks
 * schedule again. Results reach the listener on the main thread through sendData, and every error
 * goes through onError to listener.getError. Shared flags (mTriggerDown, mScanning,
 * isRfidScanning, isTidScanning, isSyncTagsFlag) link the start, event and stop methods, so stops
 * must follow their matching starts.
 */
package tech.gardavex.erfid.core.domain.sdkUsecases

import android.os.Build
import android.os.Handler

import com.nordicid.nurapi.AccBarcodeResultListener
import com.nordicid.nurapi.AccessoryExtension
import com.nordicid.nurapi.NurApi
import com.nordicid.nurapi.NurApiListener
import com.nordicid.nurapi.NurEventAutotune
import com.nordicid.nurapi.NurEventClientInfo
import com.nordicid.nurapi.NurEventDeviceInfo
import com.nordicid.nurapi.NurEventEpcEnum
import com.nordicid.nurapi.NurEventFrequencyHop
import com.nordicid.nurapi.NurEventIOChange
import com.nordicid.nurapi.NurEventInventory
import com.nordicid.nurapi.NurEventNxpAlarm
import com.nordicid.nurapi.NurEventProgrammingProgress
import com.nordicid.nurapi.NurEventTagTrackingChange
import com.nordicid.nurapi.NurEventTagTrackingData
import com.nordicid.nurapi.NurEventTraceTag
import com.nordicid.nurapi.NurEventTriggeredRead
import com.rfid.RFIDReaderHelper
import com.rfid.rxobserver.RXObserver
import com.rfid.rxobserver.ReaderSetting
import com.rfid.rxobserver.bean.RXInventoryTag
import com.rfid.rxobserver.bean.RXOperationTag

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import tech.gardavex.erfid.core.base.exceptions.WaitScannerConnectionException
import tech.gardavex.erfid.core.domain.UseCase
import tech.gardavex.erfid.core.domain.exceptions.ServerConnectionException
import tech.gardavex.erfid.core.domain.model.SearchEntity
import tech.gardavex.erfid.core.domain.storage.IsUrovoEnable
import tech.gardavex.erfid.core.util.Beeper

import timber.log.Timber

/**
 * Holds both SDK clients at once; isUrovoEnabled decides which one startRfidRead uses on each
 * call.
 */
class SearchUseCase(
	private val beeper: Beeper,
	private val nurApi: NurApi,
	private val accessoryExtension: AccessoryExtension,
	private val isUrovoEnable: IsUrovoEnable,
	private val mReaderHelper: RFIDReaderHelper,
	private val readerSetting: ReaderSetting,
) {
	/**
	 * Every Rx subscription made here is added, so dispose() also cancels listener deliveries that
	 * are still pending.
	 */
	private val disposables = CompositeDisposable()

	private var listener: Listener? = null

	/**
	 * True between onStartInventoryStream and onStopInventoryStream; tags are collected, and a
	 * stopped stream is restarted, only while it is set.
	 */
	private var mTriggerDown = false
	/**
	 * True while a Nordic barcode read started by readBarcodeAsync is pending; the barcode
	 * listener, the release handler and stopNordicBarcode clear it.
	 */
	private var mScanning = false
	private var isUrovoEnabled = false
	/**
	 * Index in nurApi.storage of the first tag not yet read. For example, after events adding 3
	 * and then 2 tags, the second event reads indexes 3 and 4.
	 */
	private var mTagsAddedCounter = 0
	private var mAiming = false
	/**
	 * Set by the manual RFID starts; the Urovo poll loop re-polls only while it is true.
	 */
	private var isRfidScanning = false
	/**
	 * Switches the Urovo observer between inventory callbacks and a single TID read.
	 */
	private var isTidScanning = false

	/**
	 * One list shared by the RFID and barcode paths; each start clears it, and sendData passes
	 * this same list object to the listener.
	 */
	private var data = ArrayList<SearchEntity>()

	/**
	 * In sync mode, true means a new start is allowed; a start clears it and a stop sets it again,
	 * so repeated presses don't restart a running scan.
	 */
	private var isSyncTagsFlag = true

	// Цикл опроса
	private val mIsLoop = true
	/**
	 * The no-argument Handler uses the looper of the thread that constructs this class, so every
	 * posted block and poll runs on that thread.
	 */
	private val mLoopHandler = Handler()
	private val mLoopRunnable: Runnable = object : Runnable {
		override fun run() {
			// Removing pending callbacks first keeps at most one poll scheduled when a callback
			// runs the loop early.
			mLoopHandler.removeCallbacks(this)
			mReaderHelper.realTimeInventory(readerSetting.btReadId, 0x01.toByte())
			// Reschedules a fallback poll in 2000 ms even if no end callback arrives; only
			// stopUrovoRfidRead breaks the loop.
			mLoopHandler.postDelayed(this, 2000)
		}
	}

	private var mObserver = object : RXObserver() {
		override fun onInventoryTag(tag: RXInventoryTag) {
			// Inventory results are ignored while a TID read is in progress.
			if (isTidScanning) return

			val epcString = tag.strEPC.filterNot { it.isWhitespace() }
			val rssi = Integer.parseInt(tag.strRSSI)

			val entity = SearchEntity(mark = epcString, rssiValue = rssi, tid = "")
			// The check and the add are posted to mLoopHandler, so this observer reads and
			// changes data only on the handler's thread.
			mLoopHandler.post {
				if (data.none { invData -> invData.mark == entity.mark }) {
					beeper.beep(Beeper().BEEP_40MS)
					data.add(entity)
				}
			}
		}

		override fun onOperationTag(tag: RXOperationTag?) {

			// Only operation results that arrive during a TID read are handled.
			if (!isTidScanning) return

			val epcString = tag?.strEPC.toString().filterNot { it.isWhitespace() }
			val tidString = tag?.strData.toString().filterNot { it.isWhitespace() }
			val entity = SearchEntity(mark = epcString, rssiValue = 0, tid = tidString)
			mLoopHandler.post {
				data.add(entity)
				beeper.beep(Beeper().BEEP_40MS)
				// The first TID result ends the read at once, without calling sendData.
				stopUrovoRfidRead(sendData = false)
			}
		}

		override fun onInventoryTagEnd(tagEnd: RXInventoryTag.RXInventoryTagEnd) {
			mLoopHandler.post {
				// The end of an inventory round starts the next poll right away, so polls run back
				// to back instead of waiting for the 2000 ms fallback.
				if (mIsLoop && isRfidScanning) mLoopRunnable.run()
			}
		}

		override fun onExeCMDStatus(cmd: Byte, status: Byte) {
			handleExeCMDStatus(cmd)
		}
	}

	init {
		// Until this emits, isUrovoEnabled stays false and startRfidRead takes the Nordic path.
		disposables += isUrovoEnable.execute(UseCase.None)
			.subscribe({ enable -> isUrovoEnabled = enable }, { onError(it as Exception) })
	}

	/**
	 * Member extension so that `disposables += x` works; it always adds to the class field,
	 * whatever the receiver.
	 */
	operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
		disposables.add(disposable)
	}

	/**
	 * A disposed CompositeDisposable disposes anything added later, so later sendData calls
	 * deliver nothing after this.
	 */
	fun dispose() {
		disposables.dispose()
		disposables.clear()
	}

	//region Nordic SDK functions
	fun onSetListener(listener: Listener) {
		this.listener = listener
	}

	/**
	 * The returned listener captures these arguments. With readTid, rbByteCount bytes of the TID
	 * bank from offset 0 fill tid. Bit bitNumber of the EPC-bank read at rdAddress, rdByteCount
	 * long, becomes tailMark.
	 */
	fun initNurApiListener(
		isRfidBtnChecked: Boolean,
		isSyncTagsEvents: Boolean = false,
		whenConnectedServer: Boolean = true,
		rbByteCount: Int = 12,
		rdAddress: Int = 32,
		rdByteCount: Int = 2,
		bitNumber: Int = 1,
		readTid: Boolean = false,
	) = object : NurApiListener {
		override fun connectedEvent() {
		}

		override fun disconnectedEvent() {
			listener?.disconnectedEvent()
		}

		override fun logEvent(level: Int, txt: String) {}

		// When whenConnectedServer is false, every trigger event reports ServerConnectionException
		// instead of scanning.
		override fun IOChangeEvent(event: NurEventIOChange) {
			if (whenConnectedServer) {
				iOChangeEvent(event, isRfidBtnChecked, isSyncTagsEvents)
			} else {
				onError(ServerConnectionException())
			}
		}

		override fun inventoryStreamEvent(event: NurEventInventory) {

			try {
				// If the stream stops while the trigger is still held, it is restarted, so a held
				// trigger keeps inventory running.
				when {
					//Ends reason
					event.stopped -> if (mTriggerDown) nurApi.startInventoryStream()

					mTriggerDown && event.tagsAdded > 0 -> {
						val storage = nurApi.storage
						// Reads only the tags this event added. Example: counter 5 and tagsAdded 3
						// read indexes 5, 6 and 7.
						for (i in mTagsAddedCounter until mTagsAddedCounter + event.tagsAdded) {
							val tag = storage.get(i)

							val epcString = tag.epcString

							//tid
							val tidString = if (readTid) NurApi.byteArrayToHexString(
								tag.readTag(
									NurApi.BANK_TID,
									0,
									rbByteCount
								)
							) else ""

							// Stays null when the EPC-bank read fails; the error is reported, but
							// the tag is still added with a null tailMark.
							var bitValue: Int? = null

							try {
								bitValue = NurApi.bitBufferGetBit(
									tag.readTag(
										NurApi.BANK_EPC,
										rdAddress,
										rdByteCount
									),
									bitNumber
								)
							} catch (ex: java.lang.Exception) {
								Timber.d(ex.message)
								onError(ex)
							}

							//rssi data
							val rssi = tag.rssi

							// Deduplicates by EPC, so a tag keeps the RSSI of its first sighting.
							if (data.none { invData -> invData.mark == epcString }) {
								beeper.beep(Beeper().BEEP_40MS)
								data.add(
									SearchEntity(
										mark = epcString,
										rssiValue = rssi,
										tid = tidString,
										tailMark = bitValue
									)
								)
							}
						}

						//Update found tags count
						mTagsAddedCounter += event.tagsAdded
						Timber.d("inventoryStreamEvent: ${data.size}")
					}
				}
			} catch (ex: java.lang.Exception) {
				// An exception here skips the counter update, so the next event starts again from
				// the same index; the EPC check drops the repeats.
				onError(ex)
				beeper.beep(Beeper().FAIL)
			}
		}

		override fun inventoryExtendedStreamEvent(event: NurEventInventory) {}

		override fun traceTagEvent(event: NurEventTraceTag) {}

		override fun triggeredReadEvent(event: NurEventTriggeredRead) {}

		override fun bootEvent(event: String) {}

		override fun debugMessageEvent(event: String) {}

		override fun clientConnectedEvent(event: NurEventClientInfo) {}

		override fun clientDisconnectedEvent(event: NurEventClientInfo) {}

		override fun nxpEasAlarmEvent(event: NurEventNxpAlarm) {}

		override fun epcEnumEvent(event: NurEventEpcEnum) {}

		override fun autotuneEvent(event: NurEventAutotune) {}

		override fun tagTrackingScanEvent(event: NurEventTagTrackingData) {}

		override fun tagTrackingChangeEvent(event: NurEventTagTrackingChange) {}

		override fun programmingProgressEvent(event: NurEventProgrammingProgress) {}

		override fun deviceSearchEvent(event: NurEventDeviceInfo) {}

		override fun frequencyHopEvent(event: NurEventFrequencyHop) {}
	}

	/**
	 * The empty callable only switches threads: getData always runs on the Android main thread.
	 */
	private fun sendData(data: ArrayList<SearchEntity>) {
		disposables += Single.fromCallable { }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ listener?.getData(data) },
				{ onError(it as Exception) }
			)
	}

	/**
	 * The ID buffer and the counter are reset before the stream starts, so storage indexes begin
	 * at 0 for the new scan.
	 */
	private fun onStartInventoryStream() {
		try {
			mTriggerDown = true

			nurApi.clearIdBuffer()

			mTagsAddedCounter = 0
			data.clear()
			nurApi.startInventoryStream()
			Timber.d("Сканирование...")
		} catch (ex: java.lang.Exception) {
			onError(ex)
		}
	}

	/**
	 * Stops the stream only if it is running; with sendData true it delivers the list even when it
	 * is empty.
	 */
	fun onStopInventoryStream(sendData: Boolean = true) {
		try {
			mTriggerDown = false
			if (nurApi.isInventoryStreamRunning) nurApi.stopInventoryStream()

			if (sendData) sendData(data)

			Timber.d("СТОП Сканирование...")
		} catch (ex: java.lang.Exception) {
			onError(ex)
		}
	}

	/**
	 * Outside sync mode, a press from source 100 starts a scan and a release from any source stops
	 * it. In sync mode, each needs isSyncTagsFlag in the matching state.
	 */
	private fun handleIOEventRfid(event: NurEventIOChange, isSyncTagsEvents: Boolean) {
		try {
			if (!isSyncTagsEvents) {
				if (event.source == 100 && event.direction == IS_PRESSED) {
					listener?.onStartInventory()
					onStartInventoryStream()
				} else if (event.direction == IS_UNPRESSED) {
					// A trigger release stops the stream and delivers the tags of a running scan.
					onStopInventoryStream(mTriggerDown)
				}
			} else {
				if (event.source == 100 && event.direction == IS_PRESSED && isSyncTagsFlag) {
					listener?.onStartInventory()
					onStartInventoryStream()
					isSyncTagsFlag = false
				} else if (event.direction == IS_UNPRESSED && !isSyncTagsFlag) {
					onStopInventoryStream()
					isSyncTagsFlag = true
				}
			}
		} catch (ex: java.lang.Exception) {
			onError(ex)
			beeper.beep(Beeper().FAIL)
		}
	}

	/**
	 * Urovo with the RFID button unchecked does nothing. Urovo with it checked starts a TID read
	 * or an inventory; otherwise the Nordic reader handles the call.
	 */
	fun startRfidRead(
		isRfidBtnChecked: Boolean,
		isSyncTagsEvents: Boolean = false,
		whenConnectedServer: Boolean = true,
		isTidScanning: Boolean = false,
	) {
		if (whenConnectedServer) {
			if (isUrovoEnabled) {
				if (isRfidBtnChecked) {
					if (isTidScanning) startUrovoTid() else startUrovoRfid()
				}
			} else {
				manualNordicScan(isRfidBtnChecked, isSyncTagsEvents)
			}
		} else {
			Timber.d("startManualRead: 3")
			onError(ServerConnectionException())
		}
	}

	private fun manualNordicScan(
		isRfidBtnChecked: Boolean,
		isSyncTagsEvents: Boolean,
	) {
		// Nordic starts need a live connection; with the RFID button unchecked, a barcode read
		// starts instead.
		if (nurApi.isConnected) {
			if (isRfidBtnChecked) handleStartNordicRfid(isSyncTagsEvents) else handleStartNordicBarcode()
		} else {
			onError(WaitScannerConnectionException())
		}
	}

	/**
	 * Metod to start scaning on nordic scanner
	 */
	private fun handleStartNordicRfid(isSyncTagsEvents: Boolean) {
		try {
			// In sync mode, a start while isSyncTagsFlag is false is ignored.
			if (!isSyncTagsEvents) {
				isRfidScanning = true
				listener?.onStartInventory()
				onStartInventoryStream()
			} else {
				if (isSyncTagsFlag) {
					isRfidScanning = true
					isSyncTagsFlag = false
					listener?.onStartInventory()
					onStartInventoryStream()
				}
			}
		} catch (ex: java.lang.Exception) {
			onError(ex)
			beeper.beep(Beeper().FAIL)
		}
	}

	/**
	 * Does nothing unless isRfidScanning is set; it also resets the sync flag so the next start is
	 * allowed.
	 */
	fun onStopManualRfid(sendData: Boolean = true) {
		try {
			if (isRfidScanning) {
				onStopInventoryStream(sendData = sendData)
				isRfidScanning = false
				isSyncTagsFlag = true
			}
		} catch (ex: java.lang.Exception) {
			onError(ex)
			beeper.beep(Beeper().FAIL)
		}
	}

	fun iOChangeEvent(
		event: NurEventIOChange,
		isRfidBtnChecked: Boolean,
		isSyncTagsEvents: Boolean,
	) {
		// Trigger events are acted on only while the Nordic reader is connected.
		if (nurApi.isConnected) {
			if (isRfidBtnChecked) {
				handleIOEventRfid(event, isSyncTagsEvents)
			} else {
				handleIOEventBarCode(event)
			}
		} else {
			onError(WaitScannerConnectionException())
		}
	}

	/**
	 * This listener delivers the results reaD a barcode operation.
	 */
	fun initBarcodeListener() = AccBarcodeResultListener { result ->
		//Что делать на различные ошибки
		when (result.status) {
			// Status 0 is the only branch that stores a barcode; every status except 13 clears
			// mScanning.
			32 -> {
				Timber.d("Штрих-код не найдем")
				mScanning = false
				beeper.beep(Beeper().FAIL)
			}
			13 -> {
				beeper.beep(Beeper().FAIL)
				Timber.d("Остановлено")
			}
			8 -> {
				Timber.d("Оборудование не найдено")
				mScanning = false
				beeper.beep(Beeper().FAIL)
			}
			0 -> {
				Timber.d("Ожидаем...")
				beeper.beep(Beeper().BEEP_100MS)
				val data = result.strBarcode

				// A duplicate barcode sounds FAIL instead of being added.
				if (this.data.none { invData -> invData.mark == data }) {
					this.data.add(SearchEntity(mark = data.replace("\r", "")))
				} else {
					beeper.beep(Beeper().FAIL)
				}

				try {
					//Короткая индикация
					accessoryExtension.beepAsync(BEEP_DELAY)

					// Vibrates only when the device brand is not Urovo and the accessory reports a
					// vibrator.
					if (!isUrovo() && accessoryExtension.config.hasVibrator()) {
						accessoryExtension.vibrate(VIBRO_DELAY)
					}

					Timber.d("Отсканировано уникальных Штрих-кодов: " + this.data.size)
				} catch (ex: java.lang.Exception) {
					onError(ex)
					beeper.beep(Beeper().FAIL)
				}

				//Сканирование сделано, не продолжаем цикл!
				mScanning = false
			}
			else -> {
				Timber.d("Ошибка: " + result.status)
				mScanning = false
				beeper.beep(Beeper().FAIL)
			}
		}
		// Runs after every status, so failure statuses also deliver any entries already in the
		// list.
		if (data.isNotEmpty()) sendData(data)
	}

	/**
	 * Exact, case-sensitive match on the device brand.
	 */
	private fun isUrovo() = Build.BRAND == "Urovo"

	private fun handleIOEventBarCode(event: NurEventIOChange) {
		try {
			// Every trigger event, press or release, clears the list before acting.
			data.clear()
			if (event.source == 100 && event.direction == IS_PRESSED) {
				// A press while a read is pending cancels it; otherwise the imager starts aiming.
				// A release after a cancel only clears mScanning; otherwise it stops aiming and
				// starts a read with WORK_TIME.
				if (mScanning) {
					accessoryExtension.cancelBarcodeAsync()
				} else {
					mAiming = true
					accessoryExtension.imagerAIM(true)
					Timber.d("Прицеливание...")
				}
			} else if (event.source == 100 && event.direction == IS_UNPRESSED) {
				if (mScanning) {
					mScanning = false

				} else {
					mAiming = false
					accessoryExtension.imagerAIM(false)
					accessoryExtension.readBarcodeAsync(WORK_TIME)
					Timber.d("Сканирование штрих-кода")
					mScanning = true
				}
			}
		} catch (ex: java.lang.Exception) {
			onError(ex)
		}

	}

	private fun handleStartNordicBarcode() {
		data.clear()
		try {
			// A manual start does press and release in one call: when idle, aiming turns on, then
			// off, and a read starts at once; when a read is pending, only mScanning is cleared.
			if (!mScanning) {
				mAiming = true
				accessoryExtension.imagerAIM(true)
				Timber.d("Прицеливание...")
			}

			if (mScanning) {
				mScanning = false
			} else {
				mAiming = false
				accessoryExtension.imagerAIM(false)
				accessoryExtension.readBarcodeAsync(WORK_TIME)
				Timber.d("Сканирование штрих-кода")
				mScanning = true
			}
		} catch (ex: java.lang.Exception) {
			onError(ex)
		}
	}

	fun stopNordicBarcode() {
		try {
			// The cancel runs on the io thread, and errors come back on the main thread.
			disposables += Observable.fromCallable {}
				.map {
					accessoryExtension.cancelBarcodeAsync()
					mScanning = false
				}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ },
					{ onError(it as Exception) }
				)
		} catch (ex: java.lang.Exception) {
			onError(ex)
		}
	}
	//endregion

	//region Urovo SDK functions
	private fun startUrovoRfid() {
		isTidScanning = false
		// Calling this again while scanning keeps the collected data; the first poll starts
		// immediately.
		if (!isRfidScanning) {
			data.clear()
			isRfidScanning = true
		}
		mReaderHelper.registerObserver(mObserver)
		mReaderHelper.startWith()
		mLoopRunnable.run()
	}

	private fun startUrovoTid() {
		isTidScanning = true
		data.clear()
		mReaderHelper.registerObserver(mObserver)
		mReaderHelper.startWith()
		// A single read with fixed arguments; its result arrives in onOperationTag.
		mReaderHelper.readTag(
			readerSetting.btReadId,
			0x02.toByte(),
			0x00.toByte(),
			0x06.toByte(),
			UROVO_PASSWORD
		)
	}

	fun stopUrovoRfidRead(sendData: Boolean = true) {
		// Clearing isRfidScanning first means polls already posted by the observer find it false
		// and don't restart the loop.
		isRfidScanning = false
		if (sendData) sendData(data)

		mReaderHelper.unRegisterObserver(mObserver)
		mLoopHandler.removeCallbacks(mLoopRunnable)
	}

	/**
	 * @param [cmd] Сallback для урового. Ожидаем когда завершаться все процессы RFID
	 */
	private fun handleExeCMDStatus(cmd: Byte) {
		// During a TID read, any command status ends the read without delivery.
		if (isTidScanning) {
			stopUrovoRfidRead(false)
		} else {
			mLoopHandler.post {
				// Повторяем опрос после завершения команды 0x8B
				if (mIsLoop && isRfidScanning && cmd == 0x8B.toByte()) {
					mLoopRunnable.run()
				}
			}
		}
	}

	//endregion

	private fun onError(ex: Exception) {
		// Errors go only to the listener; with no listener set, they are dropped.
		listener?.getError(ex)
	}

	/**
	 * @param [position] Позиция бита, значение которого возвращается из [value]
	 */
	fun ByteArray.getBit(
		value: Int,
		position: Int,
	): Int {
		// Returns the bit of value at position. For example, value 6 at position 1 gives (6 shr 1)
		// and 1 = 1.
		return value shr position and 1
	}

	/**
	 * Caller callbacks: getData receives the shared result list, and onStartInventory fires before
	 * each RFID start.
	 */
	interface Listener {
		fun getData(data: ArrayList<SearchEntity>)
		fun getError(ex: Exception)
		fun disconnectedEvent()
		fun onStartInventory()
	}

	companion object {
		/**
		 * Passed to readBarcodeAsync as the barcode read limit.
		 */
		private const val WORK_TIME = 7000
		private const val VIBRO_DELAY = 100
		private const val BEEP_DELAY = 100
		/**
		 * Compared with NurEventIOChange.direction for trigger press and release.
		 */
		private const val IS_PRESSED = 1
		private const val IS_UNPRESSED = 0
	}
}
