// Stand-in for a Firebase credentials change listener (onChange()).
package util;

public interface ChangeListener {
    void onChange();
}
