/*
 * Paged view model for browsing records loaded through HistoryComicDataSource. Each new data
 * source receives whatever request data the inherited reloadTrigger holds at that moment.
 */
package app.history;

import app.paging.PagedViewModel;
import app.history.paging.HistoryComicDataSource;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;

public class BrowsingRecordObserver extends PagedViewModel<BrowsingRecordList, HistoryComicDataSource,
        RequestHistoryData> {

    public BrowsingRecordObserver(HistoryComicDataSource dataSource) {
        super(dataSource);
    }

    @Override
    public void onDataSourceCreated(HistoryComicDataSource dataSource) {
        // The trigger is read when the data source is created, so the request data must already be
        // set. loadInitial calls setPage on it straight away.
        dataSource.setRequestData(reloadTrigger.getValue());
    }

    @Override
    public void setParam(RequestHistoryData data) {
        super.setParam(data);
    }

}
