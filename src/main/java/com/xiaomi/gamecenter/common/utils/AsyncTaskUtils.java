/*
 * Runs AsyncTasks and Runnables on one of three thread pools, picked by a level index from 0 to 2.
 * The pools are built by init(). The executors array holds only nulls until then, so init() must
 * run before any call that uses a level. Each pool hands work it cannot take to rehHandler. That
 * handler retries on the single-thread backupExe and only logs a warning if backupExe is busy too.
 */
package com.xiaomi.gamecenter.common.utils;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskUtils {
    /**
     * Indexed by the ASYNC_EXECUTOR_LEVEL constants; each slot stays null until init() fills it.
     */
    public static ThreadPoolExecutor[] executors = new ThreadPoolExecutor[3];
    public static final int ASYNC_EXECUTOR_LEVEL_URGENT = 0;
    public static final int ASYNC_EXECUTOR_LEVEL_LOCAL_IO = 1;
    public static final int ASYNC_EXECUTOR_LEVEL_NETWORK = 2;
    /**
     * One thread and no queue, so it takes a task only while its sole thread is idle; that thread
     * ends after 60 idle seconds.
     */
    public static final ThreadPoolExecutor backupExe = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new SynchronousQueue());
    /**
     * All three pools share this handler. A task that backupExe also rejects is never run, and
     * only a warning is logged.
     */
    public final static RejectedExecutionHandler rehHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                backupExe.execute(r);
            } catch (Throwable e) {
                Log.w("GC_TASK", e);
            }
        }
    };

    /**
     * Before Honeycomb the level is ignored and execute() is used. Every failure is logged and not
     * rethrown. This includes starting a task twice, and a bad level, since getExecutorByLevel
     * throws inside the try.
     */
    public static <Params, Progress, Result> void exe(int level, AsyncTask<Params, Progress, Result> task, Params... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(getExecutorByLevel(level), params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Log.w("GC_TASK", "async task pool full");
        } catch (Throwable e) {
            Log.w("GC_TASK", e);
        }
    }

    /**
     * 线程池
     * @param task 待执行的任务
     * @param params 任务参数
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static <Params, Progress, Result> void exeIOTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        // Errors are printed as stack traces and not rethrown, so the caller gets no sign that the
        // task never started.
        try {
            task.executeOnExecutor(getExecutorByLevel(ASYNC_EXECUTOR_LEVEL_LOCAL_IO), params);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 用来跑网络任务的
     * @param task 待执行的任务
     * @param params 任务参数
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static <Params, Progress, Result> void exeNetWorkTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(getExecutorByLevel(ASYNC_EXECUTOR_LEVEL_NETWORK), params);
            } else {
                task.execute(params);
            }
        } catch (RejectedExecutionException e) {
            Log.w("GC_TASK", "async task pool full");
        } catch (Throwable e) {
            Log.w("GC_TASK", e);
        }
    }

    /**
     * 执行 runnable
     */
    public static void execute(Runnable task, int level) {
        // Here a bad level throws to the caller. A rejection goes to rehHandler instead of
        // surfacing here.
        if (level < 0 || level > 2) {
            throw new IllegalArgumentException("wrong level");
        }
        executors[level].execute(task);
    }

    /**
     * @param level 等级
     * @return 执行器
     */
    public static Executor getExecutorByLevel(int level) {
        if (level < 0 || level > 2) {
            throw new IllegalArgumentException("wrong level");
        }
        return executors[level];
    }

    /**
     * 初始化方法 创建三种不同level的线程池
     */
    public static void init() {
        // The framework default is switched first, so plain AsyncTask.execute() calls also run on
        // a parallel pool.
        setDefaultExecutor();
        ThreadFactory tf = new ThreadFactoryBuilder().setNameFormat("common-asynctaskpool-urgent-%d").build();
        // Urgent pool has no queue: each task gets an idle or new thread, up to 10, and the 11th
        // concurrent task goes to rehHandler. Its three core threads stay alive while idle.
        executors[ASYNC_EXECUTOR_LEVEL_URGENT] = new ThreadPoolExecutor(3, 10, 5, TimeUnit.SECONDS, new SynchronousQueue(), tf, rehHandler);

        ThreadFactory localTf = new ThreadFactoryBuilder().setNameFormat("common-asynctaskpool-io-%d").build();
        // The queue is unbounded, so the pool never grows past its core size of 15.
        // Extra tasks wait in the queue instead of reaching rehHandler.
        executors[ASYNC_EXECUTOR_LEVEL_LOCAL_IO] = new ThreadPoolExecutor(15, 15, 10,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), localTf, rehHandler);
        // Lets the 15 core threads end after 10 idle seconds, so an idle IO pool holds no threads.
        executors[ASYNC_EXECUTOR_LEVEL_LOCAL_IO].allowCoreThreadTimeOut(true);

        ThreadFactory netWorkTf = new ThreadFactoryBuilder().setNameFormat("common-asynctaskpool-network-%d").build();
        // Same shape as the urgent pool, but extra threads idle out after 15 seconds, and the next
        // line lets core threads end too.
        executors[ASYNC_EXECUTOR_LEVEL_NETWORK] = new ThreadPoolExecutor(3, 10, 15, TimeUnit.SECONDS,
                new SynchronousQueue(), netWorkTf, rehHandler);
        executors[ASYNC_EXECUTOR_LEVEL_NETWORK].allowCoreThreadTimeOut(true);
    }

    public static void setDefaultExecutor() {
        try {
            // The hidden method is found by reflection and given AsyncTask's own
            // THREAD_POOL_EXECUTOR. Any failure is logged with an empty tag and leaves the default
            // as it was.
            Class<?> c = Class.forName("android.os.AsyncTask");
            Method m = c.getMethod("setDefaultExecutor", Executor.class);
            m.setAccessible(true);
            Field f = c.getField("THREAD_POOL_EXECUTOR");
            f.setAccessible(true);
            Executor exe = (Executor) f.get(null);
            m.invoke(null, exe);
        } catch (Throwable e) {
           Log.w("", e);
        }
    }
}
