/*
 * Delivers a PageData result to a CategoryFragment. handlePageData stores it in the fragment's
 * pageData field and then calls startAction, with code 106 for index 0 and 107 for any other
 * index.
 */
package app.ui;

import com.fenrotor.identifier.plantcare.app.model.PageData;

public final class PageDataCallback {
    public final int index;
    public final CategoryFragment fragment;

    public PageDataCallback(CategoryFragment categoryFragment, int i) {
        this.index = i;
        this.fragment = categoryFragment;
    }

    public final void handlePageData(PageData pageData) {
        switch (this.index) {
            case 0:
                CategoryFragment categoryFragment = this.fragment;
                categoryFragment.pageData = pageData;
                categoryFragment.startAction(106);
                return;
            // Every index other than 0, not just 1, takes this branch.
            default:
                CategoryFragment categoryFragment2 = this.fragment;
                categoryFragment2.pageData = pageData;
                categoryFragment2.startAction(107);
                return;
        }
    }
}
