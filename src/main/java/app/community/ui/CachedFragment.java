/*
 * Gives child fragments a string cache shared through their parent fragment. onAttach takes the
 * parent as host only when that parent is added, not detached and implements StringCacheProvider,
 * and onDetach drops it again. putCache stores values as fastjson text in the host's LruCache, and
 * getCache parses them back into the class the caller asks for. Both work only on the main thread
 * and swallow every exception, so with no host or no cache a put does nothing and a get returns
 * null.
 */
package app.community.ui;

import auth.spi.StringCacheProvider;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public abstract class CachedFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DurationReportingFragment<T, V> {

    /**
     * Stays null when the parent is missing or unsuitable; in that case host.getLruCache() throws,
     * and the catch blocks turn that into a silent no-op or a null result.
     */
    public StringCacheProvider host;
    public void putCache(String key, Object value) {
        try {
            // The thread id is compared with the main looper's thread, so puts from background
            // threads are dropped without any signal.
            if (Thread.currentThread() != null && Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                if (!TextUtils.isEmpty(key) && value != null) {
                    LruCache<String, String> lruCache = host.getLruCache();
                    if (lruCache == null) {
                        return;
                    }
                    // WriteClassName writes the type name into the JSON, so the stored text keeps
                    // the value's runtime class.
                    lruCache.put(key, JSON.toJSONString(value, SerializerFeature.WriteClassName));
                }
            }
        } catch (Exception unused) {
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded() && !parentFragment.isDetached()) {
            if (parentFragment instanceof StringCacheProvider) {
                host = (StringCacheProvider) parentFragment;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    public <G> G getCache(String key, Class<G> cls) {
        G parseObject;
        try {
            // Calls from any other thread fall through to the final return null.
            if (Thread.currentThread() != null && Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                if (TextUtils.isEmpty(key)) {
                    return null;
                }
                LruCache<String, String> lruCache = host.getLruCache();
                if (lruCache == null) {
                    return null;
                }
                String str = lruCache.get(key);
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                // Text that cannot be parsed into cls throws, and the catch below turns that into
                // null.
                parseObject = JSON.parseObject(str, cls);
                if (parseObject == null) {
                    return null;
                }
                return parseObject;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
