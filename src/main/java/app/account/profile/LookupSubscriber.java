/*
 * Fetches and parses the HTML page at the key on the subscribing thread, emits its title once,
 * then completes.
 */
package app.account.profile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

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
            Document response = Jsoup.connect(this.key).get();

            String url = "";
            // Jsoup's title() yields an empty string when the page has no title element, so
            // subscribers may receive "" instead of a real title.
            if (response != null) {
                url = response.title();
            }

            emitter.onNext(url);
            emitter.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
