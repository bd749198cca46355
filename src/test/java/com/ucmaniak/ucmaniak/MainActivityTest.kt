/*
 * Starts MainActivity with a send intent carrying "hello", then calls the "share" channel as Dart
 * would and checks the replies in order.
 */
package com.ucmaniak.ucmaniak

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test fun shareIsTakenOnce() {
        val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello")
        val controller = Robolectric.buildActivity(MainActivity::class.java, share).setup()
        val replies = ArrayList<Any?>()
        val result = object : Y1.c_2 {
            override fun b(result: Any?) { replies.add(result) }
            override fun c() { replies.add("not implemented") }
        }
        // The first takeShare gets the text and the second gets null, so a share is taken only
        // once, and an unknown method gets not implemented.
        listOf("takeShare", "takeShare", "other").forEach { controller.get().invokeMethod("share", it, result) }
        // A new send intent fills the pending share again.
        controller.newIntent(Intent(share).putExtra(Intent.EXTRA_TEXT, "again"))
        controller.get().invokeMethod("share", "takeShare", result)
        assertEquals(listOf("hello", null, "not implemented", "again"), replies)
    }
}
