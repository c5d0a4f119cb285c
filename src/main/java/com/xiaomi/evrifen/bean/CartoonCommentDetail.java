/*
 * Describes one comment or post: author, title, times, tags, vote, flags, content, counts, a
 * godReply, replies, status, follow state and target object. It moves between components through a
 * Parcel. The Parcel constructor reads every field in the exact order and type that writeToParcel
 * writes it, and nested beans travel as Parcelables or typed lists. Beyond plain accessors,
 * getCreateTimeStr turns createTime into a relative or dated display string, and the three link
 * methods read the first element of the first row of content. The follow state lives in an
 * ObservableInt, so data-bound views update through setFollowStatus.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;
import androidx.room.Ignore;

import com.alibaba.fastjson.annotation.JSONField;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 评论实体
 */

public class CartoonCommentDetail implements Parcelable {
    public static final int TYPE_CARTON = 0;
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_VOTE = 2;
    public static final int TYPE_COMMUNITY = 3;

    public int objType;
    public String articleId;
    public UserInfo userInfo;//用户信息
    public String title;//标题
    public long createTime;//创建时间
    public long updateTime;//更新时间
    public List<CommunityTagBean> tagInfos;//话题
    public CommunityVote vote;//投票
    public int status;//状态
    public String from;//来源
    public int isEssence;//是否为精帖
    public int isSetTop;//是否置顶
    public float editscore;//编辑评分
    public int setTopSortNum;//置顶排序
    public int isAntispam;//是否智能识别
    public int articleType;//文章类型

    public MixedContent content;//楼主评论
    public CartoonCommentCount count;//点赞转发统计
    public CartoonCommentGodReply godReply;//神回复
    public List<CommentReply> replyInfos;//评论回复
    public CartoonCommentStatusInfo statusInfo;// 评论状态
    /**
     * Created up front so setFollowStatus has a holder to write into. Replacing this object would
     * detach views already bound through getFollowStatusObservable.
     */
    @JSONField(name = "followStatus")
    public ObservableInt followStatus = new ObservableInt();//用户关注状态
    public ObjInfo objInfo;//用户评论对象信息

    public static final Creator<CartoonCommentDetail> CREATOR = new Creator<CartoonCommentDetail>() {
        @Override
        public CartoonCommentDetail createFromParcel(Parcel in) {
            return new CartoonCommentDetail(in);
        }

        @Override
        public CartoonCommentDetail[] newArray(int size) {
            return new CartoonCommentDetail[size];
        }
    };

    public CartoonCommentDetail() {
    }

