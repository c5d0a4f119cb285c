/*
 * Turns the token pair into the balance request by sending the token and MAC key as a JSON body.
 * It stores the pair on BalanceManager first, so BalanceCallback can read it once the balance
 * arrives.
 */
package app.account.session;

import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.evrifen.bean.net_response.NetResponse;

import app.api.ComicApiImpl;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class TokenExchange implements Function<Pair<String, String>, ObservableSource<NetResponse<Integer>>> {

    public final BalanceManager manager;

    public TokenExchange(BalanceManager manager) {
        this.manager = manager;
    }

    @Override
    public ObservableSource<NetResponse<Integer>> apply(Pair<String, String> pair) {
        JSONObject json = new JSONObject();
        json.put("clientId", "0000000000000000000");
        json.put("token", pair.first);
        json.put("macKey", pair.second);

        BalanceManager.setToken(manager, pair);
        return ComicApiImpl.getInstance().getUserBalance(json.toString());
    }
}
