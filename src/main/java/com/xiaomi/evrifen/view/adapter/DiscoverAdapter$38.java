/*
 * Handles a click by sending the entry at index 1 of a BlockCartoon's list to the owning
 * DiscoverAdapter's dataClickListener through clickCollect, with an action code chosen from the
 * entry's collect status. onClick packages the call as a join point from the static part built
 * when the class loads and passes it to onClickAdvice. onClickAdvice fetches ClickIntervalAop's
 * default interval and runs onClickBody only if the aspect's check allows it for this listener.
 * The adapter and item are captured once, and dataClickListener is read per click.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$38
  implements View.OnClickListener
{
  /**
   * Prepared by ajc$preClinit in the static block, before the first onClick.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final DiscoverAdapter this$0;
  final BlockCartoon val$item;
  
  static
  {
    ajc$preClinit();
  }
  
  DiscoverAdapter$38(DiscoverAdapter adapter, BlockCartoon cartoon)
  {
    // Both fields are final, and the listener is tied to this adapter and this item.
    this.this$0 = adapter;
    this.val$item = cartoon;
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$38.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$38", "android.view.View", "v", "", "void"), 550);
  }
  
  private static final void onClickBody(DiscoverAdapter$38 listener, View view, JoinPoint joinPoint)
  {
    // Nulls are checked, but the index is not. With fewer than two entries, get(1) throws, and
    // onClickAdvice catches and prints that throw.
    if ((listener.val$item.getList().get(1) != null) && (listener.this$0.dataClickListener != null))
    {
      int actionType;
      // A status of 1 selects action type 2, and any other status selects 1. A null from
      // getCollectStatus throws, and that throw is caught upstream.
      if (((CartoonInfo)listener.val$item.getList().get(1)).getCollectStatus().get() == 1) {
        actionType = 2;
      } else {
        actionType = 1;
      }
      listener.this$0.dataClickListener.clickCollect((CartoonInfo)listener.val$item.getList().get(1), actionType);
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // The target slot holds this listener, and onClickAdvice reads it back through getTarget.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    onClickAdvice(this, view, joinPoint, 
      ClickIntervalAop.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body only when ClickIntervalAop's interval check passes.
  private static final void onClickAdvice(DiscoverAdapter$38 listener, View view, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint)
  {
    long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
    View.OnClickListener clickListener = null;
    try
    {
      // If this fails, the error is printed and null goes to the check.
      clickListener = (View.OnClickListener)joinPoint.getTarget();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, timeInterval, clickListener))
    {
      try
      {
        // Errors from the body end here as printed stack traces instead of reaching the View.
        onClickBody(listener, view, joinPoint);
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
  }
}