    /**
     * Reads strictly in writeToParcel's order. The two lists use createTypedArrayList with the
     * element CREATOR, because writeTypedList stores elements without class names. The nested
     * objects use readParcelable with their own class loader.
     */
    public CartoonCommentDetail(Parcel in) {
        objType = in.readInt();
        articleId = in.readString();
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        title = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        // A list written as null comes back as null, not as an empty list.
        tagInfos = in.createTypedArrayList(CommunityTagBean.CREATOR);
        vote = in.readParcelable(CommunityVote.class.getClassLoader());
        status = in.readInt();
        from = in.readString();
        isEssence = in.readInt();
        isSetTop = in.readInt();
        editscore = in.readFloat();
        setTopSortNum = in.readInt();
        isAntispam = in.readInt();
        articleType = in.readInt();
        content = in.readParcelable(MixedContent.class.getClassLoader());
        count = in.readParcelable(CartoonCommentCount.class.getClassLoader());
        godReply = in.readParcelable(CartoonCommentGodReply.class.getClassLoader());
        replyInfos = in.createTypedArrayList(CommentReply.CREATOR);
        statusInfo = in.readParcelable(CartoonCommentStatusInfo.class.getClassLoader());
        // If followStatus was null when written it is null here. getFollowStatus then reports 0,
        // and setFollowStatus stores nothing.
        followStatus = in.readParcelable(ObservableInt.class.getClassLoader());
        objInfo = in.readParcelable(ObjInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(objType);
        dest.writeString(articleId);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(title);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        // Each element is written through its own writeToParcel, and a null list is recorded so
        // the reader can restore null.
        dest.writeTypedList(tagInfos);
        dest.writeParcelable(vote, flags);
        dest.writeInt(status);
        dest.writeString(from);
        dest.writeInt(isEssence);
        dest.writeInt(isSetTop);
        dest.writeFloat(editscore);
        dest.writeInt(setTopSortNum);
        dest.writeInt(isAntispam);
        dest.writeInt(articleType);
        dest.writeParcelable(content, flags);
        dest.writeParcelable(count, flags);
        dest.writeParcelable(godReply, flags);
        dest.writeTypedList(replyInfos);
        dest.writeParcelable(statusInfo, flags);
        dest.writeParcelable(followStatus, flags);
        dest.writeParcelable(objInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getObjType() {
        return objType;
    }

    public String getArticleId() {
        return articleId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public List<CommunityTagBean> getTagInfos() {
        return tagInfos;
    }

    public CommunityVote getVote() {
        return vote;
    }

    public int getStatus() {
        return status;
    }

    public String getFrom() {
        return from;
    }

    public int getIsEssence() {
        return isEssence;
    }

    public int getIsSetTop() {
        return isSetTop;
    }

    public float getEditscore() {
        return editscore;
    }

    public int getSetTopSortNum() {
        return setTopSortNum;
    }

    public int getIsAntispam() {
        return isAntispam;
    }

    public int getArticleType() {
        return articleType;
    }

    public MixedContent getContent() {
        return content;
    }

    public CartoonCommentCount getCount() {
        return count;
    }

    public CartoonCommentGodReply getGodReply() {
        return godReply;
    }

    public List<CommentReply> getReplyInfos() {
        return replyInfos;
    }

    public CartoonCommentStatusInfo getStatusInfo() {
        return statusInfo;
    }

    @JSONField(name = "followStatus")
    public int getFollowStatus() {
        if (followStatus == null) {
            return 0;
        }
        return followStatus.get();
    }

    public ObservableInt getFollowStatusObservable() {
        return followStatus;
    }

    public ObjInfo getObjInfo() {
        return objInfo;
    }

    /**
     * 获取发消息(评论)的时间字符串
     */
    @Ignore
    public String getCreateTimeStr() {
        // Measures against the device clock, so the same createTime yields different text as time
        // passes; createTime is compared directly with currentTimeMillis.
        long now = System.currentTimeMillis();
        long passed = now - createTime;
        // Times in the future, or less than one minute old, fall through to the closing now
        // string.
        if (createTime < now && passed >= 1000 * 60) {
            float elapsed = passed;
            if (elapsed < 1000 * 60 * 60) {
                // Java evaluates left to right, so the minute count has 1 subtracted as a number
                // before it is joined to the text. For 150,000 ms passed, ceil(2.5) is 3, minus 1
                // gives 2, followed by the minutes-ago string.
                return (int) Math.ceil(elapsed * 1.0f / (1000 * 60)) - 1 + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_min_ago);
            } else if (elapsed < 1000 * 60 * 60 * 24) {
                // The same rule applies in hours below one day: 5,400,000 ms (90 minutes) gives
                // ceil(1.5) = 2, minus 1, so 1 plus the hours-ago string.
                return (int) Math.ceil(elapsed * 1.0f / (1000 * 60 * 60)) - 1 + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_hour_ago);
            } else if (elapsed < 1000 * 60 * 60 * 24 * 2) {
                // Between one and two days old: 108,000,000 ms (30 hours) gives ceil(1.25) = 2,
                // minus 1, so 1 plus the days-ago string.
                return (int) Math.ceil(elapsed * 1.0f / (1000 * 60 * 60 * 24)) - 1 + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_day_ago);
            } else if (elapsed < 1000 * 60 * 60 * 24 * 365f) {
                // Anything younger than 365 days shows month and day only; the 365f makes that
                // bound a float product. A new SimpleDateFormat is built on each call, using the
                // default locale and time zone.
                return new SimpleDateFormat("MM月dd日").format(new Date(createTime));
            } else {
                // A year or older adds a two-digit year before the month and day.
                return new SimpleDateFormat("yy年MM月dd日").format(new Date(createTime));
            }
        }
        return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_now);
    }

