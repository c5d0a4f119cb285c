/*
 * Shows a short summary of a community vote inside a list: a RecyclerView with at most three
 * options, and a text line with the option count plus either an end message or the time left.
 * setCommunityVote stores the vote in a shared field. It picks one of four inner adapters by vote
 * state and type, and installs a matching layout manager. All four adapters read that same
 * communityVote field on every bind and size themselves through getVoteItemCount, so the field
 * must be set before the list binds. dispatchTouchEvent returns false without passing events down,
 * so neither this view nor its rows handle touches.
 */
package com.xiaomi.evrifen.widget;

import app.databinding2.CommunityVoteFinishBinding2;
import app.databinding2.ItemCommunityVoteOngoingWordBinding;
import app.databinding2.VoteFinishPictureItemBinding;
import app.databinding2.VoteOngoingPictureItemBinding;
import app.upload.util.VoteUtils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;

import java.util.List;

public class CommunityListVoteView extends LinearLayout {

    /**
     * List of option rows, looked up in init; setCommunityVote swaps its adapter and layout
     * manager on every call.
     */
    public RecyclerView rcvVoteData;
    public TextView tvVoteInfo;
    /**
     * Most recent adapter built. It is not cleared between calls, so a vote whose type is neither
     * 1 nor 2 reinstalls the previous adapter, which then reads the new communityVote.
     */
    public RecyclerView.Adapter adapter;

    public CommunityListVoteView(Context context) {
        this(context, null);
    }

    public CommunityListVoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so three of the four constructors reach init
     * through this one.
     */
    public CommunityListVoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityListVoteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout into this LinearLayout and caches both child views; setCommunityVote
     * dereferences them, so every constructor must run this first.
     */
    private void init() {
        inflate(getContext(), R.layout.view_communitylist_vote, this);
        rcvVoteData = findViewById(R.id.rcv_votedata);
        tvVoteInfo = findViewById(R.id.tv_vote_info);
    }

    /**
     * Shared state read by every adapter at bind time; stays null until a vote passes the checks
     * in setCommunityVote.
     */
    public CommunityVote communityVote;

    /**
     * Caps the rows shown; it also matches the three grid columns used for picture votes, so
     * picture options fit in one row.
     */
    public final int SHOW_COUNT = 3;

