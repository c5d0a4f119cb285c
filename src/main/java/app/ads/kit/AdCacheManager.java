/*
 * Keeps one first-in first-out queue of preloaded ads per ad-space code in a single shared
 * instance: put appends, poll takes the oldest, and getCacheSize counts what is left. All three
 * methods lock the instance, so loaders on different threads can share the pool.
 */
package app.ads.kit;

import com.ark.adkit.basics.data.ADMetaData;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Preloaded ads per ad-space code, served first-in first-out to later real-time loads.
 */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();
    /**
     * Queues are created on the first put for a code and never removed, so an emptied space keeps
     * an empty queue.
     */
    private final HashMap<String, ArrayDeque<ADMetaData>> cachePool = new HashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String codeId, ADMetaData ad) {
        if (codeId == null || ad == null) {
            return;
        }
        ArrayDeque<ADMetaData> deque = cachePool.get(codeId);
        if (deque == null) {
            deque = new ArrayDeque<>();
            cachePool.put(codeId, deque);
        }
        deque.addLast(ad);
    }

    /** Takes the oldest cached ad of the space, or null. */
    public synchronized ADMetaData poll(String codeId) {
        ArrayDeque<ADMetaData> deque = codeId == null ? null : cachePool.get(codeId);
        return deque == null ? null : deque.pollFirst();
    }

    public synchronized int getCacheSize(String codeId) {
        ArrayDeque<ADMetaData> deque = codeId == null ? null : cachePool.get(codeId);
        return deque == null ? 0 : deque.size();
    }
}
