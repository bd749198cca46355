/*
 * Holds the text of the latest ACTION_SEND intent, from launch or a later intent, in pendingShare,
 * and registers a handler on the "share" channel through which Dart reads it.
 */
package com.ucmaniak.ucmaniak

import android.content.Intent
import android.os.Bundle
import channel.dispatch.CallbackDispatcher
import io.flutter.embedding.android.FlutterActivity

// The app's start: keeps a shared text until Dart takes it over the "share" channel.
class MainActivity : FlutterActivity() {
    var pendingShare: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keepShare(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        keepShare(intent)
    }

    private fun keepShare(intent: Intent?) {
        // Other actions leave an earlier share in place.
        if (intent?.action == Intent.ACTION_SEND) pendingShare = intent.getStringExtra(Intent.EXTRA_TEXT)
    }

    override fun configureFlutterEngine() {
        setMethodCallHandler("share", CallbackDispatcher(0, this))
    }
}
