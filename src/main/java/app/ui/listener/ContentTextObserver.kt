/*
 * Writes each non-null string from a stream into the contentEt field of the host listener's
 * activity, then moves the caret to the end and focuses the field.
 */
package app.ui.listener

import android.widget.EditText
import app.rx.BaseObserver
import com.xiaomi.evrifen.R

class ContentTextObserver(private val host: UploadUrlSubmitListener) : BaseObserver<String?>() {

    override fun onnext(s: String?) {
        // Null values are skipped, leaving the field as it was.
        if (s != null) {
            host.activity.findViewById<EditText>(R.id.contentEt)!!.setText(s)
            host.activity.findViewById<EditText>(R.id.contentEt)!!.setSelection(s.length)
            host.activity.findViewById<EditText>(R.id.contentEt)!!.requestFocus()
        }
    }

    /**
     * Errors are dropped and the field is left unchanged.
     */
    override fun onerror(e: Throwable?) {
    }
}
