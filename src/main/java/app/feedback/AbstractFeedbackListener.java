/*
 * Base feedback listener whose onFailure does nothing, so subclasses may ignore failures.
 */
package app.feedback;

import com.bykv.vk.openvk.GG.GG.GG.wPM.wPM;

public abstract class AbstractFeedbackListener implements FeedbackListener {
    @Override
    public void onFailure(wPM failedUri, int errorResId) {
    }
}
