package com.uni.top.common.util

import android.content.Intent
import android.net.Uri

/**
 * Hands an NFC tag read while the app was closed or in the background on to the main screen.
 */
object NFCDataHelper {
    /** The URI of the last tag not yet handled. */
    private var pendingNfcUri: Uri? = null

    private var skipMainAutoConnectOnce = false

    /**
     * Keeps the tag's URI; false when the intent carries none, and nothing is kept then.
     */
    fun savePendingNfcIntent(intent: Intent?): Boolean {
        val uri = intent?.data ?: return false
        pendingNfcUri = uri
        return true
    }

    /**
     * The kept tag's URI, handed over once: taking it clears it.
     */
    fun takePendingNfcUri(): Uri? = pendingNfcUri.also { pendingNfcUri = null }

    /**
     * The main screen's next automatic device connection is skipped, since the tag names the
     * device to connect.
     */
    fun markSkipMainAutoConnectOnce() {
        skipMainAutoConnectOnce = true
    }

    /**
     * Whether the skip was marked; reading it clears the mark.
     */
    fun consumeSkipMainAutoConnectOnce(): Boolean {
        val skip = skipMainAutoConnectOnce
        skipMainAutoConnectOnce = false
        return skip
    }
}
