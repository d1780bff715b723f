// Stand-in for a Facebook SDK instrument internal (Facebook can't be had here): ExceptionAnalyzer (the analysis is sent nowhere here).
package app.analysis;

public final class ExceptionAnalyzer {
    public static void analyze(Throwable throwable) {
    }
}
