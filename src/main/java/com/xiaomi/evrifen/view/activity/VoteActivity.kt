/*
 * Runs the screen where a user composes and publishes a vote post, with text or picture options, a
 * topic, optional labels and an optional album. Setup wires the title, content and end-time
 * fields, the option-count radio group, the option editor and the publish action to listener
 * objects that each receive this activity. Picker results come back through onActivityResult and
 * go either into the option editor or into the view model's label and album LiveData, which the
 * registered observers watch. The publish action is enabled by checkToUpload, and publish builds a
 * CreateVoteInfo for the view model. The outcome arrives as UiEvents in dispatchEvent, which
 * updates or closes the progress dialog and either finishes or stays.
 */
package com.xiaomi.evrifen.view.activity

import app.ui.listener.AddVotePicListener
import app.ui.listener.ClearVoteValueClickListener
import app.ui.listener.ContentLengthWatcher2
import app.ui.listener.EndTimeWatcher
import app.ui.listener.LabelSelectClickListener
import app.ui.listener.PublishingDialogProvider
import app.ui.listener.RadioCheckedListener
import app.ui.listener.SelectAlbumClickListener
import app.ui.listener.SelectAlbumSecondClickListener
import app.ui.listener.TitleLengthWatcher
import app.ui.listener.TopicClickListener
import app.ui.listener.VoteActionClickListener
import app.ui.listener.VoteAlbumObserver
import app.ui.listener.VoteChangeListener
import app.ui.listener.VoteLabelObserver
import app.event.UiEvent
import app.databinding2.ActivityVoteBinding
import app.upload.util.ActivityHelper
import app.upload.util.ToastUtils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.airbnb.deeplinkdispatch.DeepLink
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.net_request.CreateVoteInfo
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.viewmodel.VoteViewModel
import com.xiaomi.evrifen.widget.AddVoteView
import com.xiaomi.evrifen.widget.ToolBar
import com.xiaomi.evrifen.widget.TopicSelectView
import com.xiaomi.evrifen.widget.dialog.PublishingDialog
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean

import java.util.ArrayList

/**
 * Registered as the target of the publish_vote deep link, so it can be opened by URI as well as by
 * intent.
 */
@DeepLink("youmao://publish_vote")
class VoteActivity : BaseActivity<ActivityVoteBinding, VoteViewModel>() {
    companion object {
        /**
         * Request codes for the pickers started from this screen; onActivityResult tells the
         * results apart only by these values, so they must stay distinct.
         */
        const val REQUEST_PICTURE = 10
        const val REQUEST_ALBUM = 12
        const val REQUEST_LABEL = 13

        // Accessors used by the listener classes in app.ui.listener
        @JvmStatic
        fun getViewModel(activity: VoteActivity): VoteViewModel = activity.viewModel

        /**
         * Calling this also switches the publish button's enabled state, because checkToUpload
         * sets it as a side effect.
         */
        @JvmStatic
        fun isUploadReady(activity: VoteActivity): Boolean = activity.checkToUpload()

        @JvmStatic
        fun publishVote(activity: VoteActivity) = activity.publish()

        /**
         * Stores the image view that the next picture-picker result is drawn into;
         * onActivityResult passes whatever is stored at that moment to AddVoteView.setPicture.
         */
        @JvmStatic
        fun setImageView(activity: VoteActivity, view: ImageView?) {
            activity.imageView = view
        }
    }

