/*
 * Opens the cartoon detail screen when a search result item is tapped. The adapter passes the
 * tapped Cartoon, its comics id builds the detail intent, and the owning fragment starts it.
 */
package app.community.ui;

import app.ui.adapter.click.SearchResultAdapter2;

import android.content.Intent;

import com.xiaomi.evrifen.bean.Cartoon;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

/**
 * CartoonItemClickListener - 搜索结果动画界面动画项点击监听器
 *
 * describe: 对应item的click事件
 * develop: 点击动画项时跳转到详情页
 */
public class CartoonItemClickListener implements SearchResultAdapter2.OnItemClickListener {

    /**
     * Fragment that supplies the context for the intent and starts the detail activity.
     */
    public final SearchResultCartoonFragment owner;

    public CartoonItemClickListener(SearchResultCartoonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Cartoon cartoon) {
        Intent intent = CartoonDetailActivty.createIntentWithId(owner.getContext(), cartoon.getComicsId());
        owner.startActivity(intent);
    }
}
