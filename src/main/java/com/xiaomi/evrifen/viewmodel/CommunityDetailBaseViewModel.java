package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.FollowCallback;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;

/**
 * Shared base for the community detail screens. It holds the loaded comment detail and the follow
 * action that every detail type uses.
 */
public abstract class CommunityDetailBaseViewModel extends BaseViewModel {
    public MutableLiveData<CartoonCommentDetail> commentDetail = new MutableLiveData<>();

    /**
     * isFollow is the wanted state: true sends follow and false sends unfollow, and the callback
     * receives the same flag.
     */
    public void updateFollow(long uuid, boolean isFollow) {
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new FollowCallback(this, isFollow, uuid));
    }

    public MutableLiveData<CartoonCommentDetail> getCommentDetail() {
        return commentDetail;
    }
}
