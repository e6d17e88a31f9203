package com.synodex.jobcreate.model;

/**
 * One entry of the post category picker: a display name, the slug that CreateJobActivity switches
 * on, and the icon shown beside the name.
 */
public class Category {

    private String name;
    private String slugName;
    private int drawableId;

    /**
     * @param id          the category's numeric id; nothing reads it, so it is not kept
     * @param name        the text shown in the row
     * @param slugName    the value sent to CreateJobActivity under "CATEGORY_ID"
     * @param drawableRes the row icon's resource id
     */
    public Category(int id, String name, String slugName, int drawableRes) {
        this.name = name;
        this.slugName = slugName;
        this.drawableId = drawableRes;
    }

    public String getName() {
        return name;
    }

    public String getSlugName() {
        return slugName;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
