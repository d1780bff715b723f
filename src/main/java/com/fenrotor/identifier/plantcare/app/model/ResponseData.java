/*
 * Mutable holder for one category payload: id, title, description, a sub-category flag, a list of
 * SubCategoryData and creation and update times kept as unparsed Strings.
 */
package com.fenrotor.identifier.plantcare.app.model;

import java.util.List;

public class ResponseData {
    private String _id;
    private String title;
    private String description;
    /**
     * Read through isSubCategory() and written through setSubCategory(), so bean-style tools see
     * the property as subCategory, not isSubCategory.
     */
    private boolean isSubCategory;
    /**
     * Null until setSubcategories is called; the setter keeps the caller's list rather than a
     * copy.
     */
    private List<SubCategoryData> subcategories;
    /**
     * Kept as text; nothing here parses or checks the format.
     */
    private String createdAt;
    private String updatedAt;

    // Getters and setters
    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public List<SubCategoryData> getSubcategories() {
        return subcategories;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String get_id() {
        return _id;
    }

    public boolean isSubCategory() {
        return isSubCategory;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubCategory(boolean subCategory) {
        isSubCategory = subCategory;
    }

    public void setSubcategories(List<SubCategoryData> subcategories) {
        this.subcategories = subcategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


}
