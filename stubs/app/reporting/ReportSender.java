// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): the report sender (class literal only).
package app.reporting;

public final class ReportSender {
}
