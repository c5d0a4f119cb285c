/*
 * Static file helpers for external image directories hidden from the media scanner, stream-to-file
 * copying, cutting a file into fixed-size parts, and detecting image type from leading bytes. They
 * also measure and recursively delete directory trees, read asset JSON, resolve a content URI to a
 * path, and format byte counts. The methods are independent, except that the image directory
 * creators call hideFromMediaScanner and getFileType relies on getFileHeader and bytesToHexString.
 */
package com.xiaomi.evrifen.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件处理工具类
 */
public class FileUtils {
    /**
     * Binary units: MB is 1048576 bytes and GB is 1073741824 bytes. getFileSize(long) uses them.
     */
    public static final long KB = 1024;
    public static final long MB = KB * KB;
    public static final long GB = MB * KB;
    public static final int TRANS_LEVEL = 1024;
    public final static String TAG = "FileUtils";

    public static File makeImageDirsIfNeeded() {
        // Returns null when external storage is not mounted for reading and writing. The other two
        // directory helpers start with the same check.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        File extStorage = Environment.getExternalStorageDirectory();
        File knightsDir = new File(extStorage.getAbsolutePath(), "knights");
        File result = new File(knightsDir, "images");
        // The directory is returned whether or not it could be created. The .nomedia marker is
        // added only when the directory exists.
        if (result.isDirectory() || result.mkdirs()) {
            hideFromMediaScanner(result);
        }

        return result;
    }

