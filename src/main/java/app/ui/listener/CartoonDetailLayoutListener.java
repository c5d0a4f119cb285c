/*
 * Keeps the header container's height equal to the scroll view's measured height minus the root
 * layout's measured height, checking this again after every global layout pass and only changing
 * it when the two differ.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

/**
 * layout监听
 */
public class CartoonDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CartoonDetailActivty activity;

    public CartoonDetailLayoutListener(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // 头部容器高度与滚动视图减去根布局的高度不一致时重新设置
        if (CartoonDetailActivty.getBinding(activity).scrollView != null && CartoonDetailActivty.getBinding(activity).headContainer != null && (CartoonDetailActivty.getBinding(activity).scrollView.getMeasuredHeight() - CartoonDetailActivty.getBinding(activity).rootLayout.getMeasuredHeight() != CartoonDetailActivty.getBinding(activity).headContainer.getMeasuredHeight())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) CartoonDetailActivty.getBinding(activity).headContainer.getLayoutParams();
            // For example, a 2000 px scroll view and an 1800 px root layout give a 200 px header.
            // The cast needs the header's parent to be a LinearLayout. Once the header measures
            // 200 px, the check fails and no further layout is requested.
            layoutParams.height = CartoonDetailActivty.getBinding(activity).scrollView.getMeasuredHeight() - CartoonDetailActivty.getBinding(activity).rootLayout.getMeasuredHeight();
            CartoonDetailActivty.getBinding(activity).headContainer.requestLayout();
        }
    }
}
