// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): an indexed runnable (the ANR detector's; does nothing here).
package tasks;

public final class IndexedTask implements Runnable {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }

    @Override
    public void run() {
    }
}
