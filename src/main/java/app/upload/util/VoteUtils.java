package app.upload.util;

import java.util.List;

/**
 * Checks on the options a user voted for.
 */
public class VoteUtils {

    /** Whether optionId is among the voted option ids. */
    public static boolean isSameOption(List<Long> votedOptionIds, Long optionId) {
        return votedOptionIds != null && optionId != null && votedOptionIds.contains(optionId);
    }

    public static boolean isEqual(List<Long> votedOptionIds, Long optionId) {
        return isSameOption(votedOptionIds, optionId);
    }
}
