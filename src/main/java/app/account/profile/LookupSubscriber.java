package app.account.profile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import j.d.c.h_2;

import java.io.IOException;

/**
 * Emits the string looked up for the key, then completes.
 */
public class LookupSubscriber implements ObservableOnSubscribe<String> {

    public final LookupRepository owner;

    public final String key;

    public LookupSubscriber(LookupRepository owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            h_2 response = j.d.c_2.a(this.key).get();

            // A null response emits an empty string rather than an error.
            String url = "";
            if (response != null) {
                url = response.ma();
            }

            emitter.onNext(url);
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
