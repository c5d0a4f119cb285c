/*
 * Submits the UploadUrlActivity form on click, passing the trimmed content and title text and the
 * topic view's selected label to the view model's sendUrl.
 */
package app.ui.listener

import android.view.View
import android.widget.EditText
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.UploadUrlActivity
import com.xiaomi.evrifen.widget.TopicSelectView

class UploadSubmitListener (private val activity: UploadUrlActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        handleClick(view)
    }

    @ClickInterval(500L)
    fun handleClick(view:View){
        // Content goes first and title second; after trimming, input made only of whitespace
        // arrives as an empty string.
        activity.viewModel.sendUrl(
            activity.findViewById<EditText>(R.id.contentEt)!!.text.toString().trim(),
            activity.findViewById<EditText>(R.id.titleEt)!!.text.toString().trim(),
            activity.findViewById<TopicSelectView>(R.id.topicView)!!.selectLabel
        )
    }
}
