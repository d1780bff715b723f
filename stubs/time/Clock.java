// Stand-in for a library's clock interface, under the name the app uses.
package time;

public interface Clock {
    long now();
}
