/*
 * Request body for creating a vote post: a title, content, duration, option count, multi-choice
 * and type flags, tags, and a list of VoteOptions. Fields are filled through constructors and
 * setters with no checks.
 */
package com.xiaomi.evrifen.bean.net_request;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import java.io.Serializable;
import java.util.List;

/**
 * Request body of a new vote post: voteType 1 text, 2 pictures; multiOption 1 when more than one option may be chosen; endTime in days.
 */
public class CreateVoteInfo implements Serializable {
    public String title;
    public String content;
    /**
     * A whole number of days.
     */
    public int endTime;
    /**
     * Stored separately from voteOptions; nothing here keeps it equal to voteOptions.size().
     */
    public int optionNumber;
    /**
     * 1 allows several choices. The int default 0 is what a vote gets when this is never set.
     */
    public int multiOption;
    /**
     * 1 for text and 2 for pictures; it is left at 0 unless set.
     */
    public int voteType;
    public List<CommunityTagBean> tagInfos;
    /**
     * Null until set; neither constructor creates the list.
     */
    public List<VoteOptions> voteOptions;

    public CreateVoteInfo() {
    }

    /**
     * Sets only the four scalar fields. multiOption and voteType stay 0 and both lists stay null
     * until their setters run.
     */
    public CreateVoteInfo(String title, String content, int endTime, int optionNumber) {
        this.title = title;
        this.content = content;
        this.endTime = endTime;
        this.optionNumber = optionNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public void setOptionNumber(int optionNumber) {
        this.optionNumber = optionNumber;
    }

    public int getMultiOption() {
        return multiOption;
    }

    public void setMultiOption(int multiOption) {
        this.multiOption = multiOption;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public List<CommunityTagBean> getTagInfos() {
        return tagInfos;
    }

    public void setTagInfos(List<CommunityTagBean> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public List<VoteOptions> getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(List<VoteOptions> voteOptions) {
        this.voteOptions = voteOptions;
    }

    /** One option of a new vote. */
    public static class VoteOptions implements Serializable {
        /**
         * Position of the option within the vote; nothing here checks it against optionNumber or
         * for duplicates.
         */
        public int optionIndex;
        public String optionText;
        /**
         * Meant for picture votes; for text votes it normally stays null.
         */
        public String optionImgUrl;

        public VoteOptions() {
        }

        /**
         * Sets only the index, leaving the text and image URL null, so a blank option can be
         * created first and filled in later.
         */
        public VoteOptions(int optionIndex) {
            this.optionIndex = optionIndex;
        }

        public int getOptionIndex() {
            return optionIndex;
        }

        public void setOptionIndex(int optionIndex) {
            this.optionIndex = optionIndex;
        }

        public String getOptionText() {
            return optionText;
        }

        public void setOptionText(String optionText) {
            this.optionText = optionText;
        }

        public String getOptionImgUrl() {
            return optionImgUrl;
        }

        public void setOptionImgUrl(String optionImgUrl) {
            this.optionImgUrl = optionImgUrl;
        }
    }

}
