/*
 * Shows the picture options of a vote full screen, one per page, and lets the user mark options
 * and send the vote. initData reads a CommunityVote from the intent and copies each option's image
 * URL into pathList in option order, so a page index is also an index into voteOption. initViews
 * puts those URLs into a horizontally snapping pager, picContent, and sets up a second horizontal
 * list backed by mSelectAdapter. When a shared-element tag is passed on Lollipop or later, the
 * enter transition is postponed and a static image in iv_preload stands in for the pager until
 * ShowPicContentTask is posted by startEnterAnimation. Leaving through back returns the current
 * page as a result and clears ImageCache, and a vote-result bus event closes the screen.
 */
package com.xiaomi.evrifen.view.activity

import app.ui.listener.GraphicVoteDialogProvider
import app.ui.listener.GraphicVoteSelectClick
import app.ui.listener.GraphicVoteSendClick
import app.ui.listener.GraphicVoteTransitionListener
import app.ui.listener.GraphicVoteViewProvider
import app.ui.listener.ImmerseGlideListener
import app.ui.listener.ImmerseSharedElementCallback
import app.ui.listener.ImmerseSnapHelper
import app.ui.listener.ImmerseStartTask
import app.ui.listener.ShowPicContentTask
import app.ui.listener.VoteItemClickListener
import app.ui.listener.VoteOptionsObserver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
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
import com.xiaomi.evrifen.bean.CommunityVote
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent
import app.databinding2.VoteImmerseBinding
import app.image.loader.ImageLoader2
import com.xiaomi.evrifen.image.loader.cache.ImageCache
import app.image.transform.ScreenCropTransformation
import app.upload.util.AnimationNavigator
import app.upload.util.BitmapUtils
import app.upload.util.ToastUtils
import app.ui.adapter.click.GraphicPictureAdapter
import app.ui.adapter.click.VotePictureAdapter
import com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo

/**
 * Its fields are public vars rather than private because the listener, observer and task classes
 * built here are each handed this activity.
 */
class GraphicVoteImmerseActivity : BaseActivity<VoteImmerseBinding, CommunityDetailVoteViewModel>() {

    var isNoEnterAnimation = false
    var itemBean: CommunityVote? = null
    /**
     * The cropped part of fullBitmap that is shown in iv_preload; onDestroy returns it to the
     * pool.
     */
    private var preloadBitmap: Bitmap? = null
    /**
     * The whole capture of the scale view; it is cleared once a crop succeeds, so it holds a
     * bitmap only when the capture itself is on screen.
     */
    private var fullBitmap: Bitmap? = null
    /**
     * Set to true by startEnterAnimation just before the pager is scheduled to reappear.
     */
    var enterAnimationFinish = false

    /**
     * lazy takes the provider as its initializer, so the pager adapter is built on first access
     * from initViews.
     */
    private val mPreviewAdapter by lazy(GraphicVoteDialogProvider(this))

    /**
     * The adapter for rv_horizontal; item clicks go to VoteItemClickListener.
     */
    val mSelectAdapter by lazy(GraphicVoteViewProvider(this))

    /**
     * Finds the scaleImage view inside the page under the snap position, and returns null when
     * that page is not laid out, including the NO_POSITION case.
     */
    fun getCurrentImageView(): SubsamplingScaleImageView? {
        return picContent.layoutManager?.findViewByPosition(getCurrentPicPosition())
            ?.findViewById<SubsamplingScaleImageView>(R.id.scaleImage)
    }

