/*
 * Tracks a vote and the options the user has selected, keeping the selectedOptions list in step
 * with each option's isSelected flag. setVote seeds the list from those flags. selectOption and
 * deselectOption change both and post a vote-changed event on RxBus that carries the whole vote.
 * isSelectionComplete checks the list against the vote's required option count, and submitVote
 * sends the chosen option ids with the article id.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommunityVoteCallback;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.bean.rxevent.VoteSelectEvent;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailVoteViewModel extends CommunityDetailBaseViewModel {
    public MutableLiveData<CommunityVote> vote = new MutableLiveData<>();
    public MutableLiveData<List<CommunityVoteOptionItem>> selectedOptions = new MutableLiveData<>();

    public MutableLiveData<CommunityVote> getVote() {
        return vote;
    }

    public void setVote(CommunityVote communityVote) {
        vote.setValue(communityVote);
        // The list is rebuilt only when the vote has options; for a null vote or empty options,
        // selectedOptions keeps whatever it held before.
        if (null != communityVote && null != communityVote.getVoteInfo() && !CommonUtils.isEmpty(communityVote.getVoteInfo().getVoteOption())) {
            List<CommunityVoteOptionItem> options = new ArrayList<>();
            for (CommunityVoteOptionItem item : communityVote.getVoteInfo().getVoteOption()) {
                if (item.isSelected.get()) {
                    options.add(item);
                }
            }
            selectedOptions.setValue(options);
        }
    }

    public MutableLiveData<List<CommunityVoteOptionItem>> getSelectedOptions() {
        return selectedOptions;
    }

    public boolean isSelectionComplete() {
        if (null == vote.getValue() || null == vote.getValue().getVoteInfo() || CommonUtils.isEmpty(vote.getValue().getVoteInfo().getVoteOption())) {
            return false;
        }
        // 0 means single choice
        if (vote.getValue().getVoteInfo().getIsMultiOption() == 0) {
            // Single-choice votes never count as complete here; only multi-option votes can.
            return false;
        }
        // The vote is complete only when the selected count equals optionNumber exactly. With
        // optionNumber 3, two or four selected options give false and three give true.
        if (CommonUtils.isEmpty(selectedOptions.getValue()) || selectedOptions.getValue().size() != vote.getValue().getVoteInfo().getOptionNumber()) {
            return false;
        }
        return true;
    }

    public void submitVote(String articleId, List<Long> optionIds) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().submitVote(articleId, optionIds), new CommunityVoteCallback(this, disposables, articleId));
    }

    public void selectOption(int index) {
        if (null == vote.getValue()) {
            return;
        }
        List<CommunityVoteOptionItem> list = selectedOptions.getValue();
        // In single-choice mode any selected option is unset and the list is emptied first, so the
        // new selection replaces the old one.
        if (vote.getValue().getVoteInfo().getIsMultiOption() == 0) {
            for (CommunityVoteOptionItem item : vote.getValue().getVoteInfo().getVoteOption()) {
                if (item.isSelected.get()) {
                    list.clear();
                    item.isSelected.set(false);
                }
            }
        }
        CommunityVoteOptionItem itemSelected = vote.getValue().getVoteInfo().getVoteOption().get(index);
        itemSelected.isSelected.set(true);
        // If selectedOptions was never set, the option's flag is still set but no list is
        // published. index must lie within the option list.
        if (null != list) {
            list.add(itemSelected);
            selectedOptions.setValue(list);
        }
        RxBus.get().post("rx_tag_vote_changed", new VoteSelectEvent(vote.getValue()));
    }

    public void deselectOption(int index) {
        if (null == vote.getValue()) {
            return;
        }
        CommunityVoteOptionItem itemSelected = vote.getValue().getVoteInfo().getVoteOption().get(index);
        itemSelected.isSelected.set(false);
        List<CommunityVoteOptionItem> list = selectedOptions.getValue();
        // The flag is cleared even when the option is missing from the list. The list is
        // republished only when it held the option, but the event is posted either way.
        if (!CommonUtils.isEmpty(list) && list.contains(itemSelected)) {
            list.remove(itemSelected);
            selectedOptions.setValue(list);
        }
        RxBus.get().post("rx_tag_vote_changed", new VoteSelectEvent(vote.getValue()));
    }
}