    /**
     * 解析content中的链接
     */
    public String getLink() {
        // Returns the content text of the first element in the first row. It returns an empty
        // string when content is null, the first row is null, or CommonUtils.isEmpty rejects
        // either list.
        if (content != null && !CommonUtils.isEmpty(content.getHorizontal())) {
            MixedContent.CommentContent commentContent = content.getHorizontal().get(0);
            if (commentContent != null && !CommonUtils.isEmpty(commentContent.getVerticalInRow())) {
                return commentContent.getVerticalInRow().get(0).getContent();
            }
        }

        return "";
    }

    public String getLinkHost() {
        if (content != null && !CommonUtils.isEmpty(content.getHorizontal())) {
            MixedContent.CommentContent commentContent = content.getHorizontal().get(0);
            if (commentContent != null && !CommonUtils.isEmpty(commentContent.getVerticalInRow())) {
                String link = commentContent.getVerticalInRow().get(0).getContent();
                if (link.startsWith("http://")) {
                    link = link.replace("http://", "");
                } else if (link.startsWith("https://")) {
                    link = link.replace("https://", "");
                }

                // Cuts at the first slash left after the scheme is removed: for text a.b/c the
                // slash at index 3 leaves a.b. With no slash, or a slash at index 0, the whole
                // remaining text is returned.
                int divide = link.indexOf("/");
                if (divide > 0) {
                    return link.substring(0, divide);
                }
                return link;
            }
        }
        return "";
    }

    public String getLinkSummary() {
        if (content != null && !CommonUtils.isEmpty(content.getHorizontal())) {
            MixedContent.CommentContent commentContent = content.getHorizontal().get(0);
            if (commentContent != null && !CommonUtils.isEmpty(commentContent.getVerticalInRow())) {
                // Returns the desc of the same first element that getLink reads, with the same
                // empty-string fallback.
                return commentContent.getVerticalInRow().get(0).getDesc();
            }
        }
        return "";
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setTagInfos(List<CommunityTagBean> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public void setVote(CommunityVote vote) {
        this.vote = vote;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsEssence(int isEssence) {
        this.isEssence = isEssence;
    }

    public void setIsSetTop(int isSetTop) {
        this.isSetTop = isSetTop;
    }

    public void setEditscore(float editscore) {
        this.editscore = editscore;
    }

    public void setSetTopSortNum(int setTopSortNum) {
        this.setTopSortNum = setTopSortNum;
    }

    public void setIsAntispam(int isAntispam) {
        this.isAntispam = isAntispam;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setContent(MixedContent content) {
        this.content = content;
    }

    public void setCount(CartoonCommentCount count) {
        this.count = count;
    }

    public void setGodReply(CartoonCommentGodReply godReply) {
        this.godReply = godReply;
    }

    public void setReplyInfos(List<CommentReply> replyInfos) {
        this.replyInfos = replyInfos;
    }

    public void setStatusInfo(CartoonCommentStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    @JSONField(name = "followStatus")
    public void setFollowStatus(int following) {
        // Writes into the existing holder so bound views update. If the holder is null, the value
        // is dropped.
        if (this.followStatus != null) {
            this.followStatus.set(following);
        }
    }

    public void setObjInfo(ObjInfo objInfo) {
        this.objInfo = objInfo;
    }
}