    // The snap helper shows one page at a time, so the first visible item is the current picture.
    // Returns RecyclerView.NO_POSITION when nothing is laid out, and the cast needs the
    // LinearLayoutManager set in initViews.
    private fun getCurrentPicPosition(): Int {
        picContent.apply {
            return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }

    /**
     * The page shown, read from SCHEME_POSITION, which defaults to 0; it must be a valid index
     * into voteOption, because updateView and isSelect index without a check.
     */
    var currentPosition = 0
    /**
     * Holds one URL per vote option in option order, so it has as many entries as voteOption.
     */
    var pathList = arrayListOf<String>()
    /**
     * The shared-element transition name; it is set only when the activity was started through
     * launchWithTransition.
     */
    var source = ""
    var isEnterAnimation = true

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_vote_immerse

    override fun getViewModelClass(): Class<CommunityDetailVoteViewModel>? = CommunityDetailVoteViewModel::class.java

    /**
     * Runs before the views are used: it fills pathList and currentPosition, which initViews and
     * loadPreloadImage need.
     */
    override fun initData(savedInstanceState: Bundle?) {
        itemBean = intent.getParcelableExtra(SCHEME_DATA)
        // Without a vote there is nothing to page through, so the screen closes before any field
        // that depends on the vote is set.
        if (itemBean == null) {
            finish()
            return
        }
        val imgUrlList = arrayListOf<String>()
        for (item in itemBean!!.voteInfo.voteOption) {
            imgUrlList.add(item.optionImgUrl)
        }
        if (imgUrlList.isNotEmpty()) {
            pathList.addAll(imgUrlList)
        }
        // An isMultiOption of 0 gives the single-choice label; any other value gives the
        // multiple-choice label filled with optionNumber.
        val appbarTitle = if (itemBean?.voteInfo?.isMultiOption == 0) getString(R.string.communitylist_single) else getString(
            R.string.communitylist_mutiple_count,
            itemBean?.voteInfo?.optionNumber
        )
        viewModel.setVote(itemBean)
        val title = getString(R.string.communitylist_vote_format, appbarTitle, itemBean?.voteInfo?.title)
        toolbarTitle.text = title
        currentPosition = intent.getIntExtra(SCHEME_POSITION, 0)
        // A vote already cast or ended cannot be changed, so the select toggle is hidden and the
        // counts are shown.
        if (itemBean!!.isHasVoted || itemBean!!.isEnd) {
            selectIv.visibility = View.GONE
            tv_vote_count.visibility = View.VISIBLE
        }
        // launch and launchSimple never set SCHEME_TAG, so only launchWithTransition takes the
        // preload path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && intent.getStringExtra(SCHEME_TAG) != null) {
            source = intent.getStringExtra(SCHEME_TAG) ?: ""
            loadPreloadImage()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Called before the lists are set up because it reads only itemBean, currentPosition and
        // pathList, which initData has already filled.
        updateView()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        picContent.layoutManager = linearLayoutManager
        picContent.adapter = mPreviewAdapter
        // With no item animator, item updates are drawn at once with no change animation.
        picContent.itemAnimator = null
        ImmerseSnapHelper(this).apply {
            attachToRecyclerView(picContent)
        }
        // LinearLayoutManager keeps this as a pending position and applies it on the next layout,
        // so it can be set before the list arrives.
        linearLayoutManager.scrollToPosition(currentPosition)
        // Passes a copy, so the adapter's list is separate from pathList.
        mPreviewAdapter.setList(ArrayList<String?>(pathList))
        rv_horizontal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_horizontal.adapter = mSelectAdapter
        rv_horizontal.itemAnimator = null
    }

    companion object {
        const val SCHEME_DATA: String = "scheme_data"
        const val SCHEME_TAG = "scheme_tag"
        const val SCHEME_POSITION = "scheme_position"


        /**
         * Starts the screen without a shared element and with the enter_in animation; the
         * animation is overridden only when context is an Activity.
         */
        fun launch(
            context: Context,
            data: CommunityVote,
            position: Int,
            reportPage: ReportPage?,
            reportPosInfo: ReportPosInfo?
        ) {
            val intent = Intent(context, GraphicVoteImmerseActivity::class.java)
            intent.putExtra(SCHEME_DATA, data)
            intent.putExtra("intent_action_report_pos", reportPosInfo)
            intent.putExtra(SCHEME_POSITION, position)
            AnimationNavigator.startActivityWithReport(context, intent, reportPage)
            (context as? Activity)?.overridePendingTransition(R.anim.enter_in, 0)
        }

        /**
         * 无共享元素过渡的启动方式
         */
        fun launchSimple(
            context: Context,
            data: CommunityVote,
            position: Int,
            reportPage: ReportPage?
        ) {
            val intent = Intent(context, GraphicVoteImmerseActivity::class.java)
            intent.putExtra(SCHEME_DATA, data)
            intent.putExtra(SCHEME_POSITION, position)
            AnimationNavigator.startActivityWithReport(context, intent, reportPage)
            (context as? Activity)?.overridePendingTransition(R.anim.enter_in, 0)
        }

        /**
         * 有过渡动画的启动方式
         */
        fun launchWithTransition(
            activity: Activity,
            view: View,
            tag: String,
            data: CommunityVote,
            position: Int,
            reportPage: ReportPage?
        ) {
            // Scene transitions need Lollipop, so older devices fall back to launchSimple.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                launchSimple(activity, data, position, reportPage)
                return
            }
            val intent = Intent(activity, GraphicVoteImmerseActivity::class.java)
            intent.putExtra(SCHEME_DATA, data)
            intent.putExtra(SCHEME_POSITION, position)
            intent.putExtra(SCHEME_TAG, tag)
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            // The view's transition name is paired with tag, and the same tag goes into
            // SCHEME_TAG, which tells initData to take the preload path.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, tag)
            AnimationNavigator.startActivityWithReport(
                activity, intent, options.toBundle(),
                reportPage
            )
        }
    }

