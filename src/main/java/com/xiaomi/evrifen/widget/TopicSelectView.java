/*
 * Shows a selectable list of community topic tags, fetched from the network, with a loading and
 * empty state. Construction reads an optional article type from the XML attributes, inflates the
 * layout, wires a RecyclerView to the inner adapter, and starts loadData right away. loadData
 * fetches the tags for page 1 and that article type off the main thread and delivers the result on
 * the main thread. Success fills the adapter and ends the loading state; either kind of failure
 * shows a network error. The adapter holds a single selected tag that rows match by tag id.
 * Tapping a row sets that tag as selected and passes it to the item click listener set on this
 * view. clear() clears the subscription container and drops it.
 */
package com.xiaomi.evrifen.widget;

import app.image.loader.ImageLoader2;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;
import app.api.ComicApiImpl;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectView extends LinearLayout {
    /**
     * Passed to every observer that loadData creates; clear() clears it.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();
    public OnItemClickListener itemClickListener;
    public TopicSelectAdapter topicSelectAdapter;
    public RecyclerView rcvTopic;
    public EmptyLoadingView emptyLoadingView;
    /**
     * Article type sent with each tag request. It stays 0 unless the XML sets the styleable
     * attribute.
     */
    public int topicArticleType = 0;

    public TopicSelectView(Context context) {
        super(context);
        init(null);
    }

    public TopicSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TopicSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TopicSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The one-argument constructor passes null, so the article type keeps its default of 0.
        if (attrs != null) {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TopicSelectView);
            if (t != null) {
                // Reads the first attribute of the TopicSelectView styleable, and falls back to 0
                // when it is not set.
                topicArticleType = t.getInteger(0, 0);
                t.recycle();
            }
        }
        // The layout is attached to this view, so it must be inflated before the findViewById
        // calls below can find the list and the state view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_topic_select, this, true);
        topicSelectAdapter = new TopicSelectAdapter();
        rcvTopic = findViewById(R.id.rcv_topic);
        rcvTopic.setAdapter(topicSelectAdapter);
        rcvTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyLoadingView = findViewById(R.id.elv_state);
        // Clicking the state view runs loadData again, subject to the listener's click interval.
        emptyLoadingView.setClickListener(new TopicSelectView$1(this));
        // The request starts as soon as the view is constructed, whichever constructor is used.
        loadData();
    }

    /**
     * 加载数据
     */
    final void loadData() {
        // Every outcome of the observer below ends this loading state, either by stopping it or by
        // showing a network error.
        emptyLoadingView.startLoading();
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getHomePageTags(1, topicArticleType), new NetResponseObserver<List<CommunityTagBean>>(rxDisposable) {
            @Override
            public void httpFail(NetResponse<List<CommunityTagBean>> t) {
                emptyLoadingView.onNetworkError(false);
            }

            @Override
            public void onerror(Throwable e) {
                emptyLoadingView.onNetworkError(false);
            }

            @Override
            public void success(List<CommunityTagBean> datas) {
                // The flag is true only for a non-empty list. For example, 3 tags give true, while
                // an empty or null list gives false.
                emptyLoadingView.stopLoading(datas != null && datas.size() != 0);
                // A null list is accepted here; it just leaves the adapter empty.
                topicSelectAdapter.replaceAll(datas);
            }
        });
    }

    /**
     * 回收资源
     */
    public void clear() {
        // The field is set to null afterwards, so a second call to clear() does nothing.
        if (rxDisposable != null) {
            try {
                rxDisposable.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rxDisposable = null;
        }
    }

    /**
     * Returns null if there is no adapter yet or no tag has been selected.
     */
    public CommunityTagBean getSelectLabel() {
        if (topicSelectAdapter == null) {
            return null;
        } else {
            return topicSelectAdapter.getSelect();
        }
    }

    public void setSelectLabel(CommunityTagBean bean) {
        if (topicSelectAdapter != null) {
            topicSelectAdapter.setSelect(bean);
        }
    }

    /**
     * 标签adapter
     */
    class TopicSelectAdapter extends RecyclerView.Adapter<TopicSelectAdapter.Viewholder> {

        /**
         * Owned by the adapter. replaceAll copies elements into it, so the caller's list is never
         * kept.
         */
        public List<CommunityTagBean> datas = new ArrayList<>();
        /**
         * May be a bean that is not in the list itself, because rows compare against it by tag id
         * only.
         */
        public CommunityTagBean select;

        public void replaceAll(List<CommunityTagBean> datas) {
            this.datas.clear();
            // A null or empty input leaves the list empty, so the row count becomes 0.
            if (datas != null && datas.size() > 0)
                this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        public CommunityTagBean getSelect() {
            return select;
        }

        public void setSelect(CommunityTagBean select) {
            this.select = select;
            // Redraws every row because the old and new selected rows are not tracked separately.
            notifyDataSetChanged();
        }

        // Outer view, reached by the item click listener
        TopicSelectView getTopicSelectView() {
            return TopicSelectView.this;
        }

        @NonNull
        @Override
        public TopicSelectAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TopicSelectAdapter.Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_select_type, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder holder, int position) {
            String url = datas.get(position).getTagIcon();
            //加载icon
            ImageLoader2.display(holder.icon, url, R.drawable.icon_person_empty, R.drawable.icon_person_empty);
            holder.name.setText(datas.get(position).getTagName());
            // Matching uses TextUtils.equals on tag ids, so a different object with the same id
            // still shows as selected, and two null ids also match.
            if (select != null && TextUtils.equals(select.getTagId(), datas.get(position).getTagId())) {
                holder.select.setImageResource(R.drawable.icon_item_select);
            } else {
                holder.select.setImageResource(R.drawable.icon_item_unselect);
            }
            // A new listener is created on each bind, keeping this row's current position.
            holder.llContent.setOnClickListener(new TopicSelectView$TopicSelectAdapter$1(this, position));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Viewholder extends RecyclerView.ViewHolder {

            public LinearLayout llContent;
            public CircleImageView icon;
            public TextView name;
            public ImageView select;

            public Viewholder(@NonNull View itemView) {
                super(itemView);

                llContent = itemView.findViewById(R.id.ll_content);
                icon = itemView.findViewById(R.id.civ_icon);
                name = itemView.findViewById(R.id.tv_name);
                select = itemView.findViewById(R.id.iv_select);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Declared as throwing NoSuchMethodException. The row click body lets it propagate to the
         * interval advice, which prints it.
         */
        void click(CommunityTagBean bean) throws NoSuchMethodException;
    }
}
