/*
 * Confirm handler for the dialog shown by AnimationNavigator.openAnimation. It first stores the
 * flag so later openAnimation calls skip the dialog, then opens the URL with ACTION_VIEW from the
 * stored context and records the view through recordBrowsing. Because the flag is written before
 * startActivity, it stays set even if the launch throws.
 */
package app.upload.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xiaomi.evrifen.widget.dialog.AnimationConfirmDialog;

public final class OpenAnimationClickListener implements AnimationConfirmDialog.OnClickListener {
  public final String animUrl;
  public final Context fCtx;
  public final String animId;

  public OpenAnimationClickListener(String animUrl, Context fCtx, String animId) {
    this.animUrl = animUrl;
    this.fCtx = fCtx;
    this.animId = animId;
  }

  @Override public void clickConfirm() {
    PreferenceUtils.putBoolean("first_jump_to_animation", true);
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(animUrl));
    fCtx.startActivity(intent);
    AnimationNavigator.recordBrowsing(animId);
  }
}
