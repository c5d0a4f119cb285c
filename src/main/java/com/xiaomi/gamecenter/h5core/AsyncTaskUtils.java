/*
 * Runs AsyncTasks on a shared 15-thread pool, which is held in a one-slot array indexed by level,
 * and uses a single-thread backup pool for tasks the main pool rejects. init must run, through
 * H5CoreModule.init, before exeIOTask or getExecutorByLevel, because the slot is null until then.
 */
package com.xiaomi.gamecenter.h5core;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理工具类
 * AsyncTaskUtil
 */
public class AsyncTaskUtils {
    /**
     * Indexed by the ASYNC_EXECUTOR_LEVEL_* values, and only index 0 exists.
     */
    public static ThreadPoolExecutor[] executors = new ThreadPoolExecutor[1];
    /**
     * 本地IO线程
     */
    public static final int ASYNC_EXECUTOR_LEVEL_LOCAL_IO = 0;
    /**
     * backupExe是线程池无法再容纳线程的备份方案。
     * keepAliveTime设置为60
     */
    public static final ThreadPoolExecutor backupExe = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());

    /**
     * Hands a rejected task to backupExe. That pool has one thread and a SynchronousQueue, so if
     * its thread is busy the task is rejected again and is only logged, not run.
     */
    public static final RejectedExecutionHandler rehHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                backupExe.execute(r);
            } catch (Throwable e) {
                Log.w("H5CoreAsyncTaskUtils",e);
            }
        }
    };

    /**
     * 异步加载IO资源
     *
     * @param task   AsyncTask
     * @param params params
     * @param <T>    AsyncTask params
     * @param <P>    AsyncTask onProgressUpdate
     * @param <V>    AsyncTask return value
     */
    @SuppressLint("NewApi")
    public static <T, P, V> void exeIOTask(AsyncTask<T, P, V> task, T... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // A failure here, such as an AsyncTask that was already started, ends in the catch
                // blocks below and the task does not run.
                task.executeOnExecutor(getExecutorByLevel(AsyncTaskUtils.ASYNC_EXECUTOR_LEVEL_LOCAL_IO), params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 按照不同的执行级别获得不同的Executor
     *
     * @param level {@link #ASYNC_EXECUTOR_LEVEL_LOCAL_IO}
     */
    public static Executor getExecutorByLevel(int level) {
        return executors[level];
    }
    public static void init() {
        // With an unbounded LinkedBlockingQueue, tasks beyond the 15 running ones wait in the
        // queue instead of adding threads. allowCoreThreadTimeOut lets all 15 threads exit after
        // 10 idle seconds.
        executors[ASYNC_EXECUTOR_LEVEL_LOCAL_IO] = new ThreadPoolExecutor(15, 15,
                10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), rehHandler);
        executors[ASYNC_EXECUTOR_LEVEL_LOCAL_IO].allowCoreThreadTimeOut(true);
    }
}
