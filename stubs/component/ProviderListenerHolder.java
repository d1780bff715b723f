// Stand-in for the Firebase component holder whose listener a provider handler notifies.
package component;

import util.ChangeListener;

public final class ProviderListenerHolder {
    public ChangeListener listener;
}
