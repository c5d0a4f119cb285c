package com.xiaomi.evrifen.viewmodel;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Cover layout picker of a picture post. Holds the post's picture paths; a layout that shows n
 * pictures can only be chosen with at least n pictures.
 */
public class SelectPictureWordCoverModeViewModel extends BaseViewModel {
    public ArrayList<String> pictures = new ArrayList<>();

    /**
     * A null list counts as no pictures.
     */
    public void setPictures(List<String> list) {
        pictures = list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getPicCount() {
        return pictures == null ? 0 : pictures.size();
    }

    /**
     * Pictures available to the grid layouts (4, 6 and 9).
     */
    public int getWordCount() {
        return getPicCount();
    }

    /**
     * The largest grid layout the pictures fill: 9, 6, 4, or else the picture count itself.
     */
    public int getWordMode() {
        int count = getPicCount();
        if (count >= 9) {
            return 9;
        }
        if (count >= 6) {
            return 6;
        }
        if (count >= 4) {
            return 4;
        }
        return count;
    }
}
