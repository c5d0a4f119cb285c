/*
 * Keeps the app's activities in push order as weak references in one static list, so the list does
 * not hold finished screens in memory. Callers push and remove activities. Lookups walk from the
 * end of the list, treat the last live entry as the top and skip cleared references. The finishing
 * helpers pick their targets by exact runtime class. redirectToLogin combines them: with a live
 * MainActivity and no LoginActivity on top, it finishes all but the MainActivity instances and
 * starts LoginActivity from the top activity.
 */
package app.account.session;

import android.content.Intent;

import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * activity栈。
 */
public class ActivityStack {

    /**
     * Created lazily by getInstance. volatile makes the fully built object visible to threads that
     * read it without the lock.
     */
    public static volatile ActivityStack instance;

    /**
     * Static, so one list serves every ActivityStack, and the end of the list is the top. No
     * method here removes cleared references, so every lookup checks get() for null.
     */
    public static List<WeakReference<BaseActivity>> activities;

    public ActivityStack() {
        activities = new ArrayList<>();
    }

    /**
     * 获取单例。
     *
     * @return Singleton instance
     */
    public static ActivityStack getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 返回当前所有存活的activity列表。
     *
     * @return List<WeakReference < BaseActivity>> Activity集合列表。
     */
    public List<WeakReference<BaseActivity>> getActivities() {
        // Returns the shared list itself, so changes made through it affect every method here.
        return activities;
    }

    /**
     * 移除某个类Activity实例
     *
     * @param clazz 类Activity实例
     */
    public void removeActivitiesOfClass(Class<? extends BaseActivity> clazz) {
        // Iterator.remove lets entries be dropped during the walk. Only live entries of exactly
        // clazz are removed; subclass instances stay.
        for (Iterator<WeakReference<BaseActivity>> it = activities.iterator(); it.hasNext(); ) {
            WeakReference<BaseActivity> ref = it.next();
            if (ref != null && ref.get() != null
                    && ref.get().getClass() == clazz) {
                it.remove();
            }
        }
    }

