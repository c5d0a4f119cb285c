/*
 * Runs a full-screen, swipeable image viewer for one post. Its companion builds the launch intent,
 * optionally with a shared-element transition, and initData, initViews and initListeners then fill
 * the path list, a horizontal snapping list and the action bars. A vertical drag captures the
 * current page into the iv_preload overlay through setPreLoadFromView; movePreloadAndAnimation
 * then moves it, hides the bars and fades the background. initAnimation either snaps it back to
 * normalRec or finishes. RxBus subscribers keep the like and reply counts of the shown post in
 * step with events from other screens.
 */
package com.xiaomi.evrifen.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.xiaomi.gamecenter.common.utils.MainHandler
import com.xiaomi.gamecenter.common.view.DisplayData
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.CartoonCommentCount
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo
import com.xiaomi.evrifen.bean.GraphicItemBean
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel
import com.xiaomi.evrifen.widget.CircleImageView
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView
import com.xiaomi.evrifen.widget.GuideLayout
import com.xiaomi.evrifen.widget.dialog.GraphicCommentReplyDialog
import com.xiaomi.evrifen.widget.dialog.ReportCommunityDialog
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo

import app.databinding2.GraphicImmerseBinding
import app.event.UiEvent
import app.image.loader.ImageLoader2
import com.xiaomi.evrifen.image.loader.cache.ImageCache
import app.image.transform.ScreenCropTransformation
import app.ui.listener.AnimationEndListener
import app.ui.listener.CommentReplyDialogInitializer
import app.ui.listener.FollowClickListener
import app.ui.listener.ImmerseReportListener
import app.ui.listener.GraphicGlideListener
import app.ui.listener.GraphicPreloadRunnable
import app.ui.listener.GraphicSharedElementCallback
import app.ui.listener.GraphicSnapHelper
import app.ui.listener.GraphicStartRunnable
import app.ui.listener.GraphicTagObserver
import app.ui.listener.ImmerseCommentClickListener
import app.ui.listener.ImmerseCommunityClickListener
import app.ui.listener.ImmerseLoginClickListener
import app.ui.listener.ImmerseTouchMoveListener
import app.ui.listener.ImmerseTransitionListener
import app.ui.listener.PersonClickListener
import app.ui.listener.PreviewAdapterFactory
import app.upload.util.AnimationNavigator
import app.upload.util.BitmapUtils
import app.upload.util.ToastUtils

import kotlin.math.abs
import kotlin.math.min

class GraphicImmerseActivity : BaseActivity<GraphicImmerseBinding, GraphicImmerseViewModel>() {


    /**
     * Built on first use; the factory is passed as the lazy initializer, so it runs once and the
     * same adapter serves the whole activity.
     */
    private val previewAdapter by lazy(PreviewAdapterFactory(this))

    @JvmField
    var pathList: ArrayList<String> = arrayListOf()

    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var animationTag: String = ""

    /**
     * Resting bounds of the preview overlay. They are set once, from the first captured page,
     * while the rect is still empty, and initAnimation animates the overlay back to them.
     */
    @JvmField
    val normalRec: Rect = Rect()
    /**
     * Stored only; nothing in this class reads them except through the matching setter and getter
     * pairs below.
     */
    private var enterAnimationEnabled: Boolean = true
    private var noEnterAnimationEnabled: Boolean = false

    /**
     * Pixels the overlay top may move from normalRec.top before initAnimation closes the page
     * instead of springing back.
     */
    private val FINISH_OFFSET = 500; //返回操作阈值


    /**
     * Both bitmaps come from setPreLoadFromView and go back to the pool in recyclerBitmap;
     * preloadBitmap is set to null once the crop replaces it.
     */
    private var croppedBitmap: Bitmap? = null
    private var preloadBitmap: Bitmap? = null

