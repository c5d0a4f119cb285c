// Stand-in for the view properties that the kotlin-android-extensions plugin generated for layout
// activity_select_album (the plugin is not used here): each property looks its view up by id.
package kotlinx.android.synthetic.main.activity_select_album

import android.app.Activity
import com.xiaomi.evrifen.R

val Activity.toolbar: com.xiaomi.evrifen.widget.ToolBar get() = findViewById<com.xiaomi.evrifen.widget.ToolBar>(R.id.toolbar)!!
val Activity.albumRv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.albumRv)!!
val Activity.selectAlbumLl: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.selectAlbumLl)!!
