/*
 * Maps Android layout resources to data-binding classes and back. getDataBinder turns an R.layout
 * id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding class over
 * that view. getLayoutId goes the other way, from such a tag string back to the R.layout id, so a
 * tag read from a view can be fed straight into getDataBinder. convertBrIdToString turns a
 * binding-variable number into its name, and collectDependencies returns the androidx
 * base-adapters mapper as this mapper's single dependency. All state lives in static tables that
 * are filled once in class initializers, and nothing in the class writes to them afterwards.
 */
package com.xiaomi.evrifen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.databinding.ActivityAboutBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityAllCommentsBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityCartoonDetailBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityCartoonReaderBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityCommentdetailBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityDiscoverRankdetailBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityEditUserinfoBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityFindCartoonBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityLoginBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityMainBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityRechargeBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityReplydetailBindingImpl;
import com.xiaomi.evrifen.databinding.ActivitySearchBindingImpl;
import com.xiaomi.evrifen.databinding.ActivitySettingBindingImpl;
import com.xiaomi.evrifen.databinding.ActivitySingleComicBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityWritecommentBindingImpl;
import com.xiaomi.evrifen.databinding.ActivityWritescoreBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentCartoondetailCatalogBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentCartoondetailInforBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentCollectBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentDailyBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentDiscoverBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentFindcartoonListBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentHistoryBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentLoginBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentRankBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentSearchresultCartoonBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentSearchresultOutsideBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentSearchresultPersonBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentShelfBindingImpl;
import com.xiaomi.evrifen.databinding.FragmentTodayBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoonChapterDirectoryBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoondetailCatalogItemHeadBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoondetailCatalogItemOtherBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemOneBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemThreeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemTwoBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemTwoEmptyBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCollectBindingImpl;
import com.xiaomi.evrifen.databinding.ItemCommentReplyBindingImpl;
import com.xiaomi.evrifen.databinding.ItemDiscoverRankDetailOtherRankListBindingImpl;
import com.xiaomi.evrifen.databinding.ItemDiscoverRankdetailType1BindingImpl;
import com.xiaomi.evrifen.databinding.ItemDiscoverRankdetailType2BindingImpl;
import com.xiaomi.evrifen.databinding.ItemFindcartoonDataItemBindingImpl;
import com.xiaomi.evrifen.databinding.ItemHistoryBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListAllcommentType1BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListAllcommentType2BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListCommentdetailType1BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListCommentdetailType2BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDailyBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDayBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverAmwayTypeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverRankTypeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeBanner11BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon10BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon4BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon6BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon7BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon8BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeCartoon9BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListDiscoverTypeMenu12BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListMixBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListRankBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListReplyDetailType1BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListReplyDetailType2BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSearchrelatedTypeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSearchresultCartoonTypeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSearchresultOutsideTypeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSearchresultPersonTypeBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSingle2BindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSingleBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSixBindingImpl;
import com.xiaomi.evrifen.databinding.ItemListSixEveryItemBindingImpl;
import com.xiaomi.evrifen.databinding.ItemVerticalListBindingImpl;
import com.xiaomi.evrifen.databinding.ItemVerticalListOneBindingImpl;
import com.xiaomi.evrifen.databinding.ViewEditBindingImpl;
import com.xiaomi.evrifen.databinding.ViewToLoginBindingImpl;
import com.xiaomi.evrifen.databinding.ViewToLoginForHistoryBindingImpl;
import com.xiaomi.evrifen.databinding.ViewTodayTopbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup here uses one of two ids: the app's R.layout id, which callers pass in, and a local
 * number from 1 to 79 that is used only inside this class to drive the switch. The constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup all list the same 79 layouts in
 * alphabetical order of layout name. A layout added to one of them must be added to all four.
 * Otherwise getDataBinder returns null for it, or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats any lookup result that is not above 0 as a layout it does not
   * handle, so a constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYALLCOMMENTS = 2;

  private static final int LAYOUT_ACTIVITYCARTOONDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCARTOONREADER = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDISCOVERRANKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 7;

  private static final int LAYOUT_ACTIVITYFINDCARTOON = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYRECHARGE = 11;

  private static final int LAYOUT_ACTIVITYREPLYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSINGLECOMIC = 15;

  private static final int LAYOUT_ACTIVITYWRITECOMMENT = 16;

  /**
   * This is the last of the activity layouts. The numbers 1 to 17 cover exactly the seventeen
   * layouts whose names start with activity_, in alphabetical order.
   */
  private static final int LAYOUT_ACTIVITYWRITESCORE = 17;

  /**
   * Fragment layouts take 18 to 31, fourteen entries, continuing the count without gaps so that
   * the numbering stays dense.
   */
  private static final int LAYOUT_FRAGMENTCARTOONDETAILCATALOG = 18;

  private static final int LAYOUT_FRAGMENTCARTOONDETAILINFOR = 19;

  private static final int LAYOUT_FRAGMENTCOLLECT = 20;

  private static final int LAYOUT_FRAGMENTDAILY = 21;

  private static final int LAYOUT_FRAGMENTDISCOVER = 22;

  private static final int LAYOUT_FRAGMENTFINDCARTOONLIST = 23;

  private static final int LAYOUT_FRAGMENTHISTORY = 24;

  /**
   * fragment_login gets 25 and activity_login gets 9. They are separate layouts with separate
   * numbers, tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTRANK = 26;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCARTOON = 27;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTOUTSIDE = 28;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTPERSON = 29;

  private static final int LAYOUT_FRAGMENTSHELF = 30;

  private static final int LAYOUT_FRAGMENTTODAY = 31;

  /**
   * Item layouts take 32 to 75, which is forty-four entries, the largest group.
   */
  private static final int LAYOUT_ITEMCARTOONCHAPTERDIRECTORY = 32;

  private static final int LAYOUT_ITEMCARTOONDETAILCATALOGITEMHEAD = 33;

  private static final int LAYOUT_ITEMCARTOONDETAILCATALOGITEMOTHER = 34;

  private static final int LAYOUT_ITEMCARTOONDETAILINFOITEMONE = 35;

  private static final int LAYOUT_ITEMCARTOONDETAILINFOITEMTHREE = 36;

  private static final int LAYOUT_ITEMCARTOONDETAILINFOITEMTWO = 37;

  /**
   * item_cartoondetail_info_item_two_empty sorts right after item_cartoondetail_info_item_two
   * because the shorter name is a prefix of the longer one, which gives them 37 and 38.
   */
  private static final int LAYOUT_ITEMCARTOONDETAILINFOITEMTWOEMPTY = 38;

  private static final int LAYOUT_ITEMCOLLECT = 39;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 40;

  private static final int LAYOUT_ITEMDISCOVERRANKDETAILOTHERRANKLIST = 41;

  private static final int LAYOUT_ITEMDISCOVERRANKDETAILTYPE1 = 42;

  private static final int LAYOUT_ITEMDISCOVERRANKDETAILTYPE2 = 43;

  private static final int LAYOUT_ITEMFINDCARTOONDATAITEM = 44;

  private static final int LAYOUT_ITEMHISTORY = 45;

  private static final int LAYOUT_ITEMLISTALLCOMMENTTYPE1 = 46;

  private static final int LAYOUT_ITEMLISTALLCOMMENTTYPE2 = 47;

  private static final int LAYOUT_ITEMLISTCOMMENTDETAILTYPE1 = 48;

  private static final int LAYOUT_ITEMLISTCOMMENTDETAILTYPE2 = 49;

  private static final int LAYOUT_ITEMLISTDAILY = 50;

  /**
   * item_list_daily (50) comes before item_list_day (51) because at the first character where the
   * names differ, 'i' sorts before 'y'.
   */
  private static final int LAYOUT_ITEMLISTDAY = 51;

  private static final int LAYOUT_ITEMLISTDISCOVERAMWAYTYPE = 52;

  private static final int LAYOUT_ITEMLISTDISCOVERRANKTYPE = 53;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPEBANNER11 = 54;

  /**
   * cartoon_10 gets 55, ahead of cartoon_4 at 56. The names are ordered as text, where the
   * character 1 sorts before 4, so the numbers follow name order and not the numeric suffix.
   */
  private static final int LAYOUT_ITEMLISTDISCOVERTYPECARTOON10 = 55;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPECARTOON4 = 56;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPECARTOON6 = 57;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPECARTOON7 = 58;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPECARTOON8 = 59;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPECARTOON9 = 60;

  private static final int LAYOUT_ITEMLISTDISCOVERTYPEMENU12 = 61;

  private static final int LAYOUT_ITEMLISTMIX = 62;

  private static final int LAYOUT_ITEMLISTRANK = 63;

  private static final int LAYOUT_ITEMLISTREPLYDETAILTYPE1 = 64;

  private static final int LAYOUT_ITEMLISTREPLYDETAILTYPE2 = 65;

  private static final int LAYOUT_ITEMLISTSEARCHRELATEDTYPE = 66;

  private static final int LAYOUT_ITEMLISTSEARCHRESULTCARTOONTYPE = 67;

  private static final int LAYOUT_ITEMLISTSEARCHRESULTOUTSIDETYPE = 68;

  private static final int LAYOUT_ITEMLISTSEARCHRESULTPERSONTYPE = 69;

  /**
   * item_list_single (70) precedes item_list_single_2 (71) because a name sorts before any longer
   * name it prefixes. The import list orders these class names the other way, Single2 before
   * Single, so import order is no guide to these numbers.
   */
  private static final int LAYOUT_ITEMLISTSINGLE = 70;

  private static final int LAYOUT_ITEMLISTSINGLE2 = 71;

  private static final int LAYOUT_ITEMLISTSIX = 72;

  /**
   * item_list_six_every_item follows item_list_six for the same prefix reason, which gives 72 and
   * 73.
   */
  private static final int LAYOUT_ITEMLISTSIXEVERYITEM = 73;

  private static final int LAYOUT_ITEMVERTICALLIST = 74;

  private static final int LAYOUT_ITEMVERTICALLISTONE = 75;

  /**
   * View layouts take the last four numbers, 76 to 79.
   */
  private static final int LAYOUT_VIEWEDIT = 76;

  private static final int LAYOUT_VIEWTOLOGIN = 77;

  private static final int LAYOUT_VIEWTOLOGINFORHISTORY = 78;

  /**
   * 79 is the highest local number and equals the count of handled layouts. It is also the initial
   * capacity passed to both layout tables.
   */
  private static final int LAYOUT_VIEWTODAYTOPBAR = 79;

  /**
   * Maps each R.layout id to its local number. The capacity of 79 matches the number of puts in
   * the static block, so filling the array needs no growth. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so with 79 keys a lookup takes at most seven comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once during class initialization, before any method of the class can run, so
    // getDataBinder never sees a partly filled table. R.layout ids are distinct resource ids, so
    // each put adds a new key; putting a key a second time would overwrite its earlier local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_all_comments, LAYOUT_ACTIVITYALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_cartoon_detail, LAYOUT_ACTIVITYCARTOONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_cartoon_reader, LAYOUT_ACTIVITYCARTOONREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_commentdetail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_discover_rankdetail, LAYOUT_ACTIVITYDISCOVERRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_edit_userinfo, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_find_cartoon, LAYOUT_ACTIVITYFINDCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // This put is what lets an R.layout.activity_main id reach the LAYOUT_ACTIVITYMAIN case in
    // getDataBinder. Without it the lookup would yield 0 and the method would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_replydetail, LAYOUT_ACTIVITYREPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_single_comic, LAYOUT_ACTIVITYSINGLECOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_writecomment, LAYOUT_ACTIVITYWRITECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.activity_writescore, LAYOUT_ACTIVITYWRITESCORE);
    // The fragment layouts start here and map to 18 through 31. Each value is the constant of the
    // same name, so the pairs can be checked line by line against the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_cartoondetail_catalog, LAYOUT_FRAGMENTCARTOONDETAILCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_cartoondetail_infor, LAYOUT_FRAGMENTCARTOONDETAILINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_findcartoon_list, LAYOUT_FRAGMENTFINDCARTOONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_searchresult_cartoon, LAYOUT_FRAGMENTSEARCHRESULTCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_searchresult_outside, LAYOUT_FRAGMENTSEARCHRESULTOUTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_searchresult_person, LAYOUT_FRAGMENTSEARCHRESULTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_shelf, LAYOUT_FRAGMENTSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoon_chapter_directory, LAYOUT_ITEMCARTOONCHAPTERDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoondetail_catalog_item_head, LAYOUT_ITEMCARTOONDETAILCATALOGITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoondetail_catalog_item_other, LAYOUT_ITEMCARTOONDETAILCATALOGITEMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_one, LAYOUT_ITEMCARTOONDETAILINFOITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_three, LAYOUT_ITEMCARTOONDETAILINFOITEMTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_two, LAYOUT_ITEMCARTOONDETAILINFOITEMTWO);
    // two_empty has its own key and its own value, 38. It does not share an entry with the
    // item_two layout on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_two_empty, LAYOUT_ITEMCARTOONDETAILINFOITEMTWOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_discover_rank_detail_other_rank_list, LAYOUT_ITEMDISCOVERRANKDETAILOTHERRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_discover_rankdetail_type1, LAYOUT_ITEMDISCOVERRANKDETAILTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_discover_rankdetail_type2, LAYOUT_ITEMDISCOVERRANKDETAILTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_findcartoon_data_item, LAYOUT_ITEMFINDCARTOONDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_allcomment_type_1, LAYOUT_ITEMLISTALLCOMMENTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_allcomment_type_2, LAYOUT_ITEMLISTALLCOMMENTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_commentdetail_type_1, LAYOUT_ITEMLISTCOMMENTDETAILTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_commentdetail_type_2, LAYOUT_ITEMLISTCOMMENTDETAILTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_daily, LAYOUT_ITEMLISTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_day, LAYOUT_ITEMLISTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_amway_type, LAYOUT_ITEMLISTDISCOVERAMWAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_rank_type, LAYOUT_ITEMLISTDISCOVERRANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_banner_11, LAYOUT_ITEMLISTDISCOVERTYPEBANNER11);
    // The R.layout id for cartoon_10 maps to 55, matching the text ordering of the constants
    // rather than the numeric suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_10, LAYOUT_ITEMLISTDISCOVERTYPECARTOON10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_4, LAYOUT_ITEMLISTDISCOVERTYPECARTOON4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_6, LAYOUT_ITEMLISTDISCOVERTYPECARTOON6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_7, LAYOUT_ITEMLISTDISCOVERTYPECARTOON7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_8, LAYOUT_ITEMLISTDISCOVERTYPECARTOON8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_9, LAYOUT_ITEMLISTDISCOVERTYPECARTOON9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_discover_type_menu_12, LAYOUT_ITEMLISTDISCOVERTYPEMENU12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_mix, LAYOUT_ITEMLISTMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_rank, LAYOUT_ITEMLISTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_reply_detail_type_1, LAYOUT_ITEMLISTREPLYDETAILTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_reply_detail_type_2, LAYOUT_ITEMLISTREPLYDETAILTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_searchrelated_type, LAYOUT_ITEMLISTSEARCHRELATEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_searchresult_cartoon_type, LAYOUT_ITEMLISTSEARCHRESULTCARTOONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_searchresult_outside_type, LAYOUT_ITEMLISTSEARCHRESULTOUTSIDETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_searchresult_person_type, LAYOUT_ITEMLISTSEARCHRESULTPERSONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_single, LAYOUT_ITEMLISTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_single_2, LAYOUT_ITEMLISTSINGLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_six, LAYOUT_ITEMLISTSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_list_six_every_item, LAYOUT_ITEMLISTSIXEVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_vertical_list, LAYOUT_ITEMVERTICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.item_vertical_list_one, LAYOUT_ITEMVERTICALLISTONE);
    // The view layouts start here, 76 through 79, and close the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.view_edit, LAYOUT_VIEWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.view_to_login, LAYOUT_VIEWTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.view_to_login_for_history, LAYOUT_VIEWTOLOGINFORHISTORY);
    // This is the last put. After it the table holds 79 entries, one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xiaomi.evrifen.R.layout.view_today_topbar, LAYOUT_VIEWTODAYTOPBAR);
  }

  /**
   * Builds the binding for a layout whose root is one view. It returns null when this mapper does
   * not know the layout, and throws when the layout is known but the view's tag does not match it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout id into the local number. For example, R.layout.activity_main yields
    // 10, and any id not put in the static block yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips everything and ends in the final return null. A negative result cannot
    // occur, because every stored value lies in the range 1 to 79.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag is an error, not a null result. The method
      // throws RuntimeException at once instead of building a binding it cannot verify against its
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the single string "layout/<layout
      // name>_0". On a match it builds that layout's binding over the given view with the given
      // component; otherwise it throws IllegalArgumentException naming the layout and the tag it
      // received.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_about the local number is 1, and a view tagged
        // "layout/activity_about_0" gets a new ActivityAboutBindingImpl. A view with the same
        // layout id but tagged "layout/activity_main_0" throws instead.
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares unequal instead of failing. The match is also exact, so a
          // String that differs only in letter case fails too.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // This is reached only when the layout is known but the tag differs. The message appends
          // the received tag through its toString, so a tag such as "layout/activity_main_0" in
          // the message shows which tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Number 2. The tag spells all_comments with an underscore, exactly as the layout name
        // does, so "layout/activity_allcomments_0" would be rejected.
        case  LAYOUT_ACTIVITYALLCOMMENTS: {
          if ("layout/activity_all_comments_0".equals(tag)) {
            return new ActivityAllCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTOONDETAIL: {
          if ("layout/activity_cartoon_detail_0".equals(tag)) {
            return new ActivityCartoonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cartoon_detail is invalid. Received: " + tag);
        }
        // Number 4, cartoon_reader. It sits next to cartoon_detail at 3 but has its own tag, and a
        // view tagged for the detail layout fails here.
        case  LAYOUT_ACTIVITYCARTOONREADER: {
          if ("layout/activity_cartoon_reader_0".equals(tag)) {
            return new ActivityCartoonReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cartoon_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_commentdetail_0".equals(tag)) {
            return new ActivityCommentdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commentdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERRANKDETAIL: {
          if ("layout/activity_discover_rankdetail_0".equals(tag)) {
            return new ActivityDiscoverRankdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_rankdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_userinfo_0".equals(tag)) {
            return new ActivityEditUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDCARTOON: {
          if ("layout/activity_find_cartoon_0".equals(tag)) {
            return new ActivityFindCartoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_cartoon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main is number 10. Only the tag ending "_0" is accepted. getLayoutId has no
        // entry for any other suffix either and would return 0 for it.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Number 11. The same component object passed to getDataBinder goes into each binding
        // constructor unchanged, whichever case runs.
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYDETAIL: {
          if ("layout/activity_replydetail_0".equals(tag)) {
            return new ActivityReplydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECOMIC: {
          if ("layout/activity_single_comic_0".equals(tag)) {
            return new ActivitySingleComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITECOMMENT: {
          if ("layout/activity_writecomment_0".equals(tag)) {
            return new ActivityWritecommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writecomment is invalid. Received: " + tag);
        }
        // Number 17, the last activity case. The switch continues straight into the fragment
        // numbers, which start at 18.
        case  LAYOUT_ACTIVITYWRITESCORE: {
          if ("layout/activity_writescore_0".equals(tag)) {
            return new ActivityWritescoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_writescore is invalid. Received: " + tag);
        }
        // The first fragment case, number 18. Fragment layouts go through the same tag check as
        // activity layouts, and the binding is built over whatever view the caller passed, with no
        // other check on that view here.
        case  LAYOUT_FRAGMENTCARTOONDETAILCATALOG: {
          if ("layout/fragment_cartoondetail_catalog_0".equals(tag)) {
            return new FragmentCartoondetailCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cartoondetail_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTOONDETAILINFOR: {
          if ("layout/fragment_cartoondetail_infor_0".equals(tag)) {
            return new FragmentCartoondetailInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cartoondetail_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILY: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDCARTOONLIST: {
          if ("layout/fragment_findcartoon_list_0".equals(tag)) {
            return new FragmentFindcartoonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_findcartoon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // A view inflated from activity_login carries "layout/activity_login_0" and fails this
        // check for fragment_login, and the reverse holds in the activity_login case at number 9.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTCARTOON: {
          if ("layout/fragment_searchresult_cartoon_0".equals(tag)) {
            return new FragmentSearchresultCartoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchresult_cartoon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTOUTSIDE: {
          if ("layout/fragment_searchresult_outside_0".equals(tag)) {
            return new FragmentSearchresultOutsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchresult_outside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTPERSON: {
          if ("layout/fragment_searchresult_person_0".equals(tag)) {
            return new FragmentSearchresultPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchresult_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELF: {
          if ("layout/fragment_shelf_0".equals(tag)) {
            return new FragmentShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);
        }
        // Number 31, the last fragment case. The item layouts that follow begin at 32.
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        // The first item case, number 32. The item cases run through 75 and make up more than half
        // of the switch.
        case  LAYOUT_ITEMCARTOONCHAPTERDIRECTORY: {
          if ("layout/item_cartoon_chapter_directory_0".equals(tag)) {
            return new ItemCartoonChapterDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoon_chapter_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONDETAILCATALOGITEMHEAD: {
          if ("layout/item_cartoondetail_catalog_item_head_0".equals(tag)) {
            return new ItemCartoondetailCatalogItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoondetail_catalog_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONDETAILCATALOGITEMOTHER: {
          if ("layout/item_cartoondetail_catalog_item_other_0".equals(tag)) {
            return new ItemCartoondetailCatalogItemOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoondetail_catalog_item_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONDETAILINFOITEMONE: {
          if ("layout/item_cartoondetail_info_item_one_0".equals(tag)) {
            return new ItemCartoondetailInfoItemOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONDETAILINFOITEMTHREE: {
          if ("layout/item_cartoondetail_info_item_three_0".equals(tag)) {
            return new ItemCartoondetailInfoItemThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTOONDETAILINFOITEMTWO: {
          if ("layout/item_cartoondetail_info_item_two_0".equals(tag)) {
            return new ItemCartoondetailInfoItemTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_two is invalid. Received: " + tag);
        }
        // Number 38. The tag "layout/item_cartoondetail_info_item_two_0" does not satisfy this
        // case because equals compares the whole string. The item_two layout and the two_empty
        // layout therefore cannot be mistaken for each other.
        case  LAYOUT_ITEMCARTOONDETAILINFOITEMTWOEMPTY: {
          if ("layout/item_cartoondetail_info_item_two_empty_0".equals(tag)) {
            return new ItemCartoondetailInfoItemTwoEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cartoondetail_info_item_two_empty is invalid. Received: " + tag);
        }
        // item_collect (39) and fragment_collect (20) are different layouts with different tags. A
        // view built from either one is accepted only by its own case.
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTREPLY: {
          if ("layout/item_comment_reply_0".equals(tag)) {
            return new ItemCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
        }
        // Number 41. This layout name splits rank_detail with an underscore, while numbers 42 and
        // 43 write rankdetail as one word. Each tag copies its layout name exactly, so each must
        // be matched as it is spelled.
        case  LAYOUT_ITEMDISCOVERRANKDETAILOTHERRANKLIST: {
          if ("layout/item_discover_rank_detail_other_rank_list_0".equals(tag)) {
            return new ItemDiscoverRankDetailOtherRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_rank_detail_other_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERRANKDETAILTYPE1: {
          if ("layout/item_discover_rankdetail_type1_0".equals(tag)) {
            return new ItemDiscoverRankdetailType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_rankdetail_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERRANKDETAILTYPE2: {
          if ("layout/item_discover_rankdetail_type2_0".equals(tag)) {
            return new ItemDiscoverRankdetailType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_rankdetail_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDCARTOONDATAITEM: {
          if ("layout/item_findcartoon_data_item_0".equals(tag)) {
            return new ItemFindcartoonDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_findcartoon_data_item is invalid. Received: " + tag);
        }
        // item_history is 45 and fragment_history is 24. As with the collect and login pairs, the
        // shared word does not make one tag satisfy the other case.
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // item_list_allcomment_type_1 puts an underscore before its 1, while
        // item_discover_rankdetail_type1 does not. Because the tags copy the names,
        // "layout/item_list_allcomment_type1_0" would be rejected here.
        case  LAYOUT_ITEMLISTALLCOMMENTTYPE1: {
          if ("layout/item_list_allcomment_type_1_0".equals(tag)) {
            return new ItemListAllcommentType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_allcomment_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTALLCOMMENTTYPE2: {
          if ("layout/item_list_allcomment_type_2_0".equals(tag)) {
            return new ItemListAllcommentType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_allcomment_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOMMENTDETAILTYPE1: {
          if ("layout/item_list_commentdetail_type_1_0".equals(tag)) {
            return new ItemListCommentdetailType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_commentdetail_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOMMENTDETAILTYPE2: {
          if ("layout/item_list_commentdetail_type_2_0".equals(tag)) {
            return new ItemListCommentdetailType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_commentdetail_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDAILY: {
          if ("layout/item_list_daily_0".equals(tag)) {
            return new ItemListDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_daily is invalid. Received: " + tag);
        }
        // Number 51. Its tag "layout/item_list_day_0" differs from the daily tag one case above
        // only after "item_list_da", and exact equality keeps them apart.
        case  LAYOUT_ITEMLISTDAY: {
          if ("layout/item_list_day_0".equals(tag)) {
            return new ItemListDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERAMWAYTYPE: {
          if ("layout/item_list_discover_amway_type_0".equals(tag)) {
            return new ItemListDiscoverAmwayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_amway_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERRANKTYPE: {
          if ("layout/item_list_discover_rank_type_0".equals(tag)) {
            return new ItemListDiscoverRankTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_rank_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPEBANNER11: {
          if ("layout/item_list_discover_type_banner_11_0".equals(tag)) {
            return new ItemListDiscoverTypeBanner11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_banner_11 is invalid. Received: " + tag);
        }
        // Number 55, cartoon_10, comes before cartoon_4 in this switch as it does in the
        // constants. The order of cases has no effect on which case runs; only the constant value
        // decides.
        case  LAYOUT_ITEMLISTDISCOVERTYPECARTOON10: {
          if ("layout/item_list_discover_type_cartoon_10_0".equals(tag)) {
            return new ItemListDiscoverTypeCartoon10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPECARTOON4: {
          if ("layout/item_list_discover_type_cartoon_4_0".equals(tag)) {
            return new ItemListDiscoverTypeCartoon4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPECARTOON6: {
          if ("layout/item_list_discover_type_cartoon_6_0".equals(tag)) {
            return new ItemListDiscoverTypeCartoon6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPECARTOON7: {
          if ("layout/item_list_discover_type_cartoon_7_0".equals(tag)) {
            return new ItemListDiscoverTypeCartoon7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPECARTOON8: {
          if ("layout/item_list_discover_type_cartoon_8_0".equals(tag)) {
            return new ItemListDiscoverTypeCartoon8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPECARTOON9: {
          if ("layout/item_list_discover_type_cartoon_9_0".equals(tag)) {
            return new ItemListDiscoverTypeCartoon9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_cartoon_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDISCOVERTYPEMENU12: {
          if ("layout/item_list_discover_type_menu_12_0".equals(tag)) {
            return new ItemListDiscoverTypeMenu12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_discover_type_menu_12 is invalid. Received: " + tag);
        }
        // Number 62, item_list_mix. Like every case here, it either returns a binding or throws,
        // so no case ever falls through into the next one.
        case  LAYOUT_ITEMLISTMIX: {
          if ("layout/item_list_mix_0".equals(tag)) {
            return new ItemListMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_mix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTRANK: {
          if ("layout/item_list_rank_0".equals(tag)) {
            return new ItemListRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREPLYDETAILTYPE1: {
          if ("layout/item_list_reply_detail_type_1_0".equals(tag)) {
            return new ItemListReplyDetailType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_reply_detail_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREPLYDETAILTYPE2: {
          if ("layout/item_list_reply_detail_type_2_0".equals(tag)) {
            return new ItemListReplyDetailType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_reply_detail_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHRELATEDTYPE: {
          if ("layout/item_list_searchrelated_type_0".equals(tag)) {
            return new ItemListSearchrelatedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_searchrelated_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHRESULTCARTOONTYPE: {
          if ("layout/item_list_searchresult_cartoon_type_0".equals(tag)) {
            return new ItemListSearchresultCartoonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_searchresult_cartoon_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHRESULTOUTSIDETYPE: {
          if ("layout/item_list_searchresult_outside_type_0".equals(tag)) {
            return new ItemListSearchresultOutsideTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_searchresult_outside_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHRESULTPERSONTYPE: {
          if ("layout/item_list_searchresult_person_type_0".equals(tag)) {
            return new ItemListSearchresultPersonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_searchresult_person_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSINGLE: {
          if ("layout/item_list_single_0".equals(tag)) {
            return new ItemListSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_single is invalid. Received: " + tag);
        }
        // The tag here ends in "_2_0". The "_2" is part of the layout name, and "_0" is the suffix
        // that every tag accepted in this switch carries.
        case  LAYOUT_ITEMLISTSINGLE2: {
          if ("layout/item_list_single_2_0".equals(tag)) {
            return new ItemListSingle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_single_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSIX: {
          if ("layout/item_list_six_0".equals(tag)) {
            return new ItemListSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_six is invalid. Received: " + tag);
        }
        // item_list_six_every_item (73) begins with the full name item_list_six (72), yet exact
        // equality means the item_list_six tag never satisfies this case.
        case  LAYOUT_ITEMLISTSIXEVERYITEM: {
          if ("layout/item_list_six_every_item_0".equals(tag)) {
            return new ItemListSixEveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_six_every_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALLIST: {
          if ("layout/item_vertical_list_0".equals(tag)) {
            return new ItemVerticalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALLISTONE: {
          if ("layout/item_vertical_list_one_0".equals(tag)) {
            return new ItemVerticalListOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_list_one is invalid. Received: " + tag);
        }
        // The first view case, number 76. The view layouts go through the same tag check as every
        // other group.
        case  LAYOUT_VIEWEDIT: {
          if ("layout/view_edit_0".equals(tag)) {
            return new ViewEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOLOGIN: {
          if ("layout/view_to_login_0".equals(tag)) {
            return new ViewToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_to_login is invalid. Received: " + tag);
        }
        // Number 78. The tag for view_to_login_for_history begins with the view_to_login name, but
        // only the full string is accepted, so the number 77 tag fails here.
        case  LAYOUT_VIEWTOLOGINFORHISTORY: {
          if ("layout/view_to_login_for_history_0".equals(tag)) {
            return new ViewToLoginForHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_to_login_for_history is invalid. Received: " + tag);
        }
        // The last case, 79. No local number outside 1 to 79 is stored, so none can reach the
        // switch; if one did, no case would match and control would pass to the final return.
        case  LAYOUT_VIEWTODAYTOPBAR: {
          if ("layout/view_today_topbar_0".equals(tag)) {
            return new ViewTodayTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_today_topbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in the table. A known layout never gets here: an untagged view
    // throws before the switch, and a wrong tag throws inside its case.
    return null;
  }

  /**
   * Variant of the lookup for a layout whose root is several views. Only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown R.layout id gives 0 and goes
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, so later elements are never examined. A null first element would
      // throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, the same rule the single-view method
      // follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout has a case in this method, so a tagged first view of a known layout, an unknown
    // layout, and any other input that passes the checks all end with null.
    return null;
  }

  /**
   * Converts a root view's tag back into its R.layout id, the reverse of getDataBinder's tag
   * check. Reading InnerLayoutIdLookup.sKeys here is what triggers that nested class's
   * initialization, so its map is built on the first call and not when this outer class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, the same answer an unknown tag gets.
    // Callers can therefore treat 0 as "no layout" in both cases.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match. For example, "layout/item_list_day_0"
    // gives R.layout.item_list_day, which getDataBinder then turns into local number 51, while
    // "layout/item_list_day_1" gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a non-null Integer, and a null from the map becomes 0, so this line
    // cannot throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable number, or null when the number has no
   * entry. Unlike getLayoutId there is no 0 default, because the result is a String. For example,
   * 13 gives "rank", and 29 gives null because the table stops at 28.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Each call creates a new base-adapters mapper
   * and a new list sized for that single entry, so the caller gets a fresh list every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names. As a private static nested class it is initialized on the
   * first access to sKeys, and only convertBrIdToString makes that access, so the names are not
   * stored until one is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable numbers 0 through 28, which is 29 entries, so the capacity of 30 leaves
     * one spare slot. SparseArray.get returns null for any number that was not put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Number 0 is "_all". It is kept apart from the named variables, which start at 1.
      sKeys.put(0, "_all");
      // "userInfo" here and "userinfo" at 15 are separate entries that differ only in letter case.
      // convertBrIdToString returns whichever spelling belongs to the number it is given.
      sKeys.put(1, "userInfo");
      sKeys.put(2, "appVersion");
      sKeys.put(3, "data");
      sKeys.put(4, "listener");
      sKeys.put(5, "icon");
      sKeys.put(6, "cartoonInfo");
      sKeys.put(7, "durCommentReply");
      sKeys.put(8, "privacy");
      sKeys.put(9, "sexType");
      sKeys.put(10, "content");
      sKeys.put(11, "isLogin");
      sKeys.put(12, "commendDetail");
      sKeys.put(13, "rank");
      sKeys.put(14, "cartoonCommentDetail");
      sKeys.put(15, "userinfo");
      sKeys.put(16, "info");
      sKeys.put(17, "cache");
      sKeys.put(18, "viewmodel");
      sKeys.put(19, "edit");
      sKeys.put(20, "datas");
      sKeys.put(21, "blockitem");
      sKeys.put(22, "sort");
      sKeys.put(23, "push");
      sKeys.put(24, "lowNet");
      sKeys.put(25, "name");
      sKeys.put(26, "position");
      // The last entry is 28. Any number above it, and any negative number, returns null from
      // convertBrIdToString.
      sKeys.put(27, "topViewShow");
      sKeys.put(28, "bottomViewShow");
    }
  }

  /**
   * Holds the tag-to-layout table. Its keys are the same tag strings that getDataBinder compares
   * against, one per case, so each tag accepted there is a key here and maps back to the same
   * layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 79, HashMap rounds up to a table of 128 buckets. At the default
     * 0.75 load factor its resize threshold is 96, so the 79 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout id, the same id INTERNAL_LAYOUT_ID_LOOKUP uses as its key. Putting the same
      // string twice would keep only the later id.
      sKeys.put("layout/activity_about_0", com.xiaomi.evrifen.R.layout.activity_about);
      sKeys.put("layout/activity_all_comments_0", com.xiaomi.evrifen.R.layout.activity_all_comments);
      sKeys.put("layout/activity_cartoon_detail_0", com.xiaomi.evrifen.R.layout.activity_cartoon_detail);
      sKeys.put("layout/activity_cartoon_reader_0", com.xiaomi.evrifen.R.layout.activity_cartoon_reader);
      sKeys.put("layout/activity_commentdetail_0", com.xiaomi.evrifen.R.layout.activity_commentdetail);
      sKeys.put("layout/activity_discover_rankdetail_0", com.xiaomi.evrifen.R.layout.activity_discover_rankdetail);
      sKeys.put("layout/activity_edit_userinfo_0", com.xiaomi.evrifen.R.layout.activity_edit_userinfo);
      sKeys.put("layout/activity_find_cartoon_0", com.xiaomi.evrifen.R.layout.activity_find_cartoon);
      sKeys.put("layout/activity_login_0", com.xiaomi.evrifen.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.xiaomi.evrifen.R.layout.activity_main);
      sKeys.put("layout/activity_recharge_0", com.xiaomi.evrifen.R.layout.activity_recharge);
      sKeys.put("layout/activity_replydetail_0", com.xiaomi.evrifen.R.layout.activity_replydetail);
      sKeys.put("layout/activity_search_0", com.xiaomi.evrifen.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.xiaomi.evrifen.R.layout.activity_setting);
      sKeys.put("layout/activity_single_comic_0", com.xiaomi.evrifen.R.layout.activity_single_comic);
      sKeys.put("layout/activity_writecomment_0", com.xiaomi.evrifen.R.layout.activity_writecomment);
      sKeys.put("layout/activity_writescore_0", com.xiaomi.evrifen.R.layout.activity_writescore);
      sKeys.put("layout/fragment_cartoondetail_catalog_0", com.xiaomi.evrifen.R.layout.fragment_cartoondetail_catalog);
      sKeys.put("layout/fragment_cartoondetail_infor_0", com.xiaomi.evrifen.R.layout.fragment_cartoondetail_infor);
      sKeys.put("layout/fragment_collect_0", com.xiaomi.evrifen.R.layout.fragment_collect);
      sKeys.put("layout/fragment_daily_0", com.xiaomi.evrifen.R.layout.fragment_daily);
      sKeys.put("layout/fragment_discover_0", com.xiaomi.evrifen.R.layout.fragment_discover);
      sKeys.put("layout/fragment_findcartoon_list_0", com.xiaomi.evrifen.R.layout.fragment_findcartoon_list);
      sKeys.put("layout/fragment_history_0", com.xiaomi.evrifen.R.layout.fragment_history);
      sKeys.put("layout/fragment_login_0", com.xiaomi.evrifen.R.layout.fragment_login);
      sKeys.put("layout/fragment_rank_0", com.xiaomi.evrifen.R.layout.fragment_rank);
      sKeys.put("layout/fragment_searchresult_cartoon_0", com.xiaomi.evrifen.R.layout.fragment_searchresult_cartoon);
      sKeys.put("layout/fragment_searchresult_outside_0", com.xiaomi.evrifen.R.layout.fragment_searchresult_outside);
      sKeys.put("layout/fragment_searchresult_person_0", com.xiaomi.evrifen.R.layout.fragment_searchresult_person);
      sKeys.put("layout/fragment_shelf_0", com.xiaomi.evrifen.R.layout.fragment_shelf);
      sKeys.put("layout/fragment_today_0", com.xiaomi.evrifen.R.layout.fragment_today);
      sKeys.put("layout/item_cartoon_chapter_directory_0", com.xiaomi.evrifen.R.layout.item_cartoon_chapter_directory);
      sKeys.put("layout/item_cartoondetail_catalog_item_head_0", com.xiaomi.evrifen.R.layout.item_cartoondetail_catalog_item_head);
      sKeys.put("layout/item_cartoondetail_catalog_item_other_0", com.xiaomi.evrifen.R.layout.item_cartoondetail_catalog_item_other);
      sKeys.put("layout/item_cartoondetail_info_item_one_0", com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_one);
      sKeys.put("layout/item_cartoondetail_info_item_three_0", com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_three);
      sKeys.put("layout/item_cartoondetail_info_item_two_0", com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_two);
      // The two_empty tag is a separate key from the item_two tag above. HashMap compares whole
      // strings, so neither lookup can return the other's id.
      sKeys.put("layout/item_cartoondetail_info_item_two_empty_0", com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_two_empty);
      sKeys.put("layout/item_collect_0", com.xiaomi.evrifen.R.layout.item_collect);
      sKeys.put("layout/item_comment_reply_0", com.xiaomi.evrifen.R.layout.item_comment_reply);
      sKeys.put("layout/item_discover_rank_detail_other_rank_list_0", com.xiaomi.evrifen.R.layout.item_discover_rank_detail_other_rank_list);
      sKeys.put("layout/item_discover_rankdetail_type1_0", com.xiaomi.evrifen.R.layout.item_discover_rankdetail_type1);
      sKeys.put("layout/item_discover_rankdetail_type2_0", com.xiaomi.evrifen.R.layout.item_discover_rankdetail_type2);
      sKeys.put("layout/item_findcartoon_data_item_0", com.xiaomi.evrifen.R.layout.item_findcartoon_data_item);
      sKeys.put("layout/item_history_0", com.xiaomi.evrifen.R.layout.item_history);
      sKeys.put("layout/item_list_allcomment_type_1_0", com.xiaomi.evrifen.R.layout.item_list_allcomment_type_1);
      sKeys.put("layout/item_list_allcomment_type_2_0", com.xiaomi.evrifen.R.layout.item_list_allcomment_type_2);
      sKeys.put("layout/item_list_commentdetail_type_1_0", com.xiaomi.evrifen.R.layout.item_list_commentdetail_type_1);
      sKeys.put("layout/item_list_commentdetail_type_2_0", com.xiaomi.evrifen.R.layout.item_list_commentdetail_type_2);
      sKeys.put("layout/item_list_daily_0", com.xiaomi.evrifen.R.layout.item_list_daily);
      sKeys.put("layout/item_list_day_0", com.xiaomi.evrifen.R.layout.item_list_day);
      sKeys.put("layout/item_list_discover_amway_type_0", com.xiaomi.evrifen.R.layout.item_list_discover_amway_type);
      sKeys.put("layout/item_list_discover_rank_type_0", com.xiaomi.evrifen.R.layout.item_list_discover_rank_type);
      // Digits in a layout name are part of the key text. This key holds the name's 11 followed by
      // the _0 suffix, so a lookup must include both.
      sKeys.put("layout/item_list_discover_type_banner_11_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_banner_11);
      sKeys.put("layout/item_list_discover_type_cartoon_10_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_10);
      sKeys.put("layout/item_list_discover_type_cartoon_4_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_4);
      sKeys.put("layout/item_list_discover_type_cartoon_6_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_6);
      sKeys.put("layout/item_list_discover_type_cartoon_7_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_7);
      sKeys.put("layout/item_list_discover_type_cartoon_8_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_8);
      sKeys.put("layout/item_list_discover_type_cartoon_9_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_cartoon_9);
      sKeys.put("layout/item_list_discover_type_menu_12_0", com.xiaomi.evrifen.R.layout.item_list_discover_type_menu_12);
      sKeys.put("layout/item_list_mix_0", com.xiaomi.evrifen.R.layout.item_list_mix);
      sKeys.put("layout/item_list_rank_0", com.xiaomi.evrifen.R.layout.item_list_rank);
      sKeys.put("layout/item_list_reply_detail_type_1_0", com.xiaomi.evrifen.R.layout.item_list_reply_detail_type_1);
      sKeys.put("layout/item_list_reply_detail_type_2_0", com.xiaomi.evrifen.R.layout.item_list_reply_detail_type_2);
      sKeys.put("layout/item_list_searchrelated_type_0", com.xiaomi.evrifen.R.layout.item_list_searchrelated_type);
      sKeys.put("layout/item_list_searchresult_cartoon_type_0", com.xiaomi.evrifen.R.layout.item_list_searchresult_cartoon_type);
      sKeys.put("layout/item_list_searchresult_outside_type_0", com.xiaomi.evrifen.R.layout.item_list_searchresult_outside_type);
      sKeys.put("layout/item_list_searchresult_person_type_0", com.xiaomi.evrifen.R.layout.item_list_searchresult_person_type);
      sKeys.put("layout/item_list_single_0", com.xiaomi.evrifen.R.layout.item_list_single);
      // The key ends "_2_0", with the layout's own "_2" before the shared suffix. A tag ending
      // just "single_0" finds the entry one line above instead.
      sKeys.put("layout/item_list_single_2_0", com.xiaomi.evrifen.R.layout.item_list_single_2);
      sKeys.put("layout/item_list_six_0", com.xiaomi.evrifen.R.layout.item_list_six);
      sKeys.put("layout/item_list_six_every_item_0", com.xiaomi.evrifen.R.layout.item_list_six_every_item);
      sKeys.put("layout/item_vertical_list_0", com.xiaomi.evrifen.R.layout.item_vertical_list);
      sKeys.put("layout/item_vertical_list_one_0", com.xiaomi.evrifen.R.layout.item_vertical_list_one);
      sKeys.put("layout/view_edit_0", com.xiaomi.evrifen.R.layout.view_edit);
      sKeys.put("layout/view_to_login_0", com.xiaomi.evrifen.R.layout.view_to_login);
      sKeys.put("layout/view_to_login_for_history_0", com.xiaomi.evrifen.R.layout.view_to_login_for_history);
      // This is the last of the 79 entries. The map now holds one key per layout, matching the 79
      // constants and the 79 switch cases.
      sKeys.put("layout/view_today_topbar_0", com.xiaomi.evrifen.R.layout.view_today_topbar);
    }
  }
}
