/*
 * Serializable explore article record whose public fields are filled by the seven-argument
 * constructor, or left null by the empty one. getBlogCategories ignores the instance it is called
 * on. It builds the category filter list from the shared
 * PlantsExploreResourceManager.exploreModels list, so that list must be filled first; when it is
 * empty the result is just "All".
 */
package com.fenrotor.identifier.plantcare.app.model;

import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExploreModel implements Serializable {
    public String id;
    public Boolean isPremium;
    public String category;
    public String imageURL;
    public String title;
    public String content;
    public String minutes;

    public ExploreModel() {
    }

    /**
     * Keeps each category once in first-seen order, appends "All", then reverses, so "All" comes
     * first and the rest run in reverse order of first appearance: categories A, B, A, C give [A,
     * B, C], then [A, B, C, All], then [All, C, B, A]. A null category is kept once like any other
     * value.
     */
    public List<String> getBlogCategories() {
        List<String> categories = new ArrayList<>();
        for (ExploreModel blogModel : PlantsExploreResourceManager.exploreModels) {
            if (!categories.contains(blogModel.getCategory())) {
                categories.add(blogModel.getCategory());
            }
        }
        categories.add("All");
        Collections.reverse(categories);
        return categories;
    }


    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ExploreModel(String id, Boolean isPremium, String category, String imageURL, String title, String content, String minutes) {
        this.id = id;
        this.isPremium = isPremium;
        this.category = category;
        this.imageURL = imageURL;
        this.title = title;
        this.content = content;
        this.minutes = minutes;
    }

}
