package app.ui.adapter.click;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.base.ui.BasePagedListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

/**
 * Paged list of one rank board. Every row is a rank item that also shows its place on the board.
 */
public class RankAdapter extends BasePagedListAdapter<ComicInfo, RankViewModel> {

    public RankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_list_rank;
    }

    @Override
    public <B extends ViewDataBinding> void onBindBinding(B binding, int position) {
        // No header row, so the place shown is the adapter position itself (variable id 45).
        binding.setVariable(45, position);
    }
}
