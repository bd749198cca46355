// Stand-in for the webview plugin's error reporting helper, as renamed here.
package m2

object o_2 {
    fun e(code: String, message: String, details: String?, tag: String, callback: (Throwable, String) -> Unit) =
        f(y2.a_2(code, message, details), tag, callback)

    fun f(error: Throwable, tag: String, callback: (Throwable, String) -> Unit) = callback(error, tag)
}
