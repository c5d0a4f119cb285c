/*
 * Shows the albums loaded by SelectAlbumViewModel in a vertical RecyclerView and hands the
 * toolbar's complete button, the new-album row and item clicks to listener classes built from this
 * activity. The view model's album list is observed with AlbumListObserver. Whenever a result
 * comes back under REQUEST_SELECT_ALBUM, the albums are loaded again.
 */
package com.xiaomi.evrifen.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.upload.util.ActivityHelper
import app.ui.adapter.click.AlbumListAdapter
import app.ui.listener.AlbumAdapterProvider
import app.ui.listener.AlbumItemClickListener
import app.ui.listener.AlbumListObserver
import app.ui.listener.NewAlbumClickListener
import app.ui.listener.SelectAlbumDoneListener
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.viewmodel.SelectAlbumViewModel

class SelectAlbumActivity : BaseActivity<ViewDataBinding, SelectAlbumViewModel>() {
    companion object {
        const val REQUEST_SELECT_ALBUM = 10
        const val ALBUM_KEY = "album"

    }

    /**
     * Built on first access by the initializer AlbumAdapterProvider(this). initViews and
     * initListeners both use this same instance, so the click listener is set on the adapter that
     * is attached to albumRv.
     */
    val albumListAdapter: AlbumListAdapter by lazy(AlbumAdapterProvider(this))

    override fun getViewModelClass(): Class<SelectAlbumViewModel> {
        return SelectAlbumViewModel::class.java
    }

    override fun useDataBinding(): Boolean {
        // With data binding off, views come from findViewById through the extension properties at
        // the bottom of the file.
        return false
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_album
    }

    override fun onBindingReady() {}
    override fun initViews(savedInstanceState: Bundle?) {
        toolbar.setTitleText(getString(R.string.select_album))
        toolbar.setRightTitle(getString(R.string.common_complete), true)
        albumRv.layoutManager = LinearLayoutManager(this)
        albumRv.adapter = albumListAdapter
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        viewModel.loadAlbums()
    }

    override fun onViewModelReady() {
        viewModel.albumList().observe(this, AlbumListObserver(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        selectAlbumLl.setOnClickListener(NewAlbumClickListener(this))
        toolbar.rightTitle
                .setOnClickListener(SelectAlbumDoneListener(this))
        albumListAdapter.setOnItemClickListener(AlbumItemClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, not resultCode or data, so a cancelled result also
        // reloads the list.
        if (requestCode == REQUEST_SELECT_ALBUM) {
            viewModel.loadAlbums()
        }
    }
}

// Views of activity_select_album, looked up by id (in place of the kotlin-android-extensions synthetic properties).
private val SelectAlbumActivity.toolbar: com.xiaomi.evrifen.widget.ToolBar get() = findViewById<com.xiaomi.evrifen.widget.ToolBar>(R.id.toolbar)!!
/**
 * Like toolbar, each access calls findViewById again rather than caching the view. The !! throws a
 * NullPointerException if the current layout has no view with this id.
 */
private val SelectAlbumActivity.albumRv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.albumRv)!!
private val SelectAlbumActivity.selectAlbumLl: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.selectAlbumLl)!!
