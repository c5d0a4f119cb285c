/*
 * Forwards each previous-chapter response to the reader view.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

/**
 * @description: 上一期
 */
public class PreChapterObserver implements Observer<NetResponse2<ReaderInfo>> {

    public final CartoonReaderActivity activity;

    public PreChapterObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(NetResponse2<ReaderInfo> res) {
        // A null response or null data is passed on as null, so the reader view always gets an
        // update and can tell that no previous-chapter ReaderInfo exists.
        if (res != null && res.getData() != null) {
            ReaderInfo info = res.getData();
            CartoonReaderActivity.getBinding(activity).readerView.updatePreChapter(info);
        } else {
            CartoonReaderActivity.getBinding(activity).readerView.updatePreChapter(null);
        }
    }
}
