/*
 * Maps each incoming integer to a fresh calendar request, ignoring the integer's value, so every
 * upstream emission fetches the whole daily schedule again.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.DailyUpdateItem;
import com.xiaomi.evrifen.bean.net_response.NetResponse4;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DailyUpdateFetcher implements Function<Integer, ObservableSource<NetResponse4<List<DailyUpdateItem>>>> {
    public final DailyViewModel viewModel;

    public DailyUpdateFetcher(DailyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse4<List<DailyUpdateItem>>> apply(Integer integer) {
        return ComicApiImpl.getInstance().getCalendar();
    }
}
