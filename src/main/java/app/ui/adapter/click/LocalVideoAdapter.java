/*
 * Lists local videos in a single layout and keeps one selected video in an ObservableField that
 * every row's binding shares. setVideos replaces the list and refreshes it, onBindViewholder binds
 * each row to its video and to the shared selection, and selectVideo updates the selection and
 * notifies the optional listener. Static accessors expose the list, the selection and the listener
 * to other code.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.databinding2.ItemLocalVideoBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoAdapter extends EvriFenBaseAdapter {

    /**
     * Callers may pass a list to setVideos; its items are copied into this list rather than the
     * list itself being kept.
     */
    public List<LocalVideo> videos = new ArrayList<>();
    /**
     * One field is bound to every row, so setting it once lets each bound row see the same
     * selected video.
     */
    public ObservableField<LocalVideo> selected = new ObservableField<>();
    public LocalVideoSelectListener listener;

    public LocalVideoAdapter(Context context, LocalVideoSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public static List getVideos(LocalVideoAdapter adapter) {
        return adapter.videos;
    }

    public static ObservableField getSelected(LocalVideoAdapter adapter) {
        return adapter.selected;
    }

    public static LocalVideoSelectListener getListener(LocalVideoAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemcount() {
        return videos.size();
    }

    public ObservableField<LocalVideo> getSelect() {
        return selected;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // The holder's binding must be an ItemLocalVideoBinding, which matches the only layout
        // getLayoutResId returns.
        ItemLocalVideoBinding binding = (ItemLocalVideoBinding) holder.dataBinding;
        binding.setLocalVideo(videos.get(position));
        binding.setLocalVideoObservable(selected);
        // Each row gets its own listener that carries the row position and this adapter.
        binding.container.setOnClickListener(new PublishVideoSelectClickListener(this, position));
    }

    public void setVideos(List<LocalVideo> videos) {
        // Clears first, so a null or empty argument leaves the adapter with no videos rather than
        // with the old ones.
        this.videos.clear();
        if (videos != null && videos.size() > 0) {
            this.videos.addAll(videos);
        }
        notifyDataSetChanged();
    }

    public LocalVideo getSelectedVideo() {
        return selected.get();
    }

    public void selectVideo(LocalVideo info) {
        // The selection is updated before the listener runs, so getSelectedVideo inside the
        // callback already returns info.
        selected.set(info);
        if (listener != null) {
            listener.onVideoSelected(info);
        }
    }

    @Override
    public int getItemViewtype(int position) {
        // Every position uses view type 0, so all rows share the one layout below.
        return 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_list_local_video;
    }

    public interface LocalVideoSelectListener {
        void onVideoSelected(LocalVideo info);
    }

}
