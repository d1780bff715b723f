// Stand-in for ZXing's DataMatrix SymbolInfo, under the name the app uses (ZXing is not served).
package symbol;

public class SymbolInfo {
    public final int dataCapacity;

    public SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }
}
