package com.xiaomi.evrifen.bean.block;

import java.util.List;

/**
 * Discover block of type 9: a row of rankings (title and icon from the block, ranks below it).
 */
public class BlockDataType9 extends BaseBlockType {

    public String id;

    public String icon;

    public List<BlockDataType9RankList> ranks;

    public BlockDataType9() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<BlockDataType9RankList> getRanks() {
        return ranks;
    }

    public void setRanks(List<BlockDataType9RankList> ranks) {
        this.ranks = ranks;
    }
}