    /**
     * 移除一个Activity实例。
     *
     * @param activity BaseActivity实例
     */
    public void removeActivity(BaseActivity activity) {
        for (WeakReference baseRef : activities) {
            // 取出ActivityStack中的BaseActivity弱引用
            if (baseRef.get() != null && baseRef.get() == activity) {
                activities.remove(baseRef); // 从栈中移除该activity
                // Leaving the loop right after remove is required, since continuing a for-each
                // over the changed ArrayList would throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * 将一个Activity实例压入栈中。
     *
     * @param baseActivity BaseActivity实例
     */
    public void pushActivity(BaseActivity baseActivity) {
        activities.add(new WeakReference<>(baseActivity));
    }

    /**
     * 结束指定的Activity实例
     *
     * @param baseActivities BaseActivity实例数组
     */
    public void finishActivities(BaseActivity... baseActivities) {
        for (int i = 0; i < baseActivities.length; i++) {
            if (baseActivities[i] != null) {
                baseActivities[i].finish();
            }
        }
    }

    /**
     * 结束除指定类型以外的所有Activity实例
     *
     * @param activityClass 要保留的类名
     */
    public void finishActivitiesOf(Class<? extends BaseActivity> activityClass) {
        // Collects every entry except live ones of exactly activityClass. Cleared references are
        // collected too, but the finish loop skips them.
        ArrayList<WeakReference<BaseActivity>> tmp = new ArrayList<>();
        for (WeakReference<BaseActivity> ref : activities) {
            if (ref.get() != null && ref.get().getClass() == activityClass) {
                continue;
            }
            tmp.add(ref);
        }

        for (WeakReference<BaseActivity> ref : tmp) {
            if (ref.get() != null) {
                ref.get().finish(); // 遍历该列表，finish每一个非指定类型的Activity实例
            }
        }
    }

    /**
     * 结束指定的Activity类名数组中的实例
     *
     * @param activityClasses 类名数组
     */
    public void finishActivitiesOfClasses(Class<? extends BaseActivity>... activityClasses) {
        // The inner break keeps an entry from being added twice when the same class is passed
        // twice, as in (A.class, A.class).
        ArrayList<WeakReference<BaseActivity>> tmp = new ArrayList<>();
        for (WeakReference<BaseActivity> ref : activities) {
            for (int i = 0; i < activityClasses.length; i++) {
                if (ref.get() != null && ref.get().getClass() == activityClasses[i]) {
                    tmp.add(ref);
                    break;
                }
            }
        }
        for (WeakReference<BaseActivity> ref : tmp) {
            if (ref.get() != null) {
                ref.get().finish(); // 遍历该列表，finish每一个指定类型的Activity实例
            }
        }
    }

    /**
     * 返回站中指定类型的Activity是否存在。
     *
     * @param clazz 类名
     * @return 如果true：存在；false：不存在
     */
    public Boolean hasActivity(Class<? extends BaseActivity> clazz) {
        // Matches the exact class only. The boxed result is false or true, never null.
        Boolean bExist = false;
        for (WeakReference<BaseActivity> ref : activities) {
            if (ref != null && ref.get() != null && ref.get().getClass() == clazz) {
                bExist = true;
                break;
            }
        }
        return bExist;
    }

    /**
     * 结束栈中紧挨在指定Activity之前的同类型Activity实例。
     *
     * @param activity BaseActivity实例
     */
    public void finishSameActivity(BaseActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        BaseActivity previousSameActivity = findPreviousSameActivity(activity);
        if (previousSameActivity != null
                && previousSameActivity.getClass() == activity.getClass()
                && !previousSameActivity.isFinishing() && !previousSameActivity.isDestroyed()) {
            previousSameActivity.finish();
        }
    }

    /**
     * Walks from the top down. position turns from 0 to 1 at the entry holding activity itself;
     * after that, cleared references are skipped and the first live entry decides the result. That
     * entry is returned when its class equals activity's exact class, and null is returned
     * otherwise. Null slots are skipped throughout, and an activity absent from the list gives
     * null. Example: for A2 in [A1, B, A2] the live entry below is B, so the result is null; in
     * [A1, cleared, A2] it returns A1, which finishSameActivity then finishes.
     */
    public BaseActivity findPreviousSameActivity(BaseActivity activity) {
        if (activity == null || activity.getClass() == null) {
            return null;
        }
        int position = 0;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i) == null) {
                continue;
            }
            if (position == 0 && activities.get(i).get() != null
                    && activities.get(i).get() == activity) {
                position++;
            } else if (position == 1 && activities.get(i).get() == null) {
                // 跳过已被回收的引用
            } else {
                if (position == 1 && activities.get(i).get() != null
                        && activities.get(i).get().getClass() == activity.getClass()) {
                    return activities.get(i).get();
                }
                if (position == 1) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 返回当前栈中，倒数第二个Activity
     *
     * @return BaseActivity实例
     */
    public BaseActivity getSecondActivity() {
        // Counts live entries only, so cleared references between them do not shift the result.
        // Example: [A, cleared, B] gives A; fewer than two live entries give null.
        int count = 0;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get() != null) {
                count++;
                if (count == 2) {
                    return activities.get(i).get();
                }
            }
        }
        return null;
    }

    /**
     * 返回当前栈中，顶部的Activity
     *
     * @return BaseActivity实例
     */
    public BaseActivity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).get() != null) {
                return activities.get(i).get();
            }
        }
        return null;
    }

    /**
     * 返回当前栈中顶部Activity对应的类型。
     *
     * @return 类
     */
    public Class<? extends BaseActivity> getTopActivityClass() {
        BaseActivity baseActivity = getTopActivity();
        if (baseActivity == null) {
            return null;
        }
        return baseActivity.getClass();
    }

    /**
     * 如果当前不处于登录页面，且MainActivity已打开，则重定向至LoginActivity。
     */
    public void redirectToLogin() {
        if (hasActivity(MainActivity.class) && getTopActivityClass() != LoginActivity.class) {
            finishActivitiesOf(MainActivity.class);
            // finish() on Android is asynchronous, so this top may be an activity that is already
            // finishing. It still serves as the Context for the Intent, and one exists because
            // hasActivity just found a live entry.
            BaseActivity topActivity = getTopActivity();
            Intent intent = new Intent(topActivity, LoginActivity.class);
            topActivity.startActivity(intent);
        }
    }
}
