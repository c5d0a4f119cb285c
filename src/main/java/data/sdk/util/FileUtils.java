/*
 * Reads and writes the SDK's files in the app's internal storage: one private file holding a dated
 * daily index, the statistics directory, and data files that are written to a temporary file and
 * renamed into place. writeFile and nextAvailableFileName find the directory through
 * AppContextHolder, so setApplication must run first. The target directory must already exist, and
 * createStatisticDir ensures that for the statistics directory.
 */
package data.sdk.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.havecatdata.gamesdk.datasdk.bean.CountBean;
import com.xiaomi.havecatdata.gamesdk.datasdk.gson.Gson;

import data.sdk.config.SdkConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.UUID;

public class FileUtils {

    public static final String TAG = "FileUtils";

    public FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    // index的文件名
    public static final String FILE_NAME = "dIndexSaveFile";

    /**
     * 保存到文件
     *
     * @param bean
     */
    public static void saveCountBean(Context context, CountBean bean) {
        // Whatever bean.toString returns is written here, and loadDIndex parses that text with
        // Gson as a CountBean, so the two formats must match. MODE_PRIVATE replaces the old
        // contents. Only IOException is caught, so a null bean throws out of this method.
        BufferedWriter writer = null;
        try {
            String json = bean.toString();
            FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(TextUtils.isEmpty(json) ? "" : json);
        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
    }

    /**
     * 读取本地Index的状态
     * <p>
     * 1、在文件中读取CountBean
     * 2、使用Gson转化成相关的信息
     * 3、获取和当前系统日期一致的Index
     * 4、返回Index
     */
    public static int loadDIndex(Context context) {
        // Default index, returned when the file is missing, unreadable, unparsable or dated
        // another day.
        int index = 1;
        BufferedReader reader = null;
        StringBuilder response = new StringBuilder();
        try {
            // This throws FileNotFoundException when nothing has been saved yet. The Throwable
            // catch below turns that, and any parse error, into the default.
            FileInputStream inStream = context.openFileInput(FILE_NAME);
            reader = new BufferedReader(new InputStreamReader(inStream));
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }

            // 获取CountBean
            CountBean bean = new Gson().fromJson(response.toString(), CountBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.getDate())) {
                // The stored date counts only when it equals today's eight-digit string. A bean
                // saved yesterday therefore yields 1, so the index restarts each day.
                if (DateUtils2.getDateString().equals(bean.getDate())) {
                    return bean.getdIndex();
                } else {
                    return index;
                }
            }
        } catch (Throwable e) {
            // 读取失败时返回默认值
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
        return index;
    }


    /**
     * 判断本地LibraTest的文件是否存在
     */
    public static boolean isLibraTestLauncherPresent(Context context) {
        // 外部存储未挂载时路径为空，视为不存在
        try {
            // With no mounted external storage the path stays empty, and a File on an empty path
            // does not exist. A null getExternalFilesDir result throws, and the catch then returns
            // false.
            String launcherDirPath = "";
            launcherDirPath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? context.getExternalFilesDir("LibraTestMode").getAbsolutePath() + File.separator
                    + "LibraTestLauncher"
                    : "";
            File file = new File(launcherDirPath);
            return file.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 指定目录创建统计信息存储目录
     */
    public static void createStatisticDir(Context context) {
        // 创建目录
        File saveDir = new File(context.getFilesDir(), SdkConstants.STATISTIC_DIR_NAME);
        // The result of mkdirs is ignored, so a failed creation only shows up later, when
        // writeFile cannot create its temporary file.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
    }

    /**
     * 写内容到文件
     * 使用写和重命名文件的方式确保文件数据不会被损坏
     *
     * @param dirName 目录名
     * @param name    文件名
     * @param data    数据内容
     */
    public static void writeFile(String dirName, String name, String data) {
        String path = AppContextHolder.getApplication().getFilesDir().getAbsolutePath() + File.separator + dirName + File.separator;
        String filePath = path + name;

        // The temporary file sits in the target directory, which keeps the rename within one
        // filesystem. Its random UUID name avoids clashes between writes.
        File tempFile = new File(path + UUID.randomUUID().toString());
        File destFile = new File(filePath);
        FileWriter fileWriter = null;
        try {
            // If the directory is missing, createNewFile throws IOException. That is logged and
            // the call ends without writing anything.
            if (!tempFile.exists() && !tempFile.createNewFile()) {
                return;
            }
            fileWriter = new FileWriter(tempFile, true);
            fileWriter.write(data);
            fileWriter.flush();

        } catch (IOException e) {
            Log.w(TAG, "writeFile: ", e);
            return;
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    Log.w(TAG, "writeFile: ", e);
                }
            }
        }

        // The rename replaces an existing target; the temp file is removed if the rename fails.
        if (!tempFile.renameTo(destFile)) {
            Log.w(TAG, "writeFile: rename error, the file name is " + destFile.getName());
            tempFile.delete();
        }
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false for directories and missing paths; only regular files are deleted.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }

        return false;
    }

    /**
     * Returns only the file name, not the full path. Starting at currentTime, it counts up until
     * no such file exists: with 1000.txt present and 1001.txt absent, a call with 1000 returns
     * "1001.txt".
     */
    public static String nextAvailableFileName(String dirName, long currentTime) {
        long currentFileTime = currentTime;
        // 寻找下一个有效的时间戳
        String fileName = AppContextHolder.getApplication().getFilesDir().getAbsolutePath() + File.separator + dirName + File.separator + currentFileTime + ".txt";
        while (new File(fileName).exists()) {
            fileName = AppContextHolder.getApplication().getFilesDir().getAbsolutePath() + File.separator + dirName + File.separator + (++currentFileTime) + ".txt";
        }
        return currentFileTime + ".txt";
    }
}
