package tech.gardavex.erfid.core.ui

/** Container and Marking Const */
const val ORANGE = 0L
/**
 * GREY is 5, not 4, and shares that value with SURPLUS and INVOICE.
 */
const val GREEN = 1L
const val RED = 2L
const val BLUE = 3L
const val GREY = 5L

/** work with marking and container (only container) */
const val NEW = 0L
const val DECLARATION = 2L
const val REGISTERED = 4L

/** work with marking and container */
const val SURPLUS = 5L
/**
 * Same value as SURPLUS, so a stored 5 matches either constant.
 */
const val INVOICE = 5L
const val KIZ_MARKING = 6L

/** work with only marking */
const val MARKING = 7L
const val MARK = 8L

/** work with marking and container (only container) */
const val PALLET = 9L

/** SGTIN Tags */
const val ALL = -1L
/**
 * These tag values overlap the colour and status numbers above, so compare them only within this
 * group.
 */
const val FOUND = 1L
const val NOT_FOUND = 2L
const val OTHER_PLACE = 3L
const val INVENT = 4L
const val FOUND_TID_OK = 6L
const val FOUND_TID_NOK = 7L

/**
 * Doc Status
 */
const val DOCUMENT_CLOSE = 2L
const val ACTUAL_SHIPMENT = 1L
const val INBOUND_ORDER = 3L

/**
 * Doc Type
 */
const val RECEIVING = 9L
const val ORDER = 8L
const val SHIPPING = 10L
