// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): a stored report (its file name).
package reports;

public final class InstrumentReport {
    public final String fileName;

    public InstrumentReport(String fileName) {
        this.fileName = fileName;
    }
}
