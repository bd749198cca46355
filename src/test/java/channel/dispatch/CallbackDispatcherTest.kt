/*
 * Runs under Robolectric and pairs each numeric kind of CallbackDispatcher with a target, then
 * checks what reached that target, a listener or the log. Targets with state, such as the tracker
 * and the subtitle sink, get several calls in turn so that the totals are checked.
 */
package channel.dispatch

import com.google.common.collect.ImmutableList
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    @Test fun playerEvents() {
        val calls = ArrayList<Any>()
        val listener = object : R.L_2 {
            override fun s(value: R.D_2) { calls.add("s" to value) }
            override fun e(value: R.d_2) { calls.add("e" to value) }
            override fun i(value: T.c_2) { calls.add("i" to value) }
            override fun m(value: R.F_2) { calls.add("m" to value) }
            override fun x(value: ImmutableList<*>) { calls.add("x" to value) }
        }
        val d = R.D_2(); val rd = R.d_2(); val c = T.c_2(); val f = R.F_2(R.D_2()); val list = ImmutableList.of<Any>()
        // Kinds 4, 5, 6, 8 and 9 forward their target to one listener method each, and kind 7
        // unwraps its holder and passes the inner R_3 to s.
        listOf(4 to d, 5 to rd, 6 to c, 8 to f, 9 to list, 7 to Y.z_2(f)).forEach { CallbackDispatcher(it.first, it.second).a(listener) }
        assertEquals(listOf("s" to d, "e" to rd, "i" to c, "m" to f, "x" to list, "s" to f.R_3), calls)
    }

    @Test fun playbackTracker() {
        val tracker = Z.i_2(); val format = R.I_2()
        CallbackDispatcher(11, format).a(tracker)
        val delta = CallbackDispatcher(12, Y.c_2(3, 5))
        // Applying kind 12 twice with 3 and 5 leaves y at 6 and z at 10, so the counts add up.
        delta.a(tracker); delta.a(tracker)
        CallbackDispatcher(null, null, l0.g_2(2), null, false).a(tracker)
        // This later format does not replace o, which still holds the first one.
        CallbackDispatcher(null, R.I_2(), 7L).a(tracker)
        assertEquals(listOf(format, 6, 10, 2), listOf(tracker.o, tracker.y, tracker.z, tracker.w))
    }

    @Test fun subtitleSamples() {
        val cues = listOf("cue")
        val unset = T0.h_2(-9223372036854775807L)
        CallbackDispatcher(1, unset).accept(T0.a_2(cues, 100, 50, 150))
        // With this j, the sample takes its time from the second field (100), its data encodes the
        // third field (50) with the cues, and it is written out.
        assertEquals(100L, unset.c.single().time)
        assertArrayEquals(C1.a_2.k(50, cues), unset.c.single().data)
        assertEquals(unset.c, unset.written)
        val set = T0.h_2(150)
        // With j at 150, a sample whose last field is 149 is stored but not written, and one at
        // 150 is both stored and written.
        CallbackDispatcher(1, set).accept(T0.a_2(cues, 0, 149, 149))
        CallbackDispatcher(1, set).accept(T0.a_2(cues, 0, 150, 150))
        assertEquals(2, set.c.size)
        assertEquals(listOf(set.c[1]), set.written)
        // An argument of the wrong type fails the cast.
        assertThrows(ClassCastException::class.java) { CallbackDispatcher(1, set).accept(cues) }
    }

    @Test fun cueCollection() {
        val builder = ImmutableList.builder<Any>(); val cues = T0.a_2(listOf("cue"), 0, 1, 1)
        CallbackDispatcher(2, builder).accept(cues)
        assertEquals(listOf(cues), builder.build())
    }

    @Test fun flacSeek() {
        val seek = CallbackDispatcher(0, w0.t_2(44100, 1000000L))
        // 2,000,000 × 44100 / 1,000,000 gives 88200, a position that is too large clamps to j − 1
        // (999999), and −1 clamps to 0.
        assertEquals(listOf(88200L, 999999L, 0L), listOf(2_000_000L, 100_000_000_000L, -1L).map(seek::b))
    }

    @Test fun seiCaptions() {
        val output = w0.TrackOutput()
        CallbackDispatcher(17, d1.B_2(arrayOf(output))).c(5, U.v_2(byteArrayOf(4, 2, 7, 8, 9)))
        CallbackDispatcher(18, d1.B_2(arrayOf(output))).c(6, U.v_2(byteArrayOf(4, 2)))
        // Kind 17 skips a byte, reads a length of 2 and emits 7 and 8, while kind 18 emits the
        // whole remaining buffer.
        assertEquals(listOf(5L to listOf<Byte>(7, 8), 6L to listOf<Byte>(4, 2)), output.samples.map { it.first to it.second.toList() })
    }

    @Test fun keyEventReply() {
        val replies = ArrayList<Boolean>()
        val reply = CallbackDispatcher(21, CallbackDispatcher(0, object : R.m_2 { override fun c(handled: Boolean) { replies.add(handled) } }))
        listOf(JSONObject("{\"handled\":true}"), null, JSONObject()).forEach(reply::d)
        // Only a reply with handled set to true gives true, and both null and a missing field give
        // false.
        assertEquals(listOf(true, false, false), replies)
        assertEquals(1, ShadowLog.getLogsForTag("KeyEventChannel").size)
    }

    @Test fun webviewReplies() {
        val remove = CallbackDispatcher(27, y2.h_2(42))
        listOf("x", listOf("code", "message", null), listOf("one")).forEach(remove::d)
        val logged = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").map { it.msg }
        // Two of the three replies log the same removal failure for identifier 42.
        assertEquals(List(2) { "Failed to remove Dart strong reference with identifier: 42" }, logged)
        val errors = ArrayList<String>()
        val callback = y2.f_2 { e, tag -> e as y2.a_2; errors.add("$tag ${e.code} ${e.message!!.substringAfterLast("android.")} ${e.details}") }
        // A null reply is reported as a channel-error, and a three-element list becomes the code,
        // message and details, each tagged with the class name.
        listOf(28, 29).forEach { CallbackDispatcher(it, callback).run { d(null); d(listOf("c", "m", "d")) } }
        assertEquals(listOf("AndroidMessage channel-error AndroidMessage.pigeon_newInstance'. ", "AndroidMessage c m d",
            "Certificate channel-error Certificate.pigeon_newInstance'. ", "Certificate c m d"), errors)
    }

    @Test fun trackInfos() {
        val group = R.T_2(2); val parameters = r0.k_2(); val tracks = CallbackDispatcher(0, parameters)
        assertEquals(listOf(r0.h_2(3, group, 0, parameters, 4), r0.h_2(3, group, 1, parameters, 0)), tracks.e(3, group, intArrayOf(4, 0)))
        // Each support value gives one entry with its slot, so an array shorter than the group
        // length of 2 throws.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { tracks.e(3, group, intArrayOf(4)) }
    }
}
