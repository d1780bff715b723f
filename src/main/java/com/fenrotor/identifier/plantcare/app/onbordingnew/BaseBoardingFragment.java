/*
 * Base for newer onboarding pages that records, in visibleHintSeen, whether setUserVisibleHint has
 * been called while attached to an activity.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew;

import androidx.fragment.app.Fragment;

public abstract class BaseBoardingFragment extends Fragment {

    public boolean visibleHintSeen = false;

    public BaseBoardingFragment() {
    }


    @Override
    public final void setUserVisibleHint(boolean visible) {
        // Hints arriving before attachment are dropped and leave the flag false.
        if (getActivity() == null) {
            return;
        }
        if (!this.visibleHintSeen) {
            this.visibleHintSeen = true;
        }

        try {
            throw new UnsupportedOperationException("method not overridden");
        } catch (UnsupportedOperationException unused) {

        }

    }

}
