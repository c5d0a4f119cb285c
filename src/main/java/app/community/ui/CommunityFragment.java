/*
 * Hosts the community topic tabs in a ViewPager2. The pager is first built from a topic list
 * cached in preferences as JSON. On first visibility the view model is asked for fresh topics, and
 * when action_data_load_topic_success arrives the cache, adapter and tab titles are all rewritten.
 * Permission results for request 33 either open the publish dialog or explain the denial with a
 * toast or a settings confirm dialog. Duration-report start, stop and ready callbacks are
 * forwarded to the currently selected topic page. The fragment also serves as a KeyValueStore that
 * only works on the main thread and keeps values as JSON text in a RecentKeyMap.
 */
package app.community.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.viewmodel.CommunityViewModel;
import com.xiaomi.evrifen.widget.dialog.ChoicePublishDialog;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import app.event.UiEvent;
import auth.spi.KeyValueStore;
import app.databinding2.FragmentCommunityBinding;
import app.upload.util.PermissionUtils2;
import app.upload.util.PreferenceUtils;
import app.upload.util.ToastUtils;
import app.ui.adapter.click.CommunityPagerAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public class CommunityFragment extends DurationReportingFragment<FragmentCommunityBinding, CommunityViewModel> implements KeyValueStore {

    /**
     * Stays null until initTopicTabs runs, which is why saveTopics and the report callbacks check
     * it first.
     */
    public CommunityPagerAdapter topicAdapter;
    /**
     * Both dialogs are created in initArguments; onRequestPermissionsResult uses them without a
     * null check, so it relies on that having run.
     */
    public ChoicePublishDialog publishDialog;
    public ConfirmDialog confirmDialog;

    /**
     * Calls show only when the dialog exists and is not already showing, so repeated denials do
     * not stack show calls.
     */
    private void showConfirmDialog() {
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    private void initTopicTabs() {
        // The adapter gets whatever list fastjson yields for the cached text, including for the
        // empty default on first use or after saveTopics cached a null list.
        String cache = PreferenceUtils.getString("community_topic_cache", "");
        List<CommunityTagBean> list = JSON.parseArray(cache, CommunityTagBean.class);
        topicAdapter = new CommunityPagerAdapter(getContext(), getChildFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(topicAdapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.tabBar.setupWithViewPager(binding.viewPager, topicAdapter.getTabTitles(), true);
        // Opens on index 2 without smooth scrolling; any exception thrown here is swallowed so tab
        // setup still completes.
        try {
            binding.viewPager.setCurrentItem(2, false);
        } catch (Exception e) {
        }

    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.container.setOnClickListener(new CommunitySearchClickListener(this));

        // The ReportViewClick stored under report_event_click_tag is the kind of tag that click
        // handlers such as RefreshClickListener.proceedClick read back to send click data.
        EventBean eventBean = new EventBean();
        eventBean.setName("社区帖子发布总入口");
        ReportViewClick reportViewClick = new ReportViewClick("EVENT_CLICK"
                , getReportPages(), getReportPositions(), getCurrentPage(), null, eventBean);
        binding.searchIv.setTag(R.id.report_event_click_tag, reportViewClick);
        binding.searchIv.setOnClickListener(new CommunityPermissionClickListener(this));

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        initTopicTabs();

    }

    /**
     * Loads topics only on first visibility; the result comes back through handleEvent as
     * action_data_load_topic_success.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        //首次初始化加载话题标签
        viewModel.loadTopics();
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("社区总页");
        return reportPage;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        publishDialog = new ChoicePublishDialog(getContext(), new PublishChoiceClickListener(this));
        confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setClickListener(new ConfirmDialogHandler(this));

    }

    private void saveTopics(List<CommunityTagBean> tags) {
        // A null list is cached as an empty string, so the next initTopicTabs starts from the
        // empty default rather than stale topics.
        PreferenceUtils.putString("community_topic_cache", tags == null ? "" : JSON.toJSONString(tags));

        if (topicAdapter != null) {
            topicAdapter.updateTags(tags);
        }
        // Titles are read after updateTags so that the tab bar matches the new tag list.
        if (binding.tabBar != null) {
            binding.tabBar.setTitles(topicAdapter.getTabTitles());
        }

    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        if (event.getAction().equals("action_data_load_topic_success")) {
            // Only events with exactly one argument are used. The cast checks only that the
            // argument is a List, not the type of its elements.
            if (event.getArgs() != null && event.getArgs().length == 1) {
                List<CommunityTagBean> list = (List<CommunityTagBean>) event.getArgs()[0];
                saveTopics(list);
            }
        }
    }


    @Override
    public Class<CommunityViewModel> getViewModelClass() {
        return CommunityViewModel.class;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request 33 is handled. It counts as granted when the first result is granted and
        // both storage and camera are actually held; this opens the publish dialog. With both
        // missing, a toast appears if the system would show a rationale for both, and otherwise a
        // confirm dialog points to settings. With only storage or only camera missing, the same
        // split applies to that single permission. The camera branches also run when both
        // permissions are held but grantResults was empty or denied.
        if (requestCode == 33) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && PermissionUtils2.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils2.hasPermission(getContext(), Manifest.permission.CAMERA)) {
                //已经授权
                publishDialog.show();
            } else if (!PermissionUtils2.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && !PermissionUtils2.hasPermission(getContext(), Manifest.permission.CAMERA)) {
                //请求的sd存储权限和camera权限都不授权
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastUtils.show("未开启相应权限，请开启权限后使用");
                } else {
                    confirmDialog.updateUI("请到设置中开启存储权限和拍照权限", getString(R.string.setting_cancel), getString(R.string.setting_to_set));
                    showConfirmDialog();
                }
            } else if (!PermissionUtils2.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //不允许授权时
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    confirmDialog.updateUI(getString(R.string.toast_permission_no_write_external_storage), getString(R.string.setting_cancel), getString(R.string.setting_to_set));
                    showConfirmDialog();
                } else {
                    ToastUtils.show("未开启存储权限，请开启权限后使用");
                }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                confirmDialog.updateUI(getString(R.string.toast_permission_no_camera_storage), getString(R.string.setting_cancel), getString(R.string.setting_to_set));
                showConfirmDialog();
            } else {
                ToastUtils.show("未开启拍照权限，请开启权限后使用");
            }
        }
        // Runs for every request code, after any handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onReportStop() {
        // A started, visible page is told setVisibleAndReport(false). A page that is not added or
        // is being removed only gets its visible flag cleared through setUserVisible, without
        // reporting.
        if (topicAdapter == null || binding.viewPager == null) {
            return;
        }
        Fragment currentFragment = topicAdapter.getFragment(binding.viewPager.getCurrentItem());
        if (currentFragment != null && currentFragment instanceof DurationReportingFragment) {
            //过滤上报回调
            if (currentFragment.isAdded() && !currentFragment.isRemoving()) {
                ((DurationReportingFragment) currentFragment).setVisibleAndReport(false);
            } else {
                ((DurationReportingFragment) currentFragment).setUserVisible(false);
            }
        }
    }

    @Override
    public void onReportReady() {
        super.onReportReady();
        // Forwards readiness only while both this fragment and the current topic page are added
        // and not detached.
        if (!isAdded() || isDetached()) {
            return;
        }
        if (topicAdapter == null) {
            return;
        }
        Fragment currentFragment = topicAdapter.getFragment(binding.viewPager.getCurrentItem());
        if (currentFragment == null) {
            return;
        }
        if (currentFragment instanceof DurationReportingFragment) {
            //过滤fragment生命周期回调
            if (currentFragment.isAdded() && !currentFragment.isDetached()) {
                ((DurationReportingFragment) currentFragment).onReportReady();
            }
        }
    }

    @Override
    public void onReportStart() {
        // Mirrors onReportStop with true, so the selected page resumes its duration report when
        // this fragment starts one.
        if (topicAdapter == null || binding.viewPager == null) {
            return;
        }
        Fragment currentFragment = topicAdapter.getFragment(binding.viewPager.getCurrentItem());
        if (currentFragment != null && currentFragment instanceof DurationReportingFragment) {
            //过滤上报回调
            if (currentFragment.isAdded() && !currentFragment.isRemoving()) {
                ((DurationReportingFragment) currentFragment).setVisibleAndReport(true);
            } else {
                ((DurationReportingFragment) currentFragment).setUserVisible(true);
            }
        }
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_community;
    }

    /**
     * Static accessors let the separate listener classes reach the binding, the publish dialog and
     * the private dismissConfirmDialog.
     */
    public static FragmentCommunityBinding getBinding(CommunityFragment fragment) {
        return fragment.binding;
    }

    public static ChoicePublishDialog getPublishDialog(CommunityFragment fragment) {
        return fragment.publishDialog;
    }

    public static void dismissConfirmDialogFor(CommunityFragment fragment) {
        fragment.dismissConfirmDialog();
    }

    /**
     * Backs put and get. It holds fastjson JSON text rather than the original objects, so get
     * returns a freshly parsed instance.
     */
    public LinkedHashMap<String, String> cacheMap = new RecentKeyMap(this);

    @Override
    public void put(String key, Object value) {
        try {
            // Calls from any thread other than the main looper's thread are silently dropped,
            // keeping all access to the unsynchronized LinkedHashMap on one thread.
            if (Thread.currentThread() == null || Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {

                return;
            }
            if (TextUtils.isEmpty(key)) {
                return;
            }
            if (cacheMap == null) {
                return;
            }
            // A null value removes the key. For example, put("k", 5) followed by put("k", null)
            // makes get("k", Integer.class) return null.
            if (value == null) {
                if (cacheMap.containsKey(key)) {
                    cacheMap.remove(key);
                }
                return;
            }
            // Serialises the value, so Integer 5 is stored as the text 5, and any serialisation
            // exception is swallowed.
            cacheMap.put(key, JSON.toJSONString(value));
        } catch (Exception e) {
        }
    }

    @Override
    public <G> G get(String key, Class<G> tClass) {
        // Returns null for an off-main-thread call, an empty key, a missing or empty value, or any
        // exception during lookup or parsing, so null alone cannot tell absence from failure.
        try {
            if (Thread.currentThread() == null || Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {

                return null;
            }
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            String value = cacheMap.get(key);
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            return JSON.parseObject(value, tClass);
        } catch (Exception e) {
        }
        return null;
    }


}