    /**
     * Same steps as makeImageDirsIfNeeded, but for gamecenter/shareImage.
     */
    public static File makeShareImageDirsIfNeeded() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        File extStorage = Environment.getExternalStorageDirectory();
        File mifans = new File(extStorage.getAbsolutePath(), "gamecenter");
        File result = new File(mifans, "shareImage");
        if (result.isDirectory() || result.mkdirs()) {
            hideFromMediaScanner(result);
        }
        return result;
    }

    public static File makeSaveImageDirsIfNeeded() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }

        File extStorage = Environment.getExternalStorageDirectory();
        File knightsDir = new File(extStorage.getAbsolutePath(), "knights");
        // Unlike the two helpers above, this returns null when the directory cannot be created,
        // and it adds no .nomedia file.
        if (knightsDir.isDirectory() || knightsDir.mkdirs()) {
            return knightsDir;
        }
        return null;
    }

    public static void deleteImage(String imgPath) {
        // A null or empty path is ignored, and the result of the delete is not reported.
        if (TextUtils.isEmpty(imgPath)) return;
        File imgFile = new File(imgPath);
        if (imgFile.exists()) {
            imgFile.delete();
        }
    }

    /**
     * Ensure that Android's MediaScanner does not scan a particular directory
     * for media files, by adding an empty file named ".nomedia" to it.
     */
    public static void hideFromMediaScanner(File file) {
        File nomediaFile = new File(file, ".nomedia");
        // Creates the marker when it is missing or when that name belongs to something other than
        // a regular file. An IOException is only printed.
        if (!nomediaFile.exists() || !nomediaFile.isFile()) {
            try {
                nomediaFile.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Gets the path of a file in the target directory. An existing file
     * is deleted and recreated empty.
     *
     * @param directory - Target directory.
     * @param fileName  - Name of the file that you want to create/save
     * @return absolute path of the file.
     */
    public static String getUniqueFileName(File directory, String fileName) {
        // The returned path is always the requested name inside directory, never a newly generated
        // name.
        File file = new File(directory, fileName);
        if (!file.exists()) {
            return file.getAbsolutePath();
        } else {
            // An existing file is replaced by an empty one. Failures to delete or recreate it are
            // ignored, and the path is still returned.
            file.delete();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file.getAbsolutePath();
        }
    }

    public static boolean copyToFile(InputStream inputStream, File destFile) {

        try {
            // If the destination cannot be deleted, the copy fails with false before anything is
            // written.
            if (destFile.exists()) {
                if (!destFile.delete()) {
                    return false;
                }
            }
            FileOutputStream out = new FileOutputStream(destFile);
            try {
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Reads until the stream returns -1. The caller keeps ownership of inputStream,
                // which is not closed here.
                while ((bytesRead = inputStream.read(buffer)) >= 0) {
                    out.write(buffer, 0, bytesRead);
                }
                out.flush();
                // sync forces the data to the device before close.
                out.getFD().sync();
            } finally {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        } catch (IOException e) {
            // Any IOException while opening, writing or syncing yields false, and a partly written
            // destination may remain.
            return false;
        }
        return true;
    }

    /**
     * 读取文件某个部分
     *
     * @param context      上下文
     * @param filePath     要读取文件的路径
     * @param part         要截取文件部分，0为第一部分，1为第二部分
     * @param splitMaxSize 每一部分的大小
     */
    public static File readPart(Context context, String filePath, int part, int splitMaxSize) {
        FileInputStream fis = null;
        FileChannel fic = null;
        FileChannel foc = null;
        FileOutputStream fos = null;

        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            fic = fis.getChannel();

            // Example: part 2 with splitMaxSize 100 starts at byte 200. For a 250-byte file, the
            // 100-byte buffer receives the last 50 bytes.
            int begin = part * splitMaxSize;
            int size = splitMaxSize;
            // Null is returned only when begin passes the file length by more than one part size.
            // A start slightly past the end still produces an output file.
            if (begin > file.length() + splitMaxSize) {
                fis.close();
                return null;
            }

            fic.position(begin);
            ByteBuffer bb = null;
            // When begin is past the end, the buffer shrinks by the overshoot. For example, length
            // 250, begin 300 and size 100 give a 50-byte buffer.
            if (begin > file.length()) {
                bb = ByteBuffer.allocate((int) (size - (begin - file.length())));
            } else {
                bb = ByteBuffer.allocate(size);
            }

            // The position read here equals begin, so a.jpg, part 2, size 100 becomes a.jpg200 in
            // the app's files directory. An existing file with that name is overwritten.
            File fileOut = new File(context.getFilesDir(), file.getName() + fic.position());
            fos = new FileOutputStream(fileOut);
            foc = fos.getChannel();
            // One read may fill less than the buffer. flip limits the write to the bytes actually
            // read.
            fic.read(bb);
            bb.flip();
            foc.write(bb); //利用通道完成文件的创建工作
            bb.clear();
            fos.close();//关闭流

            return fileOut;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both channels and both streams are closed here on every path, including after the
            // explicit close of fos above.
            if (fic != null) {
                try {
                    fic.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (foc != null) {
                try {
                    foc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Maps uppercase hex header prefixes to the extension that getFileType returns.
     */
    private static final HashMap<String, String> mFileTypes = new HashMap();

    static {
        mFileTypes.put("FFD8FF", "jpg");
        mFileTypes.put("89504E47", "png");
        mFileTypes.put("47494638", "gif");
        // Both gif keys, one a prefix of the other, give gif, so HashMap iteration order cannot
        // change the result.
        mFileTypes.put("474946", "gif");
        mFileTypes.put("424D", "bmp");
    }

    /**
     * 根据文件头判断文件类型，未知时返回null
     */
    public static String getFileType(String filePath) {

        // A null header means the file could not be opened or read.
        String header = getFileHeader(filePath);
        if (header == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : mFileTypes.entrySet()) {
            // Matches by prefix against the 8-character header, so shorter keys also match. For
            // example, header 89504E47 gives png.
            if (header.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * 读取文件前4个字节并转为十六进制字符串
     */
    private static String getFileHeader(String filePath) {
        // Any exception leaves value null, which getFileType reports as an unknown type.
        String value = null;
        FileInputStream is = null;

        try {
            is = new FileInputStream(filePath);
            // Only the first four bytes are inspected. If the file is shorter, the unread bytes
            // stay 0 and appear as 00 in the header, because the read count is not checked.
            byte[] b = new byte[4];
            /*
             * int read() 从此输入流中读取一个数据字节。
             * int read(byte[] b) 从此输入流中将最多 b.length 个字节的数据读入一个 byte 数组中。
             * int read(byte[] b, int off, int len)
             * 从此输入流中将最多 len 个字节的数据读入一个 byte 数组中。
             */
            is.read(b, 0, b.length);
            value = bytesToHexString(b);
        } catch (Exception e) {
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }

    /**
     * 字节数组转为大写十六进制字符串，数组为空时返回null
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking maps negative bytes to 0..255, so byte -1 becomes FF. Values below 16 get a
            // leading 0, so 0x0A becomes 0A and every byte yields exactly two characters.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return int 单位为字节
     * @throws IOException 异常
     */
    public static int getFileSize(File file) throws IOException {
        // Adds up available() for each regular file as an int byte total, recursing through every
        // nested directory.
        int size = 0;
        if (file != null && file.exists()) {
            if (file.isFile()) {
                FileInputStream fis = new FileInputStream(file);
                size += fis.available();
                fis.close();
            } else if (file.isDirectory()) {
                File[] childFile = file.listFiles();
                // An empty or unlistable directory counts as 0. A file that cannot be opened
                // throws IOException to the caller.
                if (childFile == null || childFile.length == 0) return 0;
                for (File f : childFile) {
                    size += getFileSize(f);
                }
            }
        }
        return size;
    }

    /**
     * 递归删除文件和文件夹
     *
     * @param filePath 要删除的根目录
     */
    public static void deleteAllFiles(String filePath) {
        deleteAllFiles(new File(filePath));
    }

    /**
     * 递归删除文件和文件夹
     *
     * @param file 要删除的根目录
     */
    public static void deleteAllFiles(File file) {
        // Works depth-first: children are removed before their directory, because only an empty
        // directory can be deleted. Individual delete failures are ignored.
        if (file != null && file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] childFile = file.listFiles();
                if (childFile == null || childFile.length == 0) {
                    file.delete();
                    return;
                }
                for (File f : childFile) {
                    deleteAllFiles(f);
                }
                file.delete();
            }
        }
    }

    /**
     * 获取Json数据
     */
    public static String getJsonDataFromAssets(Context context, String fileName) {
        // The asset is found through the class loader under assets/, so fileName is relative to
        // that folder.
        StringBuilder stringBuilder = new StringBuilder();
        //通过类加载器获取assets中的文件流
        InputStream inputStream = context.getClass().getClassLoader().getResourceAsStream("assets/" + fileName);
        //使用IO流读取json文件内容
        try {
            // The whole resource is read in one call into a buffer sized by available(), then
            // decoded as UTF-8. On IOException the returned string is empty.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String jsonString = new String(buffer, "utf-8");
            stringBuilder.append(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver, String selection, String[] selectionArgs) {
        String filePath;
        // Asks only for the MediaStore DATA column, which holds a file system path.
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }

        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        // Returns null when the query has no rows, and uses only the first row's value.
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        } else {
            filePath = null;
        }
        cursor.close();
        return filePath;
    }

    /**
     * Uses 1024-based units with one decimal place, dropping decimals above 100. For example, 1536
     * gives 1.5 K, 157286400 gives 150 M, 1073741824 gives 1.0 G and 500 gives 500 B. Formatting
     * follows the default locale.
     */
    public static String getFileSize(long bitSize) {
        String size;
        if (bitSize >= GB) {
            size = String.format("%.1f G", (float) bitSize / GB);
        } else if (bitSize >= MB) {
            float f = (float) bitSize / MB;
            size = String.format(f > 100 ? "%.0f M" : "%.1f M", f);
        } else if (bitSize >= KB) {
            float f = (float) bitSize / KB;
            size = String.format(f > 100 ? "%.0f K" : "%.1f K", f);
        } else {
            size = String.format("%d B", bitSize);
        }

        return size;
    }
}
