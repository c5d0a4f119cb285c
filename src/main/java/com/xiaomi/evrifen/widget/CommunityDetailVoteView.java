/*
 * Shows a community vote as a data-bound list inside a LinearLayout. setCommunityVote stores the
 * vote and chooses one of four RecyclerView adapters. The choice depends on whether the vote has
 * ended or the user has already voted (result view versus open voting) and on the vote type: 1
 * gives a word list, 2 gives a two-column picture grid. In the open-voting adapters, a tap calls
 * selectVoteOptionItem, which changes each option's isSelected flag and then refreshes the
 * "selected/limit" counter and the submit button. The submit button sends the vote id and the
 * selected option ids to the OnClickItemListener.
 */
package com.xiaomi.evrifen.widget;

import app.databinding2.CommunityVoteBinding;
import app.databinding2.CommunityVoteFinishBinding;
import app.databinding2.ItemCommunityVoteFinishPictureBinding;
import app.databinding2.VoteOngoingPictureBinding;
import app.databinding2.VoteOngoingWordItemBinding;
import app.upload.util.ToastUtils;
import app.upload.util.VoteUtils;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CommunityDetailVoteView
 */
public class CommunityDetailVoteView extends LinearLayout {
    /**
     * Inflated once in init and attached to this view; every adapter and helper below reaches the
     * views through it.
     */
    public CommunityVoteBinding binding;
    /**
     * Set only by setCommunityVote once its null checks pass; the adapters and selection helpers
     * all read the option list from here rather than keeping their own copy.
     */
    public CommunityVote communityVote;
    /**
     * Replaced on each setCommunityVote for vote types 1 and 2; for any other type the previous
     * instance is kept. selectVoteOptionItem uses its item count when clearing single-choice
     * selections.
     */
    public RecyclerView.Adapter adapter;
    public OnClickItemListener clickItemListener;

    /**
     * Passes null attributes down the chain, so every constructor ends in init.
     */
    public CommunityDetailVoteView(Context context) {
        this(context, null);
    }