    /**
     * Keep the bar slide-out in movePreloadAndAnimation from restarting on each move event of a
     * drag; they are public so they can be reset from elsewhere.
     */
    var isTopAnimation = false
    var isBottomAnimation = false
    /**
     * Kept so initAnimation can cancel a slide-out that is still running before it slides the bars
     * back.
     */
    private var transTop: ObjectAnimator? = null
    private var transBottom: ObjectAnimator? = null

    private val commentReplyDialog by lazy(CommentReplyDialogInitializer(this))

    /**
     * One listener instance serves both the report sheet and the more button.
     */
    private val reportListener = ImmerseReportListener(this)
    private val reportDialog by lazy { ReportCommunityDialog(this, reportListener) }

    companion object {
        const val EXTRA_IMAGE_PATH_LIST = "imagePath_list"

        const val EXTRA_SCHEME_DATA = "scheme_data"
        const val EXTRA_SCHEME_POSITION = "scheme_position"

        const val EXTRA_SCHEME_TAG = "scheme_tag"

        /**
         * Same as launch but adds the report position under the "intent_action_report_pos" key.
         * pathList is cast, so the caller must pass an ArrayList.
         */
        fun launchWithInfo(context: Context, data: GraphicItemBean, pathList: List<String>, pos: Int, page: ReportPage?, info: ReportPosInfo?) {
            val intent = Intent(context, GraphicImmerseActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATH_LIST, pathList as ArrayList<String>)
            intent.putExtra(EXTRA_SCHEME_DATA, data)

            intent.putExtra("intent_action_report_pos", info)
            intent.putExtra(EXTRA_SCHEME_POSITION, pos)

            // The fade-in enter animation is applied only when the context is an Activity, because
            // overridePendingTransition exists only there.
            AnimationNavigator.startActivityWithReport(context, intent,page)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.enter_in, 0)
            }
        }

        fun launch(context: Context, data: GraphicItemBean, pathList: List<String>, pos: Int, page: ReportPage?) {
            val intent = Intent(context, GraphicImmerseActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATH_LIST, pathList as ArrayList<String>)
            intent.putExtra(EXTRA_SCHEME_DATA, data)

            intent.putExtra(EXTRA_SCHEME_POSITION, pos)

            AnimationNavigator.startActivityWithReport(context, intent,page)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.enter_in, 0)
            }
        }

        /**
         * Builds the same extras as launch but leaves starting the activity to the caller.
         */
        fun createIntent(context: Context, data: GraphicItemBean, pathList: List<String>, pos: Int): Intent {
            val intent = Intent(context, GraphicImmerseActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATH_LIST, pathList as ArrayList<String>)
            intent.putExtra(EXTRA_SCHEME_DATA, data)
            intent.putExtra(EXTRA_SCHEME_POSITION, pos)
            return intent
        }

        /**
         * Adds EXTRA_SCHEME_TAG, whose presence makes initData run the shared-element setup in
         * init.
         */
        fun launchWithTransition(
            activity: Activity,
            view: View,
            tag: String,
            data: GraphicItemBean,
            pathList: List<String>,
            pos: Int, page: ReportPage?
        ) {

            // Scene transitions need API 21, so older devices take the plain launch without a tag.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                launch(activity, data, pathList, pos,page)
                return
            }
            val intent = Intent(activity, GraphicImmerseActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATH_LIST, pathList as ArrayList<String>)
            intent.putExtra(EXTRA_SCHEME_DATA, data)
            intent.putExtra(EXTRA_SCHEME_POSITION, pos)
            intent.putExtra(EXTRA_SCHEME_TAG, tag)

            val mDisplayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(mDisplayMetrics)
            //高度小于屏幕高度才执行动画
            if (view.measuredHeight < mDisplayMetrics.heightPixels) {
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, tag)
                AnimationNavigator.startActivityWithReport(activity, intent, options.toBundle(),page)
            } else {
                AnimationNavigator.startActivityWithReport(activity, intent,page)
                activity.overridePendingTransition(R.anim.enter_in, 0)
            }
        }

        /**
         * Unlike launchWithTransition, this one always uses the scene transition, whatever the
         * view height.
         */
        fun launchWithTransitionInfo(
            activity: Activity,
            view: View,
            tag: String,
            data: GraphicItemBean,
            pathList: List<String>,
            pos: Int,page: ReportPage?, info: ReportPosInfo?
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                launchWithInfo(activity, data, pathList, pos,page, info)
                return
            }
            val intent = Intent(activity, GraphicImmerseActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATH_LIST, pathList as ArrayList<String>)
            intent.putExtra(EXTRA_SCHEME_DATA, data)

            intent.putExtra("intent_action_report_pos", info)

            intent.putExtra(EXTRA_SCHEME_POSITION, pos)
            intent.putExtra(EXTRA_SCHEME_TAG, tag)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, tag)
            AnimationNavigator.startActivityWithReport(activity, intent, options.toBundle(),page)
        }

    }


    fun setEnterAnimation(show :Boolean) {
        enterAnimationEnabled = show
    }

    fun setNoEnterAnimation(enabled: Boolean) {
        noEnterAnimationEnabled = enabled
    }

    fun isEnterAnimation(): Boolean = enterAnimationEnabled

    fun isNoEnterAnimation(): Boolean = noEnterAnimationEnabled

    /**
     * The reply box, with no hint; the comment listeners open it for a signed-in user.
     */
    fun showCommentReplyDialog() {
        commentReplyDialog.show("")
    }

    /**
     * The report sheet of the shown post, with its title as the sheet's text.
     */
    fun showReportDialog() {
        // Both values come from the shown post; the !! fails only if the LiveData field itself is
        // null, while a null value passes nulls on.
        reportDialog.show(viewModel.graphicItemBean!!.value?.articleId, viewModel.graphicItemBean!!.value?.title)
    }

    fun dismissReportDialog() {
        reportDialog.dismiss()
    }


    /**
     * Returns null when the current page has no laid-out item view yet, for example before the
     * first layout pass.
     */
    fun getCurrentImageView(): SubsamplingScaleImageView? {
        val recyclerView = this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)
        val p = (recyclerView!!.layoutManager?.findViewByPosition(getCurrentPicPosition()))
        return p?.findViewById(R.id.scaleImage)
    }

    /**
     * Reads the first visible item of the horizontal manager set in initViews; with the snap
     * helper this is taken as the current page. The cast fails if a different layout manager is
     * installed.
     */
    private fun getCurrentPicPosition(): Int {
        val recyclerView = this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)
        return (recyclerView!!.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
    }


    /**
     * The 200 ms delay postpones the runnable's work until after the current frame and any short
     * animation.
     */
    fun hidePreload() {
        MainHandler.getInstance().postDelayed(GraphicPreloadRunnable(this), 200)
    }


    /**
     * Prepares the shared-element entry. The list is hidden so that only the preload image shows
     * during the transition. currentPosition must index pathList, or the get call throws.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun init() {
        // The enter transition is held back until something resumes it, so it does not run before
        // the preload image has loaded.
        supportPostponeEnterTransition()
        var pc1 = this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)
        pc1!!.visibility = View.GONE;

        val url = pathList.get(currentPosition)
        // The URL is resolved for the screen width, so the loaded image matches what the list page
        // shows.
        val imgUrl = ImageLoader2.resolveUrl(url, DisplayData.getInstance().screenWidth)
        val options = RequestOptions().transform(ScreenCropTransformation())

        Glide.with(this)
            .load(imgUrl)
            .apply(options)
            .listener(GraphicGlideListener(this))
            .into(this.findViewById<ImageView>(R.id.iv_preload)!!)


        // The start runnable is posted 100 ms later, which lets the Glide request begin first.
        MainHandler.getInstance().postDelayed(GraphicStartRunnable(this), 100)

        setEnterSharedElementCallback(GraphicSharedElementCallback(this))


        //添加转场监听器
        window.enterTransition.addListener(ImmerseTransitionListener(this))
    }

    /**
     * Called when a drag ends. Example with normalRec.top 0: an overlay top of 620 is more than
     * 500 away, so the page closes; a top of 300 springs back.
     */
    fun initAnimation() {
        if (abs(this.findViewById<ImageView>(R.id.iv_preload)!!.top - normalRec.top) > FINISH_OFFSET) {
            supportFinishAfterTransition()
            return
        }
        // Cancelling first stops a slide-out from movePreloadAndAnimation from fighting the
        // slide-back below on the same translationY property.
        if (transTop != null) {
            transTop!!.cancel()
        }
        if (transBottom != null) {
            transBottom!!.cancel()
        }
        // Animating the four layout bounds separately moves and resizes the overlay back onto
        // normalRec, undoing the layout() shifts made while dragging.
        val animator1 = ObjectAnimator.ofInt(
            this.findViewById<ImageView>(R.id.iv_preload),
            "top",
            this.findViewById<ImageView>(R.id.iv_preload)!!.top,
            normalRec.top
        )
        val animator2 = ObjectAnimator.ofInt(
            this.findViewById<ImageView>(R.id.iv_preload),
            "left",
            this.findViewById<ImageView>(R.id.iv_preload)!!.left,
            normalRec.left
        )
        val animator3 = ObjectAnimator.ofInt(
            this.findViewById<ImageView>(R.id.iv_preload),
            "right",
            this.findViewById<ImageView>(R.id.iv_preload)!!.right,
            normalRec.right
        )
        val animator4 = ObjectAnimator.ofInt(
            this.findViewById<ImageView>(R.id.iv_preload),
            "bottom",
            this.findViewById<ImageView>(R.id.iv_preload)!!.bottom,
            normalRec.bottom
        )
        // The background alpha goes back to fully opaque, undoing the fade applied during the
        // drag.
        val animator5 = ObjectAnimator.ofInt(
            this.findViewById<ImmerseFrameLayout>(R.id.if_wrapper)!!.background,
            "alpha",
            this.findViewById<ImmerseFrameLayout>(R.id.if_wrapper)!!.background.alpha,
            255
        )

        val animator6 = ObjectAnimator.ofFloat(
            this.findViewById<RelativeLayout>(R.id.rl_top),
            "translationY",
            this.findViewById<RelativeLayout>(R.id.rl_top)!!.translationY,
            0f
        )
        val animator7 = ObjectAnimator.ofFloat(
            this.findViewById<LinearLayout>(R.id.ll_bottom),
            "translationY",
            this.findViewById<LinearLayout>(R.id.ll_bottom)!!.translationY,
            0f
        )

        // All seven run together for 200 ms. The end listener is added after start, which still
        // catches the end since the set is running.
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = 200
        animatorSet.playTogether(
            animator1,
            animator2,
            animator3,
            animator4,
            animator5,
            animator6,
            animator7,
        )
        animatorSet.start()
        animatorSet.addListener(AnimationEndListener(this))
    }


    /**
     * Returns both bitmaps to the pool; croppedBitmap may still be set on iv_preload at that time.
     */
    fun recyclerBitmap() {
        BitmapUtils.recycleToPool(this, croppedBitmap);
        BitmapUtils.recycleToPool(this, preloadBitmap);
    }


    /**
     * RxBus delivers on the main thread, so the model can be changed without extra locking.
     */
    @Subscribe(tags = [Tag("rx_tag_likeartical")], thread = EventThread.MAIN_THREAD)
    fun articalLike(rxEventLikeArticalStateChange: RxEventLikeArticalStateChange?) {
        if (rxEventLikeArticalStateChange == null) {
            return
        }
        val value = viewModel.graphicItemBean!!.value
        if (value != null) {
            if (TextUtils.equals(
                    value!!.articleId,
                    rxEventLikeArticalStateChange!!.getArticalId()
                )
            ) {
                val oldValue = value!!.statusInfo
                // Changes counts only when the stored liked state differs from the event, so a
                // repeated event is ignored. Example: likeCount 10 and not liked, a like event
                // gives 11, and a second like event leaves 11.
                if (oldValue != null && oldValue!!.getIsLiked() != rxEventLikeArticalStateChange!!.getState()) {
                    val statusInfo: CartoonCommentStatusInfo = value!!.statusInfo
                    statusInfo.setIsLiked(rxEventLikeArticalStateChange.getState())
                    val mArticalItemData: CartoonCommentCount = value!!.count
                    if (rxEventLikeArticalStateChange.getState()) {
                        mArticalItemData.setLikeCount(value!!.count.getLikeCount() + 1)
                    } else {
                        mArticalItemData.setLikeCount(value!!.count.getLikeCount() - 1)
                    }
                }
            }
        }
    }

    /**
     * Each matching event moves replyCount by one and rewrites commentTv. Unlike articalLike,
     * repeated events are all counted.
     */
    @Subscribe(tags = [Tag("rx_tag_comment_reply")], thread = EventThread.MAIN_THREAD)
    fun commentReply(commentReplyEvent: CommentReplyEvent?) {
        if (commentReplyEvent == null) {
            return
        }
        if (commentReplyEvent!!.getArticleId() != null) {
            if (TextUtils.equals(
                    viewModel.graphicItemBean!!.value?.articleId,
                    commentReplyEvent!!.getArticleId()
                )
            ) {
                if (viewModel.graphicItemBean!!.value != null && viewModel.graphicItemBean!!.value!!.count != null) {
                    // A null replyCount is taken as 0. Example: 4 with an add event gives 5, and a
                    // remove event gives 3.
                    viewModel.graphicItemBean!!.value!!.count!!.setReplyCount(
                        (viewModel.graphicItemBean!!.value?.count?.replyCount?:0)+
                                if (commentReplyEvent!!.isAdd()) 1 else -1
                    )
                }
                this.findViewById<TextView>(R.id.commentTv)!!.setText(viewModel.graphicItemBean!!.value?.count?.replyCount.toString())
            }
        }
    }


    /**
     * Runs after super.finish so the exit_out animation replaces the default close animation;
     * supportFinishAfterTransition also ends here on its non-transition path.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.exit_out)
    }

    /**
     * The report page id is the shown post's articleId and may be null before initData sets the
     * post.
     */
    override fun createReportPage(): ReportPage {
        val reportPage = ReportPage()
        reportPage.id = viewModel.graphicItemBean.value?.articleId
        reportPage.name = "图文沉浸页"
        return reportPage;
    }

    /**
     * Back goes through the same transition-or-finish logic as a drag-to-close.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerBitmap()
    }

    override fun getViewModelClass(): Class<GraphicImmerseViewModel> =
        GraphicImmerseViewModel::class.java


    /**
     * The shared-element return runs only on API 21+ and only when the page fits the screen; it
     * sends back the current position so the caller can match its view. Tall or unknown pages
     * close with the plain exit animation. The image cache is cleared on both paths.
     */
    override fun supportFinishAfterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isLargePicture(
                getCurrentImageView()
            )
        ) {
            val intent = Intent()
            intent.putExtra(EXTRA_SCHEME_POSITION, getCurrentPicPosition())
            setResult(Activity.RESULT_OK, intent)
            super.supportFinishAfterTransition()
        } else {
            this.finish()
        }
        ImageCache.clear()
    }


    /**
     * The finger image swings from -15 dp to +15 dp and back every 800 ms without end, as a hint
     * to swipe sideways.
     */
    override fun getGuideLayout(): GuideLayout {
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_guide_immersive_1, null)
        val ivFinger = layout.findViewById<ImageView>(R.id.iv_finger)
        //动画效果
        var translateAnimation = TranslateAnimation(
            -DisplayData.getInstance().dip2px(15f).toFloat(), DisplayData.getInstance()
                .dip2px(15f).toFloat(), 0f, 0f
        )
        translateAnimation.duration = 800 // 动画时间

        translateAnimation.repeatCount = TranslateAnimation.INFINITE // 设置重复次数（无限循环）

        translateAnimation.repeatMode = TranslateAnimation.REVERSE // 设置重复模式（往返）

        ivFinger!!.startAnimation(translateAnimation)
        val guideLayout = GuideLayout(this)
        guideLayout.addGuideView(layout)
        return guideLayout
    }


    override fun initData(savedInstanceState: Bundle?) {

        // An empty or missing list leaves pathList empty.
        intent.getStringArrayListExtra(EXTRA_IMAGE_PATH_LIST)?.let {
            if (!it.isNullOrEmpty()) {
                pathList.addAll(it)
            }

        }

        // The return inside run leaves initData, so a launch without the post data finishes at
        // once and skips the rest of the setup.
        viewModel.graphicItemBean!!.value =
            intent.getParcelableExtra<GraphicItemBean?>(EXTRA_SCHEME_DATA) ?: kotlin.run {
                finish()
                return
            }

        currentPosition = intent.getIntExtra(EXTRA_SCHEME_POSITION, 0)




        // Only transition launches carry the tag, so only they run init; the other launch paths
        // show the list directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && intent.getStringExtra(
                EXTRA_SCHEME_TAG
            ) != null
        ) {
            animationTag = intent.getStringExtra(EXTRA_SCHEME_TAG).toString()
            init()
        }
        // Fully opaque at start; movePreloadAndAnimation lowers this alpha while dragging.
        this.findViewById<ImmerseFrameLayout>(R.id.if_wrapper)!!.background.alpha = 255;
    }


    /**
     * GraphicTagObserver is registered with the activity as its lifecycle owner, so it gets
     * updates only while the activity is started.
     */
    override fun onBindingReady() {
        viewModel.graphicItemBean!!.observe(this, GraphicTagObserver<GraphicItemBean>(this))
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // The person row and the avatar each get their own PersonClickListener instance with the
        // same behavior.
        this.findViewById<LinearLayout>(R.id.personLL)!!.setOnClickListener(PersonClickListener(this))
        this.findViewById<CircleImageView>(R.id.headIv)!!.setOnClickListener(PersonClickListener(this))
        this.findViewById<ImageView>(R.id.followIv)!!.setOnClickListener(FollowClickListener(this))
        this.findViewById<ImageView>(R.id.moreIv)!!.setOnClickListener(reportListener)
        this.findViewById<LinearLayout>(R.id.likeTv)!!.setOnClickListener(
            ImmerseLoginClickListener(
                this
            )
        )
        this.findViewById<TextView>(R.id.commentTv)!!.setOnClickListener(
            ImmerseCommentClickListener(this)
        )
        this.findViewById<TextView>(R.id.toDetailTv)!!.setOnClickListener(
            ImmerseCommunityClickListener(this)
        )
        // Tapping the content text runs the same kind of listener as the comment count.
        this.findViewById<TextView>(R.id.contentTv)!!.setOnClickListener(
            ImmerseCommentClickListener(this)
        )

        // Vertical drags on the list go to ImmerseTouchMoveListener, which moves the preview
        // overlay.
        this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!
            .setOnTouchMoveListener(ImmerseTouchMoveListener(this))
    }

    /**
     * Reads pathList and currentPosition, which initData fills. Example: position 2 of 5 paths
     * shows "3" and "/ 5", because the counter is 1-based.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        this.findViewById<TextView>(R.id.photoNum)!!.setText((currentPosition + 1).toString())
        this.findViewById<TextView>(R.id.photoTotalNum)!!.setText("/ " + pathList.size)


        var linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!
            .layoutManager = linearLayoutManager
        this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!.adapter = previewAdapter
        // With no item animator, list changes are drawn without change animations.
        this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!.itemAnimator = null
        GraphicSnapHelper(this).attachToRecyclerView(this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent))
        // Scrolls to the start page before the list is set, so the first layout after setList
        // opens on that page.
        linearLayoutManager.scrollToPosition(currentPosition)
        previewAdapter.setList(ArrayList<String?>(pathList))
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_graphic_immerse


    /**
     * Reacts to UI events after the base class has handled them; unknown actions are ignored.
     */
    override fun dispatchEvent(event: UiEvent?) {
        super.dispatchEvent(event)
        when (event?.action) {
            "key_action_follow_success" -> {
                //更新上方关注按钮
                this.findViewById<ImageView>(R.id.followIv)!!.visibility = View.GONE
            }

            "action_send_reply_loading" -> {
                // The reply box is disabled while sending, then enabled again on failure so the
                // user can retry.
                commentReplyDialog.setEnabled(false)
            }

            "action_send_reply_fail" -> {
                commentReplyDialog.setEnabled(true)
                //发送失败
            }

            "action_send_reply_success" -> {
                // On success, the draft is cleared before the box closes, so the next open starts
                // empty.
                ToastUtils.show(getString(R.string.send_success))
                commentReplyDialog.clearContent()
                commentReplyDialog.dismiss()

            }

            else -> {}
        }
    }

    /**
     * Null counts as large. Otherwise the image's height at screen width is compared with the
     * view. Example: screen 1080, image 1000x3000, giving 1.08 × 3000 = 3240 against a 2000 px
     * view, so it is large.
     */
    private fun isLargePicture(view: SubsamplingScaleImageView?): Boolean {
        if (view == null) return true

        return ((((DisplayData.getInstance().screenWidth).toFloat() / view.sWidth) * (view.sHeight)).toInt() > view.measuredHeight)
    }


    /**
     * Runs only while the overlay is hidden, so a drag captures the page once. Example: screen
     * 1080, image 2160x1620 and a 2000 px view give scale 0.5 and realHeight 810, so the crop
     * starts at y = 595 with a height of 810.
     */
    fun setPreLoadFromView(view: SubsamplingScaleImageView?, setScale: Boolean) {
        if (this.findViewById<ImageView>(R.id.iv_preload)!!.visibility != View.VISIBLE) {
            this.findViewById<ImageView>(R.id.iv_preload)!!.visibility = View.VISIBLE

            // The list is hidden before the capture, so only the overlay moves while dragging.
            this.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!.visibility =
                View.GONE
            val scale =
                ((DisplayData.getInstance().screenWidth).toFloat() / view!!.sWidth).toFloat()
            // With setScale, the page is first reset to fit the width and anchored at the top
            // center, so the capture matches the resting layout.
            if (setScale) {
                view.setScaleAndCenter(
                    scale,
                    PointF(DisplayData.getInstance().screenWidth.toFloat() / 2, 0f)
                )
            }
            val realHeight = min(
                view.sHeight.toFloat() * scale,
                view.measuredHeight.toFloat()
            )
            preloadBitmap = BitmapUtils.captureView(view)
            // If the capture fails, the overlay stays visible with no new image and the list stays
            // hidden.
            if (preloadBitmap == null) {
                return
            }
            if (realHeight != 0f) {
                // Only the first capture sets the resting bounds, which later drags and
                // initAnimation reuse.
                if (normalRec.isEmpty) {
                    normalRec.set(0, 0, view.measuredWidth, view.measuredHeight)
                }
                // On success, the cropped bitmap replaces the full capture, which goes back to the
                // pool. If createBitmap throws, the full capture is shown instead.
                try {
                    croppedBitmap = Bitmap.createBitmap(
                        preloadBitmap!!,
                        0,
                        (((view.measuredHeight - realHeight) / 2).toInt()),
                        DisplayData.getInstance().screenWidth,
                        realHeight.toInt()
                    )
                    if (croppedBitmap != null) {
                        this.findViewById<ImageView>(R.id.iv_preload)!!.setImageBitmap(croppedBitmap)
                        BitmapUtils.recycleToPool(this, preloadBitmap)
                        preloadBitmap = null
                    } else {
                        this.findViewById<ImageView>(R.id.iv_preload)!!.setImageBitmap(preloadBitmap)
                    }
                } catch (exception: Exception) {
                    this.findViewById<ImageView>(R.id.iv_preload)!!.setImageBitmap(preloadBitmap)
                }
            } else {
                this.findViewById<ImageView>(R.id.iv_preload)!!.setImageBitmap(preloadBitmap)
            }
        }
    }


    /**
     * Called on each vertical move. It does nothing unless the page sits exactly at fit-width
     * scale, so a zoomed page pans instead. Example: screen 1080 and width 2160 need scale 0.5.
     */
    fun movePreloadAndAnimation(diffX: Float, diffY: Float) {
        val currentView = getCurrentImageView()
        val curSting =
            ((DisplayData.getInstance().screenWidth).toFloat() / currentView!!.sWidth).toFloat()

        if (currentView.scale != curSting) {
            return
        }
        setPreLoadFromView(currentView, false)

        // The flags start each bar slide once per drag, 500 ms out of view: the top bar by its own
        // height upward and the bottom bar downward.
        if (!isTopAnimation) {
            isTopAnimation = true
            val height = (this.findViewById<RelativeLayout>(R.id.rl_top)!!.measuredHeight).toFloat()
            transTop = ObjectAnimator.ofFloat(
                this.findViewById<RelativeLayout>(R.id.rl_top),
                "translationY",
                0f,
                -height
            )
            val interpolator = DecelerateInterpolator()
            transTop!!.interpolator = interpolator
            transTop!!.duration = 500
            transTop!!.start()
        }
        if (!isBottomAnimation) {
            isBottomAnimation = true
            val height =
                (this.findViewById<LinearLayout>(R.id.ll_bottom)!!.getMeasuredHeight()).toFloat()
            transBottom = ObjectAnimator.ofFloat(
                this.findViewById<LinearLayout>(R.id.ll_bottom),
                "translationY",
                0f,
                height
            )
            val interpolator = DecelerateInterpolator()
            transBottom!!.interpolator = interpolator
            transBottom!!.duration = 500
            transBottom!!.start()
        }


        // layout() shifts the overlay directly, without a relayout, by the move since the last
        // event.
        this.findViewById<ImageView>(R.id.iv_preload)!!.layout(
            this.findViewById<ImageView>(R.id.iv_preload)!!.left + diffX.toInt(),
            this.findViewById<ImageView>(R.id.iv_preload)!!.top + diffY.toInt(),
            this.findViewById<ImageView>(R.id.iv_preload)!!.right + diffX.toInt(),
            this.findViewById<ImageView>(R.id.iv_preload)!!.bottom + diffY.toInt()
        )
        // Dragged down, the alpha falls as the top nears the wrapper bottom; dragged up, it
        // follows how much of the bottom remains. Example: wrapper 2000, normalRec 0..2000 and top
        // 500 give 0.75, so alpha is 191.
        var alpha: Float = if (this.findViewById<ImageView>(R.id.iv_preload)!!.top > normalRec.top) {
            (this.findViewById<ImmerseFrameLayout>(R.id.if_wrapper)!!.measuredHeight.toFloat() - this.findViewById<ImageView>(
                R.id.iv_preload
            )!!.top) / (this.findViewById<ImmerseFrameLayout>(R.id.if_wrapper)!!.measuredHeight - normalRec.top);
        } else {
            this.findViewById<ImageView>(R.id.iv_preload)!!.bottom.toFloat() / this.normalRec.bottom;
        }

        // Capped at 1, so a position past the resting bounds never makes the background more than
        // opaque.
        if (alpha > 1) {
            alpha = 1f
        }

        this.findViewById<ImmerseFrameLayout>(R.id.if_wrapper)!!.background.alpha = (alpha * 255).toInt();
    }

}
