// Stand-in for the Liftoff (Vungle) mediation adapter's SDK state listener (type only).
package app.vungle.state;

public interface AdStateListener {
}
