/*
 * File output stream whose reset empties the file: it closes the current stream, deletes the file
 * and opens a new stream on the same path.
 */
package app.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ResettableFileStream extends DelegatingOutputStream {
    public File file;

    public ResettableFileStream(File file) throws FileNotFoundException {
        super(new FileOutputStream(file));
        this.file = file;
    }

    // 关闭当前流并删除文件，再重新打开新的输出流
    @Override
    public void reset() {
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 清空文件
        file.delete();
        // 重新关联新流
        try {
            // If reopening fails the error is only printed and out keeps the closed stream.
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