    /**
     * Hides the pager and loads the current picture, resized to screen width and cropped by
     * ScreenCropTransformation, into iv_preload. It registers the shared-element callback and an
     * enter-transition listener. The enter transition stays postponed until
     * supportStartPostponedEnterTransition is called, and nothing in this method makes that call.
     * ImmerseStartTask is posted 100 ms later.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun loadPreloadImage() {
        supportPostponeEnterTransition()
        picContent.visibility = View.GONE
        val url = pathList[currentPosition]
        val resolveUrl = ImageLoader2.resolveUrl(url, DisplayData.getInstance().screenWidth)
        val requestOptions: RequestOptions =
            RequestOptions().apply { transform(ScreenCropTransformation()) }
        Glide.with(this)
            .load(resolveUrl)
            .apply(requestOptions)
            .listener(ImmerseGlideListener(this))
            .into(iv_preload)
        MainHandler.getInstance().postDelayed(ImmerseStartTask(this), 100)
        setEnterSharedElementCallback(ImmerseSharedElementCallback(this))
        window.enterTransition.addListener(GraphicVoteTransitionListener(this))
    }

    /**
     * Swaps the pager for a static snapshot, and returns early if iv_preload is already visible.
     * Example: screenWidth 1080 and sWidth 2160 give a scale of 0.5. With sHeight 3000 and
     * measuredHeight 1920, dHeight is min(1500, 1920) = 1500. The crop then starts at y (1920 -
     * 1500) / 2 = 210 and is 1080 by 1500. If sHeight is 5000, dHeight is 1920 and y is 0.
     */
    fun setPreLoadFromView(imageView: SubsamplingScaleImageView?, isStereoView: Boolean) {
        if (iv_preload.visibility != View.VISIBLE) {
            iv_preload.visibility = View.VISIBLE
            picContent.visibility = View.GONE
        } else {
            return
        }
        val scale = DisplayData.getInstance().screenWidth.toFloat() / imageView!!.sWidth
        // Scales the source to fill the screen width, centred on the source point (screenWidth /
        // 2, 0).
        if (isStereoView) {
            imageView.setScaleAndCenter(
                scale, PointF(
                    DisplayData.getInstance().screenWidth.toFloat() / 2, 0f
                )
            )
        }
        val dHeight =
            Math.min(scale * imageView.sHeight, imageView.measuredHeight.toFloat())
        fullBitmap = BitmapUtils.captureView(imageView)
        // dHeight is 0 when sHeight or the measured height is 0, and then the whole capture is
        // shown uncropped.
        if (dHeight != 0f) {
            // crop the captured view to the vertically centered picture area
            try {
                preloadBitmap = Bitmap.createBitmap(
                    fullBitmap!!,
                    0,
                    ((imageView.measuredHeight - dHeight) / 2).toInt(),
                    DisplayData.getInstance().screenWidth,
                    dHeight.toInt()
                )
                // Once the crop succeeds, the full capture goes back to the pool; otherwise the
                // full capture is kept, so that recyclerBitmap can still release it.
                if (preloadBitmap != null) {
                    iv_preload.setImageBitmap(preloadBitmap)
                    BitmapUtils.recycleToPool(this, fullBitmap)
                    fullBitmap = null
                } else {
                    iv_preload.setImageBitmap(fullBitmap)
                }
            } catch (e: Exception) {
                iv_preload.setImageBitmap(fullBitmap)
            }
        } else {
            iv_preload.setImageBitmap(fullBitmap)
        }
    }

    /**
     * Called from onDestroy; after a successful crop fullBitmap is already null, so only the crop
     * is returned.
     */
    fun recyclerBitmap() {
        BitmapUtils.recycleToPool(this, preloadBitmap)
        BitmapUtils.recycleToPool(this, fullBitmap)
    }

