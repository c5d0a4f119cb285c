/*
 * Sets up the reader view from an array of chapter infos.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

/**
 * @description: 当前阅读章节信息
 */
public class ReaderInfosObserver implements Observer<ReaderInfo[]> {

    public final CartoonReaderActivity activity;

    public ReaderInfosObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ReaderInfo[] infos) {
        // The array needs at least three entries. Only the middle one is checked: it must exist
        // and have a non-empty image list. The first and third are passed through unchecked.
        if (infos != null && infos[1] != null && !CommonUtils.isEmpty(infos[1].getImageList())) {
            CartoonReaderActivity.getBinding(activity).readerView.initData(infos[0], infos[1],
                    infos[2], CartoonReaderActivity.getInitOption(activity));
        } else {
            // Any other case, including a null array, is reported to the activity as a network
            // error.
            activity.onNetworkError2(false);
        }
    }
}
