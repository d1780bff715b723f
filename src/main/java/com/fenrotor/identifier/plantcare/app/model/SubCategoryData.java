/*
 * Plain data holder read through getters. Nothing here assigns the fields, so a field that was
 * never set reads null, and getPages returns the stored list itself, not a copy.
 */
package com.fenrotor.identifier.plantcare.app.model;

import java.util.List;

/**
 * One subcategory of a category response: its title, thumbnail path and pages.
 */
public class SubCategoryData {
    private String _id;
    private String title;
    private String thumbnail;
    private List<PageData> pages;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<PageData> getPages() {
        return pages;
    }
}