    /**
     * Marks the entry as done, then posts ShowPicContentTask 200 ms later.
     */
    fun startEnterAnimation() {
        enterAnimationFinish = true
        MainHandler.getInstance().postDelayed(ShowPicContentTask(this), 200)
    }

    /**
     * Redraws every text for currentPosition from the option at that index. The counter is
     * 1-based, so position 0 of 5 shows "1" and "/ 5".
     */
    fun updateView() {
        tv_desc.text =
            itemBean?.voteInfo?.voteOption!![currentPosition].optionText
        // Reads the option's own isSelected flag, not viewModel.selectedOptions, while the send
        // label shows the size of selectedOptions.
        binding.selectIv.isSelected = isSelect(currentPosition)
        tv_send_vote.text =
            getString(R.string.community_detail_vote_num, viewModel.selectedOptions.value?.size)
        photoNum.text = (currentPosition + 1).toString()
        photoTotalNum.text = "/ ${pathList.size}"
        tv_vote_count.text = "${itemBean?.voteInfo?.voteOption!![currentPosition].optionCount}" + getString(
            R.string.ticket
        )
    }

    /**
     * The id comes from the vote given to the view model in initData, and the name is a fixed
     * string.
     */
    override fun createReportPage(): ReportPage {
        val reportPage = ReportPage()
        val vote = viewModel.vote
        val voteId = vote.value?.voteInfo?.voteId

        reportPage.id = voteId
        reportPage.name = "投票沉浸页"
        return reportPage
    }

    /**
     * Delivered on the main thread; an event with a null communityVote is ignored, and any other
     * event shows a toast and closes the screen.
     */
    @Subscribe(tags = [Tag("rx_tag_vote_result_send")], thread = EventThread.MAIN_THREAD)
    fun communityVoteChange(changeEvent: RxEventVoteResultSendEvent?) {
        changeEvent?.let { rxEvent ->
            rxEvent.communityVote?.let {
                ToastUtils.showToast("投票成功")
                finish()
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        selectIv.setOnClickListener(GraphicVoteSelectClick(this))
        tv_send_vote.setOnClickListener(GraphicVoteSendClick(this))
        // Observed with this activity as lifecycle owner, so LiveData stops delivering once the
        // activity is destroyed.
        viewModel.selectedOptions.observe(this, VoteOptionsObserver(this))
        mSelectAdapter.setOnItemClickListener(VoteItemClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerBitmap()
    }

    /**
     * On Lollipop and later, the page shown is returned as a RESULT_OK extra under SCHEME_POSITION
     * before the return transition runs. ImageCache is cleared after either branch.
     */
    @Suppress("DEPRECATION")
    override fun supportFinishAfterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val data = Intent()
            data.putExtra(SCHEME_POSITION, getCurrentPicPosition())
            setResult(Activity.RESULT_OK, data)
            super.supportFinishAfterTransition()
        } else {
            finish()
        }
        ImageCache.clear()
    }

    /**
     * Back goes through supportFinishAfterTransition, so the position result and the cache
     * clearing happen on back as well.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    /**
     * Every direct finish here, including the vote-result subscriber and the pre-Lollipop back
     * path, closes with the exit_out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.exit_out)
    }

    override fun onBindingReady() {
    }
    /**
     * Reads the observable isSelected flag of the option at position; itemBean must be set and
     * position must be a valid index.
     */
    fun isSelect(position: Int) = itemBean!!.voteInfo.voteOption[position].isSelected.get()
}

// Views of activity_vote_immerse, looked up by id (in place of the kotlin-android-extensions synthetic properties).
private val GraphicVoteImmerseActivity.picContent: com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView get() = findViewById<com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView>(R.id.picContent)!!
/**
 * Each access runs a new findViewById, and the !! throws if the id is not in the current layout.
 */
private val GraphicVoteImmerseActivity.iv_preload: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_preload)!!
private val GraphicVoteImmerseActivity.toolbarTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.toolbarTitle)!!
private val GraphicVoteImmerseActivity.selectIv: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.selectIv)!!
private val GraphicVoteImmerseActivity.photoNum: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.photoNum)!!
private val GraphicVoteImmerseActivity.photoTotalNum: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.photoTotalNum)!!
private val GraphicVoteImmerseActivity.tv_vote_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_vote_count)!!
private val GraphicVoteImmerseActivity.tv_desc: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_desc)!!
private val GraphicVoteImmerseActivity.rv_horizontal: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_horizontal)!!
private val GraphicVoteImmerseActivity.tv_send_vote: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_send_vote)!!
