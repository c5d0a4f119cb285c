/*
 * Exposes an in-memory LruCache that maps strings to strings.
 */
package auth.spi;

import android.util.LruCache;

/**
 * 提供缓存，缓存在内存中
 */
public interface StringCacheProvider {

    LruCache<String, String> getLruCache();

}
