/*
 * Updates the cartoon detail screen each time a new cartoon-info value arrives. It restyles the
 * header when the loading view is showing, rebuilds the row of tag chips and picks a one-page or
 * two-page pager from the pirate flag. It then passes the value on to the catalog and info
 * fragments. onChanged reads and writes the activity's binding, view model, scroll listener and
 * pager adapter through static accessors on CartoonDetailActivty, so it shares that state with the
 * activity and with CartoonLoadObserver. A null value still runs the whole method: it clears the
 * tags and drops the pager adapter.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.adapter.CartoonDetailPagerAdapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

public class CartoonInfoObserver implements Observer<CartoonInfo> {

    public final CartoonDetailActivty activity;
    public CartoonInfoObserver(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CartoonInfo cartoonInfo) {
        if (cartoonInfo != null) {
            // getPirate() returns a boxed value, so the null check must come first; comparing a
            // null Integer with 1 would unbox it and throw. A flag of 1 only relabels the author
            // text, and any other value continues only when a browsing record exists.
            if (cartoonInfo.getPirate() != null && cartoonInfo.getPirate() == 1) {
                //转载的漫画只有一个tab
                CartoonDetailActivty.getBinding(activity).authorText.setText(activity.getString(R.string.activity_cartoondetail_search_all));
            } else if (cartoonInfo.getBrowsingRecord() != null) {
                String title = cartoonInfo.getBrowsingRecord().getName();
                String subTitle = cartoonInfo.getBrowsingRecord().getTitle();
                CartoonDetailActivty.forwardReadTitle(activity, title, subTitle);

                // Recommendations are requested here only for a logged-out user, and only on the
                // path that has a browsing record and a flag other than 1.
                if (!UserSession.getInstance().isLoggedIn()) {
                    CartoonDetailActivty.getViewModel(activity).loadRecommend();
                }
            }
        }

            // Runs for every value, including null, and reattaches the scroll listener that
            // CartoonLoadObserver removes while info is still missing.
            CartoonDetailActivty.getBinding(activity).scrollView.setOnScrollChangeListener(CartoonDetailActivty.getScrollListener(activity));

        // The header is restyled only while the loading view is visible: transparent background,
        // hidden name and a white back icon. mutate() gives this view its own drawable state, so
        // the alpha change does not reach other users of the same drawable.
        if (CartoonDetailActivty.getBinding(activity).loadingView.getVisibility() == View.VISIBLE) {
            //有加载对话框
            CartoonDetailActivty.getBinding(activity).rootLayout.getBackground().mutate().setAlpha(0);
            CartoonDetailActivty.getBinding(activity).nameText.setAlpha(0);

            //修改返回图标为白色
            CartoonDetailActivty.getBinding(activity).backImage.setImageResource(R.drawable.icon_cartoondetail_return);
            // Only the source "BUKA" hides the share button. Any other source, and a null info,
            // shows it with the white icon.
            if (cartoonInfo != null && "BUKA".equals(cartoonInfo.getSource())) {
                //卜卡漫画没有分享按钮
                CartoonDetailActivty.getBinding(activity).shareImage.setVisibility(View.GONE);
            } else {
                //修改分享图标为白色
                CartoonDetailActivty.getBinding(activity).shareImage.setVisibility(View.VISIBLE);
                CartoonDetailActivty.getBinding(activity).shareImage.setImageResource(R.drawable.icon_share);
            }

            CartoonDetailActivty.getBinding(activity).loadingView.stopLoading(true);
        }

        // The empty view is stopped only when visible; CartoonLoadObserver starts it when info
        // exists but its pirate flag is null.
        if (CartoonDetailActivty.getBinding(activity).emptyView.getVisibility() == View.VISIBLE) {
            CartoonDetailActivty.getBinding(activity).emptyView.stopLoading(true);
        }

        // The binding also receives null, so data-bound views are cleared along with everything
        // else.
        CartoonDetailActivty.getBinding(activity).setCartoonInfo(cartoonInfo);

        // The row is emptied first so repeated values do not stack chips; for example, three tags
        // always end as exactly three TextViews, each with a right margin of view_dimen_16.
        CartoonDetailActivty.getBinding(activity).actionLayout.removeAllViews();
        if (cartoonInfo != null && cartoonInfo.getTag() != null && cartoonInfo.getTag().size() > 0) {
            for (int i = 0; i < cartoonInfo.getTag().size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(cartoonInfo.getTag().get(i).getName());
                textView.setTextColor(activity.getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.bg_corner_28_solid_ffffff);
                // getDimensionPixelOffset already returns pixels, so the size is set in
                // COMPLEX_UNIT_PX; an sp or dp unit would scale it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelOffset(R.dimen.text_font_size_30));
                textView.setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20),
                        activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_9),
                        activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20),
                        activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_9));

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param.rightMargin = activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_16);
                CartoonDetailActivty.getBinding(activity).actionLayout.addView(textView, param);
            }
        }

        // A null info or a null flag removes the adapter, and it is only cleared if one was set.
        if (cartoonInfo == null || cartoonInfo.getPirate() == null) {
            if (CartoonDetailActivty.getDetailFragment(activity) != null) {
                CartoonDetailActivty.setDetailFragment(activity, null);
                CartoonDetailActivty.getBinding(activity).pager.setAdapter(null);
            }
        } else {
            // The adapter is rebuilt when none exists or its page count does not match the flag: 0
            // needs 2 pages and 1 needs 1. For example, a 1-page adapter with flag 0 is replaced
            // by a 2-page one. Any other flag keeps an existing adapter.
            if (CartoonDetailActivty.getDetailFragment(activity) == null
                    || (cartoonInfo.getPirate() == 0 && CartoonDetailActivty.getDetailFragment(activity).getCount() != 2)
                    || (cartoonInfo.getPirate() == 1 && CartoonDetailActivty.getDetailFragment(activity).getCount() != 1)) {
                CartoonDetailActivty.setDetailFragment(activity, new CartoonDetailPagerAdapter(activity, activity.getSupportFragmentManager(),
                        cartoonInfo, cartoonInfo.getPirate()));
                CartoonDetailActivty.getBinding(activity).pager.setAdapter(CartoonDetailActivty.getDetailFragment(activity));
                // The tab bar is linked only after the new adapter is on the pager, so it builds
                // its tabs from that adapter's pages.
                CartoonDetailActivty.getBinding(activity).tabBar.setupWithViewPager(CartoonDetailActivty.getBinding(activity).pager, true);
            }



            // Only flag 0 shows the tab bar; every other non-null flag hides it.
            if (cartoonInfo.getPirate() == 0) {
                CartoonDetailActivty.getBinding(activity).tabBar.setVisibility(View.VISIBLE);
            } else {
                CartoonDetailActivty.getBinding(activity).tabBar.setVisibility(View.GONE);
            }
        }

        // A fragment receives the new value only if it exists and is currently added to its host.
        if (CartoonDetailActivty.getDetailFragment(activity) != null) {
            if (CartoonDetailActivty.getDetailFragment(activity).getCatalogFragment() != null && CartoonDetailActivty.getDetailFragment(activity).getCatalogFragment().isAdded()) {
                CartoonDetailActivty.getDetailFragment(activity).getCatalogFragment().setCartoonInfo(cartoonInfo);
            }
            if (CartoonDetailActivty.getDetailFragment(activity).getInfoFragment() != null && CartoonDetailActivty.getDetailFragment(activity).getInfoFragment().isAdded()) {
                CartoonDetailActivty.getDetailFragment(activity).getInfoFragment().updateCartoonInfo(cartoonInfo);
            }
        }

            // A new click listener is built on each change so that it captures the latest info,
            // even null. The collect-click report then runs on every call.
            CartoonDetailActivty.getBinding(activity).authorText.setOnClickListener(new CartoonDetailClickListener(this, cartoonInfo));
            CartoonDetailActivty.reportCollectClick(activity);



    }
}
