/*
 * A lazily created, process-wide holder whose query returns a cold Observable. Nothing is fetched
 * until a subscription happens, and each subscriber triggers its own fetch of the page whose
 * address is the key.
 */
package app.account.profile;

import app.event.EmptyHolder;

import io.reactivex.Observable;

public class LookupRepository extends EmptyHolder {

    public static volatile LookupRepository instance;

    public static LookupRepository getInstance() {
        if (instance == null) {
            synchronized (LookupRepository.class) {
                if (instance == null) {
                    instance = new LookupRepository();
                }
            }
        }
        return instance;
    }

    public Observable<String> query(String key) {
        return Observable.create(new LookupSubscriber(this, key));
    }
}
