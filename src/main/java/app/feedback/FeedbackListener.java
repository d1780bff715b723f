/*
 * Callback contract that reports a wPM with an error resource id, with an added message, or as a
 * failure.
 */
package app.feedback;

import com.bykv.vk.openvk.GG.GG.GG.wPM.wPM;

public interface FeedbackListener {
    void onResult(wPM returnedUri, int errorResId);


    void onResultWithMessage(wPM returnedUri, int errorResId, String message);


    void onFailure(wPM failedUri, int errorResId);
}
