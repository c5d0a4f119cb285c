// Stand-in for the view properties that the kotlin-android-extensions plugin generated for layout
// activity_upload_url (the plugin is not used here): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_upload_url

import android.app.Activity
import com.xiaomi.evrifen.R

val Activity.toolbar: com.xiaomi.evrifen.widget.ToolBar get() = findViewById<com.xiaomi.evrifen.widget.ToolBar>(R.id.toolbar)!!
val Activity.right_title2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.right_title2)!!
val Activity.titleEt: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.titleEt)!!
val Activity.contentEt: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.contentEt)!!
val Activity.getTitleTV: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.getTitleTV)!!
val Activity.addLabelTv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.addLabelTv)!!
val Activity.topicView: com.xiaomi.evrifen.widget.TopicSelectView get() = findViewById<com.xiaomi.evrifen.widget.TopicSelectView>(R.id.topicView)!!
val Activity.selectAlbum: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.selectAlbum)!!
val Activity.albumLl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.albumLl)!!
val Activity.deleteAlbum: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.deleteAlbum)!!
