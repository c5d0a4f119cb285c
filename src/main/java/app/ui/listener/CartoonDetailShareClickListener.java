/*
 * Opens a share dialog for the comic shown on the detail screen. On a tap it takes the comic info
 * from the activity's view model and builds the share link and card text from it. It then attaches
 * report data taken from the activity and shows the dialog.
 */
package app.ui.listener;

import app.config.api.ApiPaths;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.widget.dialog.ShareDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CartoonDetailShareClickListener implements View.OnClickListener {
    private final CartoonDetailActivty activity;
    public CartoonDetailShareClickListener(CartoonDetailActivty activity){
        this.activity=activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {

        // Reads the current value once, so a tap before the detail has loaded gets null and opens
        // nothing.
        CartoonInfo cartoonInfo = CartoonDetailActivty.getViewModel(activity).getCartoonInfo().getValue();
        if(cartoonInfo == null){
            return;
        }
        // The link is the share base plus the id and a fragment: comic id 123 gives base +
        // "?id=123#/share".
        ShareDialog dialog = new ShareDialog(activity);
        // The intro shown in the share card is cut to 50 characters.
        dialog.setWebData(new StringBuilder(ApiPaths.COMIC_SHARE_URL)
                .append("?id=")
                .append(cartoonInfo.getComicsId())
                .append("#/share")
                .toString(),
                cartoonInfo.getName(),
                (cartoonInfo.getIntro() != null && cartoonInfo.getIntro().length() > 50) ? cartoonInfo.getIntro().substring(0,50) : cartoonInfo.getIntro(),
                cartoonInfo.getCover_y());
        dialog.setComicId(String.valueOf(cartoonInfo.getComicsId()));
        dialog.setReportInfo(activity.getPageList(),activity.getPosInfoList(),activity.getCurrentPage(),cartoonInfo.getComicsId()+"","漫画详情页",new ReportPosInfo());
        dialog.show();
    }
}
