/*
 * Runs one of several small callbacks, chosen by an integer tag fixed at construction. Each
 * override casts the payload, and often its argument, to the type that tag expects, so a tag
 * paired with the wrong payload fails with a ClassCastException only when the callback fires. The
 * secondary constructors set the tag from their signature. Replies from platform channels arrive
 * either as a JSON object or as a list holding code, message and details, and errors are logged or
 * passed on to the payload's callback.
 */
package channel.dispatch

import R.D_2
import R.F_2
import R.I_2
import R.L_2
import R.T_2
import R.m_2
import U.K_2
import U.g_2
import U.l_2
import U.v_2
import V.w
import Y.z_2
import Z.i_2
import android.util.Log
import com.google.common.collect.ImmutableList
import com.ucmaniak.ucmaniak.MainActivity
import d1.B_2
import java.io.IOException
import k0.q_2
import m2.o_2
import o0.u_2
import org.json.JSONException
import org.json.JSONObject
import r0.k_2
import r0.n_2
import w0.h_2
import w0.t_2
import y2.f_2

// Shared implementation of several small callbacks: [kind] selects which one runs,
// [payload] holds the value it was created with.
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : h_2, g_2, l_2, n2.l_2, w, n2.c_2, n_2 {

    /**
     * Keeps only the tag and payload; the event time is dropped.
     */
    constructor(eventTime: Z.a_2?, payload: Any?, kind: Int) : this(kind, payload)

    /**
     * Tag 14 has no branch in a(), so there such an instance only casts its target; the time is
     * dropped.
     */
    constructor(eventTime: Z.a_2?, payload: Any?, time: Long) : this(14, payload)

    /**
     * Only mediaLoadData is kept, and tag 13 makes a() copy its field a into the target's field w.
     */
    constructor(
        eventTime: Z.a_2?,
        loadEventInfo: u_2?,
        mediaLoadData: l0.g_2?,
        error: IOException?,
        wasCanceled: Boolean,
    ) : this(13, mediaLoadData)

    /**
     * Tags 4 to 9 call a method on the target, and tags 11 to 13 write fields on it. Any other tag
     * only casts the target, which throws if it is not an i_2.
     */
    override fun a(target: Any?) {
        when (kind) {
            4 -> (target as L_2).s(payload as D_2)
            5 -> (target as L_2).e(payload as R.d_2)
            6 -> (target as L_2).i(payload as T.c_2)
            7 -> (target as L_2).s((payload as z_2).a.R_3)
            8 -> (target as L_2).m(payload as F_2)
            9 -> (target as L_2).x(payload as ImmutableList<*>)
            11 -> (target as i_2).o = payload as I_2
            12 -> {
                val tracker = target as i_2
                val delta = payload as Y.c_2
                // Adds rather than replaces: two deltas with g of 3 and 5 raise y by 8.
                tracker.y += delta.g
                tracker.z += delta.e
            }
            13 -> (target as i_2).w = (payload as l0.g_2).a
            else -> target as i_2
        }
    }

    /**
     * Tag 1 builds a sample and records it on the owner. Every other tag appends the argument to
     * the payload's list builder, so items keep their call order.
     */
    override fun accept(target: Any?) {
        val value = target as T0.a_2
        when (kind) {
            1 -> {
                val owner = payload as T0.h_2
                val startTime = value.b
                val items = value.a
                val encoded = C1.a_2.k(value.c, items)
                val sample = T0.g_2(startTime, encoded)
                // The sample is stored before the threshold check, so it is kept even when f is
                // not called.
                owner.c.add(sample)
                val threshold = owner.j
                // Only forwarded when no threshold is set or the value ends at or after it
                if (threshold == -9223372036854775807L || value.d >= threshold) {
                    owner.f(sample)
                }
            }
            else -> (payload as ImmutableList.Builder<T0.a_2>).add(value)
        }
    }

    override fun b(position: Long): Long {
        val metadata = payload as t_2
        // The product is formed before dividing by 1,000,000: position 2,000,000 with e of 3 gives
        // 6, which K_2.k gets with bounds 0 and j - 1.
        return K_2.k(position * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * Tag 17 uses w0.b_2.f, and any other tag uses w0.b_2.g, both with the payload's field c.
     */
    override fun c(time: Long, buffer: v_2) {
        when (kind) {
            17 -> w0.b_2.f(time, buffer, (payload as B_2).c)
            else -> w0.b_2.g(time, buffer, (payload as B_2).c)
        }
    }

    override fun d(result: Any?) {
        when (kind) {
            21 -> {
                var handled = false
                if (result != null) {
                    try {
                        // A null result or a JSONException leaves handled false, and false is
                        // still reported.
                        handled = (result as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                ((payload as CallbackDispatcher).payload as m_2).c(handled)
            }
            27 -> {
                // A non-list reply becomes null here and is then treated as a lost connection.
                val list = result as? List<*>
                val identifier = (payload as y2.h_2).j
                if (list != null) {
                    // A list of one element or none counts as success, and nothing is reported.
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        Result.failure<Unit>(y2.a_2(code, message, details))
                        Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: $identifier",
                        )
                    }
                } else {
                    Result.failure<Unit>(
                        y2.a_2(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                            "",
                        ),
                    )
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifier",
                    )
                }
            }
            // Uses the same reply layout as tag 27, but the error goes to o_2 with the payload's
            // callback k, labelled AndroidMessage.
            28 -> {
                val list = result as? List<*>
                val callback = (payload as f_2).k
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        o_2.f(y2.a_2(code, message, details), "AndroidMessage", callback)
                    }
                } else {
                    o_2.e(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.",
                        "",
                        "AndroidMessage",
                        callback,
                    )
                }
            }
            else -> {
                // Any tag not matched above handles the Certificate channel in the same way.
                val list = result as? List<*>
                val callback = (payload as f_2).k
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        o_2.f(y2.a_2(code, message, details), "Certificate", callback)
                    }
                } else {
                    o_2.e(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.",
                        "",
                        "Certificate",
                        callback,
                    )
                }
            }
        }
    }

    /**
     * Builds one r0.h_2 for each slot from 0 to group.a - 1, paired with supports[slot], so
     * supports needs at least group.a entries. A group whose a is 0 gives an empty list.
     */
    override fun e(index: Int, group: T_2, supports: IntArray): ImmutableList<*> {
        val builder = ImmutableList.builder<Any>()
        for (slot in 0 until group.a) {
            val support = supports[slot]
            val parameters = payload as k_2
            builder.add(r0.h_2(index, group, slot, parameters, support))
        }
        return builder.build()
    }

    /**
     * Only the method name takeShare is answered with a value; any other name gets result.c().
     */
    override fun p(call: q_2, result: Y1.c_2) {
        if (call.k == "takeShare") {
            val activity = payload as MainActivity
            val pending = activity.pendingShare
            // Until a new share is stored, a second takeShare call replies with null.
            activity.pendingShare = null // tránh trả lại lần 2
            result.b(pending)
            return
        }
        result.c()
    }
}
