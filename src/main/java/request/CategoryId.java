/*
 * toString returns the bare id, not the JSON form, and a null id stays null.
 */
package request;

/**
 * JSON body of the category request: {"categoryId": "..."}.
 */
public class CategoryId {
    private String categoryId;

    public CategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String toString() {
        return categoryId;
    }
}
