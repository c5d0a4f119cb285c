/*
 * Holds the state for picking community tags: a recommended tag list, a keyword search with live
 * results, and the tags the user has chosen. Keywords go through search into searchSubject, which
 * is debounced and switch-mapped by RelatedWordFunction before TagSearchObserver receives them
 * along with the shared disposables. The subject exists only after initViewModel or
 * setupSearchPipelineOf has run, so search must not be called before that.
 */
package com.xiaomi.evrifen.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.RelatedWordFunction;
import app.evrifen.viewmodel.callback.TagListObserver;
import app.evrifen.viewmodel.callback.TagSearchObserver;
import app.api.ComicApiImpl;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CommunityTagBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LabelViewModel extends BaseViewModel {
  public PublishSubject<String> searchSubject;
  public MutableLiveData<List<CommunityTagBean>> tagList = new MutableLiveData<>();
  public ObservableArrayList<CommunityTagBean> selectedTags = new ObservableArrayList<>();
  public MutableLiveData<String> keyword = new MutableLiveData<>();
  public MutableLiveData<List<CommunityTagBean>> searchResult = new MutableLiveData<>();

  /**
   * Static wrapper that lets code outside the class rebuild the private search pipeline; each call
   * creates a fresh subject.
   */
  public static void setupSearchPipelineOf(LabelViewModel model) {
    model.setupSearchPipeline();
  }

  public static MutableLiveData getSearchResultOf(LabelViewModel model) {
    return model.searchResult;
  }

  public static MutableLiveData getTagListOf(LabelViewModel model) {
    return model.tagList;
  }

  private void setupSearchPipeline() {
    searchSubject = PublishSubject.create();
    // debounce passes a keyword on only after 300 ms with no newer one, and switchMap drops the
    // lookup for an older keyword once a newer one arrives; typing "a", "ab", "abc" in quick
    // succession yields one lookup, for "abc".
    RxUtils.subscribeIoToMainObserver(
        searchSubject.debounce(300, TimeUnit.MILLISECONDS).switchMap(new RelatedWordFunction(this)),
        new TagSearchObserver(this, disposables));
  }

  @Override
  public void initViewModel() {
    super.initViewModel();
    setupSearchPipeline();
  }

  public MutableLiveData<List<CommunityTagBean>> getTagList() {
    return tagList;
  }

  public MutableLiveData<List<CommunityTagBean>> getSearchResult() {
    return searchResult;
  }

  public MutableLiveData<String> getKeyword() {
    return keyword;
  }

  public ObservableArrayList<CommunityTagBean> getSelectedTags() {
    return selectedTags;
  }

  public void loadTags() {
    RxUtils.subscribeIoToMainObserver(
        ComicApiImpl.getInstance().getRecommendTags(3),
        new TagListObserver(this, disposables));
  }

  public void search(String keyword) {
    if (keyword == null) {
      keyword = "";
    }
    getKeyword().setValue(keyword);
    // Clearing the old result first means observers see null while the new lookup is pending.
    getSearchResult().setValue(null);
    searchSubject.onNext(keyword);
  }

  public void addTag(CommunityTagBean bean) {
    if (bean == null || TextUtils.isEmpty(bean.getTagName())) {
      return;
    }
    // Duplicates are matched by exact, case-sensitive tag name, so a different bean with the same
    // name is still rejected with a toast.
    for (int i = 0; i < selectedTags.size(); i++) {
      if (TextUtils.equals(selectedTags.get(i).getTagName(), bean.getTagName())) {
        ToastUtils.showToast(R.string.add_label_repeat);
        return;
      }
    }
    selectedTags.add(bean);
  }
}
