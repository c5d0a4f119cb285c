/*
 * Request body for creating an album: name, description and cover, all strings.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Request body of a new album.
 */
public class RequestAlbumBean implements Serializable {
    /**
     * All three fields start as empty strings rather than null, so a body built without setters
     * still has a value in every field.
     */
    public String albumName = "";
    public String albumDesc = "";
    public String albumCover = "";

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

}
