package app.startup.ad;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.widget.reader.adapter.ReaderPictureAdapter;
import com.xiaomi.evrifen.widget.reader.data.ReaderPictureInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Reader页面广告监听
 *
 */
public class ReaderAdListener implements OnNativeListener {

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
    public WeakReference<ReaderPictureAdapter> adapterRef;
    /**
     * 当前发送请求时的key
     */
    public String key;

    /**
     * Targets are held weakly, as in AdRecyclerListener. key is the map key the request was made
     * for.
     */
    public ReaderAdListener(String key, RecyclerView recyclerView, ReaderPictureAdapter adapter, TogetherAdMetaData metaData, Map<String, TogetherAdMetaData> adMap) {
        this.adRef = new WeakReference<>(metaData);
        this.recyclerRef = new WeakReference<>(recyclerView);
        this.mapRef = new WeakReference<>(adMap);
        this.adapterRef = new WeakReference<>(adapter);
        this.key = key;
    }

    /**
     * 设置当前广告对应的广告数据信息
     */
    public void setAdData(TogetherAdMetaData data) {
        this.adRef = new WeakReference<>(data);
    }

    @Override
    public void onFailure(String code, String message) {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setLoading(false);
        }
    }

    @Override
    public void onSuccess(@NonNull ADMetaData adMetaData) {
        if (adRef != null && adRef.get() != null) {
            adRef.get().setLoading(false);
            if (mapRef != null && mapRef.get() != null) {
                TogetherAdMetaData temp = mapRef.get().get(key);
                // Filled only when the map still holds this exact entry under key and it is empty.
                if (temp == adRef.get() && temp.getAdMetaData() == null) {
                    temp.setAdMetaData(adMetaData);
                    if (adapterRef != null && adapterRef.get() != null) {
                        if (recyclerRef != null && recyclerRef.get() != null) {
                            RecyclerView.LayoutManager layoutManager = recyclerRef.get().getLayoutManager();
                            // Only a LinearLayoutManager leads to a refresh. With any other
                            // manager the data is stored but nothing is notified.
                            if (layoutManager instanceof LinearLayoutManager) {

                                // Deferred with post, so visible positions are read and notify is
                                // called on the view's thread later, not inside the SDK callback.
                                recyclerRef.get().post(() -> {
                                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                                    // 在可见项中找到广告项并刷新
                                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                                        ReaderPictureInfo item = adapterRef.get().getItems(i);
                                        if (item == null) {
                                            break;
                                        }
                                        if (item.getType() == ReaderPictureInfo.TYPE_AD) {
                                            // 单项刷新失败时刷新全部
                                            try {
                                                // Passing a payload marks this as a partial change,
                                                // so the row can rebind with payloads.
                                                adapterRef.get().notifyItemChanged(i, false);
                                                break;
                                            } catch (Exception e) {
                                                adapterRef.get().notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }
}
