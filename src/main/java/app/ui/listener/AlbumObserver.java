/*
 * Binds each album value the observed live data emits to the publish screen's binding via
 * setAlbum, passing a null album through unchanged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

public class AlbumObserver implements Observer<AlbumBean> {

    public final PublishVideoActivity activity;

    public AlbumObserver(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AlbumBean albumBean) {
        PublishVideoActivity.getBinding(activity).setAlbum(albumBean);
    }
}