    /**
     * Returns min(option count, SHOW_COUNT), or 0 when the vote or its option list is null. For
     * example, 5 options give 3, 2 options give 2.
     */
    private int getVoteItemCount() {
        if (communityVote != null && communityVote.getVoteInfo() != null
                && communityVote.getVoteInfo().getVoteOption() != null) {
            if (communityVote.getVoteInfo().getVoteOption().size() > SHOW_COUNT) {
                return SHOW_COUNT;
            } else {
                return communityVote.getVoteInfo().getVoteOption().size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Not calling super means no event reaches the RecyclerView or its rows; the parent can
        // still handle the touch.
        return false;
    }

    /**
     * 投票项排序
     */
    private void rankOption(List<CommunityVoteOptionItem> optionItemList) {
        // In-place selection sort, highest getOptionCount first, which reorders the vote's own
        // list. Trace with counts [2,5,3]: i=0 finds index 1, giving [5,2,3]; i=1 finds index 2,
        // giving [5,3,2]; i=2 swaps with itself. Because the test is a strict <, the first of
        // equal maxima wins. The sort is not stable.
        if (optionItemList != null && optionItemList.size() > 0) {
            for (int i = 0; i < optionItemList.size(); i++) {
                int temp = i;
                for (int j = i+1; j < optionItemList.size(); j++) {
                    if (optionItemList.get(temp).getOptionCount() < optionItemList.get(j).getOptionCount()) {
                        temp = j;
                    }
                }
                CommunityVoteOptionItem optionItem = optionItemList.get(i);
                optionItemList.set(i, optionItemList.get(temp));
                optionItemList.set(temp, optionItem);
            }
        }
    }

    public void setCommunityVote(CommunityVote vote) {
        // On invalid input the method returns before touching anything, so the previous vote,
        // adapter and text stay on screen.
        if (vote == null || vote.getVoteInfo() == null
                || vote.getVoteInfo().getVoteOption() == null) return;
        // Drops at most one item decoration, the one at index 0, before the new adapter is set.
        if (rcvVoteData.getItemDecorationCount() > 0) {
            rcvVoteData.removeItemDecorationAt(0);
        }
        this.communityVote = vote;
        // 投票类型：1 文字，2 图片
        if (vote.isEnd() || vote.isHasVoted()) {
            rankOption(vote.getVoteInfo().getVoteOption());
            if (vote.getVoteInfo().getVoteType() == 1) {
                adapter = new WordFinishVoteAdapter();
            } else if (vote.getVoteInfo().getVoteType() == 2) {
                adapter = new PictureFinishVoteAdapter();
            }
            if (vote.getVoteInfo().getVoteType() == 1) {
                rcvVoteData.setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (vote.getVoteInfo().getVoteType() == 2) {
                rcvVoteData.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
        } else {
            if (vote.getVoteInfo().getVoteType() == 1) {
                adapter = new WordonGoingVoteAdapter();
            } else if (vote.getVoteInfo().getVoteType() == 2) {
                adapter = new PictureonGoingVoteAdapter();
            }
            if (vote.getVoteInfo().getVoteType() == 1) {
                rcvVoteData.setLayoutManager(new LinearLayoutManager(getContext()));
            } else if (vote.getVoteInfo().getVoteType() == 2) {
                rcvVoteData.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
        }
        // Still null only if no vote of type 1 or 2 has ever been set on this view.
        if (adapter != null) {
            rcvVoteData.setAdapter(adapter);
        }

        if (vote.isEnd()) {
            // The count shown is the full option list size, not the up to three rows displayed.
            tvVoteInfo.setText(String.format(getContext().getString(R.string.community_list_vote_end),
                    String.valueOf(vote.getVoteInfo().getVoteOption().size())));
        } else {
            String time = "";
            // Treated as milliseconds and shown in the largest unit under which it reaches at
            // least one whole unit, with integer division truncating. For example, 59,999 gives 59
            // in the seconds branch, 90,000 gives 1 in the minutes branch, and 90,000,000 gives 1
            // in the days branch. Any negative value lands in the seconds branch.
            long lasttime = vote.getRemainTime();
            if (lasttime < 1000 * 60) {/*小于一分钟，显示秒*/
                time = lasttime / 1000 + "\u79d2";
            } else if (lasttime < 1000 * 60 * 60) {/*小于一小时，显示分钟*/
                time = lasttime / (1000 * 60)  + "\u5206\u949f";
            } else if (lasttime < 1000 * 60 * 60 * 24) {/*小于一天，显示小时*/
                time = lasttime / (1000 * 60 * 60) + "\u5c0f\u65f6";
            } else {
                time = lasttime / (1000 * 60 * 60 * 24) + "\u5929";
            }
            tvVoteInfo.setText(String.format(getContext().getString(R.string.community_list_vote_going),
                    String.valueOf(vote.getVoteInfo().getVoteOption().size()), time));
        }
    }

    /**
     * 文字未结束投票适配器
     */
    class WordonGoingVoteAdapter extends RecyclerView.Adapter<WordonGoingVoteAdapter.Viewholder> {

        @Override
        public int getItemCount() {
            // Row count is capped through the outer view, so position is always below 3 and inside
            // the option list.
            return getVoteItemCount();
        }

        @Override
        public void onBindViewHolder(@NonNull WordonGoingVoteAdapter.Viewholder holder, int position) {
            // Only the option text is bound; counts and the user's choice are not shown while the
            // vote is open.
            holder.binding.text.setText(communityVote.getVoteInfo().getVoteOption().get(position).getOptionText());
            holder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public WordonGoingVoteAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCommunityVoteOngoingWordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitylist_vote_ongoing_word, parent, false);
            // The lifecycle owner is attached only when the parent's context is one, such as an
            // activity; otherwise the binding has none.
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        class Viewholder extends RecyclerView.ViewHolder {

            public ItemCommunityVoteOngoingWordBinding binding;

            public Viewholder(@NonNull ItemCommunityVoteOngoingWordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * 图片未结束投票适配器
     */
    class PictureonGoingVoteAdapter extends RecyclerView.Adapter<PictureonGoingVoteAdapter.Viewholder> {

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @Override
        public void onBindViewHolder(@NonNull PictureonGoingVoteAdapter.Viewholder holder, int position) {
            // The whole option item goes to the layout, which decides which fields to show.
            holder.binding.setItem(communityVote.getVoteInfo().getVoteOption().get(position));
            holder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public PictureonGoingVoteAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VoteOngoingPictureItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitylist_vote_ongoing_picture, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        class Viewholder extends RecyclerView.ViewHolder {

            public VoteOngoingPictureItemBinding binding;

            public Viewholder(@NonNull VoteOngoingPictureItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * 文字结束投票适配器
     */
    class WordFinishVoteAdapter extends RecyclerView.Adapter<WordFinishVoteAdapter.Viewholder> {

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @Override
        public void onBindViewHolder(@NonNull WordFinishVoteAdapter.Viewholder holder, int position) {
            // Marks the row as the user's own choice only when they voted and the stored option id
            // matches this row's id, as compared by VoteUtils.isEqual.
            if (communityVote.isHasVoted()
                    && VoteUtils.isEqual(communityVote.getVoteOptionId(), communityVote.getVoteInfo().getVoteOption().get(position).getOptionId())) {
                holder.binding.setFinished(true);
            } else {
                holder.binding.setFinished(false);
            }
            // The vote's user count is passed into the position variable, and the 1-based rank
            // into voteCount; row 0 gets 1. Because the list was sorted, this rank follows vote
            // count.
            holder.binding.setPosition(communityVote.getUserCounts());
            holder.binding.setVoteCount(position + 1);
            // The option object is read from the list that rankOption already reordered, so it
            // lines up with the rank set above.
            holder.binding.setOptionItem(communityVote.getVoteInfo().getVoteOption().get(position));
            holder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public WordFinishVoteAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommunityVoteFinishBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitylist_vote_finish_word, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        class Viewholder extends RecyclerView.ViewHolder {

            public CommunityVoteFinishBinding2 binding;

            public Viewholder(@NonNull CommunityVoteFinishBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * 图片结束投票适配器
     */
    class PictureFinishVoteAdapter extends RecyclerView.Adapter<PictureFinishVoteAdapter.Viewholder> {

        @Override
        public int getItemCount() {
            return getVoteItemCount();
        }

        @Override
        public void onBindViewHolder(@NonNull PictureFinishVoteAdapter.Viewholder holder, int position) {
            // Same user-choice check as the word result adapter; only the binding variables
            // differ.
            if (communityVote.isHasVoted()
                    && VoteUtils.isEqual(communityVote.getVoteOptionId(), communityVote.getVoteInfo().getVoteOption().get(position).getOptionId())) {
                holder.binding.setFinished(true);
            } else {
                holder.binding.setFinished(false);
            }
            // Picture results get the user count through voteIndex and no rank value.
            holder.binding.setVoteIndex(communityVote.getUserCounts());
            holder.binding.setOption(communityVote.getVoteInfo().getVoteOption().get(position));
            holder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public PictureFinishVoteAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VoteFinishPictureItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_communitylist_vote_finish_picture, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new Viewholder(binding);
        }

        class Viewholder extends RecyclerView.ViewHolder {

            public VoteFinishPictureItemBinding binding;

            public Viewholder(@NonNull VoteFinishPictureItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
