/*
 * Maps layout resource ids from R.layout to the classes that bind an inflated view, for the
 * androidx data binding library. A static table renumbers each known resource id to a local number
 * from 1 to 214, with no gaps. getDataBinder looks up that number, picks one of five batch methods
 * by dividing it, and the batch checks the view's tag string before it constructs the binding. Two
 * nested tables serve the reverse lookups: tag string to resource id for getLayoutId, and property
 * id to name for convertBrIdToString. collectDependencies gives the library one more mapper to
 * consult, from the base-adapters package.
 */
package app.databinding;

import app.databinding2.ActivityCommunitydetailBinding;
import app.databinding2.ActivityCommunitytagBinding;
import app.databinding2.ActivityDiscoverRankdetailBinding;
import app.databinding2.ActivityDiscovermoreBinding;
import app.databinding2.ActivityEditUserinfoBinding2;
import app.databinding2.ActivityFindCartoonBinding;
import app.databinding2.ActivityPostBinding;
import app.databinding2.ActivityPostEditBinding;
import app.databinding2.ActivityReportCommunityBinding;
import app.databinding2.ActivityWebReaderBinding;
import app.databinding2.AdFeedBinding;
import app.databinding2.AdFeedContainerBinding2;
import app.databinding2.AdFeedContainerBinding3;
import app.databinding2.AdFeedContainerBinding;
import app.databinding2.AdFeedCoverBindingImpl;
import app.databinding2.AdFeedPictureBinding;
import app.databinding2.AdFeedPictureBindingImpl;
import app.databinding2.AdFeedPictureListBinding2;
import app.databinding2.AdFeedPictureListBinding3;
import app.databinding2.AdFeedPictureListBinding4;
import app.databinding2.AdFeedPictureListBinding5;
import app.databinding2.AdFeedStandardBinding2;
import app.databinding2.AdFeedStandardBinding;
import app.databinding2.AdFeedStandardFrameBinding;
import app.databinding2.AdPageTwoBinding;
import app.databinding2.AdPictureOneBinding;
import app.databinding2.AdVideoFrameBinding;
import app.databinding2.AdVideoLineBinding;
import app.databinding2.AlbumEditBinding;
import app.databinding2.AlbumItemBinding2;
import app.databinding2.AlbumItemBinding3;
import app.databinding2.AnimationItemBinding2;
import app.databinding2.AnimationItemBinding3;
import app.databinding2.AnimationItemBinding;
import app.databinding2.AnimationListBinding2;
import app.databinding2.AppVersionBinding;
import app.databinding2.ArticlePublishBinding;
import app.databinding2.BannerIconBindingImpl;
import app.databinding2.BannerItemBinding;
import app.databinding2.BlockAnimationBannerBinding;
import app.databinding2.BlockCartoonBinding2;
import app.databinding2.BlockCartoonBinding;
import app.databinding2.BlockDataType9RankListBinding;
import app.databinding2.BlockItemBindingImpl;
import app.databinding2.BlockType8Binding;
import app.databinding2.BlockType8ItemBinding;
import app.databinding2.BlockType9Binding;
import app.databinding2.BrowsingRecordItemBinding2;
import app.databinding2.BrowsingRecordItemBinding;
import app.databinding2.CartoonBlockBinding;
import app.databinding2.CartoonBlockBindingImpl;
import app.databinding2.CartoonCardBinding2;
import app.databinding2.CartoonCardBinding3;
import app.databinding2.CartoonCardBinding;
import app.databinding2.CartoonChapterListBinding;
import app.databinding2.CartoonCommentDetailBinding2;
import app.databinding2.CartoonCommentDetailBinding3;
import app.databinding2.CartoonCommentDetailBinding;
import app.databinding2.CartoonCommentItemBinding3;
import app.databinding2.CartoonCommentItemBinding4;
import app.databinding2.CartoonCommentItemBinding;
import app.databinding2.CartoonDetailBinding2;
import app.databinding2.CartoonDetailBindingImpl;
import app.databinding2.CartoonDetailInfoAdapter;
import app.databinding2.CartoonGroupBinding;
import app.databinding2.CartoonInfoBinding2;
import app.databinding2.CartoonInfoBinding;
import app.databinding2.CartoonInfoItemBinding;
import app.databinding2.CartoonItemBinding2;
import app.databinding2.CartoonListBindingImpl;
import app.databinding2.CartoonListItemBinding;
import app.databinding2.CartoonOutsideItemBinding;
import app.databinding2.CartoonReaderBinding;
import app.databinding2.CartoonScoreBinding;
import app.databinding2.CartoonScoreItemBinding;
import app.databinding2.CatalogListBinding;
import app.databinding2.ChapterItemBinding2;
import app.databinding2.ChapterItemBinding;
import app.databinding2.ComicCardBinding;
import app.databinding2.ComicEditBinding;
import app.databinding2.ComicRankItemBinding;
import app.databinding2.ComicTabsBinding;
import app.databinding2.CommentBinding;
import app.databinding2.CommentContentBinding;
import app.databinding2.CommentDetailBindingImpl;
import app.databinding2.CommentFooterBinding;
import app.databinding2.CommentListBinding;
import app.databinding2.CommentReplyBinding;
import app.databinding2.CommentReplyItemBinding2;
import app.databinding2.CommentReplyItemBinding;
import app.databinding2.CommentWriteBinding;
import app.databinding2.CommunityArticleBinding;
import app.databinding2.CommunityCoverItemBinding;
import app.databinding2.CommunityDetailBinding3;
import app.databinding2.CommunityDetailBinding;
import app.databinding2.CommunityHomeBinding;
import app.databinding2.CommunityHornBinding;
import app.databinding2.CommunityInfoListBinding;
import app.databinding2.CommunityItemBinding2;
import app.databinding2.CommunityItemBinding;
import app.databinding2.CommunityListItemBinding10;
import app.databinding2.CommunityListItemBinding11;
import app.databinding2.CommunityListItemBinding2;
import app.databinding2.CommunityListItemBinding3;
import app.databinding2.CommunityListItemBinding4;
import app.databinding2.CommunityListItemBinding5;
import app.databinding2.CommunityListItemBinding6;
import app.databinding2.CommunityListItemBinding8;
import app.databinding2.CommunityListItemBinding;
import app.databinding2.CommunityListItemBindingImpl;
import app.databinding2.CommunityPostItemBinding;
import app.databinding2.CommunityTagBinding;
import app.databinding2.CommunityVoteOptionBinding2;
import app.databinding2.CommunityVoteOptionBinding3;
import app.databinding2.CommunityVoteOptionBinding;
import app.databinding2.CommunityVoteOptionBindingImpl;
import app.databinding2.CoverLayoutBinding;
import app.databinding2.CoverModeLayoutBinding;
import app.databinding2.DailyDayItemBinding2;
import app.databinding2.DayItemBindingImpl;
import app.databinding2.DiscoverBannerBinding2;
import app.databinding2.DiscoverMoreBinding;
import app.databinding2.DiscoverRankDetailItemBinding;
import app.databinding2.EmptyRecyclerBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EmptyStateListBinding;
import app.databinding2.EmptyViewBinding;
import app.databinding2.FeedAdContainerBinding;
import app.databinding2.FeedPictureBinding;
import app.databinding2.FragmentCommunityLoginTipBinding;
import app.databinding2.FragmentFindcartoonListBinding;
import app.databinding2.FragmentHistoryAnimBinding;
import app.databinding2.FragmentHistoryArticleBinding;
import app.databinding2.FragmentHistoryComicBinding;
import app.databinding2.FragmentTodayBinding;
import app.databinding2.FrameLayoutBindingImpl;
import app.databinding2.GraphicImmerseBindingImpl;
import app.databinding2.HistoryListBindingImpl;
import app.databinding2.HistoryRecommendBindingImpl;
import app.databinding2.ImageItemBinding;
import app.databinding2.ImmerseFrameBinding;
import app.databinding2.ImmerseLinearBindingImpl;
import app.databinding2.ItemAnimationHistoryBinding;
import app.databinding2.ItemCartoonListBinding;
import app.databinding2.ItemCommunityListBinding2;
import app.databinding2.ItemCommunityListBinding3;
import app.databinding2.ItemCommunityListBinding;
import app.databinding2.ItemCommunityTagArticleBinding;
import app.databinding2.ItemCommunityVoteOptionBinding;
import app.databinding2.ItemHistoryRecommendIncludeBinding;
import app.databinding2.ItemListAlbumBinding;
import app.databinding2.ItemListAnimBinding;
import app.databinding2.ItemListCommunityTypeAdPictureTwoBinding;
import app.databinding2.ItemListCommunityTypeUrl6Binding;
import app.databinding2.ItemListSearchresultAdTypeCoverBinding;
import app.databinding2.ItemReaderCommentListItemBinding;
import app.databinding2.ItemReaderSimilarBinding;
import app.databinding2.ItemRechargeBinding;
import app.databinding2.ItemSortOptionBinding;
import app.databinding2.ItemUploadPicBinding;
import app.databinding2.ItemUploadTypeBinding;
import app.databinding2.ItemVerticalListBinding;
import app.databinding2.LinearRecyclerStateBinding;
import app.databinding2.ListEmptyBinding;
import app.databinding2.ListSortBindingImpl;
import app.databinding2.ListStateBinding2;
import app.databinding2.ListStateBinding3;
import app.databinding2.ListStateBinding4;
import app.databinding2.ListStateBinding;
import app.databinding2.LocalVideoBinding;
import app.databinding2.LocalVideoItemBinding;
import app.databinding2.LoginFormBinding;
import app.databinding2.MainTabBinding;
import app.databinding2.MultiBuyPaymentBinding;
import app.databinding2.OtherRankBinding;
import app.databinding2.PayCenterBinding;
import app.databinding2.PhotoFolderItemBinding;
import app.databinding2.PhotoItemBinding;
import app.databinding2.PhotoVoteBinding;
import app.databinding2.Picture3AdBinding;
import app.databinding2.PostEditBinding2;
import app.databinding2.PostEditBinding;
import app.databinding2.RankListBinding;
import app.databinding2.RecyclerLoadingBindingImpl;
import app.databinding2.RecyclerStateBinding2;
import app.databinding2.RecyclerStateBinding;
import app.databinding2.RecyclerWithLoadingBinding;
import app.databinding2.RelatedWordItemBinding;
import app.databinding2.RotationBannerBinding;
import app.databinding2.RoundImageBinding;
import app.databinding2.ScaleImageBindingImpl;
import app.databinding2.SearchBinding2;
import app.databinding2.SearchBinding;
import app.databinding2.SearchWelfareBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.SingleFrameBinding;
import app.databinding2.SortedListBinding;
import app.databinding2.SpanClickTextBindingImpl;
import app.databinding2.SpanTextBinding;
import app.databinding2.TabViewPagerBinding;
import app.databinding2.TextContentBinding;
import app.databinding2.TitledListPageBinding;
import app.databinding2.ToLoginHistoryItemBinding;
import app.databinding2.ToolbarBinding2;
import app.databinding2.UserFollowItemBinding;
import app.databinding2.UserInfoBinding;
import app.databinding2.UserInfoItemBinding;
import app.databinding2.VideoAdBindingImpl;
import app.databinding2.VideoPlayerBinding;
import app.databinding2.ViewCommunitydetailVoteBinding;
import app.databinding2.VoteOptionBindingImpl;
import app.databinding2.VoteOptionItemBinding;
import app.databinding2.VoteOptionItemBindingImpl;
import app.databinding2.WelfareBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.xiaomi.evrifen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls this DataBinderMapper subclass when it needs a binding for an
 * inflated layout. All state is static and is filled in static initializers, so every instance
 * shares the same tables and needs no setup. The LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * case labels in the five batch methods and the tag strings must stay in step. A layout left out
 * of the lookup, or out of the batch its number selects, makes getDataBinder return null. One left
 * out of InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not
   * hold, and getDataBinder reads 0 as a foreign layout. The number also picks the batch: (1 - 1)
   * / 50 = 0, so this layout is served by getBinderBatch1. Values follow the sorted order of the
   * layout file names. Only contiguity and batch placement matter to the lookup, not that order.
   */
  public static final int LAYOUT_ACTIVITY_ABOUT = 1;

  /**
   * Number 2 belongs to the first group, the 36 activity_ layouts, which fill 1 to 36 and so lie
   * wholly inside the first batch.
   */
  public static final int LAYOUT_ACTIVITY_ALL_COMMENTS = 2;

  /**
   * activity_cartoon_detail, number 3, and activity_single_comic, number 30, get two unrelated
   * binding classes in getBinderBatch1, even though both names are about a comic's detail.
   */
  public static final int LAYOUT_ACTIVITY_CARTOON_DETAIL = 3;

  public static final int LAYOUT_ACTIVITY_CARTOON_H5_READER = 4;

  public static final int LAYOUT_ACTIVITY_CARTOON_READER = 5;

  public static final int LAYOUT_ACTIVITY_CHOICEWATCHTYPE = 6;

  public static final int LAYOUT_ACTIVITY_COMMENTDETAIL = 7;

  public static final int LAYOUT_ACTIVITY_COMMUNITYDETAIL = 8;

  public static final int LAYOUT_ACTIVITY_COMMUNITYTAG = 9;

  /**
   * activity_discover_rankdetail (10) sorts ahead of activity_discovermore (11) because, after the
   * shared "activity_discover", the character '_' comes before 'm' in character order.
   */
  public static final int LAYOUT_ACTIVITY_DISCOVER_RANKDETAIL = 10;

  public static final int LAYOUT_ACTIVITY_DISCOVERMORE = 11;

  public static final int LAYOUT_ACTIVITY_EDIT_USERINFO = 12;

  public static final int LAYOUT_ACTIVITY_FIND_CARTOON = 13;

  public static final int LAYOUT_ACTIVITY_GRAPHIC_IMMERSE = 14;

  public static final int LAYOUT_ACTIVITY_LABEL = 15;

  /**
   * activity_login (16) and fragment_login (67) are separate layouts with separate numbers and
   * batches: 16 is handled in getBinderBatch1, and 67 in getBinderBatch2 because (67 - 1) / 50 =
   * 1.
   */
  public static final int LAYOUT_ACTIVITY_LOGIN = 16;

  public static final int LAYOUT_ACTIVITY_MAIN = 17;

  /**
   * activity_new_album (18), activity_upload_url (32) and activity_writecomment (35) each map to a
   * differently named PostEdit-style binding class in getBinderBatch1, so a class cannot be traced
   * back to one layout by its name alone.
   */
  public static final int LAYOUT_ACTIVITY_NEW_ALBUM = 18;

  public static final int LAYOUT_ACTIVITY_PERSONAL_ALBUM = 19;

  /**
   * Numbers 20 to 22 are the three activity_publish_ layouts. Their order, preview, video,
   * video_select, follows the rule that a name which is a prefix of another sorts first.
   */
  public static final int LAYOUT_ACTIVITY_PUBLISH_PREVIEW = 20;

  public static final int LAYOUT_ACTIVITY_PUBLISH_VIDEO = 21;

  public static final int LAYOUT_ACTIVITY_PUBLISH_VIDEO_SELECT = 22;

  public static final int LAYOUT_ACTIVITY_QUALITY_GOODS = 23;

  public static final int LAYOUT_ACTIVITY_RECHARGE = 24;

  public static final int LAYOUT_ACTIVITY_REPLYDETAIL = 25;

  public static final int LAYOUT_ACTIVITY_REPORT_COMMUNITY = 26;

  public static final int LAYOUT_ACTIVITY_SEARCH = 27;

  public static final int LAYOUT_ACTIVITY_SELECTPICTUREWORDCOVERMODE = 28;

  public static final int LAYOUT_ACTIVITY_SETTING = 29;

  public static final int LAYOUT_ACTIVITY_SINGLE_COMIC = 30;

  public static final int LAYOUT_ACTIVITY_UPLOAD_PICTURE = 31;

  public static final int LAYOUT_ACTIVITY_UPLOAD_URL = 32;

  public static final int LAYOUT_ACTIVITY_VOTE = 33;

  public static final int LAYOUT_ACTIVITY_VOTE_IMMERSE = 34;

  public static final int LAYOUT_ACTIVITY_WRITECOMMENT = 35;

  /**
   * Number 36 is the last activity_ layout. The ad_feed_standard_ group begins at 37.
   */
  public static final int LAYOUT_ACTIVITY_WRITESCORE = 36;

  /**
   * The five ad_feed_standard_ layouts take 37 to 41, all below 51, so getBinderBatch1 handles
   * them. Within the picturelist names, text order gives one (38), three (39), two (40), not
   * counting order.
   */
  public static final int LAYOUT_AD_FEED_STANDARD_PICTURE_COVER = 37;

  public static final int LAYOUT_AD_FEED_STANDARD_PICTURELIST_ONE = 38;

  public static final int LAYOUT_AD_FEED_STANDARD_PICTURELIST_THREE = 39;

  public static final int LAYOUT_AD_FEED_STANDARD_PICTURELIST_TWO = 40;

  public static final int LAYOUT_AD_FEED_STANDARD_VIDEO = 41;

  /**
   * The two dialog_ layouts take 42 and 43. They sort after ad_feed_ and before fragment_ because
   * of their first letters.
   */
  public static final int LAYOUT_DIALOG_COMIC_RECOMMEND = 42;

  public static final int LAYOUT_DIALOG_READER_COLLECT = 43;

  /**
   * fragment_ layouts span 44 to 75, and this is the only group that straddles a batch edge.
   * Numbers 44 to 50 are handled in getBinderBatch1 and 51 to 75 in getBinderBatch2, so new
   * fragment layouts may have to move across that edge.
   */
  public static final int LAYOUT_FRAGMENT_ANIMATION = 44;

  public static final int LAYOUT_FRAGMENT_CARTOONDETAIL_CATALOG = 45;

  public static final int LAYOUT_FRAGMENT_CARTOONDETAIL_INFOR = 46;

  public static final int LAYOUT_FRAGMENT_COLLECT = 47;

  public static final int LAYOUT_FRAGMENT_COMMUNITY = 48;

  public static final int LAYOUT_FRAGMENT_COMMUNITY_NEWS = 49;

  /**
   * Number 50 is the last number of the first batch: (50 - 1) / 50 = 0. If a layout were inserted
   * before it, this would become 51, and its case would have to move into getBinderBatch2. Left in
   * getBinderBatch1, it would never be reached, because getDataBinder would send 51 to the second
   * batch, which would then return null.
   */
  public static final int LAYOUT_FRAGMENT_COMMUNITYCOMPOSITELIST = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first layout served by getBinderBatch2.
   */
  public static final int LAYOUT_FRAGMENT_COMMUNITYDETAIL_PICTUREWORD = 51;

  public static final int LAYOUT_FRAGMENT_COMMUNITYDETAIL_URL = 52;

  /**
   * fragment_communitydetail_video (53) and fragment_communitydetail_vote (54) get bindings of one
   * class family, numbered 2 and 3. The unsuffixed member of that family belongs to
   * activity_publish_preview (20), in another batch.
   */
  public static final int LAYOUT_FRAGMENT_COMMUNITYDETAIL_VIDEO = 53;

  public static final int LAYOUT_FRAGMENT_COMMUNITYDETAIL_VOTE = 54;

  public static final int LAYOUT_FRAGMENT_COMMUNITYFOLLOWLIST = 55;

  public static final int LAYOUT_FRAGMENT_COMMUNITYLASTLIST = 56;

  public static final int LAYOUT_FRAGMENT_COMMUNITYTAG = 57;

  /**
   * fragment_communitytopic (58) sorts after fragment_communitytag (57) because 'o' follows 'a' at
   * the first differing character.
   */
  public static final int LAYOUT_FRAGMENT_COMMUNITYTOPIC = 58;

  public static final int LAYOUT_FRAGMENT_DAILY = 59;

  public static final int LAYOUT_FRAGMENT_DISCOVER = 60;

  public static final int LAYOUT_FRAGMENT_FINDCARTOON_LIST = 61;

  /**
   * fragment_history (62) comes before fragment_history_anim, _article and _comic (63 to 65),
   * because a name that is a prefix of another sorts first.
   */
  public static final int LAYOUT_FRAGMENT_HISTORY = 62;

  public static final int LAYOUT_FRAGMENT_HISTORY_ANIM = 63;

  public static final int LAYOUT_FRAGMENT_HISTORY_ARTICLE = 64;

  public static final int LAYOUT_FRAGMENT_HISTORY_COMIC = 65;

  public static final int LAYOUT_FRAGMENT_IMPORTANT = 66;

  public static final int LAYOUT_FRAGMENT_LOGIN = 67;

  public static final int LAYOUT_FRAGMENT_RANK = 68;

  /**
   * The five fragment_searchresult_ layouts take 69 to 73. In getBinderBatch2 three of them get
   * classes from one ListState family, and the other two get differently named recycler bindings.
   */
  public static final int LAYOUT_FRAGMENT_SEARCHRESULT_ANIMATION = 69;

  public static final int LAYOUT_FRAGMENT_SEARCHRESULT_CARTOON = 70;

  public static final int LAYOUT_FRAGMENT_SEARCHRESULT_COMMUNITY = 71;

  public static final int LAYOUT_FRAGMENT_SEARCHRESULT_OUTSIDE = 72;

  public static final int LAYOUT_FRAGMENT_SEARCHRESULT_PERSON = 73;

  /**
   * fragment_shelf (74) and fragment_today (75) sit next to each other. In getBinderBatch2 the
   * class whose name mentions "Today" is built for fragment_shelf, not for fragment_today.
   */
  public static final int LAYOUT_FRAGMENT_SHELF = 74;

  /**
   * Number 75 ends the fragment_ group. The item_ layouts begin at 76.
   */
  public static final int LAYOUT_FRAGMENT_TODAY = 75;

  /**
   * item_ layouts are the largest group, 76 to 198, and they spread over three batch methods: 76
   * to 100 in getBinderBatch2, 101 to 150 in getBinderBatch3 and 151 to 198 in getBinderBatch4.
   */
  public static final int LAYOUT_ITEM_ADD_PICTURE = 76;

  public static final int LAYOUT_ITEM_ALBUM = 77;

  public static final int LAYOUT_ITEM_ANIM_BANNER = 78;

  public static final int LAYOUT_ITEM_ANIMATION_HISTORY = 79;

  /**
   * item_cartoon_chapter_directory (80) precedes every item_cartoondetail_ layout, because at the
   * first difference '_' sorts before 'd'.
   */
  public static final int LAYOUT_ITEM_CARTOON_CHAPTER_DIRECTORY = 80;

  public static final int LAYOUT_ITEM_CARTOONDETAIL_CATALOG_ITEM_HEAD = 81;

  public static final int LAYOUT_ITEM_CARTOONDETAIL_CATALOG_ITEM_OTHER = 82;

  /**
   * These five info items are ordered by text, not by the number word: four (83), one (84), three
   * (85), two (86), two_empty (87).
   */
  public static final int LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_FOUR = 83;

  public static final int LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_ONE = 84;

  public static final int LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_THREE = 85;

  public static final int LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_TWO = 86;

  public static final int LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_TWO_EMPTY = 87;

  public static final int LAYOUT_ITEM_COLLECT = 88;

  public static final int LAYOUT_ITEM_COMIC_BANNER = 89;

  public static final int LAYOUT_ITEM_COMMENT_REPLY = 90;

  /**
   * item_community_image, _rotaation_banner and _text (91 to 93) come before the
   * item_communitydetail_ and item_communitylist_ layouts, since '_' sorts before both 'd' and
   * 'l'.
   */
  public static final int LAYOUT_ITEM_COMMUNITY_IMAGE = 91;

  public static final int LAYOUT_ITEM_COMMUNITY_ROTAATION_BANNER = 92;

  public static final int LAYOUT_ITEM_COMMUNITY_TEXT = 93;

  /**
   * Eight vote option layouts follow, 94 to 101: detail and list variants, each finished or
   * ongoing, and each picture or word. The first seven are handled in getBinderBatch2 and the
   * eighth in getBinderBatch3.
   */
  public static final int LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_FINISH_PICTURE = 94;

  public static final int LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_FINISH_WORD = 95;

  public static final int LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_ONGOING_PICTURE = 96;

  public static final int LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_ONGOING_WORD = 97;

  public static final int LAYOUT_ITEM_COMMUNITYLIST_VOTE_FINISH_PICTURE = 98;

  public static final int LAYOUT_ITEM_COMMUNITYLIST_VOTE_FINISH_WORD = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last layout handled by getBinderBatch2.
   */
  public static final int LAYOUT_ITEM_COMMUNITYLIST_VOTE_ONGOING_PICTURE = 100;

  /**
   * (101 - 1) / 50 = 2. This last vote layout is therefore the first case of getBinderBatch3,
   * apart from its seven siblings.
   */
  public static final int LAYOUT_ITEM_COMMUNITYLIST_VOTE_ONGOING_WORD = 101;

  public static final int LAYOUT_ITEM_DAILY_DAY = 102;

  public static final int LAYOUT_ITEM_DISCOVER_MORE_TYPE1 = 103;

  /**
   * item_discover_rank_detail_other_rank_list (104) precedes item_discover_rankdetail_type1 (105).
   * After "rank", '_' sorts before 'd'.
   */
  public static final int LAYOUT_ITEM_DISCOVER_RANK_DETAIL_OTHER_RANK_LIST = 104;

  public static final int LAYOUT_ITEM_DISCOVER_RANKDETAIL_TYPE1 = 105;

  public static final int LAYOUT_ITEM_DISCOVER_RANKDETAIL_TYPE2 = 106;

  public static final int LAYOUT_ITEM_EMPTY_FOR_HISTORY = 107;

  public static final int LAYOUT_ITEM_FINDCARTOON_DATA_ITEM = 108;

  public static final int LAYOUT_ITEM_FOLDER_LAYOUT = 109;

  public static final int LAYOUT_ITEM_GOOD_COMMENTS = 110;

  public static final int LAYOUT_ITEM_GRAPHIC_PICTURE = 111;

  public static final int LAYOUT_ITEM_GRAPHIC_VOTE_PICTURE = 112;

  public static final int LAYOUT_ITEM_HISTORY = 113;

  public static final int LAYOUT_ITEM_HISTORY_RECOMMEND = 114;

  public static final int LAYOUT_ITEM_HISTORY_RECOMMEND_INCLUDE = 115;

  public static final int LAYOUT_ITEM_LIST_ALBUM = 116;

  public static final int LAYOUT_ITEM_LIST_ALLCOMMENT_TYPE_1 = 117;

  public static final int LAYOUT_ITEM_LIST_ALLCOMMENT_TYPE_2 = 118;

  /**
   * Digits sort before letters, so anim_1_3, anim_3, anim_4 and anim_6 (119 to 122) come before
   * anim_banner and anim_single (123, 124).
   */
  public static final int LAYOUT_ITEM_LIST_ANIM_1_3 = 119;

  public static final int LAYOUT_ITEM_LIST_ANIM_3 = 120;

  public static final int LAYOUT_ITEM_LIST_ANIM_4 = 121;

  public static final int LAYOUT_ITEM_LIST_ANIM_6 = 122;

  public static final int LAYOUT_ITEM_LIST_ANIM_BANNER = 123;

  public static final int LAYOUT_ITEM_LIST_ANIM_SINGLE = 124;

  public static final int LAYOUT_ITEM_LIST_COMMENTDETAIL_TYPE_1 = 125;

  public static final int LAYOUT_ITEM_LIST_COMMENTDETAIL_TYPE_2 = 126;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_FOLLOW_LOGINSTATE = 127;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TOPIC_TYPE_TITLE = 128;

  /**
   * The community feed ad variants take 129 to 133. Cover comes first, then picture one, three and
   * two in text order, then video. The same pattern repeats for discover (150 to 154), search
   * result (169 to 173) and today (182 to 186).
   */
  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_COVER = 129;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_ONE = 130;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_THREE = 131;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_TWO = 132;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_VIDEO = 133;

  /**
   * The layout name itself ends in _0, so its tag, in getBinderBatch3 and InnerLayoutIdLookup,
   * ends in _0_0.
   */
  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_CARTOONCOMMENT_0 = 134;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_HORN_BANNER_2 = 135;

  /**
   * Six pictureword layouts, 3_1, 3_2, 3_3, 3_4, 3_6 and 3_9, take 136 to 141. The gaps in the
   * suffixes leave no gaps in the values.
   */
  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_1 = 136;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_2 = 137;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_3 = 138;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_4 = 139;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_6 = 140;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_9 = 141;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_ROTATION_BANNER_1 = 142;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_URL_6 = 143;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_VIDEO_4 = 144;

  public static final int LAYOUT_ITEM_LIST_COMMUNITY_TYPE_VOTE_5 = 145;

  public static final int LAYOUT_ITEM_LIST_DAILY = 146;

  public static final int LAYOUT_ITEM_LIST_DAY = 147;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_AMWAY_TYPE = 148;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_RANK_TYPE = 149;

  /**
   * Number 150 closes getBinderBatch3: (150 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_COVER = 150;

  /**
   * (151 - 1) / 50 = 3, so this is the first layout of getBinderBatch4, while its sibling ad_cover
   * just above stays in getBinderBatch3.
   */
  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_ONE = 151;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_THREE = 152;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_TWO = 153;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_VIDEO = 154;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_BANNER_11 = 155;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_BANNER_15 = 156;

  /**
   * Text order puts cartoon_10 (157) ahead of cartoon_4 (158), because '1' sorts before '4'.
   */
  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_10 = 157;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_4 = 158;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_6 = 159;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_7 = 160;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_8 = 161;

  public static final int LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_9 = 162;

  public static final int LAYOUT_ITEM_LIST_LOCAL_VIDEO = 163;

  public static final int LAYOUT_ITEM_LIST_MIX = 164;

  public static final int LAYOUT_ITEM_LIST_RANK = 165;

  public static final int LAYOUT_ITEM_LIST_REPLY_DETAIL_TYPE_1 = 166;

  public static final int LAYOUT_ITEM_LIST_REPLY_DETAIL_TYPE_2 = 167;

  public static final int LAYOUT_ITEM_LIST_SEARCHRELATED_TYPE = 168;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_COVER = 169;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_ONE = 170;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_THREE = 171;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_TWO = 172;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_VIDEO = 173;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_ANIMATION_TYPE = 174;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_CARTOON_TYPE = 175;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_OUTSIDE_TYPE = 176;

  public static final int LAYOUT_ITEM_LIST_SEARCHRESULT_PERSON_TYPE = 177;

  /**
   * item_list_single (178) precedes item_list_single_2 (179) by the prefix rule. Likewise
   * item_list_six (180) precedes item_list_six_every_item (181).
   */
  public static final int LAYOUT_ITEM_LIST_SINGLE = 178;

  public static final int LAYOUT_ITEM_LIST_SINGLE_2 = 179;

  public static final int LAYOUT_ITEM_LIST_SIX = 180;

  public static final int LAYOUT_ITEM_LIST_SIX_EVERY_ITEM = 181;

  public static final int LAYOUT_ITEM_LIST_TODAY_TYPE_AD_COVER = 182;

  public static final int LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_ONE = 183;

  public static final int LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_THREE = 184;

  public static final int LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_TWO = 185;

  public static final int LAYOUT_ITEM_LIST_TODAY_TYPE_AD_VIDEO = 186;

  /**
   * Number 187 is the one ad layout not tied to a screen prefix. It sorts after the today_ ads
   * because "type" follows "today" at the second letter.
   */
  public static final int LAYOUT_ITEM_LIST_TYPE_AD_EMPTY = 187;

  public static final int LAYOUT_ITEM_PERSONAL_ALBUM = 188;

  public static final int LAYOUT_ITEM_PERSONAL_ALBUM_ARTICLE = 189;

  public static final int LAYOUT_ITEM_PHOTO_LAYOUT = 190;

  public static final int LAYOUT_ITEM_PICTURES = 191;

  public static final int LAYOUT_ITEM_READER_COMMENT_LIST_ITEM = 192;

  public static final int LAYOUT_ITEM_READER_SIMILAR = 193;

  public static final int LAYOUT_ITEM_RECHARGE = 194;

  public static final int LAYOUT_ITEM_TO_LOGIN_FOR_HISTORY = 195;

  public static final int LAYOUT_ITEM_UPLOAD_TYPE = 196;

  public static final int LAYOUT_ITEM_VERTICAL_LIST = 197;

  /**
   * Number 198 is the last item_ layout. The include layouts follow from 199.
   */
  public static final int LAYOUT_ITEM_VERTICAL_LIST_ONE = 198;

  /**
   * The layout_include_community_ layouts (199 to 207) drop the leading layout_ from their
   * constant names, because the LAYOUT_ prefix already supplies it. The lookup tables and tag
   * strings keep the full file name. Numbers 199 and 200 are handled in getBinderBatch4.
   */
  public static final int LAYOUT_INCLUDE_COMMUNITY_ALBUM = 199;

  /**
   * (200 - 1) / 50 = 3, so this is the last value handled by getBinderBatch4.
   */
  public static final int LAYOUT_INCLUDE_COMMUNITY_OPERATE = 200;

  /**
   * (201 - 1) / 50 = 4, so the picture includes from here on are handled in getBinderBatch5.
   */
  public static final int LAYOUT_INCLUDE_COMMUNITY_PICTURE_1 = 201;

  public static final int LAYOUT_INCLUDE_COMMUNITY_PICTURE_2 = 202;

  public static final int LAYOUT_INCLUDE_COMMUNITY_PICTURE_3 = 203;

  public static final int LAYOUT_INCLUDE_COMMUNITY_PICTURE_4 = 204;

  public static final int LAYOUT_INCLUDE_COMMUNITY_PICTURE_6 = 205;

  public static final int LAYOUT_INCLUDE_COMMUNITY_PICTURE_9 = 206;

  /**
   * Number 207 ends the include group. Its binding class in getBinderBatch5 bears no word from the
   * layout name.
   */
  public static final int LAYOUT_INCLUDE_COMMUNITY_USER = 207;

  /**
   * The two upload_preview_item_ layouts take 208 and 209. The picture variant sorts before the
   * video variant.
   */
  public static final int LAYOUT_UPLOAD_PREVIEW_ITEM_PICTURE = 208;

  public static final int LAYOUT_UPLOAD_PREVIEW_ITEM_VIDEO = 209;

  /**
   * view_ layouts close the numbering, from 210 to 214.
   */
  public static final int LAYOUT_VIEW_CARTOON_READER_PAYMENT = 210;

  public static final int LAYOUT_VIEW_COMMUNITYDETAIL_VOTE = 211;

  public static final int LAYOUT_VIEW_EDIT = 212;

  public static final int LAYOUT_VIEW_TODAY_TOPBAR = 213;

  /**
   * This is the highest value: (214 - 1) / 50 = 4, the fifth batch. It equals the number of
   * layouts and the capacities given to both layout tables. A layout numbered 251 or higher would
   * need a sixth batch method and a new case in getDataBinder.
   */
  public static final int LAYOUT_VIEW_TOOLBAR = 214;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray keeps its keys sorted,
   * finds them by binary search, and returns 0 for a key it does not hold, which is why no local
   * number is 0. The constructor argument 214 is an initial capacity that matches the number of
   * puts below. The static block fills the table once, when the class is initialised.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // The keys are resource ids, not local numbers, so a lookup uses exactly the layoutId the
    // library passes in. For example, the id of activity_about maps to 1, and getDataBinder then
    // takes it to getBinderBatch1. If a key were put twice, the later value would replace the
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_comments, LAYOUT_ACTIVITY_ALL_COMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_detail, LAYOUT_ACTIVITY_CARTOON_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_h5_reader, LAYOUT_ACTIVITY_CARTOON_H5_READER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_reader, LAYOUT_ACTIVITY_CARTOON_READER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choicewatchtype, LAYOUT_ACTIVITY_CHOICEWATCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commentdetail, LAYOUT_ACTIVITY_COMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communitydetail, LAYOUT_ACTIVITY_COMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communitytag, LAYOUT_ACTIVITY_COMMUNITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_rankdetail, LAYOUT_ACTIVITY_DISCOVER_RANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discovermore, LAYOUT_ACTIVITY_DISCOVERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_userinfo, LAYOUT_ACTIVITY_EDIT_USERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_cartoon, LAYOUT_ACTIVITY_FIND_CARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic_immerse, LAYOUT_ACTIVITY_GRAPHIC_IMMERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITY_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_album, LAYOUT_ACTIVITY_NEW_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_album, LAYOUT_ACTIVITY_PERSONAL_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_preview, LAYOUT_ACTIVITY_PUBLISH_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video, LAYOUT_ACTIVITY_PUBLISH_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video_select, LAYOUT_ACTIVITY_PUBLISH_VIDEO_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_goods, LAYOUT_ACTIVITY_QUALITY_GOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITY_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replydetail, LAYOUT_ACTIVITY_REPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_community, LAYOUT_ACTIVITY_REPORT_COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectpicturewordcovermode, LAYOUT_ACTIVITY_SELECTPICTUREWORDCOVERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_comic, LAYOUT_ACTIVITY_SINGLE_COMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_picture, LAYOUT_ACTIVITY_UPLOAD_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_url, LAYOUT_ACTIVITY_UPLOAD_URL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITY_VOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_immerse, LAYOUT_ACTIVITY_VOTE_IMMERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writecomment, LAYOUT_ACTIVITY_WRITECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writescore, LAYOUT_ACTIVITY_WRITESCORE);
    // The ad_feed_standard_ ids map to 37 to 41 here. Their five cases must sit in
    // getBinderBatch1, as their numbers are below 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_standard_picture_cover, LAYOUT_AD_FEED_STANDARD_PICTURE_COVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_standard_picturelist_one, LAYOUT_AD_FEED_STANDARD_PICTURELIST_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_standard_picturelist_three, LAYOUT_AD_FEED_STANDARD_PICTURELIST_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_standard_picturelist_two, LAYOUT_AD_FEED_STANDARD_PICTURELIST_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_feed_standard_video, LAYOUT_AD_FEED_STANDARD_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comic_recommend, LAYOUT_DIALOG_COMIC_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_collect, LAYOUT_DIALOG_READER_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation, LAYOUT_FRAGMENT_ANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cartoondetail_catalog, LAYOUT_FRAGMENT_CARTOONDETAIL_CATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cartoondetail_infor, LAYOUT_FRAGMENT_CARTOONDETAIL_INFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENT_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENT_COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_news, LAYOUT_FRAGMENT_COMMUNITY_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitycompositelist, LAYOUT_FRAGMENT_COMMUNITYCOMPOSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitydetail_pictureword, LAYOUT_FRAGMENT_COMMUNITYDETAIL_PICTUREWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitydetail_url, LAYOUT_FRAGMENT_COMMUNITYDETAIL_URL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitydetail_video, LAYOUT_FRAGMENT_COMMUNITYDETAIL_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitydetail_vote, LAYOUT_FRAGMENT_COMMUNITYDETAIL_VOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communityfollowlist, LAYOUT_FRAGMENT_COMMUNITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitylastlist, LAYOUT_FRAGMENT_COMMUNITYLASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitytag, LAYOUT_FRAGMENT_COMMUNITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communitytopic, LAYOUT_FRAGMENT_COMMUNITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENT_DAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENT_DISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_findcartoon_list, LAYOUT_FRAGMENT_FINDCARTOON_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENT_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_anim, LAYOUT_FRAGMENT_HISTORY_ANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_article, LAYOUT_FRAGMENT_HISTORY_ARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_comic, LAYOUT_FRAGMENT_HISTORY_COMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_important, LAYOUT_FRAGMENT_IMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENT_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchresult_animation, LAYOUT_FRAGMENT_SEARCHRESULT_ANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchresult_cartoon, LAYOUT_FRAGMENT_SEARCHRESULT_CARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchresult_community, LAYOUT_FRAGMENT_SEARCHRESULT_COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchresult_outside, LAYOUT_FRAGMENT_SEARCHRESULT_OUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchresult_person, LAYOUT_FRAGMENT_SEARCHRESULT_PERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf, LAYOUT_FRAGMENT_SHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENT_TODAY);
    // The first item_ id maps to 76, which falls in the second batch, so item layouts are never
    // handled by getBinderBatch1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_picture, LAYOUT_ITEM_ADD_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEM_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anim_banner, LAYOUT_ITEM_ANIM_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animation_history, LAYOUT_ITEM_ANIMATION_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_chapter_directory, LAYOUT_ITEM_CARTOON_CHAPTER_DIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_catalog_item_head, LAYOUT_ITEM_CARTOONDETAIL_CATALOG_ITEM_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_catalog_item_other, LAYOUT_ITEM_CARTOONDETAIL_CATALOG_ITEM_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_info_item_four, LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_FOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_info_item_one, LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_info_item_three, LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_info_item_two, LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoondetail_info_item_two_empty, LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_TWO_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEM_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comic_banner, LAYOUT_ITEM_COMIC_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEM_COMMENT_REPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_image, LAYOUT_ITEM_COMMUNITY_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_rotaation_banner, LAYOUT_ITEM_COMMUNITY_ROTAATION_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_text, LAYOUT_ITEM_COMMUNITY_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitydetail_vote_finish_picture, LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_FINISH_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitydetail_vote_finish_word, LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_FINISH_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitydetail_vote_ongoing_picture, LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_ONGOING_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitydetail_vote_ongoing_word, LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_ONGOING_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitylist_vote_finish_picture, LAYOUT_ITEM_COMMUNITYLIST_VOTE_FINISH_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitylist_vote_finish_word, LAYOUT_ITEM_COMMUNITYLIST_VOTE_FINISH_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitylist_vote_ongoing_picture, LAYOUT_ITEM_COMMUNITYLIST_VOTE_ONGOING_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_communitylist_vote_ongoing_word, LAYOUT_ITEM_COMMUNITYLIST_VOTE_ONGOING_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_day, LAYOUT_ITEM_DAILY_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_more_type1, LAYOUT_ITEM_DISCOVER_MORE_TYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_rank_detail_other_rank_list, LAYOUT_ITEM_DISCOVER_RANK_DETAIL_OTHER_RANK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_rankdetail_type1, LAYOUT_ITEM_DISCOVER_RANKDETAIL_TYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_rankdetail_type2, LAYOUT_ITEM_DISCOVER_RANKDETAIL_TYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_for_history, LAYOUT_ITEM_EMPTY_FOR_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_findcartoon_data_item, LAYOUT_ITEM_FINDCARTOON_DATA_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_layout, LAYOUT_ITEM_FOLDER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_comments, LAYOUT_ITEM_GOOD_COMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graphic_picture, LAYOUT_ITEM_GRAPHIC_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graphic_vote_picture, LAYOUT_ITEM_GRAPHIC_VOTE_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEM_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_recommend, LAYOUT_ITEM_HISTORY_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_recommend_include, LAYOUT_ITEM_HISTORY_RECOMMEND_INCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_album, LAYOUT_ITEM_LIST_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_allcomment_type_1, LAYOUT_ITEM_LIST_ALLCOMMENT_TYPE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_allcomment_type_2, LAYOUT_ITEM_LIST_ALLCOMMENT_TYPE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_anim_1_3, LAYOUT_ITEM_LIST_ANIM_1_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_anim_3, LAYOUT_ITEM_LIST_ANIM_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_anim_4, LAYOUT_ITEM_LIST_ANIM_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_anim_6, LAYOUT_ITEM_LIST_ANIM_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_anim_banner, LAYOUT_ITEM_LIST_ANIM_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_anim_single, LAYOUT_ITEM_LIST_ANIM_SINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_commentdetail_type_1, LAYOUT_ITEM_LIST_COMMENTDETAIL_TYPE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_commentdetail_type_2, LAYOUT_ITEM_LIST_COMMENTDETAIL_TYPE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_follow_loginstate, LAYOUT_ITEM_LIST_COMMUNITY_FOLLOW_LOGINSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_topic_type_title, LAYOUT_ITEM_LIST_COMMUNITY_TOPIC_TYPE_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_ad_cover, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_COVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_ad_picture_one, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_ad_picture_three, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_ad_picture_two, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_ad_video, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_VIDEO);
    // The key is the resource id of a layout whose own name ends in _0. That suffix is part of the
    // file name and does not change the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_cartooncomment_0, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_CARTOONCOMMENT_0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_horn_banner_2, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_HORN_BANNER_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_pictureword_3_1, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_pictureword_3_2, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_pictureword_3_3, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_pictureword_3_4, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_pictureword_3_6, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_pictureword_3_9, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_rotation_banner_1, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_ROTATION_BANNER_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_url_6, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_URL_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_video_4, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_VIDEO_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_community_type_vote_5, LAYOUT_ITEM_LIST_COMMUNITY_TYPE_VOTE_5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_daily, LAYOUT_ITEM_LIST_DAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_day, LAYOUT_ITEM_LIST_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_amway_type, LAYOUT_ITEM_LIST_DISCOVER_AMWAY_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_rank_type, LAYOUT_ITEM_LIST_DISCOVER_RANK_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_ad_cover, LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_COVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_ad_picture_one, LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_ad_picture_three, LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_ad_picture_two, LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_ad_video, LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_banner_11, LAYOUT_ITEM_LIST_DISCOVER_TYPE_BANNER_11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_banner_15, LAYOUT_ITEM_LIST_DISCOVER_TYPE_BANNER_15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_cartoon_10, LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_cartoon_4, LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_cartoon_6, LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_cartoon_7, LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_cartoon_8, LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_discover_type_cartoon_9, LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_local_video, LAYOUT_ITEM_LIST_LOCAL_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_mix, LAYOUT_ITEM_LIST_MIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_rank, LAYOUT_ITEM_LIST_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_reply_detail_type_1, LAYOUT_ITEM_LIST_REPLY_DETAIL_TYPE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_reply_detail_type_2, LAYOUT_ITEM_LIST_REPLY_DETAIL_TYPE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchrelated_type, LAYOUT_ITEM_LIST_SEARCHRELATED_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_ad_type_cover, LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_COVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_ad_type_picture_one, LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_ad_type_picture_three, LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_ad_type_picture_two, LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_ad_type_video, LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_animation_type, LAYOUT_ITEM_LIST_SEARCHRESULT_ANIMATION_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_cartoon_type, LAYOUT_ITEM_LIST_SEARCHRESULT_CARTOON_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_outside_type, LAYOUT_ITEM_LIST_SEARCHRESULT_OUTSIDE_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_searchresult_person_type, LAYOUT_ITEM_LIST_SEARCHRESULT_PERSON_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_single, LAYOUT_ITEM_LIST_SINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_single_2, LAYOUT_ITEM_LIST_SINGLE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_six, LAYOUT_ITEM_LIST_SIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_six_every_item, LAYOUT_ITEM_LIST_SIX_EVERY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_today_type_ad_cover, LAYOUT_ITEM_LIST_TODAY_TYPE_AD_COVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_today_type_ad_picture_one, LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_today_type_ad_picture_three, LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_today_type_ad_picture_two, LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_today_type_ad_video, LAYOUT_ITEM_LIST_TODAY_TYPE_AD_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_type_ad_empty, LAYOUT_ITEM_LIST_TYPE_AD_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_album, LAYOUT_ITEM_PERSONAL_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_album_article, LAYOUT_ITEM_PERSONAL_ALBUM_ARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_layout, LAYOUT_ITEM_PHOTO_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pictures, LAYOUT_ITEM_PICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reader_comment_list_item, LAYOUT_ITEM_READER_COMMENT_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reader_similar, LAYOUT_ITEM_READER_SIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEM_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_login_for_history, LAYOUT_ITEM_TO_LOGIN_FOR_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_type, LAYOUT_ITEM_UPLOAD_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_list, LAYOUT_ITEM_VERTICAL_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_list_one, LAYOUT_ITEM_VERTICAL_LIST_ONE);
    // From here the keys are the layout_include_community_ layouts. Their constants omit the
    // repeated layout_ prefix, but the R.layout names keep it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_album, LAYOUT_INCLUDE_COMMUNITY_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_operate, LAYOUT_INCLUDE_COMMUNITY_OPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_picture_1, LAYOUT_INCLUDE_COMMUNITY_PICTURE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_picture_2, LAYOUT_INCLUDE_COMMUNITY_PICTURE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_picture_3, LAYOUT_INCLUDE_COMMUNITY_PICTURE_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_picture_4, LAYOUT_INCLUDE_COMMUNITY_PICTURE_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_picture_6, LAYOUT_INCLUDE_COMMUNITY_PICTURE_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_picture_9, LAYOUT_INCLUDE_COMMUNITY_PICTURE_9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_community_user, LAYOUT_INCLUDE_COMMUNITY_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_preview_item_picture, LAYOUT_UPLOAD_PREVIEW_ITEM_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_preview_item_video, LAYOUT_UPLOAD_PREVIEW_ITEM_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cartoon_reader_payment, LAYOUT_VIEW_CARTOON_READER_PAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_communitydetail_vote, LAYOUT_VIEW_COMMUNITYDETAIL_VOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit, LAYOUT_VIEW_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_today_topbar, LAYOUT_VIEW_TODAY_TOPBAR);
    // The last put stores 214. After this block the table holds one entry for every LAYOUT_
    // constant from 1 to 214.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEW_TOOLBAR);
  }

  /**
   * Builds bindings for local numbers 1 to 50: every activity_, ad_feed_standard_ and dialog_
   * layout, and the first seven fragment_ layouts. Each case accepts one exact tag string. On a
   * match it constructs the binding with the component and the root view; otherwise it throws
   * IllegalArgumentException, naming the layout and quoting the tag received. getDataBinder has
   * already rejected a null tag before calling here.
   */
  private final ViewDataBinding getBinderBatch1(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The cases run in numeric order, though Java does not require it. A case placed in the wrong
    // batch is never reached, because getDataBinder picks the batch from the number before this
    // switch runs.
    switch(layoutId) {
      // equals is called on the string literal, so a tag that is not a String, such as an Integer
      // set with setTag, simply fails the comparison and reaches the throw below. It never causes
      // a ClassCastException.
      case  LAYOUT_ACTIVITY_ABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new AppVersionBinding(bindingComponent, view);
        }
        // The message builds the tag with string concatenation, so a non-String tag shows its
        // toString value. A view tagged "layout/activity_about_1" is rejected here too, even
        // though its layout number matched.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ALL_COMMENTS: {
        if ("layout/activity_all_comments_0".equals(tag)) {
          return new CommentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_comments is invalid. Received: " + tag);
      }
      // activity_cartoon_detail and activity_single_comic (case 30) get different classes,
      // CartoonDetailBinding2 and CartoonDetailBindingImpl. Which one is built depends only on the
      // layout number.
      case  LAYOUT_ACTIVITY_CARTOON_DETAIL: {
        if ("layout/activity_cartoon_detail_0".equals(tag)) {
          return new CartoonDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CARTOON_H5_READER: {
        if ("layout/activity_cartoon_h5_reader_0".equals(tag)) {
          return new ActivityWebReaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_h5_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CARTOON_READER: {
        if ("layout/activity_cartoon_reader_0".equals(tag)) {
          return new CartoonReaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CHOICEWATCHTYPE: {
        if ("layout/activity_choicewatchtype_0".equals(tag)) {
          return new ImmerseLinearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choicewatchtype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMENTDETAIL: {
        if ("layout/activity_commentdetail_0".equals(tag)) {
          return new CommentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commentdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMUNITYDETAIL: {
        if ("layout/activity_communitydetail_0".equals(tag)) {
          return new ActivityCommunitydetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_communitydetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COMMUNITYTAG: {
        if ("layout/activity_communitytag_0".equals(tag)) {
          return new ActivityCommunitytagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_communitytag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DISCOVER_RANKDETAIL: {
        if ("layout/activity_discover_rankdetail_0".equals(tag)) {
          return new ActivityDiscoverRankdetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_rankdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DISCOVERMORE: {
        if ("layout/activity_discovermore_0".equals(tag)) {
          return new ActivityDiscovermoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovermore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_EDIT_USERINFO: {
        if ("layout/activity_edit_userinfo_0".equals(tag)) {
          return new ActivityEditUserinfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FIND_CARTOON: {
        if ("layout/activity_find_cartoon_0".equals(tag)) {
          return new ActivityFindCartoonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_cartoon is invalid. Received: " + tag);
      }
      // The class built need not share its layout's name: activity_graphic_immerse yields a
      // CommunityPostItemBinding, while item_graphic_picture (111) yields
      // GraphicImmerseBindingImpl. To trace a binding back to its layout, go by this switch.
      case  LAYOUT_ACTIVITY_GRAPHIC_IMMERSE: {
        if ("layout/activity_graphic_immerse_0".equals(tag)) {
          return new CommunityPostItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic_immerse is invalid. Received: " + tag);
      }
      // activity_label gets SearchBinding, and activity_search (case 27) gets SearchBinding2. The
      // suffix on the class name carries no meaning that the code relies on.
      case  LAYOUT_ACTIVITY_LABEL: {
        if ("layout/activity_label_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
      }
      // activity_login gets ImmerseFrameBinding, and fragment_login (67, in getBinderBatch2) gets
      // LoginFormBinding. The two login layouts share no binding class.
      case  LAYOUT_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ImmerseFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_new_album builds PostEditBinding, activity_writecomment (35) builds
      // PostEditBinding2 and activity_upload_url (32) builds ActivityPostEditBinding. Three
      // classes with near-identical names belong to three unrelated layouts.
      case  LAYOUT_ACTIVITY_NEW_ALBUM: {
        if ("layout/activity_new_album_0".equals(tag)) {
          return new PostEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PERSONAL_ALBUM: {
        if ("layout/activity_personal_album_0".equals(tag)) {
          return new CartoonChapterListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_album is invalid. Received: " + tag);
      }
      // activity_publish_preview takes the unsuffixed CartoonCommentDetailBinding. The suffixed
      // variants 2 and 3 belong to fragment_communitydetail_video and _vote in getBinderBatch2.
      case  LAYOUT_ACTIVITY_PUBLISH_PREVIEW: {
        if ("layout/activity_publish_preview_0".equals(tag)) {
          return new CartoonCommentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PUBLISH_VIDEO: {
        if ("layout/activity_publish_video_0".equals(tag)) {
          return new ActivityPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
      }
      // activity_publish_video_select builds LocalVideoBinding. The rows of item_list_local_video
      // (163) get a separate LocalVideoItemBinding in getBinderBatch4.
      case  LAYOUT_ACTIVITY_PUBLISH_VIDEO_SELECT: {
        if ("layout/activity_publish_video_select_0".equals(tag)) {
          return new LocalVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_video_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_QUALITY_GOODS: {
        if ("layout/activity_quality_goods_0".equals(tag)) {
          return new EmptyStateListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_goods is invalid. Received: " + tag);
      }
      // activity_recharge builds PayCenterBinding. The item_recharge layout (194) is handled
      // separately, in getBinderBatch4, with ItemRechargeBinding.
      case  LAYOUT_ACTIVITY_RECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new PayCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPLYDETAIL: {
        if ("layout/activity_replydetail_0".equals(tag)) {
          return new TitledListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_replydetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPORT_COMMUNITY: {
        if ("layout/activity_report_community_0".equals(tag)) {
          return new ActivityReportCommunityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELECTPICTUREWORDCOVERMODE: {
        if ("layout/activity_selectpicturewordcovermode_0".equals(tag)) {
          return new CoverModeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectpicturewordcovermode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_single_comic, number 30, is still in this batch, since (30 - 1) / 50 = 0. See
      // case 3 for the other comic-detail layout.
      case  LAYOUT_ACTIVITY_SINGLE_COMIC: {
        if ("layout/activity_single_comic_0".equals(tag)) {
          return new CartoonDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_UPLOAD_PICTURE: {
        if ("layout/activity_upload_picture_0".equals(tag)) {
          return new ArticlePublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_UPLOAD_URL: {
        if ("layout/activity_upload_url_0".equals(tag)) {
          return new ActivityPostEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_url is invalid. Received: " + tag);
      }
      // activity_vote builds AlbumEditBinding, and activity_vote_immerse (34) builds
      // PhotoVoteBinding. Neither class name contains the word vote in the same way as its layout.
      case  LAYOUT_ACTIVITY_VOTE: {
        if ("layout/activity_vote_0".equals(tag)) {
          return new AlbumEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VOTE_IMMERSE: {
        if ("layout/activity_vote_immerse_0".equals(tag)) {
          return new PhotoVoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_immerse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WRITECOMMENT: {
        if ("layout/activity_writecomment_0".equals(tag)) {
          return new PostEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_writecomment is invalid. Received: " + tag);
      }
      // The return type is ViewDataBinding, so CartoonDetailInfoAdapter must extend
      // ViewDataBinding for this line to compile, whatever its name suggests.
      case  LAYOUT_ACTIVITY_WRITESCORE: {
        if ("layout/activity_writescore_0".equals(tag)) {
          return new CartoonDetailInfoAdapter(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_writescore is invalid. Received: " + tag);
      }
      // This is the first of the five ad_feed_standard_ cases, 37 to 41. Their classes are
      // unrelated to the community, discover, search result and today ad classes built in later
      // batches.
      case  LAYOUT_AD_FEED_STANDARD_PICTURE_COVER: {
        if ("layout/ad_feed_standard_picture_cover_0".equals(tag)) {
          return new CoverLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_feed_standard_picture_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_AD_FEED_STANDARD_PICTURELIST_ONE: {
        if ("layout/ad_feed_standard_picturelist_one_0".equals(tag)) {
          return new AdPictureOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_feed_standard_picturelist_one is invalid. Received: " + tag);
      }
      case  LAYOUT_AD_FEED_STANDARD_PICTURELIST_THREE: {
        if ("layout/ad_feed_standard_picturelist_three_0".equals(tag)) {
          return new Picture3AdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_feed_standard_picturelist_three is invalid. Received: " + tag);
      }
      case  LAYOUT_AD_FEED_STANDARD_PICTURELIST_TWO: {
        if ("layout/ad_feed_standard_picturelist_two_0".equals(tag)) {
          return new AdPageTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_feed_standard_picturelist_two is invalid. Received: " + tag);
      }
      // Number 41 is the last ad_feed_standard_ case: the video variant builds VideoAdBindingImpl.
      case  LAYOUT_AD_FEED_STANDARD_VIDEO: {
        if ("layout/ad_feed_standard_video_0".equals(tag)) {
          return new VideoAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_feed_standard_video is invalid. Received: " + tag);
      }
      // The dialog_ cases, 42 and 43, build CartoonGroupBinding and CartoonListBindingImpl.
      case  LAYOUT_DIALOG_COMIC_RECOMMEND: {
        if ("layout/dialog_comic_recommend_0".equals(tag)) {
          return new CartoonGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comic_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_READER_COLLECT: {
        if ("layout/dialog_reader_collect_0".equals(tag)) {
          return new CartoonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reader_collect is invalid. Received: " + tag);
      }
      // This is the first fragment_ case. Numbers 44 to 50 are handled here, and the rest of the
      // group continues in getBinderBatch2.
      case  LAYOUT_FRAGMENT_ANIMATION: {
        if ("layout/fragment_animation_0".equals(tag)) {
          return new SearchWelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CARTOONDETAIL_CATALOG: {
        if ("layout/fragment_cartoondetail_catalog_0".equals(tag)) {
          return new CatalogListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cartoondetail_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CARTOONDETAIL_INFOR: {
        if ("layout/fragment_cartoondetail_infor_0".equals(tag)) {
          return new CommunityInfoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cartoondetail_infor is invalid. Received: " + tag);
      }
      // fragment_collect builds SortedListBinding, while item_collect (88) builds
      // BrowsingRecordItemBinding2 in getBinderBatch2.
      case  LAYOUT_FRAGMENT_COLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new SortedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new CommunityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // fragment_community_news takes ListStateBinding4. The other ListState classes go to the
      // search result fragments, 69, 70 and 73, in getBinderBatch2.
      case  LAYOUT_FRAGMENT_COMMUNITY_NEWS: {
        if ("layout/fragment_community_news_0".equals(tag)) {
          return new ListStateBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_news is invalid. Received: " + tag);
      }
      // This is the last case in this method. Its class, RecyclerStateBinding, has a sibling
      // RecyclerStateBinding2 used for fragment_communitylastlist (56).
      case  LAYOUT_FRAGMENT_COMMUNITYCOMPOSITELIST: {
        if ("layout/fragment_communitycompositelist_0".equals(tag)) {
          return new RecyclerStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitycompositelist is invalid. Received: " + tag);
      }
    }
    // This point is reached only for a number from 1 to 50 with no case. With the current
    // numbering getDataBinder never sends one here, but Java still requires a return after the
    // switch.
    return null;
  }

  /**
   * Builds bindings for 51 to 100: the fragment_ layouts from fragment_communitydetail_pictureword
   * onward, then the item_ layouts up to item_communitylist_vote_ongoing_picture. The tag check
   * and the failure are the same as in getBinderBatch1. Numbers outside this range fall through to
   * null.
   */
  private final ViewDataBinding getBinderBatch2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only numbers for which (n - 1) / 50 = 1 arrive here, so case labels below 51 or above 100
    // would never match.
    switch(layoutId) {
      // Number 51 is the first value here: (51 - 1) / 50 = 1. The four communitydetail fragments
      // that follow each get their own class.
      case  LAYOUT_FRAGMENT_COMMUNITYDETAIL_PICTUREWORD: {
        if ("layout/fragment_communitydetail_pictureword_0".equals(tag)) {
          return new CommunityDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitydetail_pictureword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITYDETAIL_URL: {
        if ("layout/fragment_communitydetail_url_0".equals(tag)) {
          return new CommunityDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitydetail_url is invalid. Received: " + tag);
      }
      // fragment_communitydetail_video builds CartoonCommentDetailBinding2, and the vote variant
      // just below builds CartoonCommentDetailBinding3. The words Cartoon and Comment in these
      // class names do not match the layout names.
      case  LAYOUT_FRAGMENT_COMMUNITYDETAIL_VIDEO: {
        if ("layout/fragment_communitydetail_video_0".equals(tag)) {
          return new CartoonCommentDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitydetail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITYDETAIL_VOTE: {
        if ("layout/fragment_communitydetail_vote_0".equals(tag)) {
          return new CartoonCommentDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitydetail_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITYFOLLOWLIST: {
        if ("layout/fragment_communityfollowlist_0".equals(tag)) {
          return new ListEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communityfollowlist is invalid. Received: " + tag);
      }
      // fragment_communitylastlist builds RecyclerStateBinding2. fragment_communitycompositelist,
      // number 50, builds the unsuffixed RecyclerStateBinding in getBinderBatch1.
      case  LAYOUT_FRAGMENT_COMMUNITYLASTLIST: {
        if ("layout/fragment_communitylastlist_0".equals(tag)) {
          return new RecyclerStateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitylastlist is invalid. Received: " + tag);
      }
      // fragment_communitytag builds RankListBinding, while activity_communitytag (9) builds
      // ActivityCommunitytagBinding in getBinderBatch1.
      case  LAYOUT_FRAGMENT_COMMUNITYTAG: {
        if ("layout/fragment_communitytag_0".equals(tag)) {
          return new RankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitytag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COMMUNITYTOPIC: {
        if ("layout/fragment_communitytopic_0".equals(tag)) {
          return new ListSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communitytopic is invalid. Received: " + tag);
      }
      // fragment_daily builds RecyclerLoadingBindingImpl, and fragment_today (75) builds
      // RecyclerWithLoadingBinding. Their names are similar, but they are two distinct classes.
      case  LAYOUT_FRAGMENT_DAILY: {
        if ("layout/fragment_daily_0".equals(tag)) {
          return new RecyclerLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_FINDCARTOON_LIST: {
        if ("layout/fragment_findcartoon_list_0".equals(tag)) {
          return new FragmentFindcartoonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_findcartoon_list is invalid. Received: " + tag);
      }
      // fragment_history builds ComicTabsBinding, while the three fragment_history_ variants that
      // follow each build a class named after their own layout.
      case  LAYOUT_FRAGMENT_HISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new ComicTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HISTORY_ANIM: {
        if ("layout/fragment_history_anim_0".equals(tag)) {
          return new FragmentHistoryAnimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HISTORY_ARTICLE: {
        if ("layout/fragment_history_article_0".equals(tag)) {
          return new FragmentHistoryArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HISTORY_COMIC: {
        if ("layout/fragment_history_comic_0".equals(tag)) {
          return new FragmentHistoryComicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_IMPORTANT: {
        if ("layout/fragment_important_0".equals(tag)) {
          return new WelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_important is invalid. Received: " + tag);
      }
      // fragment_login builds LoginFormBinding. activity_login (16) is served by getBinderBatch1
      // with ImmerseFrameBinding.
      case  LAYOUT_FRAGMENT_LOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_RANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new TabViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      // This is the first of five search result fragments, 69 to 73. animation, cartoon and person
      // build ListStateBinding, ListStateBinding2 and ListStateBinding3; community and outside
      // build LinearRecyclerStateBinding and EmptyRecyclerBinding.
      case  LAYOUT_FRAGMENT_SEARCHRESULT_ANIMATION: {
        if ("layout/fragment_searchresult_animation_0".equals(tag)) {
          return new ListStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchresult_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCHRESULT_CARTOON: {
        if ("layout/fragment_searchresult_cartoon_0".equals(tag)) {
          return new ListStateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchresult_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCHRESULT_COMMUNITY: {
        if ("layout/fragment_searchresult_community_0".equals(tag)) {
          return new LinearRecyclerStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchresult_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCHRESULT_OUTSIDE: {
        if ("layout/fragment_searchresult_outside_0".equals(tag)) {
          return new EmptyRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchresult_outside is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCHRESULT_PERSON: {
        if ("layout/fragment_searchresult_person_0".equals(tag)) {
          return new ListStateBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchresult_person is invalid. Received: " + tag);
      }
      // fragment_shelf builds FragmentTodayBinding, while fragment_today, the next case, builds
      // RecyclerWithLoadingBinding. Go by the case, not the class name.
      case  LAYOUT_FRAGMENT_SHELF: {
        if ("layout/fragment_shelf_0".equals(tag)) {
          return new FragmentTodayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_TODAY: {
        if ("layout/fragment_today_0".equals(tag)) {
          return new RecyclerWithLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
      }
      // This is the first item_ case: (76 - 1) / 50 = 1. The item_ cases continue through
      // getBinderBatch3 and getBinderBatch4.
      case  LAYOUT_ITEM_ADD_PICTURE: {
        if ("layout/item_add_picture_0".equals(tag)) {
          return new FrameLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_picture is invalid. Received: " + tag);
      }
      // item_album (77) builds AlbumItemBinding2, and item_personal_album (188) builds
      // AlbumItemBinding3 in getBinderBatch4.
      case  LAYOUT_ITEM_ALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new AlbumItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ANIM_BANNER: {
        if ("layout/item_anim_banner_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_anim_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ANIMATION_HISTORY: {
        if ("layout/item_animation_history_0".equals(tag)) {
          return new ItemAnimationHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_history is invalid. Received: " + tag);
      }
      // item_cartoon_chapter_directory builds ChapterItemBinding, and
      // item_cartoondetail_catalog_item_other (82) builds ChapterItemBinding2.
      case  LAYOUT_ITEM_CARTOON_CHAPTER_DIRECTORY: {
        if ("layout/item_cartoon_chapter_directory_0".equals(tag)) {
          return new ChapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_chapter_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CARTOONDETAIL_CATALOG_ITEM_HEAD: {
        if ("layout/item_cartoondetail_catalog_item_head_0".equals(tag)) {
          return new ItemSortOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_catalog_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CARTOONDETAIL_CATALOG_ITEM_OTHER: {
        if ("layout/item_cartoondetail_catalog_item_other_0".equals(tag)) {
          return new ChapterItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_catalog_item_other is invalid. Received: " + tag);
      }
      // item_cartoondetail_info_item_four builds HistoryRecommendBindingImpl, while
      // item_history_recommend (114, in getBinderBatch3) builds HistoryListBindingImpl. These
      // names are crossed, so go by the case.
      case  LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_FOUR: {
        if ("layout/item_cartoondetail_info_item_four_0".equals(tag)) {
          return new HistoryRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_four is invalid. Received: " + tag);
      }
      // item_cartoondetail_info_item_one builds CartoonScoreItemBinding.
      // item_list_allcomment_type_1 (117) builds the shorter-named CartoonScoreBinding in
      // getBinderBatch3.
      case  LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_ONE: {
        if ("layout/item_cartoondetail_info_item_one_0".equals(tag)) {
          return new CartoonScoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_THREE: {
        if ("layout/item_cartoondetail_info_item_three_0".equals(tag)) {
          return new CommentFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_three is invalid. Received: " + tag);
      }
      // The CartoonCommentItemBinding family is spread over three layouts: this one (86) gets
      // variant 3, item_list_commentdetail_type_1 (125) the unsuffixed class, and
      // item_list_allcomment_type_2 (118) variant 4.
      case  LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_TWO: {
        if ("layout/item_cartoondetail_info_item_two_0".equals(tag)) {
          return new CartoonCommentItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_two is invalid. Received: " + tag);
      }
      // The two_empty variant, 87, builds CommentWriteBinding, which is unrelated to the class
      // built for item_cartoondetail_info_item_two.
      case  LAYOUT_ITEM_CARTOONDETAIL_INFO_ITEM_TWO_EMPTY: {
        if ("layout/item_cartoondetail_info_item_two_empty_0".equals(tag)) {
          return new CommentWriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_two_empty is invalid. Received: " + tag);
      }
      // item_collect builds BrowsingRecordItemBinding2, and item_history (113) builds the
      // unsuffixed BrowsingRecordItemBinding.
      case  LAYOUT_ITEM_COLLECT: {
        if ("layout/item_collect_0".equals(tag)) {
          return new BrowsingRecordItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMIC_BANNER: {
        if ("layout/item_comic_banner_0".equals(tag)) {
          return new RoundImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_banner is invalid. Received: " + tag);
      }
      // item_comment_reply builds SpanTextBinding. item_list_reply_detail_type_2 (167) builds
      // SpanClickTextBindingImpl in getBinderBatch4.
      case  LAYOUT_ITEM_COMMENT_REPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new SpanTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      // item_community_image builds CommentContentBinding, and item_community_text (93) builds
      // CommentBinding.
      case  LAYOUT_ITEM_COMMUNITY_IMAGE: {
        if ("layout/item_community_image_0".equals(tag)) {
          return new CommentContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_image is invalid. Received: " + tag);
      }
      // item_community_rotaation_banner builds BannerItemBinding, while
      // item_list_community_type_rotation_banner_1 (142) builds RotationBannerBinding in
      // getBinderBatch3.
      case  LAYOUT_ITEM_COMMUNITY_ROTAATION_BANNER: {
        if ("layout/item_community_rotaation_banner_0".equals(tag)) {
          return new BannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_rotaation_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMMUNITY_TEXT: {
        if ("layout/item_community_text_0".equals(tag)) {
          return new CommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_community_text is invalid. Received: " + tag);
      }
      // This is the first of the eight vote option cases. The detail finish picture variant builds
      // VoteOptionBindingImpl, the list finish picture variant (98) builds VoteOptionItemBinding,
      // and item_graphic_vote_picture (112) builds VoteOptionItemBindingImpl.
      case  LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_FINISH_PICTURE: {
        if ("layout/item_communitydetail_vote_finish_picture_0".equals(tag)) {
          return new VoteOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitydetail_vote_finish_picture is invalid. Received: " + tag);
      }
      // The CommunityVoteOptionBinding family covers four layouts. The unsuffixed class goes to
      // detail finish word (95), Impl to detail ongoing picture (96), 2 to list finish word (99)
      // and 3 to list ongoing picture (100).
      case  LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_FINISH_WORD: {
        if ("layout/item_communitydetail_vote_finish_word_0".equals(tag)) {
          return new CommunityVoteOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitydetail_vote_finish_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_ONGOING_PICTURE: {
        if ("layout/item_communitydetail_vote_ongoing_picture_0".equals(tag)) {
          return new CommunityVoteOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitydetail_vote_ongoing_picture is invalid. Received: " + tag);
      }
      // Detail ongoing word (97) builds ItemCommunityVoteOptionBinding. Its list counterpart,
      // number 101, is handled in getBinderBatch3.
      case  LAYOUT_ITEM_COMMUNITYDETAIL_VOTE_ONGOING_WORD: {
        if ("layout/item_communitydetail_vote_ongoing_word_0".equals(tag)) {
          return new ItemCommunityVoteOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitydetail_vote_ongoing_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMMUNITYLIST_VOTE_FINISH_PICTURE: {
        if ("layout/item_communitylist_vote_finish_picture_0".equals(tag)) {
          return new VoteOptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitylist_vote_finish_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_COMMUNITYLIST_VOTE_FINISH_WORD: {
        if ("layout/item_communitylist_vote_finish_word_0".equals(tag)) {
          return new CommunityVoteOptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitylist_vote_finish_word is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this batch. Its sibling
      // item_communitylist_vote_ongoing_word, number 101, is handled in getBinderBatch3.
      case  LAYOUT_ITEM_COMMUNITYLIST_VOTE_ONGOING_PICTURE: {
        if ("layout/item_communitylist_vote_ongoing_picture_0".equals(tag)) {
          return new CommunityVoteOptionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitylist_vote_ongoing_picture is invalid. Received: " + tag);
      }
    }
    // As in getBinderBatch1, every number from 51 to 100 has a case, so getDataBinder never
    // reaches this return; Java still requires it.
    return null;
  }

  /**
   * Builds bindings for 101 to 150: the last vote layout, then the daily, discover, history, list
   * and community item layouts, up to item_list_discover_type_ad_cover. The tag check and the
   * failure are the same as in the other batches.
   */
  private final ViewDataBinding getBinderBatch3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only numbers with (n - 1) / 50 = 2 arrive here.
    switch(layoutId) {
      // Number 101 opens this batch. The layout is the last of the eight vote option layouts, and
      // it builds TextContentBinding.
      case  LAYOUT_ITEM_COMMUNITYLIST_VOTE_ONGOING_WORD: {
        if ("layout/item_communitylist_vote_ongoing_word_0".equals(tag)) {
          return new TextContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_communitylist_vote_ongoing_word is invalid. Received: " + tag);
      }
      // item_daily_day (102) builds DailyDayItemBinding2, and item_list_day (147) builds
      // DayItemBindingImpl further down this same method.
      case  LAYOUT_ITEM_DAILY_DAY: {
        if ("layout/item_daily_day_0".equals(tag)) {
          return new DailyDayItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_DISCOVER_MORE_TYPE1: {
        if ("layout/item_discover_more_type1_0".equals(tag)) {
          return new CartoonInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_more_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_DISCOVER_RANK_DETAIL_OTHER_RANK_LIST: {
        if ("layout/item_discover_rank_detail_other_rank_list_0".equals(tag)) {
          return new DiscoverRankDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_rank_detail_other_rank_list is invalid. Received: " + tag);
      }
      // The rank detail rows differ by type: type1 builds CartoonItemBinding2 and type2 (106)
      // builds OtherRankBinding. The other-rank-list layout (104) has its own class.
      case  LAYOUT_ITEM_DISCOVER_RANKDETAIL_TYPE1: {
        if ("layout/item_discover_rankdetail_type1_0".equals(tag)) {
          return new CartoonItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_rankdetail_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_DISCOVER_RANKDETAIL_TYPE2: {
        if ("layout/item_discover_rankdetail_type2_0".equals(tag)) {
          return new OtherRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_rankdetail_type2 is invalid. Received: " + tag);
      }
      // item_empty_for_history builds EmptyViewBinding, and item_to_login_for_history (195) builds
      // ToLoginHistoryItemBinding in getBinderBatch4.
      case  LAYOUT_ITEM_EMPTY_FOR_HISTORY: {
        if ("layout/item_empty_for_history_0".equals(tag)) {
          return new EmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_for_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_FINDCARTOON_DATA_ITEM: {
        if ("layout/item_findcartoon_data_item_0".equals(tag)) {
          return new CartoonInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_findcartoon_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_FOLDER_LAYOUT: {
        if ("layout/item_folder_layout_0".equals(tag)) {
          return new PhotoFolderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_layout is invalid. Received: " + tag);
      }
      // item_good_comments builds CommentReplyBinding. The similarly named CommentReplyItemBinding
      // and CommentReplyItemBinding2 go to item_list_commentdetail_type_2 (126) and
      // item_list_reply_detail_type_1 (166).
      case  LAYOUT_ITEM_GOOD_COMMENTS: {
        if ("layout/item_good_comments_0".equals(tag)) {
          return new CommentReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_good_comments is invalid. Received: " + tag);
      }
      // item_graphic_picture builds GraphicImmerseBindingImpl, although the layout named
      // activity_graphic_immerse (14) gets CommunityPostItemBinding.
      case  LAYOUT_ITEM_GRAPHIC_PICTURE: {
        if ("layout/item_graphic_picture_0".equals(tag)) {
          return new GraphicImmerseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_graphic_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_GRAPHIC_VOTE_PICTURE: {
        if ("layout/item_graphic_vote_picture_0".equals(tag)) {
          return new VoteOptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_graphic_vote_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_HISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new BrowsingRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // item_history_recommend builds HistoryListBindingImpl, while HistoryRecommendBindingImpl
      // belongs to item_cartoondetail_info_item_four (83).
      case  LAYOUT_ITEM_HISTORY_RECOMMEND: {
        if ("layout/item_history_recommend_0".equals(tag)) {
          return new HistoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_HISTORY_RECOMMEND_INCLUDE: {
        if ("layout/item_history_recommend_include_0".equals(tag)) {
          return new ItemHistoryRecommendIncludeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_recommend_include is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_ALBUM: {
        if ("layout/item_list_album_0".equals(tag)) {
          return new ItemListAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_album is invalid. Received: " + tag);
      }
      // item_list_allcomment_type_1 builds CartoonScoreBinding, and type_2 just below builds
      // CartoonCommentItemBinding4.
      case  LAYOUT_ITEM_LIST_ALLCOMMENT_TYPE_1: {
        if ("layout/item_list_allcomment_type_1_0".equals(tag)) {
          return new CartoonScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_allcomment_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_ALLCOMMENT_TYPE_2: {
        if ("layout/item_list_allcomment_type_2_0".equals(tag)) {
          return new CartoonCommentItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_allcomment_type_2 is invalid. Received: " + tag);
      }
      // item_list_anim_1_3 builds DiscoverMoreBinding. The activity_discovermore layout (11)
      // builds its own ActivityDiscovermoreBinding.
      case  LAYOUT_ITEM_LIST_ANIM_1_3: {
        if ("layout/item_list_anim_1_3_0".equals(tag)) {
          return new DiscoverMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_anim_1_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_ANIM_3: {
        if ("layout/item_list_anim_3_0".equals(tag)) {
          return new ItemListAnimBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_anim_3 is invalid. Received: " + tag);
      }
      // The AnimationItemBinding family spans three layouts: anim_4 gets the unsuffixed class,
      // anim_single (124) variant 3, and item_list_searchresult_animation_type (174) variant 2.
      case  LAYOUT_ITEM_LIST_ANIM_4: {
        if ("layout/item_list_anim_4_0".equals(tag)) {
          return new AnimationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_anim_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_ANIM_6: {
        if ("layout/item_list_anim_6_0".equals(tag)) {
          return new AnimationListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_anim_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_ANIM_BANNER: {
        if ("layout/item_list_anim_banner_0".equals(tag)) {
          return new BlockAnimationBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_anim_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_ANIM_SINGLE: {
        if ("layout/item_list_anim_single_0".equals(tag)) {
          return new AnimationItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_anim_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMENTDETAIL_TYPE_1: {
        if ("layout/item_list_commentdetail_type_1_0".equals(tag)) {
          return new CartoonCommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_commentdetail_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMENTDETAIL_TYPE_2: {
        if ("layout/item_list_commentdetail_type_2_0".equals(tag)) {
          return new CommentReplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_commentdetail_type_2 is invalid. Received: " + tag);
      }
      // item_list_community_follow_loginstate is an item layout, but it builds a class named
      // FragmentCommunityLoginTipBinding.
      case  LAYOUT_ITEM_LIST_COMMUNITY_FOLLOW_LOGINSTATE: {
        if ("layout/item_list_community_follow_loginstate_0".equals(tag)) {
          return new FragmentCommunityLoginTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_follow_loginstate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TOPIC_TYPE_TITLE: {
        if ("layout/item_list_community_topic_type_title_0".equals(tag)) {
          return new CommunityCoverItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_topic_type_title is invalid. Received: " + tag);
      }
      // This is the first of the five community feed ad cases, 129 to 133, each with its own
      // class. The cover variant builds AdFeedPictureBindingImpl.
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_COVER: {
        if ("layout/item_list_community_type_ad_cover_0".equals(tag)) {
          return new AdFeedPictureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_ad_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_ONE: {
        if ("layout/item_list_community_type_ad_picture_one_0".equals(tag)) {
          return new AdFeedStandardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_ad_picture_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_THREE: {
        if ("layout/item_list_community_type_ad_picture_three_0".equals(tag)) {
          return new AdFeedPictureListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_ad_picture_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_PICTURE_TWO: {
        if ("layout/item_list_community_type_ad_picture_two_0".equals(tag)) {
          return new ItemListCommunityTypeAdPictureTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_ad_picture_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_AD_VIDEO: {
        if ("layout/item_list_community_type_ad_video_0".equals(tag)) {
          return new AdVideoLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_ad_video is invalid. Received: " + tag);
      }
      // The tag ends in _0_0 because the layout's own name ends in _0. A view tagged with a single
      // trailing _0 is rejected here.
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_CARTOONCOMMENT_0: {
        if ("layout/item_list_community_type_cartooncomment_0_0".equals(tag)) {
          return new ItemCommunityListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_cartooncomment_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_HORN_BANNER_2: {
        if ("layout/item_list_community_type_horn_banner_2_0".equals(tag)) {
          return new CommunityHornBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_horn_banner_2 is invalid. Received: " + tag);
      }
      // This is the first of the six pictureword cases, 136 to 141. They build classes from two
      // families, CommunityListItemBinding and CommunityItemBinding, plus CommunityArticleBinding
      // for 3_3.
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_1: {
        if ("layout/item_list_community_type_pictureword_3_1_0".equals(tag)) {
          return new CommunityListItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_pictureword_3_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_2: {
        if ("layout/item_list_community_type_pictureword_3_2_0".equals(tag)) {
          return new CommunityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_pictureword_3_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_3: {
        if ("layout/item_list_community_type_pictureword_3_3_0".equals(tag)) {
          return new CommunityArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_pictureword_3_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_4: {
        if ("layout/item_list_community_type_pictureword_3_4_0".equals(tag)) {
          return new CommunityListItemBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_pictureword_3_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_6: {
        if ("layout/item_list_community_type_pictureword_3_6_0".equals(tag)) {
          return new CommunityItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_pictureword_3_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_PICTUREWORD_3_9: {
        if ("layout/item_list_community_type_pictureword_3_9_0".equals(tag)) {
          return new CommunityListItemBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_pictureword_3_9 is invalid. Received: " + tag);
      }
      // item_list_community_type_rotation_banner_1 builds RotationBannerBinding, which is distinct
      // from the BannerItemBinding built for item_community_rotaation_banner (92).
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_ROTATION_BANNER_1: {
        if ("layout/item_list_community_type_rotation_banner_1_0".equals(tag)) {
          return new RotationBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_rotation_banner_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_URL_6: {
        if ("layout/item_list_community_type_url_6_0".equals(tag)) {
          return new ItemListCommunityTypeUrl6Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_url_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_VIDEO_4: {
        if ("layout/item_list_community_type_video_4_0".equals(tag)) {
          return new CommunityListItemBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_video_4 is invalid. Received: " + tag);
      }
      // The vote_5 layout builds the unsuffixed CommunityListItemBinding, and
      // layout_include_community_operate (200) builds CommunityListItemBindingImpl in
      // getBinderBatch4.
      case  LAYOUT_ITEM_LIST_COMMUNITY_TYPE_VOTE_5: {
        if ("layout/item_list_community_type_vote_5_0".equals(tag)) {
          return new CommunityListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_community_type_vote_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DAILY: {
        if ("layout/item_list_daily_0".equals(tag)) {
          return new ComicCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DAY: {
        if ("layout/item_list_day_0".equals(tag)) {
          return new DayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_day is invalid. Received: " + tag);
      }
      // item_list_discover_amway_type builds BlockType8ItemBinding, and
      // item_list_discover_type_cartoon_8 (161) builds BlockType8Binding.
      case  LAYOUT_ITEM_LIST_DISCOVER_AMWAY_TYPE: {
        if ("layout/item_list_discover_amway_type_0".equals(tag)) {
          return new BlockType8ItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_amway_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_RANK_TYPE: {
        if ("layout/item_list_discover_rank_type_0".equals(tag)) {
          return new BlockDataType9RankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_rank_type is invalid. Received: " + tag);
      }
      // Number 150 is the last case here: (150 - 1) / 50 = 2. The other four discover ad layouts,
      // 151 to 154, are handled in getBinderBatch4.
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_COVER: {
        if ("layout/item_list_discover_type_ad_cover_0".equals(tag)) {
          return new FeedAdContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_ad_cover is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 150 has a case above, so getDataBinder never reaches this return;
    // Java still requires it.
    return null;
  }

  /**
   * Builds bindings for 151 to 200: the rest of the discover layouts, then the list, search
   * result, today ad, album, photo and upload items, and the first two include layouts. The tag
   * check and the failure are the same as in the other batches.
   */
  private final ViewDataBinding getBinderBatch4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only numbers with (n - 1) / 50 = 3 arrive here.
    switch(layoutId) {
      // Number 151 opens this batch: (151 - 1) / 50 = 3. It builds AdFeedBinding.
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_ONE: {
        if ("layout/item_list_discover_type_ad_picture_one_0".equals(tag)) {
          return new AdFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_ad_picture_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_THREE: {
        if ("layout/item_list_discover_type_ad_picture_three_0".equals(tag)) {
          return new AdFeedPictureListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_ad_picture_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_PICTURE_TWO: {
        if ("layout/item_list_discover_type_ad_picture_two_0".equals(tag)) {
          return new AdFeedStandardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_ad_picture_two is invalid. Received: " + tag);
      }
      // The AdFeedContainerBinding family is split across screens: discover ad video gets variant
      // 2, search result ad video (173) the unsuffixed class, and today ad picture two (185)
      // variant 3.
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_AD_VIDEO: {
        if ("layout/item_list_discover_type_ad_video_0".equals(tag)) {
          return new AdFeedContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_ad_video is invalid. Received: " + tag);
      }
      // The two discover banners differ: banner_11 builds BannerIconBindingImpl, and banner_15
      // (156) builds DiscoverBannerBinding2.
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_BANNER_11: {
        if ("layout/item_list_discover_type_banner_11_0".equals(tag)) {
          return new BannerIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_banner_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_BANNER_15: {
        if ("layout/item_list_discover_type_banner_15_0".equals(tag)) {
          return new DiscoverBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_banner_15 is invalid. Received: " + tag);
      }
      // cartoon_10 precedes cartoon_4 in both numbering and case order, because the layouts are
      // numbered by text order, where "10" sorts before "4".
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_10: {
        if ("layout/item_list_discover_type_cartoon_10_0".equals(tag)) {
          return new BlockCartoonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_10 is invalid. Received: " + tag);
      }
      // cartoon_4 builds CartoonBlockBindingImpl, and cartoon_7 (160) builds the unsuffixed
      // CartoonBlockBinding. cartoon_10 and cartoon_6 take the BlockCartoonBinding pair instead.
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_4: {
        if ("layout/item_list_discover_type_cartoon_4_0".equals(tag)) {
          return new CartoonBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_6: {
        if ("layout/item_list_discover_type_cartoon_6_0".equals(tag)) {
          return new BlockCartoonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_7: {
        if ("layout/item_list_discover_type_cartoon_7_0".equals(tag)) {
          return new CartoonBlockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_8: {
        if ("layout/item_list_discover_type_cartoon_8_0".equals(tag)) {
          return new BlockType8Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_8 is invalid. Received: " + tag);
      }
      // cartoon_9 builds BlockType9Binding, while item_list_discover_rank_type (149) builds
      // BlockDataType9RankListBinding in getBinderBatch3.
      case  LAYOUT_ITEM_LIST_DISCOVER_TYPE_CARTOON_9: {
        if ("layout/item_list_discover_type_cartoon_9_0".equals(tag)) {
          return new BlockType9Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_9 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_LOCAL_VIDEO: {
        if ("layout/item_list_local_video_0".equals(tag)) {
          return new LocalVideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_local_video is invalid. Received: " + tag);
      }
      // item_list_mix builds BlockItemBindingImpl, a name shared by no other layout here.
      case  LAYOUT_ITEM_LIST_MIX: {
        if ("layout/item_list_mix_0".equals(tag)) {
          return new BlockItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_mix is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_RANK: {
        if ("layout/item_list_rank_0".equals(tag)) {
          return new ComicRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_REPLY_DETAIL_TYPE_1: {
        if ("layout/item_list_reply_detail_type_1_0".equals(tag)) {
          return new CommentReplyItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_reply_detail_type_1 is invalid. Received: " + tag);
      }
      // item_list_reply_detail_type_2 builds SpanClickTextBindingImpl. item_comment_reply (90)
      // builds the non-click SpanTextBinding.
      case  LAYOUT_ITEM_LIST_REPLY_DETAIL_TYPE_2: {
        if ("layout/item_list_reply_detail_type_2_0".equals(tag)) {
          return new SpanClickTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_reply_detail_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRELATED_TYPE: {
        if ("layout/item_list_searchrelated_type_0".equals(tag)) {
          return new RelatedWordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchrelated_type is invalid. Received: " + tag);
      }
      // This is the first of the five search result ad cases, 169 to 173. Their classes come from
      // several AdFeed families that the discover and today ads also use.
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_COVER: {
        if ("layout/item_list_searchresult_ad_type_cover_0".equals(tag)) {
          return new ItemListSearchresultAdTypeCoverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_ad_type_cover is invalid. Received: " + tag);
      }
      // Search result picture_one builds AdFeedPictureListBinding5. Variants 2, 3 and 4 of that
      // class go to the discover, community and today picture_three ads.
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_ONE: {
        if ("layout/item_list_searchresult_ad_type_picture_one_0".equals(tag)) {
          return new AdFeedPictureListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_ad_type_picture_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_THREE: {
        if ("layout/item_list_searchresult_ad_type_picture_three_0".equals(tag)) {
          return new AdFeedPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_ad_type_picture_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_PICTURE_TWO: {
        if ("layout/item_list_searchresult_ad_type_picture_two_0".equals(tag)) {
          return new FeedPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_ad_type_picture_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_AD_TYPE_VIDEO: {
        if ("layout/item_list_searchresult_ad_type_video_0".equals(tag)) {
          return new AdFeedContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_ad_type_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_ANIMATION_TYPE: {
        if ("layout/item_list_searchresult_animation_type_0".equals(tag)) {
          return new AnimationItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_animation_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_CARTOON_TYPE: {
        if ("layout/item_list_searchresult_cartoon_type_0".equals(tag)) {
          return new CartoonInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_cartoon_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_OUTSIDE_TYPE: {
        if ("layout/item_list_searchresult_outside_type_0".equals(tag)) {
          return new CartoonOutsideItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_outside_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SEARCHRESULT_PERSON_TYPE: {
        if ("layout/item_list_searchresult_person_type_0".equals(tag)) {
          return new UserInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_searchresult_person_type is invalid. Received: " + tag);
      }
      // The CartoonCardBinding family spans three layouts: item_list_single gets variant 2,
      // item_list_six_every_item (181) variant 3, and item_vertical_list_one (198) the unsuffixed
      // class.
      case  LAYOUT_ITEM_LIST_SINGLE: {
        if ("layout/item_list_single_0".equals(tag)) {
          return new CartoonCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SINGLE_2: {
        if ("layout/item_list_single_2_0".equals(tag)) {
          return new CartoonListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_single_2 is invalid. Received: " + tag);
      }
      // item_list_six builds ItemCartoonListBinding, and its per-cell layout,
      // item_list_six_every_item, builds CartoonCardBinding3.
      case  LAYOUT_ITEM_LIST_SIX: {
        if ("layout/item_list_six_0".equals(tag)) {
          return new ItemCartoonListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_six is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_SIX_EVERY_ITEM: {
        if ("layout/item_list_six_every_item_0".equals(tag)) {
          return new CartoonCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_six_every_item is invalid. Received: " + tag);
      }
      // This is the first of the five today ad cases, 182 to 186. Its class,
      // AdFeedCoverBindingImpl, differs from the cover ad classes of the other screens.
      case  LAYOUT_ITEM_LIST_TODAY_TYPE_AD_COVER: {
        if ("layout/item_list_today_type_ad_cover_0".equals(tag)) {
          return new AdFeedCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_today_type_ad_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_ONE: {
        if ("layout/item_list_today_type_ad_picture_one_0".equals(tag)) {
          return new AdFeedStandardFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_today_type_ad_picture_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_THREE: {
        if ("layout/item_list_today_type_ad_picture_three_0".equals(tag)) {
          return new AdFeedPictureListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_today_type_ad_picture_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_TODAY_TYPE_AD_PICTURE_TWO: {
        if ("layout/item_list_today_type_ad_picture_two_0".equals(tag)) {
          return new AdFeedContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_today_type_ad_picture_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LIST_TODAY_TYPE_AD_VIDEO: {
        if ("layout/item_list_today_type_ad_video_0".equals(tag)) {
          return new AdVideoFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_today_type_ad_video is invalid. Received: " + tag);
      }
      // item_list_type_ad_empty builds SingleFrameBinding.
      case  LAYOUT_ITEM_LIST_TYPE_AD_EMPTY: {
        if ("layout/item_list_type_ad_empty_0".equals(tag)) {
          return new SingleFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_type_ad_empty is invalid. Received: " + tag);
      }
      // item_personal_album builds AlbumItemBinding3, and item_personal_album_article just below
      // builds ItemCommunityTagArticleBinding.
      case  LAYOUT_ITEM_PERSONAL_ALBUM: {
        if ("layout/item_personal_album_0".equals(tag)) {
          return new AlbumItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_PERSONAL_ALBUM_ARTICLE: {
        if ("layout/item_personal_album_article_0".equals(tag)) {
          return new ItemCommunityTagArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_album_article is invalid. Received: " + tag);
      }
      // item_photo_layout builds PhotoItemBinding. item_folder_layout (109) builds
      // PhotoFolderItemBinding in getBinderBatch3.
      case  LAYOUT_ITEM_PHOTO_LAYOUT: {
        if ("layout/item_photo_layout_0".equals(tag)) {
          return new PhotoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
      }
      // item_pictures builds ItemUploadPicBinding, while item_add_picture (76) builds
      // FrameLayoutBindingImpl in getBinderBatch2.
      case  LAYOUT_ITEM_PICTURES: {
        if ("layout/item_pictures_0".equals(tag)) {
          return new ItemUploadPicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_READER_COMMENT_LIST_ITEM: {
        if ("layout/item_reader_comment_list_item_0".equals(tag)) {
          return new ItemReaderCommentListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reader_comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_READER_SIMILAR: {
        if ("layout/item_reader_similar_0".equals(tag)) {
          return new ItemReaderSimilarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reader_similar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_RECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_TO_LOGIN_FOR_HISTORY: {
        if ("layout/item_to_login_for_history_0".equals(tag)) {
          return new ToLoginHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_login_for_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_UPLOAD_TYPE: {
        if ("layout/item_upload_type_0".equals(tag)) {
          return new ItemUploadTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_VERTICAL_LIST: {
        if ("layout/item_vertical_list_0".equals(tag)) {
          return new ItemVerticalListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_VERTICAL_LIST_ONE: {
        if ("layout/item_vertical_list_one_0".equals(tag)) {
          return new CartoonCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_list_one is invalid. Received: " + tag);
      }
      // layout_include_community_album, number 199, builds CommunityTagBinding. Its tag keeps the
      // full layout_ prefix: "layout/layout_include_community_album_0".
      case  LAYOUT_INCLUDE_COMMUNITY_ALBUM: {
        if ("layout/layout_include_community_album_0".equals(tag)) {
          return new CommunityTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_album is invalid. Received: " + tag);
      }
      // Number 200 is the last case here: (200 - 1) / 50 = 3. The remaining include layouts, from
      // 201 on, are handled in getBinderBatch5.
      case  LAYOUT_INCLUDE_COMMUNITY_OPERATE: {
        if ("layout/layout_include_community_operate_0".equals(tag)) {
          return new CommunityListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_operate is invalid. Received: " + tag);
      }
    }
    // Every number from 151 to 200 has a case above, so getDataBinder never reaches this return;
    // Java still requires it.
    return null;
  }

  /**
   * Builds bindings for 201 to 214: the community picture and user includes, the two upload
   * preview items and the five view_ layouts. Numbers 215 to 250 would also be sent here and would
   * return null, as no case exists for them.
   */
  private final ViewDataBinding getBinderBatch5(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only numbers with (n - 1) / 50 = 4 arrive here. Of 201 to 250, only 201 to 214 are in use.
    switch(layoutId) {
      // Number 201 opens this batch. Six community picture includes follow, numbered by their
      // suffixes 1, 2, 3, 4, 6 and 9.
      case  LAYOUT_INCLUDE_COMMUNITY_PICTURE_1: {
        if ("layout/layout_include_community_picture_1_0".equals(tag)) {
          return new CommunityListItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_picture_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_COMMUNITY_PICTURE_2: {
        if ("layout/layout_include_community_picture_2_0".equals(tag)) {
          return new CommunityListItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_picture_2 is invalid. Received: " + tag);
      }
      // picture_3 builds ItemCommunityListBinding, picture_6 (205) variant 2, and
      // item_list_community_type_cartooncomment_0 (134) variant 3.
      case  LAYOUT_INCLUDE_COMMUNITY_PICTURE_3: {
        if ("layout/layout_include_community_picture_3_0".equals(tag)) {
          return new ItemCommunityListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_picture_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_COMMUNITY_PICTURE_4: {
        if ("layout/layout_include_community_picture_4_0".equals(tag)) {
          return new CommunityListItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_picture_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_COMMUNITY_PICTURE_6: {
        if ("layout/layout_include_community_picture_6_0".equals(tag)) {
          return new ItemCommunityListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_picture_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE_COMMUNITY_PICTURE_9: {
        if ("layout/layout_include_community_picture_9_0".equals(tag)) {
          return new CommunityListItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_picture_9 is invalid. Received: " + tag);
      }
      // layout_include_community_user, number 207, builds UserFollowItemBinding.
      case  LAYOUT_INCLUDE_COMMUNITY_USER: {
        if ("layout/layout_include_community_user_0".equals(tag)) {
          return new UserFollowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_include_community_user is invalid. Received: " + tag);
      }
      // upload_preview_item_picture builds ScaleImageBindingImpl, and the video variant just below
      // builds VideoPlayerBinding.
      case  LAYOUT_UPLOAD_PREVIEW_ITEM_PICTURE: {
        if ("layout/upload_preview_item_picture_0".equals(tag)) {
          return new ScaleImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upload_preview_item_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOAD_PREVIEW_ITEM_VIDEO: {
        if ("layout/upload_preview_item_video_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upload_preview_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_CARTOON_READER_PAYMENT: {
        if ("layout/view_cartoon_reader_payment_0".equals(tag)) {
          return new MultiBuyPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cartoon_reader_payment is invalid. Received: " + tag);
      }
      // view_communitydetail_vote is one of the few layouts whose binding class name repeats the
      // layout name.
      case  LAYOUT_VIEW_COMMUNITYDETAIL_VOTE: {
        if ("layout/view_communitydetail_vote_0".equals(tag)) {
          return new ViewCommunitydetailVoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_communitydetail_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_EDIT: {
        if ("layout/view_edit_0".equals(tag)) {
          return new ComicEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_edit is invalid. Received: " + tag);
      }
      // view_today_topbar builds UserInfoBinding, and item_list_searchresult_person_type (177)
      // builds UserInfoItemBinding.
      case  LAYOUT_VIEW_TODAY_TOPBAR: {
        if ("layout/view_today_topbar_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_today_topbar is invalid. Received: " + tag);
      }
      // Number 214 is the last layout: (214 - 1) / 50 = 4. It builds ToolbarBinding2.
      case  LAYOUT_VIEW_TOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
    }
    // Every number from 201 to 214 has a case above. This return is reached only for 215 to 250,
    // which the table never produces.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and hands both to the batch that owns
   * the number. It returns null for a resource id this mapper does not know, which tells the
   * library the layout is not handled here. A known layout whose view has no tag throws
   * RuntimeException, and a wrong tag throws IllegalArgumentException from the batch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, the resource id of activity_about yields 1, while an id the table does not
    // hold, such as a layout from another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 214, so 0 is the only result that fails this test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of foreign
      // layouts are never checked here.
      final Object tag = view.getTag();
      // A known layout without a tag can match no tag string, so it fails here with a plain
      // RuntimeException before any batch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into batches of 50 to keep each method small
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 first keeps 50 in this batch: (50 - 1) / 50 = 0, whereas 50 / 50 would
        // give 1 and send it to the second batch.
        case 0: {
          return getBinderBatch1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 come here; for example, 75 gives (75 - 1) / 50 = 1.
        case 1: {
          return getBinderBatch2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 come here; for example, 101 gives 100 / 50 = 2.
        case 2: {
          return getBinderBatch3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 come here; for example, 200 gives 199 / 50 = 3.
        case 3: {
          return getBinderBatch4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250 come here, of which 201 to 214 exist; for example, 214 gives 213 / 50
        // = 4.
        case 4: {
          return getBinderBatch5(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This return is reached for a foreign layout (number 0), and would be reached for any number
    // of 251 or more, whose quotient has no case above.
    return null;
  }

  /**
   * The array form is the library's path for layouts that inflate to more than one root view. It
   * returns null for a null or empty array. For a known layout it requires the first view to carry
   * a tag and throws if not. Every path that does not throw returns null, so no layout here gets a
   * binding this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check protects the views[0] read below from NullPointerException and
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view form. A result of 0 skips the tag check, so a
    // foreign layout never throws here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for foreign layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout resource id, not into a local number. Null and
   * unknown tags both give 0. For example, "layout/activity_about_0" gives
   * R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP would then turn into 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // With no null key stored, HashMap.get(null) would also give null here. The explicit check
    // returns 0 without touching the map, and without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block. Its 214
    // entries are therefore built only when a tag is first resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is tested first. The
    // conditional then yields an int either way.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name using InnerBrLookup. An id with no entry gives null rather
   * than an exception, because SparseArray.get returns null for a missing key. For example, 6
   * gives "data" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int id) {
    // As with getLayoutId, the first call loads InnerBrLookup and fills its table. Later calls
    // only read it.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns a new list holding one new DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. The library consults the mappers returned here
   * alongside this one, so ids that this class does not know can still be resolved. Each call
   * builds fresh objects. The capacity of 1 matches the single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table that turns property ids into names; only convertBrIdToString reads it. As a
   * nested static class, its initializer runs on first access, not when AppDataBinderMapper itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The table holds 80 entries, keys 0 to 79 with no gaps. The constructor argument is an
     * initial capacity, not a limit, so a key added past it still fits.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Key 0 holds "_all", the data binding name used when a change applies to every property
      // rather than to one.
      sKeys.put(0, "_all");
      // Key 1 is "userInfo" and key 65 is "userinfo". Names are case-sensitive, so these are two
      // different properties with two different ids.
      sKeys.put(1, "userInfo");
      sKeys.put(2, "articleNums");
      sKeys.put(3, "selectData");
      sKeys.put(4, "appVersion");
      sKeys.put(5, "select");
      sKeys.put(6, "data");
      sKeys.put(7, "typeIndex");
      // Key 8 is "coverMode" and key 56 is "covermode". As with the userInfo pair, they differ
      // only in case and are kept apart.
      sKeys.put(8, "coverMode");
      sKeys.put(9, "listener");
      sKeys.put(10, "allVote");
      sKeys.put(11, "durCommentReply");
      sKeys.put(12, "cartoonInfo");
      sKeys.put(13, "rid");
      sKeys.put(14, "type");
      sKeys.put(15, "taglist");
      sKeys.put(16, "cacheAdData");
      sKeys.put(17, "maxTitleLength");
      sKeys.put(18, "rank");
      sKeys.put(19, "from");
      // Names here are plain property names, stored exactly as given. convertBrIdToString returns
      // them unchanged, so id 20 gives "createTimeStr".
      sKeys.put(20, "createTimeStr");
      sKeys.put(21, "info");
      sKeys.put(22, "cache");
      sKeys.put(23, "maxContentLength");
      sKeys.put(24, "viewmodel");
      sKeys.put(25, "edit");
      sKeys.put(26, "followStatus");
      sKeys.put(27, "datas");
      sKeys.put(28, "isCollect");
      sKeys.put(29, "blockitem");
      sKeys.put(30, "sort");
      sKeys.put(31, "rankPosition");
      sKeys.put(32, "pictureCount");
      sKeys.put(33, "editBean");
      sKeys.put(34, "push");
      sKeys.put(35, "cartoonName");
      sKeys.put(36, "fullScreen");
      sKeys.put(37, "toLogin");
      sKeys.put(38, "displayType");
      sKeys.put(39, "adId");
      sKeys.put(40, "selectLabelLength");
      sKeys.put(41, "showToLogin");
      sKeys.put(42, "lowNet");
      sKeys.put(43, "adListCacheKey");
      sKeys.put(44, "name");
      sKeys.put(45, "position");
      sKeys.put(46, "collect");
      sKeys.put(47, "topViewShow");
      sKeys.put(48, "reportName");
      sKeys.put(49, "isLast");
      sKeys.put(50, "origin");
      sKeys.put(51, "icon");
      sKeys.put(52, "privacy");
      sKeys.put(53, "pictures");
      sKeys.put(54, "localVideoCover");
      sKeys.put(55, "isLogin");
      sKeys.put(56, "covermode");
      sKeys.put(57, "albumIcon");
      sKeys.put(58, "hotLabelLength");
      sKeys.put(59, "labelSize");
      sKeys.put(60, "commendDetail");
      sKeys.put(61, "end");
      sKeys.put(62, "key");
      sKeys.put(63, "cartoonCommentDetail");
      sKeys.put(64, "clickListener");
      // This is the lowercase twin of key 1. Looking up 65 gives "userinfo" and never "userInfo".
      sKeys.put(65, "userinfo");
      sKeys.put(66, "localVideo");
      sKeys.put(67, "album");
      sKeys.put(68, "showDesc");
      sKeys.put(69, "articleId");
      sKeys.put(70, "albumBean");
      sKeys.put(71, "isSelect");
      sKeys.put(72, "tagName");
      sKeys.put(73, "url");
      sKeys.put(74, "isShow");
      sKeys.put(75, "adListCacheDatas");
      sKeys.put(76, "voteData");
      sKeys.put(77, "hideMore");
      sKeys.put(78, "bottomViewShow");
      // The highest key is 79, so convertBrIdToString(80) or any larger id returns null.
      sKeys.put(79, "account");
    }
  }

  /**
   * Holds the table that turns tag strings into resource ids; only getLayoutId reads it, and it is
   * built on first access like InnerBrLookup. Its keys must match, character for character, the
   * literals the batch methods compare tags against. A key spelled differently there would resolve
   * here to a layout id, but getDataBinder would then throw IllegalArgumentException for that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so a result from
     * getLayoutId can be passed straight to getDataBinder as its layoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // Every key is "layout/" plus the layout name plus "_0". The batch methods accept only that
      // form, and no other suffix is registered here.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_all_comments_0", R.layout.activity_all_comments);
      sKeys.put("layout/activity_cartoon_detail_0", R.layout.activity_cartoon_detail);
      sKeys.put("layout/activity_cartoon_h5_reader_0", R.layout.activity_cartoon_h5_reader);
      sKeys.put("layout/activity_cartoon_reader_0", R.layout.activity_cartoon_reader);
      sKeys.put("layout/activity_choicewatchtype_0", R.layout.activity_choicewatchtype);
      sKeys.put("layout/activity_commentdetail_0", R.layout.activity_commentdetail);
      sKeys.put("layout/activity_communitydetail_0", R.layout.activity_communitydetail);
      sKeys.put("layout/activity_communitytag_0", R.layout.activity_communitytag);
      sKeys.put("layout/activity_discover_rankdetail_0", R.layout.activity_discover_rankdetail);
      sKeys.put("layout/activity_discovermore_0", R.layout.activity_discovermore);
      sKeys.put("layout/activity_edit_userinfo_0", R.layout.activity_edit_userinfo);
      sKeys.put("layout/activity_find_cartoon_0", R.layout.activity_find_cartoon);
      sKeys.put("layout/activity_graphic_immerse_0", R.layout.activity_graphic_immerse);
      sKeys.put("layout/activity_label_0", R.layout.activity_label);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_album_0", R.layout.activity_new_album);
      sKeys.put("layout/activity_personal_album_0", R.layout.activity_personal_album);
      sKeys.put("layout/activity_publish_preview_0", R.layout.activity_publish_preview);
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      sKeys.put("layout/activity_publish_video_select_0", R.layout.activity_publish_video_select);
      sKeys.put("layout/activity_quality_goods_0", R.layout.activity_quality_goods);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_replydetail_0", R.layout.activity_replydetail);
      sKeys.put("layout/activity_report_community_0", R.layout.activity_report_community);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selectpicturewordcovermode_0", R.layout.activity_selectpicturewordcovermode);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_single_comic_0", R.layout.activity_single_comic);
      sKeys.put("layout/activity_upload_picture_0", R.layout.activity_upload_picture);
      sKeys.put("layout/activity_upload_url_0", R.layout.activity_upload_url);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_vote_immerse_0", R.layout.activity_vote_immerse);
      sKeys.put("layout/activity_writecomment_0", R.layout.activity_writecomment);
      sKeys.put("layout/activity_writescore_0", R.layout.activity_writescore);
      // The ad_feed_standard_ tags map to the ids whose local numbers are 37 to 41. Their order
      // here follows the numbering, though a HashMap does not depend on it.
      sKeys.put("layout/ad_feed_standard_picture_cover_0", R.layout.ad_feed_standard_picture_cover);
      sKeys.put("layout/ad_feed_standard_picturelist_one_0", R.layout.ad_feed_standard_picturelist_one);
      sKeys.put("layout/ad_feed_standard_picturelist_three_0", R.layout.ad_feed_standard_picturelist_three);
      sKeys.put("layout/ad_feed_standard_picturelist_two_0", R.layout.ad_feed_standard_picturelist_two);
      sKeys.put("layout/ad_feed_standard_video_0", R.layout.ad_feed_standard_video);
      sKeys.put("layout/dialog_comic_recommend_0", R.layout.dialog_comic_recommend);
      sKeys.put("layout/dialog_reader_collect_0", R.layout.dialog_reader_collect);
      sKeys.put("layout/fragment_animation_0", R.layout.fragment_animation);
      sKeys.put("layout/fragment_cartoondetail_catalog_0", R.layout.fragment_cartoondetail_catalog);
      sKeys.put("layout/fragment_cartoondetail_infor_0", R.layout.fragment_cartoondetail_infor);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_news_0", R.layout.fragment_community_news);
      sKeys.put("layout/fragment_communitycompositelist_0", R.layout.fragment_communitycompositelist);
      sKeys.put("layout/fragment_communitydetail_pictureword_0", R.layout.fragment_communitydetail_pictureword);
      sKeys.put("layout/fragment_communitydetail_url_0", R.layout.fragment_communitydetail_url);
      sKeys.put("layout/fragment_communitydetail_video_0", R.layout.fragment_communitydetail_video);
      sKeys.put("layout/fragment_communitydetail_vote_0", R.layout.fragment_communitydetail_vote);
      sKeys.put("layout/fragment_communityfollowlist_0", R.layout.fragment_communityfollowlist);
      sKeys.put("layout/fragment_communitylastlist_0", R.layout.fragment_communitylastlist);
      sKeys.put("layout/fragment_communitytag_0", R.layout.fragment_communitytag);
      sKeys.put("layout/fragment_communitytopic_0", R.layout.fragment_communitytopic);
      sKeys.put("layout/fragment_daily_0", R.layout.fragment_daily);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_findcartoon_list_0", R.layout.fragment_findcartoon_list);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_anim_0", R.layout.fragment_history_anim);
      sKeys.put("layout/fragment_history_article_0", R.layout.fragment_history_article);
      sKeys.put("layout/fragment_history_comic_0", R.layout.fragment_history_comic);
      sKeys.put("layout/fragment_important_0", R.layout.fragment_important);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_searchresult_animation_0", R.layout.fragment_searchresult_animation);
      sKeys.put("layout/fragment_searchresult_cartoon_0", R.layout.fragment_searchresult_cartoon);
      sKeys.put("layout/fragment_searchresult_community_0", R.layout.fragment_searchresult_community);
      sKeys.put("layout/fragment_searchresult_outside_0", R.layout.fragment_searchresult_outside);
      sKeys.put("layout/fragment_searchresult_person_0", R.layout.fragment_searchresult_person);
      sKeys.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
      sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
      sKeys.put("layout/item_add_picture_0", R.layout.item_add_picture);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_anim_banner_0", R.layout.item_anim_banner);
      sKeys.put("layout/item_animation_history_0", R.layout.item_animation_history);
      sKeys.put("layout/item_cartoon_chapter_directory_0", R.layout.item_cartoon_chapter_directory);
      sKeys.put("layout/item_cartoondetail_catalog_item_head_0", R.layout.item_cartoondetail_catalog_item_head);
      sKeys.put("layout/item_cartoondetail_catalog_item_other_0", R.layout.item_cartoondetail_catalog_item_other);
      sKeys.put("layout/item_cartoondetail_info_item_four_0", R.layout.item_cartoondetail_info_item_four);
      sKeys.put("layout/item_cartoondetail_info_item_one_0", R.layout.item_cartoondetail_info_item_one);
      sKeys.put("layout/item_cartoondetail_info_item_three_0", R.layout.item_cartoondetail_info_item_three);
      sKeys.put("layout/item_cartoondetail_info_item_two_0", R.layout.item_cartoondetail_info_item_two);
      sKeys.put("layout/item_cartoondetail_info_item_two_empty_0", R.layout.item_cartoondetail_info_item_two_empty);
      sKeys.put("layout/item_collect_0", R.layout.item_collect);
      sKeys.put("layout/item_comic_banner_0", R.layout.item_comic_banner);
      sKeys.put("layout/item_comment_reply_0", R.layout.item_comment_reply);
      sKeys.put("layout/item_community_image_0", R.layout.item_community_image);
      sKeys.put("layout/item_community_rotaation_banner_0", R.layout.item_community_rotaation_banner);
      sKeys.put("layout/item_community_text_0", R.layout.item_community_text);
      sKeys.put("layout/item_communitydetail_vote_finish_picture_0", R.layout.item_communitydetail_vote_finish_picture);
      sKeys.put("layout/item_communitydetail_vote_finish_word_0", R.layout.item_communitydetail_vote_finish_word);
      sKeys.put("layout/item_communitydetail_vote_ongoing_picture_0", R.layout.item_communitydetail_vote_ongoing_picture);
      sKeys.put("layout/item_communitydetail_vote_ongoing_word_0", R.layout.item_communitydetail_vote_ongoing_word);
      sKeys.put("layout/item_communitylist_vote_finish_picture_0", R.layout.item_communitylist_vote_finish_picture);
      sKeys.put("layout/item_communitylist_vote_finish_word_0", R.layout.item_communitylist_vote_finish_word);
      sKeys.put("layout/item_communitylist_vote_ongoing_picture_0", R.layout.item_communitylist_vote_ongoing_picture);
      sKeys.put("layout/item_communitylist_vote_ongoing_word_0", R.layout.item_communitylist_vote_ongoing_word);
      sKeys.put("layout/item_daily_day_0", R.layout.item_daily_day);
      sKeys.put("layout/item_discover_more_type1_0", R.layout.item_discover_more_type1);
      sKeys.put("layout/item_discover_rank_detail_other_rank_list_0", R.layout.item_discover_rank_detail_other_rank_list);
      sKeys.put("layout/item_discover_rankdetail_type1_0", R.layout.item_discover_rankdetail_type1);
      sKeys.put("layout/item_discover_rankdetail_type2_0", R.layout.item_discover_rankdetail_type2);
      sKeys.put("layout/item_empty_for_history_0", R.layout.item_empty_for_history);
      sKeys.put("layout/item_findcartoon_data_item_0", R.layout.item_findcartoon_data_item);
      sKeys.put("layout/item_folder_layout_0", R.layout.item_folder_layout);
      sKeys.put("layout/item_good_comments_0", R.layout.item_good_comments);
      sKeys.put("layout/item_graphic_picture_0", R.layout.item_graphic_picture);
      sKeys.put("layout/item_graphic_vote_picture_0", R.layout.item_graphic_vote_picture);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_history_recommend_0", R.layout.item_history_recommend);
      sKeys.put("layout/item_history_recommend_include_0", R.layout.item_history_recommend_include);
      sKeys.put("layout/item_list_album_0", R.layout.item_list_album);
      sKeys.put("layout/item_list_allcomment_type_1_0", R.layout.item_list_allcomment_type_1);
      sKeys.put("layout/item_list_allcomment_type_2_0", R.layout.item_list_allcomment_type_2);
      sKeys.put("layout/item_list_anim_1_3_0", R.layout.item_list_anim_1_3);
      sKeys.put("layout/item_list_anim_3_0", R.layout.item_list_anim_3);
      sKeys.put("layout/item_list_anim_4_0", R.layout.item_list_anim_4);
      sKeys.put("layout/item_list_anim_6_0", R.layout.item_list_anim_6);
      sKeys.put("layout/item_list_anim_banner_0", R.layout.item_list_anim_banner);
      sKeys.put("layout/item_list_anim_single_0", R.layout.item_list_anim_single);
      sKeys.put("layout/item_list_commentdetail_type_1_0", R.layout.item_list_commentdetail_type_1);
      sKeys.put("layout/item_list_commentdetail_type_2_0", R.layout.item_list_commentdetail_type_2);
      sKeys.put("layout/item_list_community_follow_loginstate_0", R.layout.item_list_community_follow_loginstate);
      sKeys.put("layout/item_list_community_topic_type_title_0", R.layout.item_list_community_topic_type_title);
      sKeys.put("layout/item_list_community_type_ad_cover_0", R.layout.item_list_community_type_ad_cover);
      sKeys.put("layout/item_list_community_type_ad_picture_one_0", R.layout.item_list_community_type_ad_picture_one);
      sKeys.put("layout/item_list_community_type_ad_picture_three_0", R.layout.item_list_community_type_ad_picture_three);
      sKeys.put("layout/item_list_community_type_ad_picture_two_0", R.layout.item_list_community_type_ad_picture_two);
      sKeys.put("layout/item_list_community_type_ad_video_0", R.layout.item_list_community_type_ad_video);
      // The layout name already ends in _0, which gives the _0_0 key. With one _0 removed, the
      // string would match nothing and getLayoutId would return 0.
      sKeys.put("layout/item_list_community_type_cartooncomment_0_0", R.layout.item_list_community_type_cartooncomment_0);
      sKeys.put("layout/item_list_community_type_horn_banner_2_0", R.layout.item_list_community_type_horn_banner_2);
      sKeys.put("layout/item_list_community_type_pictureword_3_1_0", R.layout.item_list_community_type_pictureword_3_1);
      sKeys.put("layout/item_list_community_type_pictureword_3_2_0", R.layout.item_list_community_type_pictureword_3_2);
      sKeys.put("layout/item_list_community_type_pictureword_3_3_0", R.layout.item_list_community_type_pictureword_3_3);
      sKeys.put("layout/item_list_community_type_pictureword_3_4_0", R.layout.item_list_community_type_pictureword_3_4);
      sKeys.put("layout/item_list_community_type_pictureword_3_6_0", R.layout.item_list_community_type_pictureword_3_6);
      sKeys.put("layout/item_list_community_type_pictureword_3_9_0", R.layout.item_list_community_type_pictureword_3_9);
      sKeys.put("layout/item_list_community_type_rotation_banner_1_0", R.layout.item_list_community_type_rotation_banner_1);
      sKeys.put("layout/item_list_community_type_url_6_0", R.layout.item_list_community_type_url_6);
      sKeys.put("layout/item_list_community_type_video_4_0", R.layout.item_list_community_type_video_4);
      sKeys.put("layout/item_list_community_type_vote_5_0", R.layout.item_list_community_type_vote_5);
      sKeys.put("layout/item_list_daily_0", R.layout.item_list_daily);
      sKeys.put("layout/item_list_day_0", R.layout.item_list_day);
      sKeys.put("layout/item_list_discover_amway_type_0", R.layout.item_list_discover_amway_type);
      sKeys.put("layout/item_list_discover_rank_type_0", R.layout.item_list_discover_rank_type);
      sKeys.put("layout/item_list_discover_type_ad_cover_0", R.layout.item_list_discover_type_ad_cover);
      sKeys.put("layout/item_list_discover_type_ad_picture_one_0", R.layout.item_list_discover_type_ad_picture_one);
      sKeys.put("layout/item_list_discover_type_ad_picture_three_0", R.layout.item_list_discover_type_ad_picture_three);
      sKeys.put("layout/item_list_discover_type_ad_picture_two_0", R.layout.item_list_discover_type_ad_picture_two);
      sKeys.put("layout/item_list_discover_type_ad_video_0", R.layout.item_list_discover_type_ad_video);
      sKeys.put("layout/item_list_discover_type_banner_11_0", R.layout.item_list_discover_type_banner_11);
      sKeys.put("layout/item_list_discover_type_banner_15_0", R.layout.item_list_discover_type_banner_15);
      sKeys.put("layout/item_list_discover_type_cartoon_10_0", R.layout.item_list_discover_type_cartoon_10);
      sKeys.put("layout/item_list_discover_type_cartoon_4_0", R.layout.item_list_discover_type_cartoon_4);
      sKeys.put("layout/item_list_discover_type_cartoon_6_0", R.layout.item_list_discover_type_cartoon_6);
      sKeys.put("layout/item_list_discover_type_cartoon_7_0", R.layout.item_list_discover_type_cartoon_7);
      sKeys.put("layout/item_list_discover_type_cartoon_8_0", R.layout.item_list_discover_type_cartoon_8);
      sKeys.put("layout/item_list_discover_type_cartoon_9_0", R.layout.item_list_discover_type_cartoon_9);
      sKeys.put("layout/item_list_local_video_0", R.layout.item_list_local_video);
      sKeys.put("layout/item_list_mix_0", R.layout.item_list_mix);
      sKeys.put("layout/item_list_rank_0", R.layout.item_list_rank);
      sKeys.put("layout/item_list_reply_detail_type_1_0", R.layout.item_list_reply_detail_type_1);
      sKeys.put("layout/item_list_reply_detail_type_2_0", R.layout.item_list_reply_detail_type_2);
      sKeys.put("layout/item_list_searchrelated_type_0", R.layout.item_list_searchrelated_type);
      sKeys.put("layout/item_list_searchresult_ad_type_cover_0", R.layout.item_list_searchresult_ad_type_cover);
      sKeys.put("layout/item_list_searchresult_ad_type_picture_one_0", R.layout.item_list_searchresult_ad_type_picture_one);
      sKeys.put("layout/item_list_searchresult_ad_type_picture_three_0", R.layout.item_list_searchresult_ad_type_picture_three);
      sKeys.put("layout/item_list_searchresult_ad_type_picture_two_0", R.layout.item_list_searchresult_ad_type_picture_two);
      sKeys.put("layout/item_list_searchresult_ad_type_video_0", R.layout.item_list_searchresult_ad_type_video);
      sKeys.put("layout/item_list_searchresult_animation_type_0", R.layout.item_list_searchresult_animation_type);
      sKeys.put("layout/item_list_searchresult_cartoon_type_0", R.layout.item_list_searchresult_cartoon_type);
      sKeys.put("layout/item_list_searchresult_outside_type_0", R.layout.item_list_searchresult_outside_type);
      sKeys.put("layout/item_list_searchresult_person_type_0", R.layout.item_list_searchresult_person_type);
      sKeys.put("layout/item_list_single_0", R.layout.item_list_single);
      sKeys.put("layout/item_list_single_2_0", R.layout.item_list_single_2);
      sKeys.put("layout/item_list_six_0", R.layout.item_list_six);
      sKeys.put("layout/item_list_six_every_item_0", R.layout.item_list_six_every_item);
      sKeys.put("layout/item_list_today_type_ad_cover_0", R.layout.item_list_today_type_ad_cover);
      sKeys.put("layout/item_list_today_type_ad_picture_one_0", R.layout.item_list_today_type_ad_picture_one);
      sKeys.put("layout/item_list_today_type_ad_picture_three_0", R.layout.item_list_today_type_ad_picture_three);
      sKeys.put("layout/item_list_today_type_ad_picture_two_0", R.layout.item_list_today_type_ad_picture_two);
      sKeys.put("layout/item_list_today_type_ad_video_0", R.layout.item_list_today_type_ad_video);
      sKeys.put("layout/item_list_type_ad_empty_0", R.layout.item_list_type_ad_empty);
      sKeys.put("layout/item_personal_album_0", R.layout.item_personal_album);
      sKeys.put("layout/item_personal_album_article_0", R.layout.item_personal_album_article);
      sKeys.put("layout/item_photo_layout_0", R.layout.item_photo_layout);
      sKeys.put("layout/item_pictures_0", R.layout.item_pictures);
      sKeys.put("layout/item_reader_comment_list_item_0", R.layout.item_reader_comment_list_item);
      sKeys.put("layout/item_reader_similar_0", R.layout.item_reader_similar);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_to_login_for_history_0", R.layout.item_to_login_for_history);
      sKeys.put("layout/item_upload_type_0", R.layout.item_upload_type);
      sKeys.put("layout/item_vertical_list_0", R.layout.item_vertical_list);
      sKeys.put("layout/item_vertical_list_one_0", R.layout.item_vertical_list_one);
      // From here the keys keep the layout_ prefix of the file name, so these tags start with
      // "layout/layout_include_".
      sKeys.put("layout/layout_include_community_album_0", R.layout.layout_include_community_album);
      sKeys.put("layout/layout_include_community_operate_0", R.layout.layout_include_community_operate);
      sKeys.put("layout/layout_include_community_picture_1_0", R.layout.layout_include_community_picture_1);
      sKeys.put("layout/layout_include_community_picture_2_0", R.layout.layout_include_community_picture_2);
      sKeys.put("layout/layout_include_community_picture_3_0", R.layout.layout_include_community_picture_3);
      sKeys.put("layout/layout_include_community_picture_4_0", R.layout.layout_include_community_picture_4);
      sKeys.put("layout/layout_include_community_picture_6_0", R.layout.layout_include_community_picture_6);
      sKeys.put("layout/layout_include_community_picture_9_0", R.layout.layout_include_community_picture_9);
      sKeys.put("layout/layout_include_community_user_0", R.layout.layout_include_community_user);
      sKeys.put("layout/upload_preview_item_picture_0", R.layout.upload_preview_item_picture);
      sKeys.put("layout/upload_preview_item_video_0", R.layout.upload_preview_item_video);
      sKeys.put("layout/view_cartoon_reader_payment_0", R.layout.view_cartoon_reader_payment);
      sKeys.put("layout/view_communitydetail_vote_0", R.layout.view_communitydetail_vote);
      sKeys.put("layout/view_edit_0", R.layout.view_edit);
      sKeys.put("layout/view_today_topbar_0", R.layout.view_today_topbar);
      // This is the last of the 214 entries, one for each LAYOUT_ constant.
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
    }
  }
}
