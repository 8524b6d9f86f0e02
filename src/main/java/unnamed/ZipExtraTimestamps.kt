package unnamed

import okio.BufferedSource

/**
 * Reads one timestamp of a zip extended timestamp extra field (header id 0x5455): a 4-byte
 * little-endian count of seconds since the epoch, returned in milliseconds.
 */
fun BufferedSource.readTimestamp(): Long = readIntLe() * 1000L