    var imageView: ImageView? = null
    /**
     * Created only on first access, which happens in publish for picture votes or in dispatchEvent
     * when a publish event arrives.
     */
    private val publishingDialog: PublishingDialog by lazy(PublishingDialogProvider(this))

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vote
    }

    override fun onBindingReady() {
    }

    override fun getViewModelClass(): Class<VoteViewModel> {
        return VoteViewModel::class.java
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.attach(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ToolBar>(R.id.toolbar)!!.setTitleText(getString(R.string.vote_title))
        // right_title2 serves as the publish action: it is shown here, labelled, and later enabled
        // or disabled by checkToUpload.
        findViewById<TextView>(R.id.right_title2)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_title2)!!.text = getString(R.string.publish)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // Each watcher and listener gets this activity and can reach it through the companion
        // accessors.
        findViewById<EditText>(R.id.titleEt)!!.addTextChangedListener(TitleLengthWatcher(this))
        findViewById<EditText>(R.id.contentEt)!!.addTextChangedListener(ContentLengthWatcher2(this))
        findViewById<EditText>(R.id.endTimeEt)!!.addTextChangedListener(EndTimeWatcher(this))
        findViewById<RadioGroup>(R.id.singleOrMultiRg)!!.setOnCheckedChangeListener(RadioCheckedListener(this))

        findViewById<AddVoteView>(R.id.addVoteView)!!.setAddVoteListener(AddVotePicListener(this))

        findViewById<AddVoteView>(R.id.addVoteView)!!.setVoteChangeListener(VoteChangeListener(this))

        findViewById<TopicSelectView>(R.id.topicView)!!
                .setItemClickListener(TopicClickListener(this))

        // Builds the click-report payload using the page and position lists and report page taken
        // from the base activity.
        val secPageType = EventBean()
        secPageType.name = "社区投票贴发布"
        val reportViewClick = ReportViewClick("EVENT_CLICK", pageList, posInfoList, createReportPage(), null, secPageType)

        // The payload is attached as a tag under report_event_click_tag, so whatever handles the
        // publish click can read it from the view.
        findViewById<TextView>(R.id.right_title2)!!.setTag(R.id.report_event_click_tag, reportViewClick)


        findViewById<TextView>(R.id.right_title2)!!.setOnClickListener(VoteActionClickListener(this))
        findViewById<TextView>(R.id.addLabelTv)!!.setOnClickListener(LabelSelectClickListener(this))
        findViewById<FrameLayout>(R.id.selectAlbum)!!.setOnClickListener(SelectAlbumClickListener(this))
        findViewById<RelativeLayout>(R.id.albumLl)!!.setOnClickListener(SelectAlbumSecondClickListener(
                this))
        findViewById<ImageView>(R.id.deleteAlbum)!!.setOnClickListener(ClearVoteValueClickListener(this))
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // Observers are registered once the view model exists and are tied to this activity's
        // lifecycle, so label and album changes made in onActivityResult reach them.
        viewModel.getSelectedLabels().observe(this, VoteLabelObserver(this))
        viewModel.getSelectedAlbum().observe(this, VoteAlbumObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker leaves the current selection unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_PICTURE -> {
                // Only the first returned path is used, even if the picker returns several.
                val selectedPath = data?.getStringArrayListExtra("picker_result")
                if (selectedPath != null && selectedPath.isNotEmpty()) {
                    findViewById<AddVoteView>(R.id.addVoteView)!!.setPicture(selectedPath[0], imageView)
                    // A new picture can change the option count, so the publish button state is
                    // recalculated.
                    checkToUpload()
                }
            }
            REQUEST_LABEL -> {
                val selectDatas = data?.getParcelableArrayListExtra<CommunityTagBean>("selectDatas")
                (viewModel.getSelectedLabels() as MutableLiveData<ArrayList<CommunityTagBean>?>).value = selectDatas
            }
            REQUEST_ALBUM -> {
                val album = data?.getParcelableExtra<AlbumBean>("album")
                (viewModel.getSelectedAlbum() as MutableLiveData<AlbumBean?>).value = album
            }
        }
    }

    // Returns true while fewer options are filled in than the selected choice mode needs.
    private fun checkRadioButtonEnable(): Boolean {
        // The option list checked depends on whether textVoteTv is selected: text options if it
        // is, picture options if not. singleBt and select2Bt need at least 2 options, select3Bt
        // needs 3 and select4Bt needs 4. For example, select3Bt with 2 text options returns true,
        // so checkToUpload keeps publishing disabled. With no matching button checked, it falls
        // through and returns true.
        when (findViewById<RadioGroup>(R.id.singleOrMultiRg)!!.checkedRadioButtonId) {
            R.id.singleBt, R.id.select2Bt -> {
                if (findViewById<TextView>(R.id.textVoteTv)!!.isSelected) {
                    if (findViewById<AddVoteView>(R.id.addVoteView)!!.textOptions.size >= 2) {
                        return false
                    }
                } else {
                    if (findViewById<AddVoteView>(R.id.addVoteView)!!.pictureOptions.size >= 2) {
                        return false
                    }
                }
                return true
            }

            R.id.select3Bt -> {
                if (findViewById<TextView>(R.id.textVoteTv)!!.isSelected) {
                    if (findViewById<AddVoteView>(R.id.addVoteView)!!.textOptions.size >= 3) {
                        return false
                    }
                } else {
                    if (findViewById<AddVoteView>(R.id.addVoteView)!!.pictureOptions.size >= 3) {
                        return false
                    }
                }
                return true
            }

            R.id.select4Bt -> {
                if (findViewById<TextView>(R.id.textVoteTv)!!.isSelected) {
                    if (findViewById<AddVoteView>(R.id.addVoteView)!!.textOptions.size >= 4) {
                        return false
                    }
                } else {
                    if (findViewById<AddVoteView>(R.id.addVoteView)!!.pictureOptions.size >= 4) {
                        return false
                    }
                }
                return true
            }
        }
        return true
    }

    /**
     * The checks run in order: title, end time, topic, then option count. The first one that fails
     * disables the publish button and returns false. Only when all of them pass is the button
     * enabled and true returned. An empty title therefore disables publishing, whatever the other
     * fields hold.
     */
    fun checkToUpload(): Boolean {
        if (findViewById<EditText>(R.id.titleEt)!!.text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.right_title2)!!.isEnabled = false
            return false
        }
        if (findViewById<EditText>(R.id.endTimeEt)!!.text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.right_title2)!!.isEnabled = false
            return false
        }
        if (findViewById<TopicSelectView>(R.id.topicView)!!.selectLabel == null) {
            findViewById<TextView>(R.id.right_title2)!!.isEnabled = false
            return false
        }
        if (checkRadioButtonEnable()) {
            findViewById<TextView>(R.id.right_title2)!!.isEnabled = false
            return false
        }
        findViewById<TextView>(R.id.right_title2)!!.isEnabled = true
        return true
    }

    fun publish() {
        // The checked radio button's tag holds the maximum number of choices as text and is parsed
        // to an Int.
        val rb: RadioButton = findViewById<RadioButton>(findViewById<RadioGroup>(R.id.singleOrMultiRg)!!.checkedRadioButtonId)!!
        val maxOption = (rb.tag as String).toInt()
        val title = findViewById<EditText>(R.id.titleEt)!!.text.toString()
        val content = findViewById<EditText>(R.id.contentEt)!!.text.toString()
        // The end-time field's text is sent to the server as an integer.
        val endTime = findViewById<EditText>(R.id.endTimeEt)!!.text.toString().toInt()
        val info = CreateVoteInfo(title, content, endTime, maxOption)
        // A limit above one marks the vote as multi-choice, so a tag of "3" sets multiOption to 1,
        // while "1" leaves it at its default.
        if (maxOption > 1) {
            info.multiOption = 1
        }
        // Tags are sent in this order: the chosen topic first, then any selected labels, then the
        // album.
        info.tagInfos = ArrayList()
        info.tagInfos!!.add(findViewById<TopicSelectView>(R.id.topicView)!!.selectLabel)
        viewModel.getSelectedLabels().value?.let {
            info.tagInfos!!.addAll(it)
        }
        viewModel.getSelectedAlbum().value?.let {
            val commBean = CommunityTagBean()
            // The album travels as a tag of level 4 whose tagId is the album id.
            commBean.tagLevel = 4
            commBean.tagId = it.albumId
            info.tagInfos!!.add(commBean)
        }
        // Text votes send voteType 1 with the text options. Picture votes send voteType 2 with the
        // picture options and show the progress dialog, since those uploads report progress
        // through publish_vote_process events.
        if (findViewById<TextView>(R.id.textVoteTv)!!.isSelected) {
            info.voteType = 1
            info.voteOptions = findViewById<AddVoteView>(R.id.addVoteView)!!.textOptions
        } else {
            info.voteType = 2
            info.voteOptions = findViewById<AddVoteView>(R.id.addVoteView)!!.pictureOptions
            publishingDialog.processInit()
            publishingDialog.show()
        }
        viewModel.publishVote(info)
    }

    /**
     * Handles the view model's publish results by action name; a null action or an unknown name
     * does nothing beyond the base handling.
     */
    override fun dispatchEvent(action: UiEvent?) {
        super.dispatchEvent(action)
        if (action == null) {
            return
        }
        when (action.getAction()) {
            "publish_vote_success" -> {
                ToastUtils.show(R.string.publish_send_success)
                publishingDialog.dismiss()
                val args = action.getArgs()
                // The post detail screen opens only when the event carries exactly one non-empty
                // string; the activity finishes after any success.
                if (args != null && args.size == 1 && args[0] is String && !TextUtils.isEmpty(args[0] as String)) {
                    startActivity(CommunityDetailActivity.newIntent(this, args[0] as String))
                }
                finish()
            }
            "publish_vote_fail" -> {
                val args = action.getArgs()
                // The first argument, when present, is shown as the failure message; otherwise a
                // generic network error is shown. The user stays on the screen to retry.
                if (args.isNullOrEmpty()) ToastUtils.show(R.string.net_error)
                else ToastUtils.show(args[0]!!.toString())
                publishingDialog.dismiss()
            }
            "publish_vote_cancel" -> {
                ToastUtils.show(R.string.publish_cancel)
                publishingDialog.dismiss()
            }
            "publish_vote_process" -> {
                val args = action.getArgs()
                if (args != null) {
                    // Two arguments mean a numeric progress at index 1 and a label at index 0. For
                    // example, ["text", 40] calls setProgress(40, "text"). Any other count updates
                    // only the label from the first argument.
                    if (args.size != 2) {
                        publishingDialog.setProgress(args[0] as String)
                    } else {
                        publishingDialog.setProgress(args[1] as Int, args[0] as String)
                    }
                }
            }
        }
    }

}
