// Stand-in for the view properties that the kotlin-android-extensions plugin generated for layout
// activity_vote_immerse (the plugin is not used here): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_vote_immerse

import android.app.Activity
import com.xiaomi.evrifen.R

val Activity.picContent: com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView get() = findViewById<com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView>(R.id.picContent)!!
val Activity.iv_preload: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_preload)!!
val Activity.toolbarTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbarTitle)!!
val Activity.selectIv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.selectIv)!!
val Activity.photoNum: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.photoNum)!!
val Activity.photoTotalNum: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.photoTotalNum)!!
val Activity.tv_vote_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_vote_count)!!
val Activity.tv_desc: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_desc)!!
val Activity.rv_horizontal: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_horizontal)!!
val Activity.tv_send_vote: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_send_vote)!!
