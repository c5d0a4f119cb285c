/*
 * Supplies the result tabs of a search screen: four pages in fixed order, or one page when
 * singleMode is set. Each page fragment is created on the first getItem call for its position,
 * marked with setUserVisible(true) and kept in a field. Its arguments hold the search text read
 * from SearchContentListener at that moment. The titles are resolved once in the constructor, and
 * getPageTitle orders them the same way getItem orders the pages.
 */
package app.adapter;

import app.community.ui.SearchResultAnimationFragment;
import app.community.ui.SearchResultCartoonFragment;
import app.community.ui.SearchResultCommunityFragment;
import app.community.ui.SearchResultOutsideFragment;
import app.community.ui.SearchResultPersonFragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xiaomi.evrifen.R;

/**
 * 描述：搜索结果页面的ViewPager适配器
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {
    // 输入内容监听器
    public SearchContentListener contentListener;
    // 是否只显示单个页面
    public boolean singleMode;
    // 漫画页面
    public SearchResultCartoonFragment cartoonFragment;
    // 人物页面
    public SearchResultPersonFragment personFragment;
    // 社区页面
    public SearchResultCommunityFragment communityFragment;
    // 动漫页面
    public SearchResultAnimationFragment animationFragment;
    // 单页模式页面
    public SearchResultOutsideFragment singleFragment;

    // 漫画标题
    public String cartoonTitle;
    // 人物标题
    public String personTitle;
    // 社区标题
    public String communityTitle;
    // 动漫标题
    public String animationTitle;

    public SearchPagerAdapter(Context context, @NonNull FragmentManager fm, boolean singleMode) {
        // Only the page in view is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.singleMode = singleMode;
        this.cartoonTitle = context.getString(R.string.activity_search_cartoon);
        this.personTitle = context.getString(R.string.activity_search_person);
        this.communityTitle = context.getString(R.string.activity_search_community);
        this.animationTitle = context.getString(R.string.activity_search_animation);
    }

    /**
     * 搜索内容监听器
     *
     * @return 内容监听接口
     */
    public SearchContentListener getContentListener() {
        return contentListener;
    }

    @Override
    public int getCount() {
        if (singleMode) {
            return 1;
        }
        return 4;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // In singleMode every position maps to the one SearchResultOutsideFragment. Its arguments
        // come from SearchResultCartoonFragment.newInstance with the current text.
        if (singleMode) {
            if (singleFragment == null) {
                singleFragment = new SearchResultOutsideFragment();
                singleFragment.setUserVisible(true);
                // Without a listener the search text is the empty string. The text is captured
                // only once, so a later query does not reach a page that already exists.
                singleFragment.setArguments(SearchResultCartoonFragment.newInstance(contentListener != null ? contentListener.getContent() : ""));
            }
            return singleFragment;
        }
        // The order is 0 cartoon, 1 animation, 2 person and anything else community. This differs
        // from the field declaration order, so getPageTitle must be changed in step with it.
        if (position == 0) {
            if (cartoonFragment == null) {
                cartoonFragment = new SearchResultCartoonFragment();
                cartoonFragment.setUserVisible(true);
                cartoonFragment.setArguments(SearchResultCartoonFragment.newInstance(contentListener != null ? contentListener.getContent() : ""));
            }

            return cartoonFragment;
        } else if (position == 1) {
            if (animationFragment == null) {
                animationFragment = new SearchResultAnimationFragment();
                animationFragment.setUserVisible(true);
                animationFragment.setArguments(SearchResultAnimationFragment.newArguments(contentListener != null ? contentListener.getContent() : ""));
            }
            return animationFragment;
        } else if (position == 2) {
            if (personFragment == null) {
                personFragment = new SearchResultPersonFragment();
                personFragment.setUserVisible(true);
                personFragment.setArguments(SearchResultPersonFragment.newArguments(contentListener != null ? contentListener.getContent() : ""));
            }
            return personFragment;
        } else {
            if (communityFragment == null) {
                communityFragment = new SearchResultCommunityFragment();
                communityFragment.setUserVisible(true);
                communityFragment.setArguments(SearchResultCommunityFragment.createArguments(contentListener != null ? contentListener.getContent() : ""));
            }
            return communityFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (singleMode) {
            // In singleMode the title is always the empty string.
            return "";
        }
        if (position == 0)
            return cartoonTitle;
        else if (position == 1)
            return animationTitle;
        else if (position == 2)
            return personTitle;
        else
            return communityTitle;
    }

    /**
     * Must be called before the pager first calls getItem, because each page reads the content
     * only when it is created.
     */
    public void setGetSearchContentListener(SearchContentListener listner) {
        contentListener = listner;
    }

    /**
     * 搜索页面内容获取接口
     */
    public interface SearchContentListener {
        /**
         * Returns the current search text that new result pages are built with.
         */
        String getContent();
    }
}
