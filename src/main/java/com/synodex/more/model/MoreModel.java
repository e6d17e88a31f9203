/*
 * Holds one menu entry: a post type, a display name and a category slug, passed to the constructor
 * in that order and read back through getters.
 */
package com.synodex.more.model;

public class MoreModel {
    String postName;
    String categorySlug;
    String postType;

    public String getPostName() {
        return postName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public String getPostType() {
        return postType;
    }

    public MoreModel(String postType, String postName, String categorySlug) {
        this.postName = postName;
        this.categorySlug = categorySlug;
        this.postType = postType;
    }


}
