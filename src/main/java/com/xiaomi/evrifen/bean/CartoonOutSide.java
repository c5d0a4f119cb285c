/*
 * A plain Serializable holder for an outside search hit; public fields and their getters and
 * setters mirror each other with no checks.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * A search hit on another site; opening it shows url in a web page.
 */
public class CartoonOutSide implements Serializable {
    public String name;
    public String imageUrl;
    public int updatedSection;
    /**
     * The page address opened for this hit; it is not checked or parsed here.
     */
    public String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getUpdatedSection() {
        return updatedSection;
    }

    public void setUpdatedSection(int updatedSection) {
        this.updatedSection = updatedSection;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
