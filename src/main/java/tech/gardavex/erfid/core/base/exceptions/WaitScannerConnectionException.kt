package tech.gardavex.erfid.core.base.exceptions

/**Попытка совершить действие без подключения устройства (сканера)*/
class WaitScannerConnectionException : RuntimeException("Ожидайте подключение сканера")
