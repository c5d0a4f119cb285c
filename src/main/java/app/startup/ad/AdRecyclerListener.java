package app.startup.ad;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * RecyclerView适用的广告监听
 *
 */
public class AdRecyclerListener implements OnNativeListener {

    /**
     * 广告数据弱引用，关联其它地方的广告数据
     */
    public WeakReference<TogetherAdMetaData> adRef;
    /**
     * RecyclerView弱引用，业务方自己的数据集的Recyclerview
     */
    public WeakReference<RecyclerView> recyclerRef;
    /**
     * 广告关联Map弱引用，业务方的广告数据集合
     */
    public WeakReference<Map<String, TogetherAdMetaData>> mapRef;
    /**
     * RecyclerView的适配器弱引用
     */
    public WeakReference<RecyclerView.Adapter> adapterRef;
    /**
     * 当前位置
     */
    public int position;

    /**
     * Every target is held weakly so a pending ad request keeps none of them alive. Any of them
     * may be gone by callback time, and each is checked. position is also the map key, as
     * String.valueOf(position).
     */
    public AdRecyclerListener(int position, RecyclerView recyclerView, RecyclerView.Adapter adapter, TogetherAdMetaData metaData, Map<String, TogetherAdMetaData> adMap) {
        this.adRef = new WeakReference<>(metaData);
        this.recyclerRef = new WeakReference<>(recyclerView);
        this.mapRef = new WeakReference<>(adMap);
        this.adapterRef = new WeakReference<>(adapter);
        this.position = position;
    }

    /**
     * 设置当前广告对应的广告数据信息
     */
    public void setAdData(TogetherAdMetaData data) {
        // loadNative calls this before each request, so callbacks compare against the entry now in
        // the map rather than an older one.
        this.adRef = new WeakReference<>(data);
    }

    @Override
    public void onFailure(String code, String message) {
        // Clearing the flag lets the next loadNative call send a new request.
        if (adRef != null && adRef.get() != null) {
            adRef.get().setLoading(false);
        }
    }

    @Override
    public void onSuccess(@NonNull ADMetaData adMetaData) {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setLoading(false);
            if (position >= 0 && mapRef != null && mapRef.get() != null) {
                TogetherAdMetaData temp = mapRef.get().get(String.valueOf(position));
                // The slot is filled only if the map still holds this same entry and it is still
                // empty. An entry that was replaced, or already filled by another response, is
                // left alone.
                if (temp == adRef.get() && temp.getAdMetaData() == null) {
                    temp.setAdMetaData(adMetaData);
                    if (adapterRef != null && adapterRef.get() != null) {
                        if (recyclerRef != null && recyclerRef.get() != null) {
                            RecyclerView.LayoutManager layoutManager = recyclerRef.get().getLayoutManager();
                            // With MIN_VALUE at both ends, the range check fails for any position
                            // >= 0. Layouts that report no visible positions are therefore never
                            // notified.
                            int firstVisibleItemPosition = Integer.MIN_VALUE;
                            int lastVisibleItemPosition = Integer.MIN_VALUE;
                            if (layoutManager != null) {
                                if (layoutManager instanceof LinearLayoutManager) {
                                    firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                } else if (layoutManager instanceof GridLayoutManager) {
                                    firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                    lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                                }
                            }
                            if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                                // 单项刷新失败时刷新全部
                                try {
                                    adapterRef.get().notifyItemChanged(position);
                                } catch (Exception e) {
                                    adapterRef.get().notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
