/*
 * Builds a URL query string from a map: keys are sorted with the default-locale Collator, empty
 * keys are skipped, values are UTF-8 URL-encoded, and pairs are joined with '&'.
 */
package app.update.net;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class QueryBuilder {
    public static String buildQueryString(Map<String, String> map) {
        StringBuilder query = new StringBuilder();
        Set<String> keys = map.keySet();
        ArrayList<String> orderKeys = new ArrayList<String>(keys);
        // Sorting makes the output independent of HashMap iteration order.
        Collections.sort(orderKeys, Collator.getInstance());
        for (String key : orderKeys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            query.append(key).append("=");
            try {
                // A null value makes encode throw, so that key is emitted with an empty value, as
                // "k=".
                query.append(URLEncoder.encode(map.get(key), "UTF-8"));
            } catch (Exception e) {
                query.append("");
            }
            query.append("&");
        }
        int queryLen = query.length();
        // Drops the trailing '&', e.g. {b: "2", a: "x y"} gives "a=x+y&b=2"; an empty map gives
        // "".
        if (queryLen > 1) {
            query = query.deleteCharAt(queryLen - 1);
            return query.toString();
        }
        return "";
    }

}
