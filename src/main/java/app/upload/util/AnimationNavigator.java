/*
 * Launches activities and external animation links, logging launch failures instead of throwing,
 * and records animation views. The three startActivityWithReport overloads put an optional
 * ReportPage on the intent under one extra key before starting it. openAnimation checks a stored
 * preference flag. Until the flag is set, it shows a confirmation dialog whose
 * OpenAnimationClickListener sets the flag, opens the URL and records the view. Once the flag is
 * set, the URL opens directly. Recording a view posts an AnimBrowsingEvent on a fixed RxBus tag
 * and sends a pushVideoView request through RxUtils.subscribeIoToMain.
 */
package app.upload.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.rxevent.AnimBrowsingEvent;
import com.xiaomi.evrifen.widget.dialog.AnimationConfirmDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import app.rx.RxUtils;
import app.api.ComicApiImpl;

public class AnimationNavigator {
    /**
     * Only delegates to postBrowsingEvent. The confirm dialog's listener records views through
     * this entry point.
     */
    public static void recordBrowsing(String animId) {
        postBrowsingEvent(animId);
    }

    public static void postBrowsingEvent(String animId) {
        // A null or empty id posts no event and sends no request.
        if (TextUtils.isEmpty(animId)) {
            return;
        }

        AnimBrowsingEvent event = new AnimBrowsingEvent(animId);
        RxBus.get().post("rx_tag_anim_browsing_record", event);
        RxUtils.subscribeIoToMain(ComicApiImpl.getInstance().pushVideoView(animId));
    }

    public static void startActivityWithReport(Context fromContext, Intent intent, ReportPage page) {
        try {
            // A null page leaves the intent without the report extra, but the activity is still
            // started.
            if(page!=null){
                intent.putExtra("intent_action_report_curpage",page);
            }
            fromContext.startActivity(intent);
        } catch (Exception e) {
            // just catch
            Logger.error("start activity failed " + e.toString());
        }

    }

    public static void startActivityWithReport(Context fromContext, Intent intent,Bundle bundle, ReportPage page) {
        try {
            if(page!=null){
                intent.putExtra("intent_action_report_curpage",page);
            }
            // ContextCompat passes the options bundle along with the start request.
            ContextCompat.startActivity(fromContext,intent,bundle);
        } catch (Exception e) {
            // just catch
            Logger.error("start activity failed " + e.toString());
        }

    }

    public static void startActivityWithReport(Context fromContext, Class toAcitivityName,ReportPage page) {
        try {
            // Builds an explicit intent from the target class, so the page extra rides on a fresh
            // intent rather than on a caller-supplied one.
            Intent intent = new Intent(fromContext, toAcitivityName);
            if(page!=null){
                intent.putExtra("intent_action_report_curpage",page);
            }
            fromContext.startActivity(intent);
        } catch (Exception e) {
            // just catch
            Logger.error("start activity failed " + e.toString());
        }

    }

    public static void openAnimation(Context fCtx, String animUrl, String animId) {
        try {
            // The flag defaults to false, so the dialog appears until the listener's confirm
            // stores true.
            boolean firstClick = PreferenceUtils.getBoolean("first_jump_to_animation", false);
            if (!firstClick) {
                AnimationConfirmDialog dialog = new AnimationConfirmDialog(fCtx);
                dialog.setClickListener(new OpenAnimationClickListener(animUrl, fCtx, animId));
                dialog.show();
            } else {
                // The view is recorded only after startActivity returns. A launch exception jumps
                // to the catch, so nothing is recorded.
                fCtx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(animUrl)));
                postBrowsingEvent(animId);
            }
        } catch (Exception e) {
            // just catch
            Logger.error("start activity failed " + e.toString());
        }
    }
}
