/*
 * Holds the state of the video publishing screen in LiveData fields (video, title, album, tags,
 * draft) plus one selected tag, and turns them into a PublishDataBean. fillVideoSize fills in
 * missing dimensions of the chosen video through an asynchronous metadata load, whose result goes
 * to VideoSizeCallback. buildPublishData reads selectedTag, tagsLiveData and albumLiveData at call
 * time, so they must be set before it runs.
 */
package com.xiaomi.evrifen.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.VideoMetadataLoader;
import app.evrifen.viewmodel.callback.VideoSizeCallback;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.LabelBean;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.bean.PublishDataBean;
import com.xiaomi.evrifen.bean.PublishVideoDraft;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * description: 视频发布的ViewModel类
 * </p>
 */
public class PublishVideoViewModel extends BaseViewModel {

  // 更新成功
  public static final String UPDATE_SUCCESS = "update_success";
  // 更新失败
  public static final String UPDATE_FAIL = "update_fail";
  // 更新取消
  public static final String UPDATE_CANCEL = "update_cancel";
  // 更新进度
  public static final String UPDATE_PROCESS = "update_process";
  public MutableLiveData<LocalVideo> videoLiveData = new MutableLiveData<>();
  public MutableLiveData<String> titleData = new MutableLiveData<>();
  public MutableLiveData<AlbumBean> albumLiveData = new MutableLiveData<>();
  public MutableLiveData<List<CommunityTagBean>> tagsLiveData = new MutableLiveData<>();

  public MutableLiveData<PublishVideoDraft> draftLiveData = new MutableLiveData<>();

  public CommunityTagBean selectedTag;

  public static MutableLiveData<LocalVideo> getVideoLiveDataOf(PublishVideoViewModel model) {
    return model.videoLiveData;
  }

  /**
   * 自动匹配视频尺寸
   */
  public void fillVideoSize() {
    // Does nothing when no video is set or when both width and height are already positive. A
    // video with either dimension at zero or below triggers a metadata load.
    if (videoLiveData.getValue() == null) {
      return;
    }

    LocalVideo video = videoLiveData.getValue();
    if (video.getWidth() > 0 && video.getHeight() > 0) {
      return;
    }

    RxUtils.subscribeIoToMainObserver(Observable.create(new VideoMetadataLoader(this, video)),
        new VideoSizeCallback(this, disposables));
  }

  /**
   * Replaces the LiveData object itself; observers attached to the previous instance stay on it
   * and do not see values set on the new one.
   */
  public void setTitleData(MutableLiveData<String> titleData) {
    this.titleData = titleData;
  }

  /**
   * Replaces the LiveData object, with the same effect on existing observers as setTitleData.
   */
  public void setAlbumLiveData(MutableLiveData<AlbumBean> albumLiveData) {
    this.albumLiveData = albumLiveData;
  }

  public void setSelectedTag(CommunityTagBean selectedTag) {
    this.selectedTag = selectedTag;
  }

  public CommunityTagBean getSelectedTag() {
    return selectedTag;
  }

  /**
   * 构造用户发布的相关数据
   *
   * @param title 标题
   * @param comment 正文内容
   * @param tagPiece 类型标签
   * @return 发布数据
   */
  public PublishDataBean buildPublishData(String title, String comment, CommunityTagBean tagPiece) {
    // The genre label is always appended to the tag list; when tagPiece is null, an empty
    // LabelBean is sent.
    LabelBean labelGenre = new LabelBean();
    if (tagPiece != null) {
      labelGenre.setTagId(tagPiece.getTagId());
      labelGenre.setTagName(tagPiece.getTagName());
      labelGenre.setTagType(tagPiece.getTagLevel());
    }

    PublishDataBean publishDataBean = new PublishDataBean();
    // A null or empty title leaves the title unset rather than sending an empty string.
    if (!TextUtils.isEmpty(title)) {
      publishDataBean.setTitle(title);
    }
    // Tag order in the result is fixed: the selected tag, then each tag from tagsLiveData in list
    // order, then the genre label, then the album. For example, selected S, tags [A, B], genre G
    // and album X give [S, A, B, G, X].
    publishDataBean.setTagInfos(new ArrayList<>());
    publishDataBean.setArticleType(2);
    // 选中的标签
    if (this.selectedTag != null) {
      LabelBean labelVideo = new LabelBean();
      labelVideo.setTagId(this.selectedTag.getTagId());
      labelVideo.setTagType(this.selectedTag.getTagLevel());
      labelVideo.setTagName(this.selectedTag.getTagName());
      publishDataBean.getTagInfos().add(labelVideo);
    }

    // 类别标签
    if (this.tagsLiveData.getValue() != null && this.tagsLiveData.getValue().size() > 0) {
      List<LabelBean> selectedTags = new ArrayList<LabelBean>();
      for (CommunityTagBean tag : this.tagsLiveData.getValue()) {
        LabelBean labelVideo = new LabelBean();
        labelVideo.setTagId(tag.getTagId());
        labelVideo.setTagType(tag.getTagLevel());
        labelVideo.setTagName(tag.getTagName());
        selectedTags.add(labelVideo);
      }
      publishDataBean.getTagInfos().addAll(selectedTags);
    }
    // 末尾是类型标签
    publishDataBean.getTagInfos().add(labelGenre);
    // 选中的专辑
    if (this.albumLiveData.getValue() != null) {
      LabelBean labelAlbum = new LabelBean();
      // The album label carries tag type 4, with the album id and name in place of tag fields.
      labelAlbum.setTagType(4);
      labelAlbum.setTagId(this.albumLiveData.getValue().getAlbumId());
      labelAlbum.setTagName(this.albumLiveData.getValue().getAlbumName());
      publishDataBean.getTagInfos().add(labelAlbum);
    }

    // Mixed content and its horizontal list are always created. With a non-empty comment, the list
    // holds one row containing one string item; otherwise it stays empty.
    publishDataBean.setMixedContent(new PublishDataBean.PublishMixedContent());
    publishDataBean.getMixedContent().setHorizontal(new ArrayList<>());
    if (!TextUtils.isEmpty(comment)) {
      PublishDataBean.PublishContent publishContent = new PublishDataBean.PublishContent();
      publishContent.setVerticalInRow(new ArrayList<>());
      publishContent.getVerticalInRow().add(new PublishDataBean.StringContent(comment));
      publishDataBean.getMixedContent().getHorizontal().add(publishContent);
    }

    return publishDataBean;
  }

  public MutableLiveData<LocalVideo> getVideoLiveData() {
    return videoLiveData;
  }

  public MutableLiveData<String> getTitleData() {
    return titleData;
  }

  public MutableLiveData<AlbumBean> getAlbumLiveData() {
    return albumLiveData;
  }

  public MutableLiveData<List<CommunityTagBean>> getTagsLiveData() {
    return tagsLiveData;
  }

  public MutableLiveData<PublishVideoDraft> getDraftLiveData() {
    return draftLiveData;
  }
}
