/*
 * Click handler that hides the container view of a three-picture search result ad, using GONE so
 * it is taken out of layout rather than only made invisible; nothing else changes on click.
 */
package app.ui.adapter.click;

import android.view.View;

import app.databinding2.SearchResultAdPictureThreeBinding;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class SearchResultClickListener4 implements View.OnClickListener {
    public final SearchResultAdapter2                adapter;
    public final SearchResultAdPictureThreeBinding   binding;

    public SearchResultClickListener4(SearchResultAdapter2 adapter, SearchResultAdPictureThreeBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        binding.container.setVisibility(View.GONE);
    }
}
