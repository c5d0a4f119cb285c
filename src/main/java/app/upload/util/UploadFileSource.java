package app.upload.util;

import java.io.File;
import java.util.List;

import app.base.ui.BaseApplication;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import top.zibin.luban.Luban;

/**
 * Emits the file to upload for a picture: the compressed copy (Luban, files over 100 KB, not
 * GIFs) in the app's cache folder, or the original file when it is not compressed.
 */
public class UploadFileSource implements ObservableOnSubscribe<File> {

    public final String path;

    public UploadFileSource(String path) {
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        List<File> files = Luban.with(BaseApplication.getAppContext())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(BaseApplication.getAppContext().getCacheDir().getAbsolutePath())
                .filter(new UploadFileFilter(this))
                .get();
        emitter.onNext(files.isEmpty() ? new File(path) : files.get(0));
        emitter.onComplete();
    }
}
