/*
 * Bounds a string-to-string LinkedHashMap held for a CommunityFragment by evicting its oldest
 * entry after an insertion.
 */
package app.community.ui;

import java.util.LinkedHashMap;
import java.util.Map;

// Insertion-ordered map that keeps only the seven newest entries.
public class RecentKeyMap extends LinkedHashMap<String, String> {

    public final CommunityFragment communityFragment;

    public RecentKeyMap(CommunityFragment communityFragment) {
        super();
        this.communityFragment = communityFragment;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, String> eldest) {
        // put calls this after inserting. Adding an eighth key makes the size 8, so the eldest
        // entry is removed and 7 remain. Putting a key that already exists keeps its position.
        return size() > 7;
    }

}
