// Stand-in for the webview plugin's error, proxy API and instance types, as renamed here.
package y2

class a_2(@JvmField val code: String, message: String, @JvmField val details: String?) : Throwable(message)

class f_2(@JvmField val k: (Throwable, String) -> Unit)

class h_2(@JvmField val j: Long)
