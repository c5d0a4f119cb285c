/*
 * Holds one community feed entry as read from JSON and passed between Android components as a
 * Parcelable. Plain fields with accessors carry article, author, vote, summary, tag and ad data.
 * followStatus is wrapped in an ObservableInt so data-binding views can watch it, and int
 * accessors expose it for JSON. Two values are derived on demand: a relative creation-time label
 * and the host part of a link stored in the summary. writeToParcel and the Parcel constructor move
 * the same fields in the same order, and CREATOR rebuilds items from that stream.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;
import androidx.room.Ignore;

import com.alibaba.fastjson.annotation.JSONField;
import com.xiaomi.evrifen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommunityListItemBean implements Parcelable {

    // 广播
    public static final int COMMUNITY_LIST_TYPE_BROADCAST = -2;
    // bannerview
    public static final int COMMUNITY_LIST_TYPE_BANNER = -1;
    // 多图文
    public static final int COMMUNITY_LIST_TYPE_CARTOON_COMMENT = 0;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // 单图文
    public static final int COMMUNITY_LIST_TYPE_WORDPICTURE = 1;
    // 视频
    public static final int COMMUNITY_LIST_TYPE_VIDEO = 2;
    // URL
    public static final int COMMUNITY_LIST_TYPE_URL = 3;

    // VOTE
    public static final int COMMUNITY_LIST_TYPE_VOTE = 4;

    /**
     * Set far apart from the small type codes above. Like them it is only a constant here, and
     * nothing in this class compares objType against it.
     */
    public static final int COMMUNITY_LIST_TYPE_AD = 999;// 广告


    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    //内容类型
    public int objType;

    //文章ID
    public String articleId;

    //用户信息
    public UserInfo userInfo;

    // 标题
    public String title;
    //投票信息
    public CommunityVote vote;

    //新闻内容
    public MixedContent content;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    //创建时间
    public long createTime;

    //更新时间
    public long updateTime;

    //状态
    public int status;

    //来源值
    public String from;

    public int getIsEssence() {
        return isEssence;
    }

    public void setIsEssence(int isEssence) {
        this.isEssence = isEssence;
    }

    //是否是精华
    public int isEssence;

    public int getIsSetTop() {
        return isSetTop;
    }

    public void setIsSetTop(int isSetTop) {
        this.isSetTop = isSetTop;
    }

    //是否置顶
    public int isSetTop;

    //提权分值
    public float editscore;

    public int getSetTopSortNum() {
        return setTopSortNum;
    }

    public void setSetTopSortNum(int setTopSortNum) {
        this.setTopSortNum = setTopSortNum;
    }

    //置顶的排序num
    public int setTopSortNum;

    public int getIsAntispam() {
        return isAntispam;
    }

    public void setIsAntispam(int isAntispam) {
        this.isAntispam = isAntispam;
    }

    //是否过了敏感词
    public int isAntispam;

    //文章类型
    public int articleType;
    //评论数量信息
    public CartoonCommentCount count;

    //文章的状态信息（如点赞等）
    public CartoonCommentStatusInfo statusInfo;

    //粉丝状态
    @JSONField(name = "followStatus")
    public ObservableInt followStatus = new ObservableInt();

    /**
     * Carries the same JSON name as the field, tying the followStatus key to these int accessors.
     * Returns 0 when the observable has been replaced by null, for example after unparceling a
     * null value.
     */
    @JSONField(name = "followStatus")
    public int getFollowStatus() {
        return followStatus == null ? 0 : followStatus.get();
    }

    /**
     * Returns the observable instance itself, so a binding holding it sees later setFollowStatus
     * calls for as long as the field is not reassigned.
     */
    public ObservableInt getFollowStatusObservable() {
        return followStatus;
    }

    @JSONField(name = "followStatus")
    public void setFollowStatus(int followStatus) {
        // When followStatus is null the value is silently dropped, because no new ObservableInt is
        // created here.
        if (this.followStatus != null) {
            this.followStatus.set(followStatus);
        }
    }

    //摘要
    public CommunitySummary summary;

    //评论列表
    public List<ReplyInfo> replyInfos;
    /**
     * Defaults to false and travels through the parcel as a single byte.
     */
    public boolean hasAnsy = false;
    //关联的合集
    public CommunityTagBean articleContentAlbum;

    public CommunityTagBean getArticleContentAlbum() {
        return articleContentAlbum;
    }

    public void setArticleContentAlbum(CommunityTagBean articleContentAlbum) {
        this.articleContentAlbum = articleContentAlbum;
    }

    //关联的话题
    public CommunityTagBean articleContentType;

    public CommunityTagBean getArticleContentType() {
        return articleContentType;
    }

    public void setArticleContentType(CommunityTagBean articleContentType) {
        this.articleContentType = articleContentType;
    }

    //关联的标签
    public List<CommunityTagBean> articleContentTagList;


    //关联的标签
    public List<CommunityTagBean> tagInfos;

    public List<CommunityTagBean> getTagInfos() {
        return tagInfos;
    }

    public void setTagInfos(List<CommunityTagBean> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public List<CommunityTagBean> getArticleContentTagList() {
        return articleContentTagList;
    }

    public void setArticleContentTagList(List<CommunityTagBean> articleContentTagList) {
        this.articleContentTagList = articleContentTagList;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public CartoonCommentCount getCount() {
        return count;
    }

    public void setCount(CartoonCommentCount count) {
        this.count = count;
    }

    public CartoonCommentStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(CartoonCommentStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    public TogetherAdInfo adInfo;

    public TogetherAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(TogetherAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public int getCoverMode() {
        return coverMode;
    }

    public void setCoverMode(int coverMode) {
        this.coverMode = coverMode;
    }

    //封面样式
    public int coverMode;

    public boolean isHasAnsy() {
        return hasAnsy;
    }

    public void setHasAnsy(boolean hasAnsy) {
        this.hasAnsy = hasAnsy;
    }

    public CommunityListItemBean() {
    }

    public List<ReplyInfo> getReplyInfos() {
        return replyInfos;
    }

    public void setReplyInfos(List<ReplyInfo> replyInfos) {
        this.replyInfos = replyInfos;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public CommunityVote getVote() {
        return vote;
    }

    public void setVote(CommunityVote vote) {
        this.vote = vote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public float getEditscore() {
        return editscore;
    }

    public void setEditscore(float editscore) {
        this.editscore = editscore;
    }

    public MixedContent getContent() {
        return content;
    }

    public void setContent(MixedContent content) {
        this.content = content;
    }

    public CommunitySummary getSummary() {
        return summary;
    }

    public void setSummary(CommunitySummary summary) {
        this.summary = summary;
    }

    @Ignore
    public String getCreateTimeStr() {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - createTime;
        // 无效时间或时间差小于1分钟
        if (createTime >= currentTime || deltaTime < 60.0F * 1000) {
            // A createTime in the future also lands here, so clock skew between device and server
            // shows the "now" string instead of a negative count.
            return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_now);
        }

        //如果时间差小于1小时
        if (deltaTime < 60.0F * 60 * 1000) {
            // Rounds up and then subtracts one. For 90,000 ms, 1.5 minutes becomes ceil 2, and the
            // prefix decrement gives 1, so the label is 1 followed by the minutes-ago string.
            // Exactly 120,000 ms also gives 2 and then 1.
            int timediffminutes = (int) Math.ceil((float) deltaTime * 1.0f / (60 * 1000));
            return --timediffminutes + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_min_ago);
        }

        //如果时间差小于1天
        if (deltaTime < 24.0F * 60 * 60 * 1000) {
            // Uses the same rounding as minutes. For 5,400,000 ms, 1.5 hours becomes ceil 2, and
            // minus one gives 1 followed by the hours-ago string.
            int timediffhours = (int) Math.ceil((float) deltaTime * 1.0f / (60 * 60 * 1000));
            return --timediffhours + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_hour_ago);
        }

        //如果时间差小于2天
        if (deltaTime < 2 * 24.0F * 60 * 60 * 1000) {
            // Only reached for ages of one to two days. For 30 hours, 1.25 days becomes ceil 2,
            // and minus one gives 1 followed by the days-ago string.
            int timediffdays = (int) Math.ceil((float) deltaTime * 1.0f / (24.0F * 60 * 60 * 1000));
            return --timediffdays + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_day_ago);
        }

        //如果时间差小于1年
        if (deltaTime < 365.0F * 24 * 60 * 60 * 1000) {
            // For ages from two days up to 365 days, shows the absolute month and day in the
            // default time zone. SimpleDateFormat copies the non-Latin characters in the pattern
            // as literal text.
            return new SimpleDateFormat("MM月dd日").format(new Date(createTime));
        }

        //时间差大于1年
        return new SimpleDateFormat("yy年MM月dd日").format(new Date(createTime));
    }

    public String getLinkHost() {
        String linkHost = "";

        if (summary == null || summary.getContent() == null || summary.getContent().length() == 0
        ) {
            return linkHost;
        }

        linkHost = summary.getContent();

        if (summary.getContent().startsWith("http://")) {
            linkHost = summary.getContent().replace("http://", "");
        } else if (summary.getContent().startsWith("https://")) {
            linkHost = summary.getContent().replace("https://", "");
        }

        int index = linkHost.indexOf("/");
        // Requiring index > 0 leaves a value that starts with a slash untouched, since cutting at
        // position 0 would yield an empty host.
        if (index > 0) {
            linkHost = linkHost.substring(0, index);
        }
        return linkHost;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field in a fixed order that the Parcel constructor reads back one for one.
        // Adding, removing or reordering a field here without the same change there shifts every
        // later read.
        dest.writeInt(this.objType);
        dest.writeTypedList(this.tagInfos);
        dest.writeString(this.articleId);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.title);
        dest.writeParcelable(this.vote, flags);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.status);
        dest.writeString(this.from);
        dest.writeInt(this.isEssence);
        dest.writeInt(this.isSetTop);
        dest.writeFloat(this.editscore);
        dest.writeInt(this.setTopSortNum);
        dest.writeInt(this.isAntispam);
        dest.writeInt(this.articleType);
        dest.writeParcelable(this.count, flags);
        dest.writeParcelable(this.statusInfo, flags);
        // ObservableInt is itself Parcelable, so the whole observable is written rather than just
        // its int value.
        dest.writeParcelable(this.followStatus, flags);
        dest.writeParcelable(this.summary, flags);
        dest.writeTypedList(this.replyInfos);
        dest.writeParcelable(this.content, flags);
        dest.writeByte(this.hasAnsy ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.articleContentTagList);
        dest.writeParcelable(this.articleContentAlbum, flags);
        dest.writeParcelable(this.articleContentType, flags);
        dest.writeParcelable(this.adInfo, flags);
        dest.writeInt(this.coverMode);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Nested Parcelables are read with
     * their own class loaders, and typed lists are rebuilt through each element type's CREATOR. A
     * null written on the other side comes back as null.
     */
    public CommunityListItemBean(Parcel in) {
        this.objType = in.readInt();
        this.tagInfos = in.createTypedArrayList(CommunityTagBean.CREATOR);
        this.articleId = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.title = in.readString();
        this.vote = in.readParcelable(CommunityVote.class.getClassLoader());
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.status = in.readInt();
        this.from = in.readString();
        this.isEssence = in.readInt();
        this.isSetTop = in.readInt();
        this.editscore = in.readFloat();
        this.setTopSortNum = in.readInt();
        this.isAntispam = in.readInt();
        this.articleType = in.readInt();
        this.count = in.readParcelable(CartoonCommentCount.class.getClassLoader());
        this.statusInfo = in.readParcelable(CartoonCommentStatusInfo.class.getClassLoader());
        // Replaces the observable made by the field initializer with the unparceled one, so
        // bindings held on the old instance do not follow it. This is also where followStatus can
        // become null.
        this.followStatus = in.readParcelable(ObservableInt.class.getClassLoader());
        this.summary = in.readParcelable(CommunitySummary.class.getClassLoader());
        this.replyInfos = in.createTypedArrayList(ReplyInfo.CREATOR);
        this.content = in.readParcelable(MixedContent.class.getClassLoader());
        this.hasAnsy = in.readByte() != 0;
        this.articleContentTagList = in.createTypedArrayList(CommunityTagBean.CREATOR);
        this.articleContentAlbum = in.readParcelable(CommunityTagBean.class.getClassLoader());
        this.articleContentType = in.readParcelable(CommunityTagBean.class.getClassLoader());
        this.adInfo = in.readParcelable(TogetherAdInfo.class.getClassLoader());
        this.coverMode = in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild single items and arrays of items, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<CommunityListItemBean> CREATOR = new Creator<CommunityListItemBean>() {
        @Override
        public CommunityListItemBean createFromParcel(Parcel source) {
            return new CommunityListItemBean(source);
        }

        @Override
        public CommunityListItemBean[] newArray(int size) {
            return new CommunityListItemBean[size];
        }
    };
}
