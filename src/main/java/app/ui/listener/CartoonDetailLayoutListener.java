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
        if (CartoonDetailActivty.getScrollCheckBinding(activity).scrollView != null && CartoonDetailActivty.getHeadCheckBinding(activity).headContainer != null && (CartoonDetailActivty.getScrollHeightBinding(activity).scrollView.getMeasuredHeight() - CartoonDetailActivty.getRootHeightBinding(activity).rootLayout.getMeasuredHeight() != CartoonDetailActivty.getHeadHeightBinding(activity).headContainer.getMeasuredHeight())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) CartoonDetailActivty.getHeadParamsBinding(activity).headContainer.getLayoutParams();
            layoutParams.height = CartoonDetailActivty.getNewScrollHeightBinding(activity).scrollView.getMeasuredHeight() - CartoonDetailActivty.getNewRootHeightBinding(activity).rootLayout.getMeasuredHeight();
            CartoonDetailActivty.getRelayoutBinding(activity).headContainer.requestLayout();
        }
    }
}
