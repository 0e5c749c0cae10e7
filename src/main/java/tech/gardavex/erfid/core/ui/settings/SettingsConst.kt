/*
 * Holds folder names, paths and log file locations for the ERFID, Vairiot and RFID-U variants,
 * plus the TB_ identifiers.
 */
package tech.gardavex.erfid.core.ui.settings

const val LOG_DIRECTION = "/ERFID/Log_file.txt"
const val ERFID_FOLDER = "ERFID"
const val TB_BASE = "Base"
const val TB_VAIRIOT = "Vairiot"
const val TB_GAZ_PROM = "GazProm"
const val TB_RFID_U = "RfidU"

const val TXT_NAME = "Log_file.txt"

const val VAIRIOT_ERFID_FOLDER = "Vairiot"
const val VAIRIOT_ERFID_PATH = "/$VAIRIOT_ERFID_FOLDER/"
/**
 * This gives "/Vairiot/Log_file.txt".
 */
const val VAIRIOT_LOG_DIRECTION = "$VAIRIOT_ERFID_PATH$TXT_NAME"

const val RFID_U_ERFID_FOLDER = "RFID-U"
const val RFID_U_ERFID_PATH = "/$RFID_U_ERFID_FOLDER/"
/**
 * Resolves to "/RFID-U/Log_file.txt", built the same way as the Vairiot log path.
 */
const val RFID_U_LOG_DIRECTION = "$RFID_U_ERFID_PATH$TXT_NAME"

const val ERFID_PATH = "/$ERFID_FOLDER/"
