/*
 * Serves as the function that turns each daily calendar response into a new Observable.
 * DailyBlockMapper does the validation and flattening when that Observable is subscribed, not when
 * this function is applied.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.DailyUpdateItem;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.net_response.NetResponse4;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DailyResponseMapper implements Function<NetResponse4<List<DailyUpdateItem>>, ObservableSource<List<BaseBlockType>>> {
    public final DailyViewModel viewModel;

    public DailyResponseMapper(DailyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<List<BaseBlockType>> apply(NetResponse4<List<DailyUpdateItem>> response) {
        // Passes itself as owner; the mapper's shown work reads only the response.
        return Observable.create(new DailyBlockMapper(this, response));
    }
}
