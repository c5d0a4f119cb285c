/*
 * Handles a click by passing the first entry (index 0) of a BlockCartoon's list to the owning
 * DiscoverAdapter's dataClickListener via clickCartoon. onClick builds a join point from a static
 * part created when the class loads and forwards it to onClickAdvice. onClickAdvice runs
 * onClickBody only if ClickIntervalAop's check approves the default interval for this listener.
 * The item is fixed per listener, and the adapter's listener field is read when the click happens.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$35
  implements View.OnClickListener
{
  /**
   * Initialized from the static block through ajc$preClinit, ahead of any instance use.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final DiscoverAdapter this$0;
  final BlockCartoon val$item;
  
  static
  {
    ajc$preClinit();
  }
  
  DiscoverAdapter$35(DiscoverAdapter adapter, BlockCartoon cartoon)
  {
    // Keeps the adapter, so that its current dataClickListener is read on each click, and keeps
    // the item whose first entry is reported.
    this.this$0 = adapter;
    this.val$item = cartoon;
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$35.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$35", "android.view.View", "v", "", "void"), 525);
  }
  
  private static final void onClickBody(DiscoverAdapter$35 listener, View view, JoinPoint joinPoint)
  {
    // With an empty list, get(0) throws rather than returning null. onClickAdvice catches and
    // prints that throw, so nothing is reported.
    if ((listener.val$item.getList().get(0) != null) && (listener.this$0.dataClickListener != null)) {
      listener.this$0.dataClickListener.clickCartoon((CartoonInfo)listener.val$item.getList().get(0));
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // The listener is supplied as the target, so getTarget in onClickAdvice returns this listener.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    onClickAdvice(this, view, joinPoint, 
      ClickIntervalAop.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }
  
  // Runs the click body only when ClickIntervalAop's interval check passes.
  private static final void onClickAdvice(DiscoverAdapter$35 listener, View view, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint)
  {
    long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
    View.OnClickListener clickListener = null;
    try
    {
      // On failure the stack trace is printed, and clickListener stays null for the check.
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
        // Errors thrown while reporting the click are printed and go no further.
        onClickBody(listener, view, joinPoint);
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
  }
}
