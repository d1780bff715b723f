// Stand-in for a download status listener (status and progress).
package listeners;

public interface StatusListener {
    void onStatusChanged(int status);

    void onProgressChanged(int progress);
}