    public CommunityDetailVoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityDetailVoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The API 21 four-argument super constructor is only available from Lollipop, hence the
     * annotation; it calls init like the other constructors.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityDetailVoteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child. The lifecycle
     * owner is set only when the context is one, so observable bindings can refresh while that
     * owner is active.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_communitydetail_vote, this, true);
        if (getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) getContext());
        }
        // Submit handler: it does nothing without a listener. Otherwise it collects the ids of all
        // selected options in list order and passes them with the vote id.
        binding.voteCountFirst.setOnClickListener(v -> {
            if (clickItemListener != null) {
                List<Long> votes = new ArrayList<>();
                for (CommunityVoteOptionItem item : communityVote.getVoteInfo().getVoteOption()) {
                    if (item.isSelected.get()) {
                        votes.add(item.getOptionId());
                    }
                }
                // The button is switched to the in-progress text and disabled before the callback,
                // so a second tap cannot send the vote again. It is enabled again only when
                // updateSendState or setCommunityVote runs.
                binding.voteCountFirst.setText(getContext().getString(R.string.community_detail_vote_ing));
                binding.voteCountFirst.setEnabled(false);
                if (communityVote != null && communityVote.getVoteInfo() != null) {
                    clickItemListener.clickVote(communityVote.getVoteInfo().getVoteId(), votes);
                }
            }
        });
    }

    /**
     * Sorts the option list in place, highest getOptionCount first, by selection sort. Each pass
     * finds the largest count from i onward and swaps it into slot i; with equal counts the
     * earlier one stays as rank. Example: counts [3,7,5] become [7,3,5] after i=0 and [7,5,3]
     * after i=1. The sort changes the list owned by communityVote, so result-adapter positions
     * refer to this ranked order. A null or empty list is left alone.
     */
    private void rankOption(List<CommunityVoteOptionItem> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            int rank = i;
            for (int s = i + 1; s < list.size(); s++) {
                if (list.get(rank).getOptionCount() < list.get(s).getOptionCount()) {
                    rank = s;
                }
            }
            CommunityVoteOptionItem value = list.get(i);
            list.set(i, list.get(rank));
            list.set(rank, value);
        }
    }

    /**
     * Counts options whose isSelected flag is true; it needs communityVote and its option list to
     * be non-null.
     */
    private int selectCount() {
        int counts = 0;
        for (CommunityVoteOptionItem item : communityVote.getVoteInfo().getVoteOption()) {
            if (item.isSelected.get()) {
                counts++;
            }
        }
        return counts;
    }

    /**
     * Tapping an already selected option clears it. For single choice (isMultiOption 0), only the
     * tapped index is set and every other index up to the adapter's count is cleared, like a radio
     * group. For multiple choice, a new option is added only while the count is below
     * getOptionNumber. Example: with a limit of 2 and two options chosen, a third tap shows a
     * toast with the limit and changes nothing. Every path ends by refreshing the counter and the
     * button.
     */
    final void selectVoteOptionItem(CommunityVoteOptionItem item, int index) {
        if (item.isSelected.get()) {
            item.isSelected.set(false);
        } else {
            if (communityVote.getVoteInfo().getIsMultiOption() == 0) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (i == index) {
                        communityVote.getVoteInfo().getVoteOption().get(i).isSelected.set(true);
                    } else {
                        communityVote.getVoteInfo().getVoteOption().get(i).isSelected.set(false);
                    }
                }
            } else if (selectCount() < communityVote.getVoteInfo().getOptionNumber()) {
                item.isSelected.set(true);
            } else {
                ToastUtils.show(getContext().getString(R.string.select_vote_so_more, communityVote.getVoteInfo().getOptionNumber()));
            }
        }
        updateSendState();
    }



    /**
     * Returns 0 when any part of the vote is missing, so the adapters show an empty list instead
     * of failing.
     */
    private int getVoteItemCount() {
        if (communityVote == null
                || communityVote.getVoteInfo() == null
                || communityVote.getVoteInfo().getVoteOption() == null) {
            return 0;
        }
        return communityVote.getVoteInfo().getVoteOption().size();
    }

    /**
     * Writes "selected/limit", with the limit capped at the number of options. Example: limit 5,
     * three options, one selected gives "1/3".
     */
    private void updateSelectCountUI() {
        if (communityVote != null
                && communityVote.getVoteInfo() != null
                && communityVote.getVoteInfo().getVoteOption() != null) {
            int showCount = communityVote.getVoteInfo().getOptionNumber();
            if (showCount > communityVote.getVoteInfo().getVoteOption().size()) {
                showCount = communityVote.getVoteInfo().getVoteOption().size();
            }
            binding.voteCountThird.setText(selectCount() + "/" + showCount);
        }
    }

    /**
     * Submit can be pressed only when at least one option is selected; the counter is refreshed
     * first.
     */
    private void updateSendState() {
        updateSelectCountUI();
        if (selectCount() == 0) {
            binding.voteCountFirst.setEnabled(false);
        } else {
            binding.voteCountFirst.setEnabled(true);
        }
    }

    public CommunityVote getCommunityVote() {
        return communityVote;
    }

    /**
     * Gives callers direct access to the option list, for example to add item decorations; null
     * only if binding was never inflated.
     */
    public RecyclerView getVotePicRecycler() {
        return binding == null ? null : binding.voteList;
    }

    public void setClickItemListener(OnClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    /**
     * A vote without info or options is ignored, and the view keeps showing whatever it showed
     * before.
     */
    public void setCommunityVote(CommunityVote vote) {
        if (vote == null
                || vote.getVoteInfo() == null
                || vote.getVoteInfo().getVoteOption() == null) {
            return;
        }
        // Only the decoration at index 0 is removed; any further decorations stay attached across
        // calls.
        if (binding.voteList.getItemDecorationCount() > 0) {
            binding.voteList.removeItemDecorationAt(0);
        }
        this.communityVote = vote;
        binding.setVote(communityVote);
        // Ended or already voted: options are ranked by count, submit is disabled and a results
        // adapter is used. The counter is made INVISIBLE, so it still keeps its space in the
        // layout.
        if (communityVote.isEnd() || communityVote.isHasVoted()) {
            rankOption(communityVote.getVoteInfo().getVoteOption());
            binding.voteCountFirst.setEnabled(false);
            if (communityVote.getVoteInfo().getVoteType() == 1) {
                adapter = new WordFinishVoteAdapter();
                binding.voteList.setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (communityVote.getVoteInfo().getVoteType() == 2) {
                adapter = new PictureFinishVoteAdapter();
                binding.voteList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            binding.voteCountThird.setVisibility(INVISIBLE);
        } else {
            // Open voting: the button state and counter come from the isSelected flags the options
            // already carry.
            updateSendState();
            if (communityVote.getVoteInfo().getVoteType() == 1) {
                adapter = new WordonGoingVoteAdapter();
                binding.voteList.setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (communityVote.getVoteInfo().getVoteType() == 2) {
                adapter = new PictureonGoingVoteAdapter();
                binding.voteList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            binding.voteCountThird.setVisibility(VISIBLE);
            updateSelectCountUI();
        }
        // Null only when no type-1 or type-2 vote has been set yet.
        if (adapter != null) {
            binding.voteList.setAdapter(adapter);
        }
        // The remaining time is shown in the largest unit it has fully reached (seconds, minutes,
        // hours or days); integer division drops the remainder. Example: 90,000 ms is not under a
        // minute but is under an hour, so it shows 1 minute; 2 days 5 hours shows 2 days.
        if (communityVote.isEnd()) {
            binding.voteCountSecond.setText(R.string.community_detail_vote_end_info);
        } else {
            long remainTime = communityVote.getRemainTime();
            String remainStr = "";
            if (remainTime < DateUtils.MINUTE_IN_MILLIS) {
                remainStr = remainTime / DateUtils.SECOND_IN_MILLIS + "秒";
            } else if (remainTime < DateUtils.HOUR_IN_MILLIS) {
                remainStr = remainTime / DateUtils.MINUTE_IN_MILLIS + "分钟";
            } else if (remainTime < DateUtils.DAY_IN_MILLIS) {
                remainStr = remainTime / DateUtils.HOUR_IN_MILLIS + "小时";
            } else {
                remainStr = remainTime / DateUtils.DAY_IN_MILLIS + "天";
            }
            // The remaining-time text fills the placeholder in the string resource through
            // String.format.
            binding.voteCountSecond.setText(String.format(getContext().getString(R.string.community_detail_vote_going), remainStr));
        }
    }

    /**
     * clickPicture fires from image taps in both picture adapters; clickVote fires from the submit
     * button with the vote id and the selected option ids.
     */
    public interface OnClickItemListener {
        void clickPicture(View view, CommunityVote vote, int position);

        void clickVote(String id, List<Long> votes);
    }

    /**
     * Word rows for open voting; each row binds one option and passes taps to
     * selectVoteOptionItem.
     */
    class WordonGoingVoteAdapter extends RecyclerView.Adapter<WordonGoingVoteAdapter.Viewholder> {

        public WordonGoingVoteAdapter() {
        }

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VoteOngoingWordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitydetail_vote_ongoing_word, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
            // The item is read from communityVote at bind time, and the tap handler keeps both the
            // item and this position.
            CommunityVoteOptionItem item = communityVote.getVoteInfo().getVoteOption().get(position);
            holder.binding.setItem(item);
            holder.binding.wordView.setOnClickListener(new View.OnClickListener() {
                @ClickInterval
                @Override
                public void onClick(View v) {
                    selectVoteOptionItem(item, position);
                }
            });
            // Applies the new bindings at once, so a recycled row never draws the previous
            // option's data for a frame.
            holder.binding.executePendingBindings();
        }

        class Viewholder extends RecyclerView.ViewHolder {
            public VoteOngoingWordItemBinding binding;

            public Viewholder(@NonNull VoteOngoingWordItemBinding view) {
                super(view.getRoot());
                binding = view;
            }
        }
    }

    /**
     * Result rows for word votes, in ranked order. They mark the option the user chose and show
     * its count against the total user count.
     */
    class WordFinishVoteAdapter extends RecyclerView.Adapter<WordFinishVoteAdapter.Viewholder> {
        public WordFinishVoteAdapter() {
        }

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommunityVoteFinishBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitydetail_vote_finish_word, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder holder, int position) {
            // The user's choice is highlighted only when they actually voted; a vote that simply
            // ended shows no highlight.
            if (communityVote.isHasVoted()) {
                if (VoteUtils.isSameOption(communityVote.getVoteOptionId(),
                        communityVote.getVoteInfo().getVoteOption().get(position).getOptionId())) {
                    holder.binding.setSelected(true);
                } else {
                    holder.binding.setSelected(false);
                }
            } else {
                holder.binding.setSelected(false);
            }
            holder.binding.setVoteCount(communityVote.getUserCounts());
            // Shows a 1-based rank, because rankOption has already put the highest count at
            // position 0.
            holder.binding.setPosition(position + 1);
            holder.binding.setVoteOption(communityVote.getVoteInfo().getVoteOption().get(position));
            holder.binding.executePendingBindings();
        }

        class Viewholder extends RecyclerView.ViewHolder {
            public CommunityVoteFinishBinding binding;

            public Viewholder(@NonNull CommunityVoteFinishBinding view) {
                super(view.getRoot());
                binding = view;
            }
        }
    }

    /**
     * Picture cells for open voting have two tap targets: roundImage reports the picture to the
     * listener, and imageView toggles the option's selection.
     */
    class PictureonGoingVoteAdapter extends RecyclerView.Adapter<PictureonGoingVoteAdapter.Viewholder> {

        public PictureonGoingVoteAdapter() {
        }

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VoteOngoingPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitydetail_vote_ongoing_picture, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
            final CommunityVoteOptionItem item = communityVote.getVoteInfo().getVoteOption().get(position);
            holder.binding.setVoteOption(item);
            holder.binding.roundImage.setOnClickListener(new View.OnClickListener() {
                @ClickInterval(500L)
                @Override
                public void onClick(View v) {
                    if (clickItemListener != null) {
                        clickItemListener.clickPicture(v, communityVote, position);
                    }
                }
            });
            holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                @ClickInterval
                @Override
                public void onClick(View v) {
                    selectVoteOptionItem(item, position);
                }
            });
            holder.binding.executePendingBindings();
        }

        class Viewholder extends RecyclerView.ViewHolder {
            public VoteOngoingPictureBinding binding;

            public Viewholder(@NonNull VoteOngoingPictureBinding view) {
                super(view.getRoot());
                binding = view;
            }
        }
    }

    /**
     * Result cells for picture votes. They mark the user's chosen option and let taps on the image
     * reach the listener.
     */
    class PictureFinishVoteAdapter extends RecyclerView.Adapter<PictureFinishVoteAdapter.Viewholder> {
        public PictureFinishVoteAdapter() {
        }

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCommunityVoteFinishPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitydetail_vote_finish_picture, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder holder, final int position) {

            // Same check as the word results: the cell is marked finished only if the user voted
            // and this option matches their stored option id.
            if (communityVote.isHasVoted() && VoteUtils.isSameOption(
                    communityVote.getVoteOptionId()
                    , communityVote.getVoteInfo().getVoteOption().get(position).getOptionId())) {
                holder.binding.setFinished(true);
            } else {
                holder.binding.setFinished(false);
            }
            // setIndex receives getUserCounts(), the same value the word result rows get through
            // setVoteCount.
            holder.binding.setIndex(communityVote.getUserCounts());
            holder.binding.setVoteOption(communityVote.getVoteInfo().getVoteOption().get(position));
            holder.binding.image.setOnClickListener(new View.OnClickListener() {
                @ClickInterval(500L)
                @Override
                public void onClick(View v) {
                    if (clickItemListener != null) {
                        clickItemListener.clickPicture(v, communityVote, position);
                    }
                }
            });
            holder.binding.executePendingBindings();
        }

        class Viewholder extends RecyclerView.ViewHolder {
            public ItemCommunityVoteFinishPictureBinding binding;

            public Viewholder(@NonNull ItemCommunityVoteFinishPictureBinding view) {
                super(view.getRoot());
                binding = view;
            }
        }
    }
}
