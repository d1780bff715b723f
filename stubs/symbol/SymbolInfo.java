// Stand-in for ZXing's DataMatrix SymbolInfo, under the name the app uses (the served ZXing's keeps its data capacity behind a getter).
package symbol;

public class SymbolInfo {
    public final int dataCapacity;

    public SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }
}
