/*
 * Lists vote options with pictures, using one layout and a single view type. After the base class
 * binds a row, that row's ItemGraphicVotePictureBinding is marked as selected.
 */
package app.ui.adapter.click

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseRecyclerAdapter
import app.databinding2.ItemGraphicVotePictureBinding
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem
import com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel

/**
 * 投票图片列表
 */
class VotePictureAdapter(context: Context) : BaseRecyclerAdapter<CommunityVoteOptionItem,CommunityDetailVoteViewModel>(context){

    public var selectedId: Long = -1;
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_graphic_vote_picture
    }
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun <B : ViewDataBinding?> onBindBinding(binding: B, position: Int) {
        // The base binding runs first, so selected is set after whatever the base class binds.
        super.onBindBinding(binding, position)
        if(binding is ItemGraphicVotePictureBinding){
            binding.selected =  true
        }
    }
}
