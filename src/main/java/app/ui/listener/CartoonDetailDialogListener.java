/*
 * Turns the recommendation dialog's three callbacks into actions on one detail screen: open
 * another comic, reload the recommended list, or cancel collections.
 */
package app.ui.listener;

import android.content.Intent;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.widget.dialog.ComicRecommendDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;

/**
 * Passes ComicRecommendDialog choices on to the cartoon detail activity and its view model.
 */
public class CartoonDetailDialogListener implements ComicRecommendDialog. OnClickListener{
    public final CartoonDetailActivty activity;

    public CartoonDetailDialogListener(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void clickCartoon(long id, ReportPosInfo reportPosBean) {

        Intent intent = CartoonDetailActivty.createIntentWithId(activity, id);
        // The report position travels under a fixed extra key, so a screen reading that key gets
        // the dialog's position data.
        intent.putExtra("intent_action_report_pos", reportPosBean);
        activity.startActivity(intent);
    }

    @Override
    public void clickChanged(boolean isChange) {
        // Reloads with the comic id the view model holds at that moment, converted to text. The
        // dialog's flag is passed through, and the last argument is always true.
        CartoonDetailActivty.getViewModel(activity).fetchList(String.valueOf(CartoonDetailActivty.getViewModel(activity).getComicId().getValue()),isChange,true);
    }

    @Override
    public void clickCollect(List<CartoonInfo> cartoonInfos) {
        CartoonDetailActivty.getViewModel(activity).cancelCollection(cartoonInfos);
    }
}
