// Plain stand-in for the Flutter engine's activity: no engine or Dart runs here. It keeps the method
// call handlers by channel, and invokeMethod does what a call from the Dart side would.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle

open class FlutterActivity : Activity() {
    private val handlers = HashMap<String, n2.l_2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureFlutterEngine()
    }

    open fun configureFlutterEngine() {}

    fun setMethodCallHandler(channel: String, handler: n2.l_2) {
        handlers[channel] = handler
    }

    fun invokeMethod(channel: String, method: String, result: Y1.c_2) {
        handlers.getValue(channel).p(k0.q_2(method), result)
    }
}
