// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): InstrumentUtility (SDK frames and threads, report files).
package instrument;

import java.io.File;

public final class InstrumentUtils {
    /** A frame of the Facebook SDK's own code. */
    public static boolean isSdkFrame(StackTraceElement frame) {
        return frame.getClassName().startsWith("com.facebook");
    }

    /** A thread running the Facebook SDK's code. */
    public static boolean isSdkThread(Thread thread) {
        for (StackTraceElement frame : thread.getStackTrace()) {
            if (isSdkFrame(frame)) {
                return true;
            }
        }
        return false;
    }

    public static boolean deleteReportFile(String fileName) {
        // Resolves the name against the working directory, not the SDK's instrument report folder.
        return fileName != null && new File(fileName).delete();
    }
}
