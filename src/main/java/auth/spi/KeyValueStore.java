/*
 * Declares a typed lookup by key and a store of an object under a file name.
 */
package auth.spi;

public interface KeyValueStore {
    <T> T get(String prefsKey, Class<T> classAsType);

    void put(String fileName, Object object);
}
