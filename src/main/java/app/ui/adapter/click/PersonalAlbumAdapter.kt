/*
 * Shows one album as a list whose row 0 is a header bound to the AlbumBean and whose later rows
 * are its articles, each given an ArticleClickListener2 that opens the article. bindAlbum replaces
 * the album and refreshes every row, while appendArticles adds articles to the current album and
 * notifies only the new range.
 */
package app.ui.adapter.click

import android.content.Context
import app.databinding2.AlbumArticleBinding
import app.databinding2.PersonalAlbumItemBinding
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter

/**
 * 个人相册列表
 */
class PersonalAlbumAdapter(context: Context) : EvriFenBaseAdapter(context) {
    /**
     * Null until bindAlbum is called; while it is null the list has no rows.
     */
    private var albumBean: AlbumBean? = null
    private var albumPosition = 0

    /**
     * 数据绑定
     */
    fun bindAlbum(bean: AlbumBean, position: Int) {
        albumBean = bean
        albumPosition = position
        notifyDataSetChanged()
    }

    override fun getItemcount(): Int {
        // Example: an album with 3 articles gives 4 rows, the header plus 3 articles; an empty
        // article list still gives the single header row.
        return if (albumBean == null) 0 else if (albumBean!!.articleList.isNotEmpty()) 1 + albumBean!!.articleList.size else 1
    }

    override fun getItemViewtype(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ARTICLE
    }

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == TYPE_HEADER) R.layout.item_personal_album else R.layout.item_personal_album_article
    }

    override fun onBindViewholder(holder: BaseAdapter.BaseViewHolder<*>, position: Int) {
        if (getItemViewtype(position) == TYPE_HEADER) {
            val albumBinding = holder.dataBinding as? PersonalAlbumItemBinding
            albumBinding?.album = albumBean
        } else {
            val itemBinding = holder.dataBinding as? AlbumArticleBinding
            itemBinding?.position = albumPosition
            itemBinding?.index = position
            // Positions are shifted by one for the header, so row 1 shows article 0.
            val articleBean = albumBean!!.articleList[position - 1]
            itemBinding?.article = articleBean
            itemBinding?.container?.setOnClickListener(ArticleClickListener2(this,articleBean))
        }
    }

    /**
     * 追加数据
     */
    fun appendArticles(albumBean: AlbumBean) {
        if (albumBean.articleList != null && albumBean.articleList.isNotEmpty()) {
            // The count is taken before adding, so with 3 articles (4 rows) and 2 new ones, the
            // insert is reported at positions 4 and 5.
            val temPosition = getItemcount()
            this.albumBean?.articleList?.addAll(albumBean.articleList)
            notifyItemRangeInserted(temPosition,albumBean.articleList.size)
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ARTICLE = 2
    }
}
